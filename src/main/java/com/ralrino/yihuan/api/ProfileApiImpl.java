/*
 * Satisfies the settings contract's model with no network calls of its own; create() only returns
 * a new instance.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.contract.SettingContract;
import com.lovewhere.mybear.sdk.base.BaseModel;

public class ProfileApiImpl extends BaseModel implements SettingContract.Model {


    public static ProfileApiImpl create() {
        return new ProfileApiImpl();
    }
}
