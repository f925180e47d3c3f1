/*
 * Application subclass that stores itself in a static field and, at process start, caches the
 * default display's width, height and density in static fields so other code can read them without
 * a Context. After initScreenSize runs, width is at most height, whatever the orientation at
 * launch.
 */
package com.ralrino.yihuan.global;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.lovewhere.mybear.sdk.global.GlobalApplication;

public class MyApplication extends GlobalApplication {

    public static MyApplication instance;

    /**
     * All four stay -1 until initScreenSize runs from onCreate, so a read before that returns -1.
     */
    public static int screenWidth = -1;
    public static int screenHeight = -1;
    public static float screenDensity = -1;
    public static int screenDensityDpi = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initScreenSize();
        MultiDex.install(this);
    }

    public void initScreenSize() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        screenDensity = dm.density;
        screenDensityDpi = dm.densityDpi;
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // 保证宽<=高
        if (screenWidth > screenHeight) {
            int temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }
    }
}
