/*
 * ProfitContract model with only a factory; each create() call returns a fresh instance.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.contract.ProfitContract;
import com.lovewhere.mybear.sdk.base.BaseModel;

public class ProfitApiImpl extends BaseModel implements ProfitContract.Model {


    public static ProfitApiImpl create() {
        return new ProfitApiImpl();
    }
}
