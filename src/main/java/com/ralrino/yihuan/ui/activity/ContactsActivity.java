package com.ralrino.yihuan.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.ContactsBean;
import com.ralrino.yihuan.bean.ContactsInfoBean;
import com.ralrino.yihuan.bean.HomeMainNextBean;
import com.ralrino.yihuan.contract.ContactsContract2;
import com.ralrino.yihuan.presenter.ContactsPresenter;
import com.ralrino.yihuan.ui.view.ConfirmDialog;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.ralrino.yihuan.util.RequestBodyUtils;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.lovewhere.mybear.sdk.rxbus.RxBus;
import com.lovewhere.mybear.sdk.utils.AppUtils;
import com.lovewhere.mybear.sdk.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 通讯录信息
 */
public class ContactsActivity extends BaseMVPCompatActivity<ContactsContract2.Presenter> implements ContactsContract2.View {

    @BindView(R.id.title_contact)
    MyTitleView titleContact;
    @BindView(R.id.tv_direct_name_contact)
    EditText tvDirectNameContact;
    @BindView(R.id.tv_direct_phone_contact)
    EditText tvDirectPhoneContact;
    @BindView(R.id.tv_collateral_name_contact)
    EditText tvCollateralNameContact;
    @BindView(R.id.tv_collateral_phone_contact)
    EditText tvCollateralPhoneContact;
    @BindView(R.id.rl_top_tip_contact)
    RelativeLayout rlTopTipContact;
    @BindView(R.id.tv_submit_contact)
    TextView tvSubmitContact;
    @BindView(R.id.iv_select_direct_info)
    ImageView mIvSelectDirectInfo;
    @BindView(R.id.iv_select_collateral_info)
    ImageView mIvSelectCollateralInfo;
    private int contactType = 0; // 通讯录信息类型：0.通讯录信息;1.联系人信息查看;2.联系人信息编辑

    private List<ContactsBean> contacts = new ArrayList<>();
    private int pickTarget = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            contactType = bundle.getInt("contact_type");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).statusBarColor(R.color.colorPrimary).init();
        titleContact.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactsActivity.this.finish();
            }
        });
        if (contactType == 1) { // 查看联系人信息
            titleContact.setTitleValue("联系人信息");
            rlTopTipContact.setVisibility(View.GONE);
            tvSubmitContact.setVisibility(View.GONE);
            mIvSelectDirectInfo.setVisibility(View.GONE);
            mIvSelectCollateralInfo.setVisibility(View.GONE);
            tvDirectNameContact.setOnClickListener(null);
            tvDirectNameContact.setClickable(false);
            tvDirectPhoneContact.setOnClickListener(null);
            tvDirectPhoneContact.setClickable(false);
            tvCollateralNameContact.setOnClickListener(null);
            tvCollateralNameContact.setClickable(false);
            tvCollateralPhoneContact.setOnClickListener(null);
            tvCollateralPhoneContact.setClickable(false);
            TreeMap<String, String> paramsMap = new TreeMap<>();
            String accessToken = getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accessToken", "");
            mPresenter.requestContactsInfo(accessToken, RequestBodyUtils.buildRequestBody(paramsMap));
        } else if (contactType == 2) { // 编辑联系人信息
            titleContact.setTitleValue("联系人信息");
            rlTopTipContact.setVisibility(View.GONE);
            tvSubmitContact.setText("保存");
        }
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showCommon(CommonBean responseBody) {
        Log.d("sendContactinfo", "3333333");
        if (responseBody.getStatus() == 200) { // 成功
            if (contactType == 2) { // 编辑联系人信息
                RxBus.get().post(10002);
                finish();
            } else {
                TreeMap<String, String> paramsMap = new TreeMap<>();
                String accessToken = getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accessToken", "");
                mPresenter.requestHomeMainNext(accessToken, RequestBodyUtils.buildRequestBody(paramsMap));
            }
        } else {
            ToastUtils.showToast(responseBody.getMessage());
        }
    }

    @Override
    public void showHomeMainNext(HomeMainNextBean responseBody) {
        if (responseBody.getStatus() == 200 && responseBody.getResult() != null) { // 成功
            navigateByState(responseBody.getResult().getState(), responseBody.getResult().getOrderId());
        } else if (responseBody.getCode().equals("1000")) {
            startNewActivity(LoginActivity.class);
            ToastUtils.showToast(responseBody.getMessage());
        } else {
            ToastUtils.showToast(responseBody.getMessage());
        }
    }

    @Override
    public void showContactsInfo(ContactsInfoBean responseBody) {
        if (responseBody.getStatus() == 200 && responseBody.getResult() != null) {
            tvDirectNameContact.setText(responseBody.getResult().getDirectContactName());
            tvDirectPhoneContact.setText(responseBody.getResult().getDirectContactPhone());
            tvCollateralNameContact.setText(responseBody.getResult().getCollateralContactName());
            tvCollateralPhoneContact.setText(responseBody.getResult().getCollateralContactPhone());
        } else {
            ToastUtils.showToast(responseBody.getMessage());
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return ContactsPresenter.create();
    }

    @OnClick({R.id.tv_submit_contact, R.id.iv_select_direct_info, R.id.iv_select_collateral_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_contact:
                pickTarget = 2;
                requestContactPermission();
                break;
            case R.id.iv_select_direct_info: //直系联系人
                pickTarget = 0;
                requestContactPermission();
                break;
            case R.id.iv_select_collateral_info: //旁系联系人
                pickTarget = 1;
                requestContactPermission();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 直系联系人
            case 0:
                if (data == null) {
                    return;
                }
                String[] direct_info = parseContactUri(data.getData());
                tvDirectNameContact.setText(direct_info[0] + "");
                String phoneNumber = direct_info[1].replace(" ", "");
                if (phoneNumber.indexOf("+86") != -1) {
                    tvDirectPhoneContact.setText(phoneNumber.replace("+86", ""));
                } else {
                    tvDirectPhoneContact.setText(phoneNumber);
                }
                break;
            // 旁系联系人
            case 1:
                if (data == null) {
                    return;
                }
                String[] collateral_info = parseContactUri(data.getData());
                tvCollateralNameContact.setText(collateral_info[0] + "");
                String phoneNumber2 = collateral_info[1].replace(" ", "");
                if (phoneNumber2.indexOf("+86") != -1) {
                    tvCollateralPhoneContact.setText(phoneNumber2.replace("+86", ""));
                } else {
                    tvCollateralPhoneContact.setText(phoneNumber2);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 检查联系人权限
     */
    private void requestContactPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(new String[]{Manifest.permission.READ_CONTACTS})
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isGranted) {
                        if (!isGranted) {
                            ConfirmDialog dialog = new ConfirmDialog(ContactsActivity.this);
                            dialog.show();
                            dialog.setConfirmText("去设置");
                            dialog.setMessage("示例商城在使用过程中需要获得您的通讯录授权，请前往设置。");
                            dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onCancel() {
                                    dialog.dismiss();

                                }

                                @Override
                                public void onConfirm() {
                                    dialog.dismiss();
                                    AppUtils.openAppSettings(ContactsActivity.this);
                                }
                            });
                        } else {
                            pickContact();
                        }
                    }
                });
    }

    /**
     * 解析联系人
     */
    private String[] parseContactUri(Uri uri) {
        String[] data = new String[2];
        ContentResolver resolver = getContentResolver();

        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();

            //获取联系人的姓名
            data[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

            // 获取联系人的ID号
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            //根据ID号的相应联系人的电话号码
            Cursor phones = resolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                    null, null);

            //获取联系人手机号，没有号码时为空
            data[1] = "";
            if (phones != null && phones.moveToFirst()) {
                data[1] = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }

            //关闭资源
            phones.close();
            cursor.close();
            return data;
        }
        return null;
    }

    /**
     * 获取手机通讯录里面的联系人
     */
    private List<ContactsBean> loadPhoneContacts(Context context) {
        //联系人
        List<ContactsBean> contactDatas = new ArrayList<>();

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "sort_key");

        if (cursor != null) {
            ContactsBean data;
            while (cursor.moveToNext()) {
                data = new ContactsBean();
                String contactPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                if (TextUtils.isEmpty(contactPhone)) {
                    continue;
                }
                String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                data.setUserName(contactName);
                data.setUserPhone(contactPhone);

                contactDatas.add(data);
            }
            cursor.close();
        }
        return contactDatas;
    }

    /**
     * 读取手机通讯录
     */
    private void pickContact() {
        if (contacts.size() == 0) contacts = loadPhoneContacts(ContactsActivity.this);
        if (contacts.size() == 0) {
            showNoContactDialog();
        } else {
            switch (pickTarget) {
                case 0:
                    Intent pickIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(pickIntent, 0);
                    break;
                case 1:
                    Intent pickIntent1 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(pickIntent1, 1);
                    break;
                case 2:
                    String direct_name = tvDirectNameContact.getText().toString().trim();
                    String direct_phone = tvDirectPhoneContact.getText().toString().trim();
                    String collateral_name = tvCollateralNameContact.getText().toString().trim();
                    String collateral_phone = tvCollateralPhoneContact.getText().toString().trim();
                    if (TextUtils.isEmpty(direct_name) && TextUtils.isEmpty(direct_phone)) {
                        ToastUtils.showToast("请选择直系联系人");
                    } else if (TextUtils.isEmpty(collateral_name) && TextUtils.isEmpty(collateral_phone)) {
                        ToastUtils.showToast("请选择旁系联系人");
                    } else {
                        TreeMap<String, String> paramsMap = new TreeMap<>();
                        paramsMap.put("directContactName", direct_name);
                        paramsMap.put("directContactPhone", direct_phone);
                        paramsMap.put("collateralContactName", collateral_name);
                        paramsMap.put("collateralContactPhone", collateral_phone);
                        String accessToken = getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accessToken", "");
                        Log.d("sendContactinfo", "1111111111");
                        mPresenter.requestCommon(accessToken, RequestBodyUtils.buildRequestBody(paramsMap));
                    }
                    break;
            }
        }
    }

    /**
     * 无通讯录提醒
     */
    private void showNoContactDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.show();
        dialog.hideCancelButton();
        dialog.setMessage("您的通讯录暂无联系人。");
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 根据状态码跳转到指定的页面
     *
     * @param state   状态码
     * @param orderId 订单号
     */
    private void navigateByState(int state, long orderId) {
        Log.d("NextActivity", "----" + state);
        Bundle bundle = new Bundle();
        switch (state) {
            case 1:
                startNewActivity(MyOrderActivity.class);
                break;
            case 10:
                bundle.putInt("loaninfo_type", 0);
                startNewActivity(LoanInfoActivity.class, bundle);
                break;
            case 11:
                bundle.putInt("contact_type", 0);
                startNewActivity(ContactsActivity.class, bundle);
                break;
            case 12:
                bundle.putInt("contact_type", 0);
                startNewActivity(AddBankActivity.class, bundle);
                break;
            case 13:
            case 14:
            case 15:
                break;
            case 20:
            case 23:
                startNewActivity(LoanActivity.class);
                break;
            case 21:
                bundle.putLong("payment_long", orderId);
                startNewActivity(PaymentActivity.class, bundle);
                break;
            case 22:
                bundle.putLong("waiting_long", orderId);
                startNewActivity(WaitingActivity.class, bundle);
                break;
            case 24:
                bundle.putLong("payment_order", orderId);
                startNewActivity(LoanActivity.class, bundle);
                break;
            case 25:
            case 26:
            case 27:
                break;
            default:
                bundle.putInt("loaninfo_type", 0);
                startNewActivity(LoanInfoActivity.class, bundle);
                break;
        }
        finish();
    }
}
