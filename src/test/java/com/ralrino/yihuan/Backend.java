/*
 * Runs one ApiStubServer per test JVM and routes plain HTTP to it by setting the http.proxyHost
 * and http.proxyPort system properties, which the app's shared client and the client built in
 * login both pick up. start must run before any request. offline and the failing-server test in
 * HomeFragmentTest rewrite the proxy port, and the next start puts it back. After each port
 * change, dropConnections clears the shared client's pool so no connection to the old proxy is
 * reused. waitFor is the common wait: it polls a condition while running the main looper, since
 * the app posts its answers there.
 */
package com.ralrino.yihuan;

import android.content.Context;
import android.os.Looper;

import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.ralrino.yihuan.stub.server.ApiStubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test harness: the backend stand-in in this JVM, the proxy setting that points the app at it,
 * and a wait that drains the main looper until the app has taken the answer.
 */
public class Backend {
    /**
     * Shared by every test so they can read its request log and the codes it issued.
     */
    public static final ApiStubServer server = new ApiStubServer();
    private static int port;

    public static synchronized void start() throws Exception {
        // butterknife re-opens taps by a post to the main looper; a test that ends before it runs
        // would leave them shut for the next test in this JVM.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        if (port == 0) {
            port = server.start(0);
        }
        // Set on every call, not only the first, so a test that pointed the proxy elsewhere is
        // undone by the next start.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Cuts the app's connection to the stand-in (its requests fail), or restores it. */
    public static void offline(boolean off) throws Exception {
        start();
        if (off) System.setProperty("http.proxyPort", "1");
        dropConnections();
    }

    /** The app's shared client would otherwise go on with a connection to the earlier proxy. */
    public static void dropConnections() throws Exception {
        // Reads the static field CLIENT by reflection, so renaming that field breaks this at run
        // time rather than at compile time.
        OkHttpClient client = ReflectionHelpers.getStaticField(RetrofitClient.class, "CLIENT");
        // A request still under way would hand its connection back to the pool after the eviction.
        waitFor(() -> client.dispatcher().runningCallsCount() == 0
                && client.connectionPool().idleConnectionCount() == client.connectionPool().connectionCount());
        client.connectionPool().evictAll();
    }

    public static void waitFor(Callable<Boolean> done) throws Exception {
        // Ten-second limit, checked only after a false result. The condition is tried first, so
        // one that is already true returns without sleeping or idling.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            // Runs the callbacks the app's network answers posted to the main thread; in this test
            // thread they run only when the looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Logs the phone in at the stand-in and stores the token as LoginActivity does. */
    public static String login(String phone) throws Exception {
        start();
        // A fresh client rather than the app's shared one. It still follows the proxy properties,
        // so the proxy, not the host in the URL, decides where the request lands.
        OkHttpClient client = new OkHttpClient();
        client.newCall(new Request.Builder().url("http://203.0.113.10/api/message/sms-login")
                .post(new FormBody.Builder().add("phone", phone).add("appCode", "lyyp").build()).build()).execute().close();
        String body = "{\"accountName\":\"" + phone + "\",\"verifyCode\":\"" + server.lastCode(phone) + "\"}";
        String answer = client.newCall(new Request.Builder().url("http://203.0.113.10/api/login/login")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().body().string();
        // The greedy pattern keeps the last token value. If the answer has no token field, nothing
        // matches and the whole answer comes back unchanged.
        String token = answer.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        // commit writes at once, so an activity created right after this sees the token and the
        // phone.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putString("phone", phone).putString("accessToken", token).commit();
        return token;
    }
}
