/*
 * Tests MyDataActivity, LoanInfoActivity and ContactsActivity, and holds static helpers that
 * MyBankActivityTest also uses. start builds each screen into the shared STARTED list, which end
 * destroys after every test. tap idles before clicking, tapUntil repeats a tap until the wanted
 * screen opens, and post calls the server API directly with a user's token to set up cards and
 * contacts. PhoneContacts answers the contact queries the contacts screen makes, and the test
 * instance itself subscribes to RxBus code 10002 to see the data-changed post.
 */
package com.ralrino.yihuan.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.lovewhere.mybear.sdk.rxbus.RxBus;
import com.lovewhere.mybear.sdk.rxbus.Subscribe;
import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My data and the identity and contacts screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyDataActivityTest {
    /**
     * Card-binding body for user/bank/sendSms; its name, ID and card number reappear on the
     * identity and bank screens.
     */
    static final String CARD = "{\"realName\":\"张三\",\"idCardNo\":\"11010519900307001X\","
            + "\"bankCardNo\":\"6222021234567890\",\"reservedPhone\":\"13800000000\"}";
    /**
     * Body for user/contact/save, naming the direct and collateral contacts.
     */
    static final String CONTACT = "{\"directContactName\":\"李四\",\"directContactPhone\":\"13900000001\","
            + "\"collateralContactName\":\"王五\",\"collateralContactPhone\":\"13900000002\"}";
    /**
     * Static, so helpers called from other test classes record into it too; end empties it after
     * each test.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();
    private boolean posted;

    /** The phone's address book as the host's contacts provider answers it: contacts 1 and 2, and 3 with no phone. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Rows are contact id, display name and number; contact 3 has no number, and the numbers
         * carry spaces and a +86 prefix, which the screen reduces to 13900000001 and 13900000002.
         */
        private static final String[][] ROWS = {{"1", "李四", "+86 139 0000 0001"}, {"2", "王五", "139 0000 0002"}, {"3", "赵六", null}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A query on Phone.CONTENT_URI asks for numbers; any other URI is a lookup of one
            // contact by its last path segment.
            boolean phones = uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            // The id column is named contact_id for phone rows and _id for contact rows; data1 is
            // the column Phone.NUMBER names.
            MatrixCursor cursor = new MatrixCursor(new String[]{phones ? "contact_id" : "_id", "display_name", "data1"});
            for (String[] row : ROWS) {
                // For phones, a row needs a number and must match the selection when one is given:
                // "contact_id=2" yields only row 2, and row 3 never appears. For a contact lookup,
                // .../contacts/3 yields row 3.
                if (phones ? row[2] != null && (selection == null || selection.equals("contact_id=" + row[0])) : uri.getLastPathSegment().equals(row[0])) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Posts JSON to the stand-in as that token's user; answers the body. */
    static String post(String token, String path, String json) throws Exception {
        // Runs synchronously on the calling thread and returns the body text, with the token in
        // the Token header and the path appended under api/.
        return new OkHttpClient().newCall(new Request.Builder().url("http://203.0.113.10/api/" + path).header("Token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    /**
     * A null key means no extra; otherwise value goes in as an int extra. setup takes the screen
     * through create, start and resume, and the controller is kept so end can destroy it.
     */
    static <T extends Activity> T start(Class<T> type, String key, int value) {
        Intent intent = new Intent();
        if (key != null) intent.putExtra(key, value);
        STARTED.add(Robolectric.buildActivity(type, intent).setup());
        return type.cast(STARTED.get(STARTED.size() - 1).get());
    }

    /** Destroys the screens a test started, so none stays on RxBus, and lets butterknife take taps again. */
    static void end() {
        // Lets pending main-looper work finish before the screens are torn down.
        idle();
        for (ActivityController<?> started : STARTED) started.pause().stop().destroy();
        STARTED.clear();
    }

    /** Taps until the screen opened is of that type with that extra. */
    static Intent tapUntil(Activity activity, int id, Class<?> type, String key, int value) throws Exception {
        // One-slot array, so the lambda can hand back the intent it last saw.
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> {
            // Each evaluation taps again and consumes the started intent, so an intent of the
            // wrong type or extra, such as contact_type 2 before a reload, is thrown away and the
            // tap repeated.
            tap(activity, id);
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null && next[0].getComponent().getClassName().equals(type.getName())
                    && next[0].getIntExtra(key, -1) == value;
        });
        return next[0];
    }

    /**
     * Consumes the next started intent and asserts its target class; it throws if nothing was
     * started.
     */
    static Intent next(Activity activity, Class<?> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Idles first: butterknife drops a tap made in the frame of the one before. */
    static void tap(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Answers the contact picker the pick icon opens with that contact. */
    private static void pick(Activity activity, int icon, String id) {
        // Expects the tap to start ACTION_PICK, then hands the screen a result whose data is the
        // Contacts URI ending in the id, which PhoneContacts matches by last path segment.
        tap(activity, icon);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id)));
    }

    private static ContactsActivity contacts(String phone, boolean granted, String key, int type) throws Exception {
        Backend.login(phone);
        // Registers PhoneContacts under the contacts authority, so the screen's queries reach
        // ROWS.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        String[] read = {Manifest.permission.READ_CONTACTS};
        // The permission is set before the screen starts, so the screen sees the grant or denial
        // from its first check.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(read);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(read);
        return start(ContactsActivity.class, key, type);
    }

    /**
     * Receives only while this instance is registered, which one test does around its contacts
     * save.
     */
    @Subscribe(code = 10002)
    public void dataChanged() {
        posted = true;
    }

    @After
    public void tearDown() {
        end();
    }

    @Test
    public void rowsOpenTheirScreensByTheFlagsAndReloadOn10002() throws Exception {
        String token = Backend.login("13600060001");
        post(token, "user/bank/sendSms", CARD);
        MyDataActivity activity = start(MyDataActivity.class, null, 0);
        // With a card bound, the identity row opens the read-only form (loaninfo_type 1); with no
        // contacts saved, the contacts row opens the editable form (contact_type 2).
        tapUntil(activity, R.id.ll_my_info_mine, LoanInfoActivity.class, "loaninfo_type", 1);
        tapUntil(activity, R.id.ll_contacts_info_mine, ContactsActivity.class, "contact_type", 2);
        post(token, "user/contact/save", CONTACT);
        // After the contacts are saved, posting 10002 makes the screen reload, and the contacts
        // row then opens type 1.
        RxBus.get().post(10002);
        tapUntil(activity, R.id.ll_contacts_info_mine, ContactsActivity.class, "contact_type", 1);
    }

    @Test
    public void code1000OpensLoginWithTheMessage() throws Exception {
        // No login: the screen's request carries no token, and it opens LoginActivity with the
        // toast checked below.
        Backend.start();
        MyDataActivity activity = start(MyDataActivity.class, null, 0);
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        next(activity, LoginActivity.class);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void identityType1IsReadOnlyAndFilledFromTheStandIn() throws Exception {
        post(Backend.login("13600060002"), "user/bank/sendSms", CARD);
        LoanInfoActivity activity = start(LoanInfoActivity.class, "loaninfo_type", 1);
        Backend.waitFor(() -> text(activity, R.id.et_name_loan_info).equals("张三"));
        assertEquals("11010519900307001X", text(activity, R.id.et_id_code_loan_info));
        assertEquals("身份信息", text(activity, R.id.tv_title_my_title));
        assertFalse(activity.findViewById(R.id.et_name_loan_info).isFocusable());
        // Type 1 fills the fields from the server, locks them and hides submit; tapping education
        // opens no picker.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_submit_loan_info).getVisibility());
        tap(activity, R.id.tv_education_loan_info);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void identityType2PicksTheDegreeAndSubmitMovesToContacts() {
        LoanInfoActivity activity = start(LoanInfoActivity.class, "loaninfo_type", 2);
        assertEquals("身份信息", text(activity, R.id.tv_title_my_title));
        assertEquals("保存", text(activity, R.id.tv_submit_loan_info));
        assertTrue(activity.findViewById(R.id.et_name_loan_info).isFocusable());
        tap(activity, R.id.tv_education_loan_info);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("博士", "硕士", "本科", "大专"), Arrays.asList(shadowOf(picker).getItems()));
        // Index 2 is the third item, 本科.
        shadowOf(picker).clickOnItem(2);
        assertEquals("本科", text(activity, R.id.tv_education_loan_info));
        tap(activity, R.id.tv_submit_loan_info);
        next(activity, ContactsActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactsType2PicksBothContactsSavesAndType1ShowsThem() throws Exception {
        ContactsActivity activity = contacts("13600060003", true, "contact_type", 2);
        RxBus.get().register(this);
        // Contact 3 has no number, so the name is filled and the phone left empty; picking contact
        // 1 next replaces both.
        pick(activity, R.id.iv_select_direct_info, "3");
        assertEquals("赵六", text(activity, R.id.tv_direct_name_contact));
        assertEquals("", text(activity, R.id.tv_direct_phone_contact));
        pick(activity, R.id.iv_select_direct_info, "1");
        pick(activity, R.id.iv_select_collateral_info, "2");
        assertEquals("李四", text(activity, R.id.tv_direct_name_contact));
        assertEquals("13900000001", text(activity, R.id.tv_direct_phone_contact));
        assertEquals("13900000002", text(activity, R.id.tv_collateral_phone_contact));
        assertEquals("保存", text(activity, R.id.tv_submit_contact));
        tap(activity, R.id.tv_submit_contact);
        // Both the 10002 post and finishing are needed before the saved data is read back.
        Backend.waitFor(() -> posted && activity.isFinishing());
        RxBus.get().unregister(this);
        // Type 1 reloads the saved contacts from the server and hides the pick icons and submit.
        ContactsActivity shown = start(ContactsActivity.class, "contact_type", 1);
        Backend.waitFor(() -> text(shown, R.id.tv_collateral_name_contact).equals("王五"));
        assertEquals("13900000001", text(shown, R.id.tv_direct_phone_contact));
        assertFalse(shown.findViewById(R.id.iv_select_direct_info).isShown() || shown.findViewById(R.id.tv_submit_contact).isShown());
    }

    @Test
    public void contactsType0ToastsMissingContactsThenSavesAndOpensTheCardThenThePayment() throws Exception {
        ContactsActivity activity = contacts("13600060004", true, null, 0);
        // With nothing picked, the direct contact is reported first.
        tap(activity, R.id.tv_submit_contact);
        assertEquals("请选择直系联系人", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.tv_direct_phone_contact)).setText("13900000001");
        tap(activity, R.id.tv_submit_contact);
        assertEquals("请选择旁系联系人", ShadowToast.getTextOfLatestToast());
        pick(activity, R.id.iv_select_direct_info, "1");
        pick(activity, R.id.iv_select_collateral_info, "2");
        tap(activity, R.id.tv_submit_contact);
        // Contacts in, no card yet: the stand-in's state 12 names the bank card screen.
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The bank card screen opens with contact_type 0, and the contacts screen finishes.
        assertEquals(0, next(activity, AddBankActivity.class).getIntExtra("contact_type", -1));
        assertTrue(activity.isFinishing());

        // The token the login saved in user_info, reused to bind a card for the same user.
        String token = activity.getSharedPreferences("user_info", 0).getString("accessToken", "");
        post(token, "user/bank/sendSms", CARD);
        ContactsActivity again = start(ContactsActivity.class, null, 0);
        pick(again, R.id.iv_select_direct_info, "1");
        pick(again, R.id.iv_select_collateral_info, "2");
        tap(again, R.id.tv_submit_contact);
        // With a card bound, the same save now opens PaymentActivity.
        Backend.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        // Pulls the digits after "orderId": from the direct response; a body containing
        // "orderId":42 gives "42", which must equal the payment_long extra.
        String order = post(token, "vest/index/direct", "{}").replaceAll(".*\"orderId\":(\\d+).*", "$1");
        assertEquals(Long.parseLong(order), next(again, PaymentActivity.class).getLongExtra("payment_long", 0));
    }

    @Test
    public void contactsDeniedPermissionOffersTheAppSettings() throws Exception {
        ContactsActivity activity = contacts("13600060005", false, "contact_type", 2);
        tap(activity, R.id.iv_select_direct_info);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answers the request as denied: -1 is PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_confirm);
        assertEquals("去设置", confirm.getText().toString());
        confirm.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app through a package URI whose scheme-specific part is
        // the package name.
        assertEquals(activity.getPackageName(), settings.getData().getSchemeSpecificPart());
    }
}
