/*
 * Declares the app's HTTP endpoints for Retrofit. Each method POSTs to a path relative to the
 * client's base URL. Each returns an RxJava Observable that sends the request when subscribed and
 * emits the response parsed into the named bean. Most calls carry the session token in a Token
 * header; login, sendLoginSms and getAvailableBanks send none.
 */
package com.ralrino.yihuan.api2;

import com.ralrino.yihuan.bean.BankSupportBean;
import com.ralrino.yihuan.bean.BorrowStateBean;
import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.ContactsInfoBean;
import com.ralrino.yihuan.bean.DuiHUnanMaBean;
import com.ralrino.yihuan.bean.HomeMainBean;
import com.ralrino.yihuan.bean.HomeMainNextBean;
import com.ralrino.yihuan.bean.LoanInfoBean;
import com.ralrino.yihuan.bean.LoginBean;
import com.ralrino.yihuan.bean.MyBankInfoBean;
import com.ralrino.yihuan.bean.MyDataBean;
import com.ralrino.yihuan.bean.OrderListBean;
import com.ralrino.yihuan.bean.ResultRecommendBean;
import com.ralrino.yihuan.bean.SendBankSmsBean;
import com.ralrino.yihuan.bean.SendLoanInfoBean;
import com.ralrino.yihuan.bean.SendSmsBean;
import com.ralrino.yihuan.bean.WaitingStatusBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Callers must match three request styles. JSON endpoints take a RequestBody the caller has
 * already serialised, declared application/json by the Headers annotation. Form endpoints
 * (sendLoginSms, getHomeMain, getAvailableBanks) send named fields such as appCode. uploadImage
 * sends a single multipart part that must carry its own form-data name, with the bucket fixed to
 * img in the query string.
 */
public interface ApiService {


    /**
     * 查询用户认证步骤
     */
    @Headers("Content-Type: application/json")
    @POST("user/step/query")
    Observable<MyDataBean> queryUserStep(@Header("Token") String token, @Body RequestBody body);

    /**
     * 查询用户身份信息
     */
    @Headers("Content-Type: application/json")
    @POST("user/identify/query")
    Observable<LoanInfoBean> queryLoanInfo(@Header("Token") String token, @Body RequestBody body);


    /**
     * 查询绑定的银行卡
     */
    @Headers("Content-Type: application/json")
    @POST("user/bank/query")
    Observable<MyBankInfoBean> queryBankInfo(@Header("Token") String token, @Body RequestBody body);


    /**
     * 登录接口
     */
    //注：登录不需要传token
    @Headers("Content-Type: application/json")
    @POST("login/login")
    Observable<LoginBean> login(@Body RequestBody body);

    /**
     * 图片上传
     */
    @Multipart
    @POST("integrate/file/upload?bucket=img")
    Observable<CommonBean> uploadImage(@Header("Token") String token, @Part MultipartBody.Part body);

    /**
     * 登录验证码短信发送
     */
    @FormUrlEncoded
    @POST("message/sms-login")
    Observable<SendSmsBean> sendLoginSms(@Field("phone") String phone, @Field("appCode") String appCode);

    /**
     * 获取首页数据
     */
    @FormUrlEncoded
    @POST("integrate/index")
    Observable<HomeMainBean> getHomeMain(@Header("Token") String token, @Field("appCode") String appCode);

    /**
     * 获取首页后续数据
     */
    @Headers("Content-Type: application/json")
    @POST("vest/index/direct")
    Observable<HomeMainNextBean> getHomeNext(@Header("Token") String token, @Body RequestBody body);

    /**
     * 删除绑定的银行卡
     */
    @Headers("Content-Type: application/json")
    @POST("user/bank/delete")
    Observable<CommonBean> deleteBank(@Header("Token") String token, @Body RequestBody body);

    /**
     * 获取支持的银行列表
     */
    @FormUrlEncoded
    @POST("pay/bank/available")
    Observable<BankSupportBean> getAvailableBanks(@Field("appCode") String appCode);

    /**
     * 发送绑卡短信验证码
     */
    @Headers("Content-Type: application/json")
    @POST("user/bank/sendSms")
    Observable<SendBankSmsBean> sendBankSms(@Header("Token") String token, @Body RequestBody body);

    /**
     * 保存联系人信息
     */
    @Headers("Content-Type: application/json")
    @POST("user/contact/save")
    Observable<CommonBean> saveContacts(@Header("Token") String token, @Body RequestBody body);

    /**
     * 查询联系人信息
     */
    @Headers("Content-Type: application/json")
    @POST("user/contact/query")
    Observable<ContactsInfoBean> queryContacts(@Header("Token") String token, @Body RequestBody body);


    /**
     * 获取订单列表
     */
    @Headers("Content-Type: application/json")
    @POST("vest/order/list")
    Observable<OrderListBean> getOrderList(@Header("Token") String token, @Body RequestBody body);


    /**
     * 查询审核状态
     */
    @Headers("Content-Type: application/json")
    @POST("vest/assess/status")
    Observable<WaitingStatusBean> getAssessStatus(@Header("Token") String token, @Body RequestBody body);

    /**
     * 提交贷款信息
     */
    @Headers("Content-Type: application/json")
    @POST("vest/assess/submit")
    Observable<SendLoanInfoBean> submitAssess(@Header("Token") String token, @Body RequestBody body);

    /**
     * 查询借款状态
     */
    @Headers("Content-Type: application/json")
    @POST("vest/borrow/status")
    Observable<BorrowStateBean> getBorrowStatus(@Header("Token") String token, @Body RequestBody body);

    /**
     * 获取推荐列表
     */
    @Headers("Content-Type: application/json")
    @POST("vest/recommend/list")
    Observable<ResultRecommendBean> getRecommendList(@Header("Token") String token, @Body RequestBody body);

    /**
     * 推荐列表点击
     */
    @Headers("Content-Type: application/json")
    @POST("vest/recommend/click")
    Observable<CommonBean> clickRecommend(@Header("Token") String token, @Body RequestBody body);

    /**
     * 提交退款申请
     */
    @Headers("Content-Type: application/json")
    @POST("vest/refund/submit")
    Observable<CommonBean> submitRefund(@Header("Token") String token, @Body RequestBody body);

    /**
     * 用户权益信息
     */
    @Headers("Content-Type: application/json")
    @POST("credit/right/profitInfo")
    Observable<DuiHUnanMaBean> getProfitInfo(@Header("Token") String token, @Body RequestBody body);
}
