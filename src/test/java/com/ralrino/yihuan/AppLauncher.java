/*
 * Starts the app's launcher activity under Robolectric on a 360x640 dp xhdpi screen with native
 * graphics, and lets it run for about two seconds. It then prints every visible text and writes a
 * PNG of the window. The backend is chosen first, before the activity is built.
 */
package com.ralrino.yihuan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: runs the app in its host as a user opens it. Left out of the test run; see README.
 * With -Dbackend.port it talks to a stand-in started apart, else to one started here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Run with -Dbackend.port=8080, the standard Java HTTP proxy properties point at the local
        // host on port 8080; without that property, Backend.start() runs instead.
        String port = System.getProperty("backend.port", "");
        if (port.isEmpty()) {
            Backend.start();
        } else {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", port);
        }
        // The package manager supplies the launch intent, so the manifest's launcher activity
        // starts and no class is named here. If the manifest declares no launcher, the intent is
        // null and the next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible before
        // get() returns it.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Loops for 2000 ms with 50 ms sleeps, calling Backend.waitFor each pass with a condition
        // that is always true.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            Backend.waitFor(() -> true);
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + type.getName() + ", showing:");
        printTexts(root);
        // setup has laid out the decor view, so the bitmap matches the configured screen in
        // pixels. For example, 360dp at xhdpi (a factor of 2) gives 720 wide, and 640dp gives 1280
        // high.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory is resolved against the working directory and must already exist,
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/start.png");
    }

    /**
     * Walks the views depth-first in child order. isShown is false when the view or any ancestor
     * is not visible, so a hidden branch is skipped whole, and empty texts are not printed.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
