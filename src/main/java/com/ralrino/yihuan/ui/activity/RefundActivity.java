/*
 * Collects six refund photos for an order, one per image slot, and submits their server URLs for
 * review. Tapping a slot records it and opens the gallery. The picked image's file is then
 * uploaded as multipart, and showCommon stores the returned URL and shows it in that slot. The
 * submit tap refuses to send until all six URLs are set. It then posts orderId with a list of
 * index and URL pairs, and showCommonResult closes the screen on status 200.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.contract.CommonContract;
import com.ralrino.yihuan.presenter.CommonRequestPresenter;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.ralrino.yihuan.util.RequestBodyUtils;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RefundActivity extends BaseMVPCompatActivity<CommonContract.Presenter> implements CommonContract.View {
    @BindView(R.id.title_refund)
    MyTitleView titleRefund;
    @BindView(R.id.iv_refund_1)
    ImageView iv_refund_1;
    @BindView(R.id.iv_refund_2)
    ImageView iv_refund_2;
    @BindView(R.id.iv_refund_3)
    ImageView iv_refund_3;
    @BindView(R.id.iv_refund_4)
    ImageView iv_refund_4;
    @BindView(R.id.iv_refund_5)
    ImageView iv_refund_5;
    @BindView(R.id.iv_refund_6)
    ImageView iv_refund_6;

    //从相册选图的请求码
    private static final int REQUEST_CODE_PICK_IMAGE = 1;

    /**
     * Each field holds the server URL for one slot and stays null until that slot's upload reply
     * arrives. Submission needs all six to be non-empty.
     */
    private String picUrl1;
    private String picUrl2;
    private String picUrl3;
    private String picUrl4;
    private String picUrl5;
    private String picUrl6;

    /**
     * Read from the "order" extra in initView. It stays null when the intent has no extras, and is
     * then put into the request as null.
     */
    private String orderId;

    /**
     * The slot (1 to 6) that the gallery was opened for. It is set before the gallery opens and
     * copied to uploadSlot when the picked image is sent.
     */
    private int selectedSlot = 1;
    /** The slot that the upload under way fills when its response arrives. */
    private int uploadSlot = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();

        titleRefund.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            orderId = bundle.getString("order");
        }
    }

    @Override
    public void showCommon(CommonBean bean) {

        // The response carries no slot number, so the URL goes to the slot the upload was sent for.
        switch(uploadSlot){
            case 1:
                // A null or empty result leaves this slot counted as missing by the submit check.
                picUrl1 = bean.getResult();
                Glide.with(mContext)
                        .load(picUrl1)
                        .into(iv_refund_1);
                break;
            case 2:
                picUrl2 = bean.getResult();
                Glide.with(mContext)
                        .load(picUrl2)
                        .into(iv_refund_2);
                break;
            case 3:
                picUrl3 = bean.getResult();
                Glide.with(mContext)
                        .load(picUrl3)
                        .into(iv_refund_3);
                break;
            case 4:
                picUrl4 = bean.getResult();
                Glide.with(mContext)
                        .load(picUrl4)
                        .into(iv_refund_4);
                break;
            case 5:
                picUrl5 = bean.getResult();
                Glide.with(mContext)
                        .load(picUrl5)
                        .into(iv_refund_5);
                break;
            case 6:
                picUrl6 = bean.getResult();
                Glide.with(mContext)
                        .load(picUrl6)
                        .into(iv_refund_6);
                break;
            default:
                break;
        }

    }

    @Override
    public void showCommonResult(CommonBean bean) {
        // On 200 the screen closes. Any other status keeps it open and shows the server message,
        // so the user can submit again.
        if (bean.getStatus() == 200){
            ToastUtils.showToast("提交审核成功,请耐心等待");
            finish();
        }else {
            ToastUtils.showToast(bean.getMessage());
        }
    }

    @Override
    public void dismissLoading() {
        ToastUtils.showToast(R.string.error_info);
    }

    @Override
    public BasePresenter initPresenter() {
        return CommonRequestPresenter.newInstance();
    }


    @OnClick({R.id.iv_refund_1, R.id.iv_refund_2, R.id.iv_refund_3, R.id.iv_refund_4, R.id.iv_refund_5, R.id.iv_refund_6, R.id.tv_updata_refund_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_updata_refund_image:
                // All six slots must hold a URL. For example, five finished uploads and one still
                // pending still block submission.
                if (TextUtils.isEmpty(picUrl1) || TextUtils.isEmpty(picUrl2) || TextUtils.isEmpty(picUrl3) || TextUtils.isEmpty(picUrl4) || TextUtils.isEmpty(picUrl5) || TextUtils.isEmpty(picUrl6)){
                    ToastUtils.showToast("请上传6张图片");
                    return;
                }

                SharedPreferences preferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);

                String accessToken = preferences.getString("accessToken", "");

                // Values are Object because picList is a list, not a string. The TreeMap orders
                // orderId before picList.
                Map<String, Object> params = new TreeMap<>();
                List<TreeMap<String, String>> list = new ArrayList<>();
                // Indexes in the request start at 1: i = 0 gives index "1" with picUrl1, through i
                // = 5, which gives "6" with picUrl6.
                for (int i = 0; i < 6; i++) {
                    TreeMap<String, String> params2 = new TreeMap<>();
                    params2.put("index", "" + (i + 1));
                    params2.put("picUrl", getPicUrl(i));
                    list.add(params2);
                }
                params.put("orderId",orderId);
                params.put("picList",list);

                mPresenter.requestCommon(accessToken, RequestBodyUtils.buildRequestBody(params));
                break;
            case R.id.iv_refund_1:
                // Each slot case records its number before opening the gallery, because
                // onActivityResult learns the slot only through this field.
                selectedSlot = 1;
                openGallery();
                break;
            case R.id.iv_refund_2:
                selectedSlot = 2;
                openGallery();
                break;
            case R.id.iv_refund_3:
                selectedSlot = 3;
                openGallery();
                break;
            case R.id.iv_refund_4:
                selectedSlot = 4;
                openGallery();
                break;
            case R.id.iv_refund_5:
                selectedSlot = 5;
                openGallery();
                break;
            case R.id.iv_refund_6:
                selectedSlot = 6;
                openGallery();
                break;
        }
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // ACTION_PICK on the external images table lets the user choose one image and returns its
        // content URI.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //在相册里面选择好相片之后调回到现在的这个activity中
        switch (requestCode) {
            // A cancelled pick normally returns null data, which the check below skips.
            case REQUEST_CODE_PICK_IMAGE:
                if (data != null) {
                    File imgFile = resolveFile(data.getData(), this);
                    // Nothing is uploaded when the URI cannot be turned into an existing file, so
                    // the slot keeps its previous image.
                    if (imgFile != null && imgFile.exists()) {
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
                        //后台接收图片流的参数名为"file"
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", imgFile.getName(), fileBody);
                        SharedPreferences preferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);
                        String accessToken = preferences.getString("accessToken", "");
                        // The slot is copied only when an upload starts. Tapping another slot and
                        // backing out of the gallery therefore does not redirect this reply.
                        uploadSlot = selectedSlot;
                        mPresenter.requestUploadCommon(accessToken, part);
                    }
                }
                break;
            default:
                break;
        }
        // Every result, including unrelated request codes, is passed on to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps a 0-based loop index to its slot URL, so 0 gives picUrl1 and 5 gives picUrl6. Any other
     * index returns picUrl1.
     */
    private String getPicUrl(int index){
        switch (index){
            case 0:
                return picUrl1;
            case 1:
                return picUrl2;
            case 2:
                return picUrl3;
            case 3:
                return picUrl4;
            case 4:
                return picUrl5;
            case 5:
                return picUrl6;
            default:
                return picUrl1;
        }
    }

    /**
     * Turns a picked URI into a local File. Content URIs are looked up through the media store,
     * file URIs use their path directly, and any other scheme gives null.
     */
    public File resolveFile(Uri uri, Context cxt) {
        if (uri == null)
            return null;
        File file = null;
        final String scheme = uri.getScheme();
        switch (scheme) {
            case "content":
                file = queryDataPath(uri, cxt);
                break;
            case "file":
                file = new File(uri.getPath());
                break;
        }
        return file;
    }

    /**
     * 选择完图片后，根据uri查询图片路径
     */
    private File queryDataPath(Uri uri, Context cxt) {
        // The DATA column holds a filesystem path. Only the first row is read; a cursor with no
        // row or no such column yields no path.
        final String[] proj = {MediaStore.Images.Media.DATA};
        if (uri == null)
            return null;
        File file = null;
        Cursor cursor = cxt.getContentResolver().query(uri, proj, null, null, null);
        if (null != cursor) {
            int column = cursor.getColumnIndex(proj[0]);
            final String path = cursor.moveToFirst() && column != -1 ? cursor.getString(column) : null;
            // The cursor is closed before the path is used, since only the string is kept.
            cursor.close();
            if (!TextUtils.isEmpty(path)) {
                file = new File(path);
            }
        }
        return file;
    }
}
