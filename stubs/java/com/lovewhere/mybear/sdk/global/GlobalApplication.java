// Stand-in for the app SDK's GlobalApplication: keeps the application context for AppUtils.
package com.lovewhere.mybear.sdk.global;

import android.app.Application;
import android.content.Context;

public class GlobalApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
