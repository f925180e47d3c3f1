package com.ralrino.yihuan.api;

import com.ralrino.yihuan.contract.StubContract;
import com.lovewhere.mybear.sdk.base.BaseModel;

public class ProfileApiImpl extends BaseModel implements StubContract.Model {


    public static ProfileApiImpl create() {
        return new ProfileApiImpl();
    }
}
