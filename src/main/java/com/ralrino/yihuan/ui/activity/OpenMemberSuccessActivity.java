/*
 * Runs one button whose action depends on values stored in the "user_info" preferences. An empty
 * "ProjectUrl" closes the screen with a success toast. Otherwise profitType 0 shows the stored
 * code in a dialog that can copy it, and any other profitType opens the URL in an outside viewer
 * through ACTION_VIEW. The dialog is built in showCodeDialog each time the button takes that
 * branch.
 */
package com.ralrino.yihuan.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.lovewhere.mybear.sdk.base.activity.BaseCompatActivity;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

public class OpenMemberSuccessActivity extends BaseCompatActivity {
    private String orderId;
    @BindView(R.id.title_open_success)
    MyTitleView titleOpenSuccess;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_member_success;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        titleOpenSuccess.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            orderId = bundle.getString("order");
        }
    }

    @OnClick({R.id.tv_submit_open_member_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_open_member_success:
                // Missing keys fall back to "" for strings and 0 for ints. So a stored URL without
                // any profitType takes the code-dialog branch.
                SharedPreferences sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
                String projectUrl = sharedPreferences.getString("ProjectUrl", "");
                int projectId = sharedPreferences.getInt("ProjectId",0);
                int profitType = sharedPreferences.getInt("profitType",0);
                Bundle bundle = new Bundle();
                // An empty or missing URL skips both the code and the link.
                if (TextUtils.isEmpty(projectUrl)){
                    finish();
                    ToastUtils.showToast("开通成功");
                }else{
                    if(profitType==0){
                        String code = sharedPreferences.getString("ProjectCode", "");
                        String codeName = sharedPreferences.getString("ProjectName", "");
                        // A stored code of "-1" shows the out-of-stock toast instead of the
                        // dialog.
                        if(code.equals("-1")){
                            ToastUtils.showToast("该权益库存不足，请等待补货！");
                        }else {
                            showCodeDialog(code, codeName);
                        }
                    }else{
                        Uri uri = Uri.parse(projectUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        // resolveActivity returns null when no installed app can handle the URI.
                        // In that case nothing happens, instead of startActivity throwing.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                }
                break;

        }
    }


    /**
     * Inflates the dialog layout without a parent and shows it straight away through the builder.
     * Touches outside do not dismiss it; the close button and the copy button do.
     */
    private void showCodeDialog(String code, String codeName) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_code, null);
        final Dialog dialog = new AlertDialog.Builder(this)
                .setView(view).show();
        dialog.setCanceledOnTouchOutside(false);
        // The transparent window background lets the inflated layout's own background show in
        // place of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //初始化控件
        final TextView tv_code_num = view.findViewById(R.id.tv_show_code_num);
        final TextView tv_code_name = view.findViewById(R.id.tv_show_code_name);
        view.findViewById(R.id.shiming_close_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_liji_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Copying happens after dismiss. The code is put on the system clipboard as plain
                // text with the label "copy", then a toast confirms it.
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
//将文本内容放到系统剪贴板里。
                myClipboard.setPrimaryClip(ClipData.newPlainText("copy", code));
                ToastUtils.showToast("复制成功");
            }
        });
        // The texts are filled after show(); the views update in place because the dialog already
        // holds this layout.
        tv_code_num.setText(code);
        tv_code_name.setText(codeName);

    }
}
