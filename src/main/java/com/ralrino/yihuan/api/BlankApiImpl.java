/*
 * Empty BlankContract model; create() builds a new instance on every call and caches nothing.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.contract.BlankContract;
import com.lovewhere.mybear.sdk.base.BaseModel;

public class BlankApiImpl extends BaseModel implements BlankContract.Model {


    public static BlankApiImpl create() {
        return new BlankApiImpl();
    }
}
