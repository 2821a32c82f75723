// Stand-in for the Bmob cloud SDK: receives a cloud function's answer or its failure.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class CloudCodeListener {
    public abstract void done(Object result, BmobException e);
}
