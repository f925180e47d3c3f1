package com.ralrino.yihuan.api;

import com.ralrino.yihuan.contract.ProfitContract;
import com.lovewhere.mybear.sdk.base.BaseModel;

public class AuthApiImpl extends BaseModel implements ProfitContract.Model {


    public static AuthApiImpl create() {
        return new AuthApiImpl();
    }
}
