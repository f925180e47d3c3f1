package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.ContactsInfoBean;
import com.ralrino.yihuan.bean.HomeMainNextBean;
import com.ralrino.yihuan.contract.ContactsContract2;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.j;
import okhttp3.z;

public class ContactsApiImpl extends BaseModel implements ContactsContract2.Model {


    public static ContactsApiImpl create() {
        return new ContactsApiImpl();
    }

    @Override
    public j<CommonBean> fetchCommon(String uid, z body) {
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .saveContacts(uid,body)
                .compose(RxTransformers.defaultTransformer());
    }

    @Override
    public j<HomeMainNextBean> fetchHomeMainNext(String uid, z body) {
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .getHomeNext(uid,body)
                .compose(RxTransformers.defaultTransformer());
    }

    @Override
    public j<ContactsInfoBean> fetchContactsInfo(String uid, z body) {
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .queryContacts(uid,body)
                .compose(RxTransformers.defaultTransformer());
    }
}
