/*
 * Handles the login reply. convertResponse parses it into UserLoginBean, and onSuccess posts the
 * user data as a DataState, then passes the same data to userVM.saveUser. onError posts only a
 * message. The LiveData and the view model both come from ContentApi.login.
 */
package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.bridge.UserViewModel;
import com.dranonex.data.bean.UserLoginBean;

import com.lzy.okgo.callback.AbsCallback;

import app.remote.DataState;

import app.util.ResourceHelper;

import app.util.ResponseParser;

import okhttp3.Response;

public final class LoginCallback extends AbsCallback<UserLoginBean> {
    private final MutableLiveData liveData;
    /**
     * The view model receives the user only on success; onError never touches it.
     */
    private final UserViewModel userVM;
    
    @Override
    public UserLoginBean convertResponse(Response response) {
        UserLoginBean parsed = ResponseParser.parse(response, UserLoginBean.class);
        if (parsed == null) {
            // A null parse is thrown as an exception, so neither the state nor saveUser sees a
            // missing bean.
            throw new NullPointerException();
        }
        return parsed;
    }
    
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<UserLoginBean> response) {
        if (response != null) {
            UserLoginBean bean = response.body();
            if (bean != null) {
                // Flags are fixed at (false, true) in slots four and five.
                liveData.setValue(new DataState<>(false, false, null, false, true, bean.getData(), bean.getMsg()));
                // This runs after setValue, which notifies active observers at once. Code reacting
                // to the posted state therefore cannot rely on the user being saved yet.
                userVM.saveUser(bean.getData());
            }
        }
    }
    
    @Override
    public void onError(com.lzy.okgo.model.Response<UserLoginBean> response) {
        super.onError(response);
        UserLoginBean bean;
        String msg;
        // On failure the message is taken from the body if present, else from data_error.
        if (response == null || (bean = response.body()) == null || (msg = bean.getMsg()) == null) {
            msg = ResourceHelper.instance.getString(R.string.data_error);
        }
        liveData.setValue(new DataState<>(false, false, msg, false, false, null, null));
    }
    
    public LoginCallback(MutableLiveData liveData, UserViewModel userVM) {
        this.liveData = liveData;
        this.userVM = userVM;
    }
}
