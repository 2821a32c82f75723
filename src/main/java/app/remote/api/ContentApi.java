/*
 * Builds each remote request with OkGo and hands the reply to a matching callback, which later
 * posts a DataState on the LiveData passed in. Every method returns at once, and results arrive
 * only through that LiveData; addHistory instead only writes a log line. The account calls (login,
 * register, verification code and password reset) tag the request with appMark. The content lists
 * all go to one endpoint and differ in the channel parameter. Callers reach the single instance
 * through instance.
 */
package app.remote.api;

import androidx.lifecycle.MutableLiveData;

import com.ningxiatianbanxintong.yjw.plpness.R;
import com.dranonex.bridge.UserViewModel;
import com.dranonex.data.bean.ContentBean;
import com.dranonex.data.bean.CooperativePartnerBean;
import com.dranonex.data.bean.FrequentlyAskedQuestionBean;
import com.dranonex.data.bean.HistoryAddBean;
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

import app.util.ResourceHelper;

import java.util.List;

public final class ContentApi {
    
    public static final ContentApi instance;
    
    /**
     * This value is read from string resources once, when the class initializes.
     * ResourceHelper.instance must therefore be ready before ContentApi is first touched;
     * otherwise the static initializer throws and the class fails to load.
     */
    public static final String appMark;
        
    private ContentApi() {
    }
    
    static {
        instance = new ContentApi();
        appMark = ResourceHelper.instance.getString(R.string.app_mark);
    }
    
    /**
     * LoginCallback posts the result and also hands the returned user data to userVM, so a
     * successful login updates the stored user as well.
     */
    public final void login(String phone, String password,
            MutableLiveData<DataState<UserLoginBean.DataBean>> liveData, UserViewModel userVM) {
        OkGo.<UserLoginBean>post("https://server.example/api/user/login")
                .params("phone", phone).params("pwd", password).params("type", appMark)
                .execute(new LoginCallback(liveData, userVM));
    }
    
    public final void register(String phone, String password, String verificationCode,
            MutableLiveData<DataState<UserRegisteredBean>> liveData) {
        OkGo.<UserRegisteredBean>post("https://server.example/api/user/register")
                .params("phone", phone).params("pwd", password)
                .params("code", verificationCode).params("type", appMark)
                .execute(new RegisterCallback(liveData));
    }
    
    /**
     * page is sent as is, while refresh never leaves the device and only selects the flag pair
     * TeamCallback posts. The other paged list calls below follow the same split.
     */
    public final void getTeam(boolean refresh, int page,
            MutableLiveData<DataState<List<OurTeamBean.DataBean>>> liveData) {
        OkGo.<OurTeamBean>post("http://server.example/api/mixed/getList")
                .params("page", page).params("by", "siteowner01")
                .params("channel", "TEAM").execute(new TeamCallback(liveData, refresh));
    }
    
    public final void getTestimonials(boolean refresh, int page,
            MutableLiveData<DataState<List<TestimonialsBean.DataBean>>> liveData) {
        OkGo.<TestimonialsBean>post("http://server.example/api/mixed/getList")
                .params("page", page).params("by", "siteowner01")
                .params("channel", "Testimonials").execute(new TestimonialsCallback(liveData, refresh));
    }
    
    /**
     * isRegister picks the server mode and does not change the LiveData or the callback.
     */
    public final void getVerificationCode(String phone, boolean isRegister,
            MutableLiveData<DataState<UserVerificationCodeBean>> liveData) {
        // isRegister true sends mode 1; false, as for a password reset, sends mode 2.
        int mode = isRegister ? 1 : 2;
        OkGo.<UserVerificationCodeBean>post("https://server.example/api/user/getyzm")
                .params("phone", phone).params("type", appMark).params("mode", mode)
                .execute(new VerificationCodeCallback(liveData));
    }
    
    public final void getServices(MutableLiveData<DataState<List<ServicesBean.DataBean>>> liveData) {
        // This call always asks for page "1", sent as a string, and passes no refresh flag, so
        // ServicesCallback posts fixed flags.
        OkGo.<ServicesBean>post("http://server.example/api/mixed/getList")
                .params("page", "1").params("by", "siteowner01")
                .params("channel", "SERVICES").execute(new ServicesCallback(liveData));
    }
    
    public final void forgetPassword(String phone, String password, String verificationCode,
            MutableLiveData<DataState<UserForgetPasswordBean>> liveData) {
        OkGo.<UserForgetPasswordBean>post("https://server.example/api/user/forgetpwd")
                .params("phone", phone).params("pwd", password)
                .params("code", verificationCode).params("type", appMark)
                .execute(new ForgetPasswordCallback(liveData));
    }
    
    /**
     * type is sent next to the PORTFOLIO channel as an extra filter, and it is passed through
     * unchanged.
     */
    public final void getPortfolio(boolean refresh, int page, String type,
            MutableLiveData<DataState<List<PortfolioBean.DataBean>>> liveData) {
        OkGo.<PortfolioBean>post("http://server.example/api/mixed/getList")
                .params("page", page).params("by", "siteowner01")
                .params("channel", "PORTFOLIO").params("type", type)
                .execute(new PortfolioCallback(liveData, refresh));
    }
    
    public final void getFaq(boolean refresh, int page,
            MutableLiveData<DataState<List<FrequentlyAskedQuestionBean.DataBean>>> liveData) {
        OkGo.<FrequentlyAskedQuestionBean>post("http://server.example/api/mixed/getList")
                .params("page", page).params("by", "siteowner01")
                .params("channel", "QUESTIONS").execute(new FaqCallback(liveData, refresh));
    }
    
    public final void getBlog(boolean refresh, int page,
            MutableLiveData<DataState<List<OurBlogBean.DataBean>>> liveData) {
        OkGo.<OurBlogBean>post("http://server.example/api/mixed/getList")
                .params("page", page).params("by", "siteowner01")
                .params("channel", "BLOG").execute(new BlogCallback(liveData, refresh));
    }
    
    /**
     * ContentCallback posts only the bean's data, so observers receive a String rather than the
     * ContentBean.
     */
    public final void getArticle(String id, MutableLiveData<DataState<String>> liveData) {
        OkGo.<ContentBean>post("http://server.example/api/mixed/art").params("id", id)
                .execute(new ContentCallback(liveData));
    }
    
    /**
     * There are no request parameters, and PartnersCallback posts the whole bean.
     */
    public final void getPartners(MutableLiveData<DataState<CooperativePartnerBean>> liveData) {
        OkGo.<CooperativePartnerBean>post("http://server.example/api/mixed/withs").execute(new PartnersCallback(liveData));
    }
    
    /**
     * No LiveData is involved, and HistoryAddCallback only logs the returned code. The request
     * goes to the same path as getArticle, with userid added to id.
     */
    public final void addHistory(String userId, String contentId) {
        OkGo.<HistoryAddBean>post("http://server.example/api/mixed/art").params("userid", userId)
                .params("id", contentId).execute(new HistoryAddCallback());
    }
    
    /**
     * Pages through the records of the given userId, and refresh only picks the flags
     * HistoryRecordCallback posts.
     */
    public final void getHistoryRecords(boolean refresh, int page, String userId,
            MutableLiveData<DataState<List<HistoryRecordBean.DataBean>>> liveData) {
        OkGo.<HistoryRecordBean>post("http://server.example/api/mixed/historylists")
                .params("userid", userId).params("page", page)
                .execute(new HistoryRecordCallback(liveData, refresh));
    }
}
