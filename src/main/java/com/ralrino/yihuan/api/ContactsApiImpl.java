/*
 * Backs the contacts contract with three calls that share one pattern: each builds an ApiService
 * for the fixed base URL, invokes one endpoint with the caller's token and request body, and
 * composes the shared default transformer. Saving contacts, querying saved contacts and asking for
 * the next home step go to separate endpoints, and the class keeps no state between them.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.ContactsInfoBean;
import com.ralrino.yihuan.bean.HomeMainNextBean;
import com.ralrino.yihuan.contract.ContactsContract2;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class ContactsApiImpl extends BaseModel implements ContactsContract2.Model {


    public static ContactsApiImpl create() {
        return new ContactsApiImpl();
    }

    @Override
    public Observable<CommonBean> fetchCommon(String token, RequestBody body) {
        // fetchCommon is the save path: the body goes to saveContacts and the reply arrives as a
        // CommonBean.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .saveContacts(token,body)
                .compose(RxTransformers.defaultTransformer());
    }

    @Override
    public Observable<HomeMainNextBean> fetchHomeMainNext(String token, RequestBody body) {
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .getHomeNext(token,body)
                .compose(RxTransformers.defaultTransformer());
    }

    @Override
    public Observable<ContactsInfoBean> fetchContactsInfo(String token, RequestBody body) {
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .queryContacts(token,body)
                .compose(RxTransformers.defaultTransformer());
    }
}
