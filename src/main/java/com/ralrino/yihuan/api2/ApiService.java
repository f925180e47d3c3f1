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

import io.reactivex.j;

import okhttp3.v;
import okhttp3.z;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Paths are relative and resolve against the Retrofit base URL, so none of them start with a
 * slash.
 */
public interface ApiService {


    /**
     * 查询用户认证步骤
     */
    @Headers("Content-Type: application/json")
    @POST("user/step/query")
    j<MyDataBean> queryUserStep(@Header("Token") String token, @Body z body);

    /**
     * 查询用户身份信息
     */
    @Headers("Content-Type: application/json")
    @POST("user/identify/query")
    j<LoanInfoBean> queryLoanInfo(@Header("Token") String token, @Body z body);


    /**
     * 查询绑定的银行卡
     */
    @Headers("Content-Type: application/json")
    @POST("user/bank/query")
    j<MyBankInfoBean> queryBankInfo(@Header("Token") String token, @Body z body);


    /**
     * 登录接口
     */
    //注：登录不需要传token
    @Headers("Content-Type: application/json")
    @POST("login/login")
    j<LoginBean> login(@Body z body);

    /**
     * 图片上传
     */
    @Multipart
    @POST("integrate/file/upload?bucket=img")
    j<CommonBean> uploadImage(@Header("Token") String token, @Part v.b_2 body);

    /**
     * 登录验证码短信发送
     */
    @FormUrlEncoded
    @POST("message/sms-login")
    j<SendSmsBean> sendLoginSms(@Field("phone") String phone, @Field("appCode") String appCode);

    /**
     * 获取首页数据
     */
    @FormUrlEncoded
    @POST("integrate/index")
    j<HomeMainBean> getHomeMain(@Header("Token") String token, @Field("appCode") String appCode);

    /**
     * 获取首页后续数据
     */
    @Headers("Content-Type: application/json")
    @POST("vest/index/direct")
    j<HomeMainNextBean> getHomeNext(@Header("Token") String token, @Body z body);

    /**
     * 删除绑定的银行卡
     */
    @Headers("Content-Type: application/json")
    @POST("user/bank/delete")
    j<CommonBean> deleteBank(@Header("Token") String token, @Body z body);

    /**
     * 获取支持的银行列表
     */
    @FormUrlEncoded
    @POST("pay/bank/available")
    j<BankSupportBean> getAvailableBanks(@Field("appCode") String appCode);

    /**
     * 发送绑卡短信验证码
     */
    @Headers("Content-Type: application/json")
    @POST("user/bank/sendSms")
    j<SendBankSmsBean> sendBankSms(@Header("Token") String token, @Body z body);

    /**
     * 保存联系人信息
     */
    @Headers("Content-Type: application/json")
    @POST("user/contact/save")
    j<CommonBean> saveContacts(@Header("Token") String token, @Body z body);

    /**
     * 查询联系人信息
     */
    @Headers("Content-Type: application/json")
    @POST("user/contact/query")
    j<ContactsInfoBean> queryContacts(@Header("Token") String token, @Body z body);


    /**
     * 获取订单列表
     */
    @Headers("Content-Type: application/json")
    @POST("vest/order/list")
    j<OrderListBean> getOrderList(@Header("Token") String token, @Body z body);


    /**
     * 查询审核状态
     */
    @Headers("Content-Type: application/json")
    @POST("vest/assess/status")
    j<WaitingStatusBean> getAssessStatus(@Header("Token") String token, @Body z body);

    /**
     * 提交贷款信息
     */
    @Headers("Content-Type: application/json")
    @POST("vest/assess/submit")
    j<SendLoanInfoBean> submitAssess(@Header("Token") String token, @Body z body);

    /**
     * 查询借款状态
     */
    @Headers("Content-Type: application/json")
    @POST("vest/borrow/status")
    j<BorrowStateBean> getBorrowStatus(@Header("Token") String token, @Body z body);

    /**
     * 获取推荐列表
     */
    @Headers("Content-Type: application/json")
    @POST("vest/recommend/list")
    j<ResultRecommendBean> getRecommendList(@Header("Token") String token, @Body z body);

    /**
     * 推荐列表点击
     */
    @Headers("Content-Type: application/json")
    @POST("vest/recommend/click")
    j<CommonBean> clickRecommend(@Header("Token") String token, @Body z body);

    /**
     * 提交退款申请
     */
    @Headers("Content-Type: application/json")
    @POST("vest/refund/submit")
    j<CommonBean> submitRefund(@Header("Token") String token, @Body z body);

    /**
     * 用户权益信息
     */
    @Headers("Content-Type: application/json")
    @POST("credit/right/profitInfo")
    j<DuiHUnanMaBean> getProfitInfo(@Header("Token") String token, @Body z body);
}
