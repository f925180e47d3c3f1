// Stand-in for the app SDK's JsonUtils: reads an asset as text and parses JSON with Gson.
package com.lovewhere.mybear.sdk.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static String readAssets(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read asset " + fileName, e);
        }
    }

    public static String getJson(String fileName, Context context) {
        return readAssets(fileName, context);
    }
}
