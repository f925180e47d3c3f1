package com.ralrino.yihuan.api;

import com.ralrino.yihuan.contract.BlankContract;
import com.lovewhere.mybear.sdk.base.BaseModel;

public class RecommendQueryApiImpl extends BaseModel implements BlankContract.Model {


    public static RecommendQueryApiImpl create() {
        return new RecommendQueryApiImpl();
    }
}
