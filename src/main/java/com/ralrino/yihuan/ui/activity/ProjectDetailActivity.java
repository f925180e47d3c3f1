/*
 * Shows one benefit project passed in as a serialized "detailBean" extra: a banner image, an HTML
 * detail page in a WebView and a submit button. On load it stores the project's exchange URL, id
 * and type in the "user_info" preferences. For type 0 it also asks the presenter for an exchange
 * code, and showDuiHuanMa saves the reply there. Submitting opens the exchange URL in another app
 * when the stored "OpenSuccess" flag is true. Otherwise it shows a dialog that leads to the loan
 * info screen.
 */
package com.ralrino.yihuan.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.DuiHUnanMaBean;
import com.ralrino.yihuan.bean.projectjsonBean;
import com.ralrino.yihuan.contract.DuiHuanMaContract;
import com.ralrino.yihuan.presenter.ExchangeCodePresenter;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.ralrino.yihuan.util.RequestBodyUtils;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;

import java.util.Map;
import java.util.TreeMap;

public class ProjectDetailActivity extends BaseMVPCompatActivity<DuiHuanMaContract.Presenter> implements DuiHuanMaContract.View {
    /**
     * Set once in initData from the intent and read again when the submit button is tapped.
     */
    private projectjsonBean.ObjBean project;

    @BindView(R.id.title_detail)
    MyTitleView titleDetail;
    @BindView(R.id.iv_banner_detail)
    ImageView iv_bannerDetail;
    @BindView(R.id.wv_quanyi)
    WebView wvQuanyi;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_project_detail;
    }

    @Override
    protected void initData()
    {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // The extra must be a projectjsonBean.ObjBean, or the cast throws ClassCastException.
        project = (projectjsonBean.ObjBean)bundle.getSerializable("detailBean");

        Glide.with(mContext)
                .load(project.getProfitBanner())
                .into(iv_bannerDetail);
        // The detail text is an HTML fragment. Wrapping it adds a viewport tag and an image width
        // rule so pictures scale down to the screen width.
        String html = wrapHtml(project.getProfitDetail());
        // With a null base URL, relative links in the fragment resolve against about:blank.
        wvQuanyi.loadDataWithBaseURL(null,html,"text/html","utf-8",null);

        SharedPreferences preferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("ProjectUrl", project.getExchangeUrl());
        editor.putInt("ProjectId",project.getId());
        editor.putInt("profitType",project.getProfitType());
        // commit writes synchronously, so these values are stored before the exchange-code request
        // below is sent.
        editor.commit();

        // Only type 0 requests a code. For other types, whatever ProjectCode is already stored
        // stays as it was.
        if (project.getProfitType() == 0)
        {
            Map<String, String> params = new TreeMap<>();

            String accessToken = preferences.getString("accessToken", "");

            params.put("profitId", project.getId() + "");
            mPresenter.requestDuiHuanMa(accessToken, RequestBodyUtils.buildRequestBody(params));
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();

        titleDetail.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
    }

    /**
     * For example, the body "<p>x</p>" becomes a full document with that fragment inside the body
     * tag. The img rule caps every image at 100% of the view's width.
     */
    private String wrapHtml(String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>" + body + "</body></html>";
    }


    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDuiHuanMa(DuiHUnanMaBean bean) {
        // Status 200 with a non-empty code stores the code and the name, and status 500 stores
        // "-1" as the code. Any other status, or 200 with an empty code, leaves the stored values
        // unchanged.
        if (bean.getStatus() == 200){
            if (!TextUtils.isEmpty(bean.getResult().getCode())){
                SharedPreferences preferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("ProjectCode", bean.getResult().getCode());
                editor.putString("ProjectName",bean.getResult().getProfitName());
                editor.commit();
            }
        }
        else if(bean.getStatus() == 500){
            SharedPreferences preferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("ProjectCode", "-1");
            editor.commit();
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return ExchangeCodePresenter.create();
    }

    @OnClick(R.id.tv_submit_order)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_order:
                SharedPreferences preferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);

                // Defaults to false when the flag was never written, which leads to the
                // verification dialog.
                boolean isOpen = preferences.getBoolean("OpenSuccess", false);

                if (isOpen) {//打开链接
                    String url = project.getExchangeUrl();
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The viewer starts only when some installed app can handle the URL; otherwise
                    // the tap does nothing.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }else {
                    //弹出未实名认证的dialog
                    showVerifyDialog();
                }
        }
    }

    /**
     * Builds the dialog from a custom layout. show() returns the dialog, which both buttons then
     * dismiss.
     */
    private void showVerifyDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hint_shiming,null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final Dialog dialog = builder.show();
        // Taps outside do not close the dialog, so the user has to press one of its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        view.findViewById(R.id.shiming_close).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_liji_renzheng).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismisses first, then opens the loan info screen and closes this one, so the
                // dialog does not outlive its window.
                startActivity(LoanInfoActivity.class);
                finish();
            }
        });
    }
}
