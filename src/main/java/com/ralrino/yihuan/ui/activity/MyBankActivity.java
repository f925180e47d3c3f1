/*
 * Shows the signed-in user's bound bank card and lets the user add one or delete it. On startup,
 * and whenever bus event 10003 arrives, it reads the access token from the "user_info" preferences
 * and asks the presenter for card info. The presenter answers through showMyBankInfo, which
 * switches between the card panel and the add-card panel and records hasBankCard and cardId.
 * Deleting goes through a confirm dialog that sends cardId to requestCommon, and the presenter
 * answers through showCommon. Registration on RxBus in initData is paired with unregistration in
 * onDestroy.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.MyBankInfoBean;
import com.ralrino.yihuan.contract.MyBankInfoContract;
import com.ralrino.yihuan.presenter.MyBankPresenter;
import com.ralrino.yihuan.ui.view.ConfirmDialog;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.ralrino.yihuan.util.RequestBodyUtils;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.lovewhere.mybear.sdk.rxbus.RxBus;
import com.lovewhere.mybear.sdk.rxbus.Subscribe;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.util.TreeMap;

public class MyBankActivity extends BaseMVPCompatActivity<MyBankInfoContract.Presenter> implements MyBankInfoContract.View {
    @BindView(R.id.title_my_bank)
    MyTitleView titleMyBank;
    @BindView(R.id.iv_img_my_bank)
    ImageView ivImgMyBank;
    @BindView(R.id.tv_name_my_bank)
    TextView tvNameMyBank;
    @BindView(R.id.tv_type_my_bank)
    TextView tvTypeMyBank;
    @BindView(R.id.tv_detale_my_bank)
    TextView tvDetaleMyBank;
    @BindView(R.id.tv_id_my_bank)
    TextView tvIdMyBank;
    @BindView(R.id.ll_bank_info)
    LinearLayout mLlBankInfo;
    @BindView(R.id.ll_add_bank_info)
    LinearLayout mLlAddBankInfo;
    /**
     * True while a card is shown. showMyBankInfo and showCommon keep it in step with the two
     * panels, and onViewClicked uses it to refuse the change action.
     */
    private boolean hasBankCard;
    /**
     * Id of the first card from the last successful info response, sent by the delete
     * confirmation. It stays null until a card has loaded and is not cleared after a delete.
     */
    private String cardId ;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration must happen before any 10003 event can trigger rxBusEvent. onDestroy undoes
        // it.
        RxBus.get().register(this);
        // The request body carries no parameters. The token is passed to the presenter as a
        // separate argument, and an empty string is sent if none is stored.
        TreeMap<String, Object> parms = new TreeMap<>();
        SharedPreferences sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
        String token = sharedPreferences.getString("accessToken", "");
        mPresenter.requestMyBankInfo(token, RequestBodyUtils.buildRequestBody(parms));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();

        titleMyBank.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    // Reloads the bank card info when event 10003 is posted on the bus
    @Subscribe(code = 10003)
    public void rxBusEvent() {
        TreeMap<String, Object> parms = new TreeMap<>();
        SharedPreferences sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
        String token = sharedPreferences.getString("accessToken", "");
        mPresenter.requestMyBankInfo(token, RequestBodyUtils.buildRequestBody(parms));
    }

    @Override
    public void showMyBankInfo(MyBankInfoBean myBankInfoBean) {
        // Only status 200 with a non-null result shows a card, and only the first entry of the
        // result list is used. Status 200 with a null result shows the add-card panel instead.
        if (myBankInfoBean.getStatus() == 200) {
            if (myBankInfoBean.getResult() != null){
                mLlBankInfo.setVisibility(View.VISIBLE);
                mLlAddBankInfo.setVisibility(View.GONE);
                hasBankCard =true;
                cardId = myBankInfoBean.getResult().get(0).getCardId();
                String cardNo = myBankInfoBean.getResult().get(0).getBankCardNo();

                    // Show only the first five and last four digits of the card number
                    String maskedCardNo = cardNo.substring(0, 5)+" **** *** **** "+cardNo.substring(cardNo.length() - 4, cardNo.length());
                    // For example, 1234567890123456 becomes "12345 **** *** **** 3456".
                    tvIdMyBank.setText(maskedCardNo);

                tvNameMyBank.setText( myBankInfoBean.getResult().get(0).getBankName());
            }else {
                hasBankCard =false;
                mLlBankInfo.setVisibility(View.GONE);
                mLlAddBankInfo.setVisibility(View.VISIBLE);
            }
        }else if (myBankInfoBean.getCode().equals("1000")){
            startActivity(LoginActivity.class);
            ToastUtils.showToast(myBankInfoBean.getMessage());
        } else {
            ToastUtils.showToast(myBankInfoBean.getMessage());
        }
    }

    @Override
    public void showCommon(CommonBean commonBean) {
        // Handles the answer to the delete request. On success it clears hasBankCard and swaps to
        // the add-card panel without reloading; on failure it shows the server message.
        if (commonBean.getStatus() == 200){
            hasBankCard =false;
            ToastUtils.showToast("解绑成功");
            mLlBankInfo.setVisibility(View.GONE);
            mLlAddBankInfo.setVisibility(View.VISIBLE);
        }else {
            ToastUtils.showToast(commonBean.getMessage());
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return MyBankPresenter.create();
    }

    /**
     * Both the add panel and the change button open AddBankActivity with contact_type 1, but the
     * change button refuses while a card is bound. The delete-text view opens the confirmation
     * dialog.
     */
    @OnClick({R.id.ll_add_bank_info, R.id.tv_change_bank_my_bank,R.id.tv_detale_my_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_bank_info:
                Bundle bundle = new Bundle();
                bundle.putInt("contact_type", 1);
                startActivity(AddBankActivity.class, bundle);
                break;
            case R.id.tv_change_bank_my_bank:
                if (hasBankCard){
                    ToastUtils.showToast("请先删除银行卡");
                }else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("contact_type", 1);
                    startActivity(AddBankActivity.class, bundle2);
                }
                break;
            case R.id.tv_detale_my_bank:
                showDeleteDialog();
                break;
        }
    }

    /**
     * The dialog is shown before its title, message and listener are set. Confirm sends the
     * current cardId with the stored token and then dismisses; cancel only dismisses.
     */
    private void showDeleteDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.show();
        confirmDialog.setTitle("删除");
        confirmDialog.setMessage("删除银行卡?");
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                TreeMap<String, Object> parms = new TreeMap<>();
                parms.put("cardId", cardId);
                SharedPreferences sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
                String token = sharedPreferences.getString("accessToken", "");
                mPresenter.requestCommon(token, RequestBodyUtils.buildRequestBody(parms));
                confirmDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void showLoadFailed() {
    }
}
