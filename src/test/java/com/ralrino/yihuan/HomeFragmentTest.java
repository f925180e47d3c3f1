package com.ralrino.yihuan;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.ralrino.yihuan.bean.projectjsonBean;
import com.ralrino.yihuan.ui.activity.LoanInfoActivity;
import com.ralrino.yihuan.ui.activity.LoginActivity;
import com.ralrino.yihuan.ui.activity.ProjectDetailActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /** Each picture with the projectinfo.json entry its case names. */
    private static final int[][] PICTURES = {{R.id.iv_youku_jingxuan, 1}, {R.id.iv_qq_jingxuan, 11},
            {R.id.iv_dazhong_jingxuan, 2}, {R.id.iv_jingtu_jingxuan, 7}, {R.id.iv_tx_hot, 4},
            {R.id.iv_iqy_hot, 6}, {R.id.iv_qq_hot, 11}, {R.id.iv_xm_hot, 12}, {R.id.iv_mg_vip_quan, 8},
            {R.id.iv_sh_vip_quan, 0}, {R.id.iv_tx_vip_quan, 4}, {R.id.iv_you_love_youku, 1},
            {R.id.iv_you_love_qq, 11}, {R.id.iv_you_love_iqy, 6}, {R.id.iv_you_love_mg, 8}};

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * Returns null when the click started nothing. Each call also consumes the intent it returns,
     * so a later tap sees only its own.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void picturesOpenTheirEntriesWithToken() throws Exception {
        // Logs in before the activity is created so the home reads a stored token. asked marks
        // where this test's requests begin in the shared log.
        Backend.login("13700000101");
        int asked = Backend.server.requests.size();
        activity = Robolectric.setupActivity(MainActivity.class);
        // The expected entries come from the same asset the app ships, so the check follows the
        // file's contents.
        projectjsonBean info = new Gson().fromJson(new InputStreamReader(
                activity.getAssets().open("projectinfo.json"), "UTF-8"), projectjsonBean.class);
        for (int[] picture : PICTURES) {
            Intent intent = tap(picture[0]);
            assertEquals(ProjectDetailActivity.class.getName(), intent.getComponent().getClassName());
            projectjsonBean.ObjBean entry = (projectjsonBean.ObjBean) intent.getSerializableExtra("detailBean");
            assertEquals(info.getObj().get(picture[1]).getId(), entry.getId());
        }
        // Only requests after asked count, so an index call from an earlier test in this JVM can't
        // satisfy the wait.
        Backend.waitFor(() -> Backend.server.requests.subList(asked, Backend.server.requests.size())
                .contains("/api/integrate/index"));

        // Without the OpenSuccess flag the button opens LoanInfoActivity with no toast. Once the
        // flag is stored it opens the same screen but also shows the toast.
        assertEquals(LoanInfoActivity.class.getName(), tap(R.id.iv_lijikaitong).getComponent().getClassName());
        assertNull(ShadowToast.getLatestToast());
        activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putBoolean("OpenSuccess", true).commit();
        assertEquals(LoanInfoActivity.class.getName(), tap(R.id.iv_lijikaitong).getComponent().getClassName());
        assertEquals("已开通成功,请选择您的权益", ShadowToast.getTextOfLatestToast());

        // This button starts no activity; it switches MainActivity to tab 2 instead.
        assertNull(tap(R.id.iv_chakanhuiyuan_quanyi));
        MainTabsTest.assertTab(activity, 2);
    }

    @Test
    public void picturesOpenLoginWithoutToken() {
        // No login here, so no token is stored, every gated view leads to LoginActivity, and the
        // tab stays on home.
        activity = Robolectric.setupActivity(MainActivity.class);
        for (int[] picture : PICTURES) {
            assertEquals(LoginActivity.class.getName(), tap(picture[0]).getComponent().getClassName());
        }
        assertEquals(LoginActivity.class.getName(), tap(R.id.iv_lijikaitong).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tap(R.id.iv_chakanhuiyuan_quanyi).getComponent().getClassName());
        MainTabsTest.assertTab(activity, 0);
    }

    @Test
    public void homeDataGoesWithTheTokenAndItsFailureShowsErrorInfo() throws Exception {
        String token = Backend.login("13700000102");
        // Answers every request with a failure and keeps the Token header it was sent.
        final List<String> tokens = new CopyOnWriteArrayList<>();
        // Port 0 takes any free port; answering 500 with length -1 sends no body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", ex -> {
            tokens.add(ex.getRequestURI().getPath() + " " + ex.getRequestHeaders().getFirst("Token"));
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        System.setProperty("http.proxyPort", String.valueOf(failing.getAddress().getPort()));
        Backend.dropConnections();
        try {
            activity = Robolectric.setupActivity(MainActivity.class);
            // The home's first request fails, which must end in the error toast.
            Backend.waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(activity.getString(R.string.error_info), ShadowToast.getTextOfLatestToast());
            assertTrue(tokens.contains("/api/integrate/index " + token));
        } finally {
            failing.stop(0);
            Backend.start();
            Backend.dropConnections();
        }
    }
}
