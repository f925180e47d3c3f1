package com.ralrino.yihuan.api;

import com.ralrino.yihuan.contract.PlaceholderContract;
import com.lovewhere.mybear.sdk.base.BaseModel;

public class CouponApiImpl extends BaseModel implements PlaceholderContract.Model {


    public static CouponApiImpl create() {
        return new CouponApiImpl();
    }
}
