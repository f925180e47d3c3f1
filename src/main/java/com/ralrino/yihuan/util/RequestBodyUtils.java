/*
 * Builds a JSON request body from the caller's parameter map after adding device and session
 * fields: OS, device ID, the access token from user_info, the app code, the version name and the
 * IP address. The map is changed in place, so these keys overwrite any caller entries with the
 * same names and stay in the map afterwards.
 */
package com.ralrino.yihuan.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.lovewhere.mybear.sdk.utils.AppUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtils {

    public static RequestBody buildRequestBody(Map<String, ? super String> params) {

        Context context = AppUtils.getContext();
        SharedPreferences preferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String accessToken = preferences.getString("accessToken", "");


        params.put("os", "android");
        params.put("deviceId", AppUtils.getDeviceId(context));
        params.put("token", accessToken);
        params.put("appCode", "lyyp");
        params.put("version", AppUtils.getVersionName(context));
        params.put("ip", AppUtils.getIpAddress(context));

        // 只记录参数名，避免 token 写入日志
        Log.d("UpDateBean", "1---" + params.keySet());
        String jsonInfo = new Gson().toJson(params);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonInfo);
    }
}
