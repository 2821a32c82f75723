package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.bridge.UserViewModel;
import com.dranonex.data.bean.CooperativePartnerBean;
import com.dranonex.data.bean.FrequentlyAskedQuestionBean;
import com.dranonex.data.bean.HistoryRecordBean;
import com.dranonex.data.bean.OurBlogBean;
import com.dranonex.data.bean.OurTeamBean;
import com.dranonex.data.bean.PortfolioBean;
import com.dranonex.data.bean.ServicesBean;
import com.dranonex.data.bean.TestimonialsBean;
import com.dranonex.data.bean.UserForgetPasswordBean;
import com.dranonex.data.bean.UserLoginBean;
import com.dranonex.data.bean.UserRegisteredBean;
import com.dranonex.data.bean.UserVerificationCodeBean;

import app.remote.DataState;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import app.util.ResourceHelper;

import java.util.List;

public final class ContentApi {
    
    public static final ContentApi instance;
    
    public static final String appMark;
        
    private ContentApi() {
    }
    
    static {
        instance = new ContentApi();
        appMark = ResourceHelper.instance.getString(R.string.app_mark);
    }
    
    public final void login(String phone, String password,
            MutableLiveData<DataState<UserLoginBean.DataBean>> liveData, UserViewModel userVM) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://server.example/api/user/login")
                .params("phone", phone, new boolean[0])).params("pwd", password, new boolean[0])).params("type", appMark, new boolean[0]))
                .execute(new LoginCallback(liveData, userVM));
    }
    
    public final void register(String phone, String password, String verificationCode,
            MutableLiveData<DataState<UserRegisteredBean>> liveData) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://server.example/api/user/register")
                .params("phone", phone, new boolean[0])).params("pwd", password, new boolean[0]))
                .params("code", verificationCode, new boolean[0])).params("type", appMark, new boolean[0]))
                .execute(new RegisterCallback(liveData));
    }
    
    public final void getTeam(boolean refresh, int page,
            MutableLiveData<DataState<List<OurTeamBean.DataBean>>> liveData) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("http://server.example/api/mixed/getList")
                .params("page", page, new boolean[0])).params("by", "siteowner01", new boolean[0]))
                .params("channel", "TEAM", new boolean[0])).execute(new TeamCallback(liveData, refresh));
    }
    
    public final void getTestimonials(boolean refresh, int page,
            MutableLiveData<DataState<List<TestimonialsBean.DataBean>>> liveData) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("http://server.example/api/mixed/getList")
                .params("page", page, new boolean[0])).params("by", "siteowner01", new boolean[0]))
                .params("channel", "Testimonials", new boolean[0])).execute(new TestimonialsCallback(liveData, refresh));
    }
    
    public final void getVerificationCode(String phone, boolean isRegister,
            MutableLiveData<DataState<UserVerificationCodeBean>> liveData) {
        int mode = isRegister ? 1 : 2;
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://server.example/api/user/getyzm")
                .params("phone", phone, new boolean[0])).params("type", appMark, new boolean[0])).params("mode", mode, new boolean[0]))
                .execute(new VerificationCodeCallback(liveData));
    }
    
    public final void getServices(MutableLiveData<DataState<List<ServicesBean.DataBean>>> liveData) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("http://server.example/api/mixed/getList")
                .params("page", "1", new boolean[0])).params("by", "siteowner01", new boolean[0]))
                .params("channel", "SERVICES", new boolean[0])).execute(new ServicesCallback(liveData));
    }
    
    public final void forgetPassword(String phone, String password, String verificationCode,
            MutableLiveData<DataState<UserForgetPasswordBean>> liveData) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://server.example/api/user/forgetpwd")
                .params("phone", phone, new boolean[0])).params("pwd", password, new boolean[0]))
                .params("code", verificationCode, new boolean[0])).params("type", appMark, new boolean[0]))
                .execute(new ForgetPasswordCallback(liveData));
    }
    
    public final void getPortfolio(boolean refresh, int page, String type,
            MutableLiveData<DataState<List<PortfolioBean.DataBean>>> liveData) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("http://server.example/api/mixed/getList")
                .params("page", page, new boolean[0])).params("by", "siteowner01", new boolean[0]))
                .params("channel", "PORTFOLIO", new boolean[0])).params("type", type, new boolean[0]))
                .execute(new PortfolioCallback(liveData, refresh));
    }
    
    public final void getFaq(boolean refresh, int page,
            MutableLiveData<DataState<List<FrequentlyAskedQuestionBean.DataBean>>> liveData) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("http://server.example/api/mixed/getList")
                .params("page", page, new boolean[0])).params("by", "siteowner01", new boolean[0]))
                .params("channel", "QUESTIONS", new boolean[0])).execute(new FaqCallback(liveData, refresh));
    }
    
    public final void getBlog(boolean refresh, int page,
            MutableLiveData<DataState<List<OurBlogBean.DataBean>>> liveData) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("http://server.example/api/mixed/getList")
                .params("page", page, new boolean[0])).params("by", "siteowner01", new boolean[0]))
                .params("channel", "BLOG", new boolean[0])).execute(new BlogCallback(liveData, refresh));
    }
    
    public final void getArticle(String id, MutableLiveData<DataState<String>> liveData) {
        ((PostRequest) OkGo.post("http://server.example/api/mixed/art").params("id", id, new boolean[0]))
                .execute(new ContentCallback(liveData));
    }
    
    public final void getPartners(MutableLiveData<DataState<CooperativePartnerBean>> liveData) {
        OkGo.<CooperativePartnerBean>post("http://server.example/api/mixed/withs").execute(new PartnersCallback(liveData));
    }
    
    public final void addHistory(String userId, String contentId) {
        ((PostRequest) ((PostRequest) OkGo.post("http://server.example/api/mixed/art").params("userid", userId, new boolean[0]))
                .params("id", contentId, new boolean[0])).execute(new HistoryAddCallback());
    }
    
    public final void getHistoryRecords(boolean refresh, int page, String userId,
            MutableLiveData<DataState<List<HistoryRecordBean.DataBean>>> liveData) {
        ((PostRequest) ((PostRequest) OkGo.post("http://server.example/api/mixed/historylists")
                .params("userid", userId, new boolean[0])).params("page", page, new boolean[0]))
                .execute(new HistoryRecordCallback(liveData, refresh));
    }
}
