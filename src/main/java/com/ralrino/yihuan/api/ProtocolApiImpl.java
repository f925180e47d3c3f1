/*
 * Model for ProtocolContract, whose Model interface declares nothing; create() returns a new
 * object per call.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.contract.ProtocolContract;
import com.lovewhere.mybear.sdk.base.BaseModel;

public class ProtocolApiImpl extends BaseModel implements ProtocolContract.Model {


    public static ProtocolApiImpl create() {
        return new ProtocolApiImpl();
    }
}
