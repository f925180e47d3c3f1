/*
 * Drives RefundActivity's six picture slots. Each slot tap starts an ACTION_PICK, and the test
 * feeds the picked URI back through receiveResult. The activity then uploads the picture and shows
 * a bitmap in that slot. Submitting with five pictures toasts the count, submitting for an unpaid
 * order is refused by the server, and after markPaid the submit succeeds and finishes. Finally,
 * the picture URLs the server recorded for the order must serve each file's bytes in slot order.
 * Gallery answers the content URIs the picker result may carry.
 */
package com.ralrino.yihuan.ui.activity;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {
    /**
     * The same number is used for the login and for the reserved phone in the bank-card form.
     */
    private static final String PHONE = "13800080011";
    /**
     * Slot ids in the order the server is expected to list the submitted pictures, which is what
     * the final byte comparison relies on.
     */
    private static final int[] SLOTS = {R.id.iv_refund_1, R.id.iv_refund_2, R.id.iv_refund_3,
            R.id.iv_refund_4, R.id.iv_refund_5, R.id.iv_refund_6};

    /**
     * TemporaryFolder deletes the written PNG files after the test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** The host's gallery: answers the file path of content://test.gallery/<path>, and no row for a file it lacks. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (new File(uri.getPath()).exists()) cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Same request shape as PaymentActivityTest.post, but with an explicit token and a client
     * shared across calls.
     */
    private static String post(OkHttpClient client, String token, String path, String json) throws Exception {
        return client.newCall(new Request.Builder().url("http://203.0.113.10/api/" + path).header("Token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    /** Fills in the user's identity, card and contacts and opens an order, as the earlier screens do. */
    private static String openOrder(String token) throws Exception {
        OkHttpClient client = new OkHttpClient();
        post(client, token, "user/bank/sendSms", "{\"realName\":\"张三\",\"idCardNo\":\"11010119900101123X\","
                + "\"bankCardNo\":\"6222020000001234\",\"reservedPhone\":\"" + PHONE + "\"}");
        post(client, token, "user/contact/save", "{\"directContactName\":\"李四\",\"directContactPhone\":\"13900000001\","
                + "\"collateralContactName\":\"王五\",\"collateralContactPhone\":\"13900000002\"}");
        // Extracts the digits after "orderId": from the answer, so {"orderId":88} becomes "88".
        return post(client, token, "vest/index/direct", "{}").replaceAll(".*\"orderId\":(\\d+).*", "$1");
    }

    @Test
    public void uploadsSixPicturesAndSubmitsThemInOrder() throws Exception {
        // Backend.login returns the new user's token, which openOrder sends on every request.
        String order = openOrder(Backend.login(PHONE));
        // Registers Gallery under the authority test.gallery, so content URIs with that authority
        // are resolved by it.
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
        RefundActivity activity = Robolectric.buildActivity(RefundActivity.class,
                new Intent().putExtra("order", order)).setup().get();
        // A picture the gallery no longer holds uploads nothing.
        activity.findViewById(SLOTS[0]).performClick();
        // gone.png does not exist, so the gallery returns no row, and slot 1 gets no upload and
        // keeps no bitmap.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.gallery/gone.png")));
        shadowOf(Looper.getMainLooper()).idle();
        File[] files = new File[6];
        for (int i = 0; i < 6; i++) {
            // At i == 5 only five slots hold pictures, so submitting must toast the six-picture
            // rule before the last one is added.
            if (i == 5) {
                activity.findViewById(R.id.tv_updata_refund_image).performClick();
                assertEquals("请上传6张图片", ShadowToast.getTextOfLatestToast());
                shadowOf(Looper.getMainLooper()).idle();
            }
            files[i] = temp.newFile("pic" + i + ".png");
            // Each PNG is 8+i pixels wide (8, 9, ..., 13), so no two files have the same bytes,
            // and a picture stored in the wrong slot fails the final comparison.
            ImageIO.write(new BufferedImage(8 + i, 8, BufferedImage.TYPE_INT_RGB), "png", files[i]);
            activity.findViewById(SLOTS[i]).performClick();
            Intent pick = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            assertEquals("image/*", pick.getType());
            // Only the second slot is picked through a gallery content URI. The others use file
            // URIs, so both ways of resolving a path are exercised.
            Uri picked = i == 1 ? Uri.parse("content://test.gallery" + files[i].getAbsolutePath()) : Uri.fromFile(files[i]);
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
            // The next slot tapped before this upload's answer leaves the answer in this slot.
            if (i == 0) activity.onViewClicked(activity.findViewById(SLOTS[1]));
            ImageView slot = activity.findViewById(SLOTS[i]);
            // The upload and decode finish asynchronously, so the test waits for a BitmapDrawable
            // before the next slot is tapped.
            Backend.waitFor(() -> slot.getDrawable() instanceof BitmapDrawable);
            shadowOf(Looper.getMainLooper()).idle();
        }

        activity.findViewById(R.id.tv_updata_refund_image).performClick();
        // The order is still unpaid, so the server's refusal message is toasted and the activity
        // stays open.
        Backend.waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        Backend.server.markPaid(order);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_updata_refund_image).performClick();
        // After markPaid the same button submits, and the activity finishes with the success
        // toast.
        Backend.waitFor(activity::isFinishing);
        assertEquals("提交审核成功,请耐心等待", ShadowToast.getTextOfLatestToast());
        // refundPictures lists the order's picture URLs in stored order. Each URL's path must
        // appear in the server's request log, and each must serve exactly the bytes of the file
        // picked for that slot.
        List<String> urls = Backend.server.refundPictures(order);
        OkHttpClient client = new OkHttpClient();
        for (int i = 0; i < 6; i++) {
            assertTrue(Backend.server.requests.contains(Uri.parse(urls.get(i)).getPath()));
            byte[] served = client.newCall(new Request.Builder().url(urls.get(i)).build()).execute().body().bytes();
            assertArrayEquals(Files.readAllBytes(files[i].toPath()), served);
        }
    }
}
