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
        ((d.f.a.k.a_2) ((d.f.a.k.a_2) ((d.f.a.k.a_2) d.f.a.a_2.a("http://server.example/api/user/login")
                .a("phone", phone, new boolean[0])).a("pwd", password, new boolean[0])).a("type", appMark, new boolean[0]))
                .a(new LoginCallback(liveData, userVM));
    }
    
    public final void register(String phone, String password, String verificationCode,
            MutableLiveData<DataState<UserRegisteredBean>> liveData) {
        ((d.f.a.k.a_2) ((d.f.a.k.a_2) ((d.f.a.k.a_2) ((d.f.a.k.a_2) d.f.a.a_2.a("http://server.example/api/user/register")
                .a("phone", phone, new boolean[0])).a("pwd", password, new boolean[0]))
                .a("code", verificationCode, new boolean[0])).a("type", appMark, new boolean[0]))
                .a(new RegisterCallback(liveData));
    }
    
    public final void getTeam(boolean refresh, int page,
            MutableLiveData<DataState<List<OurTeamBean.DataBean>>> liveData) {
        ((d.f.a.k.a_2) ((d.f.a.k.a_2) ((d.f.a.k.a_2) d.f.a.a_2.a("http://server.example/api/mixed/getList")
                .a("page", page, new boolean[0])).a("by", "siteowner01", new boolean[0]))
                .a("channel", "TEAM", new boolean[0])).a(new TeamCallback(liveData, refresh));
    }
    
    public final void getTestimonials(boolean refresh, int page,
            MutableLiveData<DataState<List<TestimonialsBean.DataBean>>> liveData) {
        ((d.f.a.k.a_2) ((d.f.a.k.a_2) ((d.f.a.k.a_2) d.f.a.a_2.a("http://server.example/api/mixed/getList")
                .a("page", page, new boolean[0])).a("by", "siteowner01", new boolean[0]))
                .a("channel", "Testimonials", new boolean[0])).a(new TestimonialsCallback(liveData, refresh));
    }
    
    public final void getVerificationCode(String phone, boolean isRegister,
            MutableLiveData<DataState<UserVerificationCodeBean>> liveData) {
        int mode = isRegister ? 1 : 2;
        ((d.f.a.k.a_2) ((d.f.a.k.a_2) ((d.f.a.k.a_2) d.f.a.a_2.a("http://server.example/api/user/getyzm")
                .a("phone", phone, new boolean[0])).a("type", appMark, new boolean[0])).a("mode", mode, new boolean[0]))
                .a(new VerificationCodeCallback(liveData));
    }
    
    public final void getServices(MutableLiveData<DataState<List<ServicesBean.DataBean>>> liveData) {
        ((d.f.a.k.a_2) ((d.f.a.k.a_2) ((d.f.a.k.a_2) d.f.a.a_2.a("http://server.example/api/mixed/getList")
                .a("page", "1", new boolean[0])).a("by", "siteowner01", new boolean[0]))
                .a("channel", "SERVICES", new boolean[0])).a(new ServicesCallback(liveData));
    }
    
    public final void forgetPassword(String phone, String password, String verificationCode,
            MutableLiveData<DataState<UserForgetPasswordBean>> liveData) {
        ((d.f.a.k.a_2) ((d.f.a.k.a_2) ((d.f.a.k.a_2) ((d.f.a.k.a_2) d.f.a.a_2.a("http://server.example/api/user/forgetpwd")
                .a("phone", phone, new boolean[0])).a("pwd", password, new boolean[0]))
                .a("code", verificationCode, new boolean[0])).a("type", appMark, new boolean[0]))
                .a(new ForgetPasswordCallback(liveData));
    }
    
    public final void getPortfolio(boolean refresh, int page, String type,
            MutableLiveData<DataState<List<PortfolioBean.DataBean>>> liveData) {
        ((d.f.a.k.a_2) ((d.f.a.k.a_2) ((d.f.a.k.a_2) ((d.f.a.k.a_2) d.f.a.a_2.a("http://server.example/api/mixed/getList")
                .a("page", page, new boolean[0])).a("by", "siteowner01", new boolean[0]))
                .a("channel", "PORTFOLIO", new boolean[0])).a("type", type, new boolean[0]))
                .a(new PortfolioCallback(liveData, refresh));
    }
    
    public final void getFaq(boolean refresh, int page,
            MutableLiveData<DataState<List<FrequentlyAskedQuestionBean.DataBean>>> liveData) {
        ((d.f.a.k.a_2) ((d.f.a.k.a_2) ((d.f.a.k.a_2) d.f.a.a_2.a("http://server.example/api/mixed/getList")
                .a("page", page, new boolean[0])).a("by", "siteowner01", new boolean[0]))
                .a("channel", "QUESTIONS", new boolean[0])).a(new FaqCallback(liveData, refresh));
    }
    
    public final void getBlog(boolean refresh, int page,
            MutableLiveData<DataState<List<OurBlogBean.DataBean>>> liveData) {
        ((d.f.a.k.a_2) ((d.f.a.k.a_2) ((d.f.a.k.a_2) d.f.a.a_2.a("http://server.example/api/mixed/getList")
                .a("page", page, new boolean[0])).a("by", "siteowner01", new boolean[0]))
                .a("channel", "BLOG", new boolean[0])).a(new BlogCallback(liveData, refresh));
    }
    
    public final void getArticle(String id, MutableLiveData<DataState<String>> liveData) {
        ((d.f.a.k.a_2) d.f.a.a_2.a("http://server.example/api/mixed/art").a("id", id, new boolean[0]))
                .a(new ContentCallback(liveData));
    }
    
    public final void getPartners(MutableLiveData<DataState<CooperativePartnerBean>> liveData) {
        d.f.a.a_2.a("http://server.example/api/mixed/withs").a(new PartnersCallback(liveData));
    }
    
    public final void addHistory(String userId, String contentId) {
        ((d.f.a.k.a_2) ((d.f.a.k.a_2) d.f.a.a_2.a("http://server.example/api/mixed/art").a("userid", userId, new boolean[0]))
                .a("id", contentId, new boolean[0])).a(new HistoryAddCallback());
    }
    
    public final void getHistoryRecords(boolean refresh, int page, String userId,
            MutableLiveData<DataState<List<HistoryRecordBean.DataBean>>> liveData) {
        ((d.f.a.k.a_2) ((d.f.a.k.a_2) d.f.a.a_2.a("http://server.example/api/mixed/historylists")
                .a("userid", userId, new boolean[0])).a("page", page, new boolean[0]))
                .a(new HistoryRecordCallback(liveData, refresh));
    }
}
