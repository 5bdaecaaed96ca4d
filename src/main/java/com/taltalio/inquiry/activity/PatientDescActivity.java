/*
 * Collects a patient's consultation request for a chosen doctor and submits it as an order.
 * onCreate reads the doctor, consult type and optional schedule from the launching Intent, wires
 * the views, then loads the current patient and, when a resource flag is set, symptom tags. Photos
 * picked from the album go into mUploadFiles, are laid out in a grid and uploaded in the
 * background; the submit button stays disabled until every upload has succeeded or failed and the
 * protocol box is checked. Submitting paid image or video consults first checks the user's credit
 * status, then every path ends in submitSymptom, which posts the form and routes to payment, a
 * chat or a toast by the returned status.
 */
package com.taltalio.inquiry.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.taltalio.bottomselectdialog2.BottomSelectTipDialog;
import com.taltalio.inquiry.R;
import com.taltalio.inquiry.adapter.CommonRecycleViewAdapter;
import com.taltalio.inquiry.adapter.RelationAdapter;
import com.taltalio.inquiry.adapter.ZzTagAdapter;
import com.taltalio.inquiry.bean.Doctor;
import com.taltalio.inquiry.bean.History;
import com.taltalio.inquiry.bean.Relation;
import com.taltalio.inquiry.bean.Schedule;
import com.taltalio.inquiry.bean.UploadFiles;
import com.taltalio.inquiry.bean.UserPatient;
import com.taltalio.inquiry.bean.XBaseResponse;
import com.taltalio.inquiry.bean.ZzTagEntity;
import com.taltalio.inquiry.constant.UrlConstant;
import com.taltalio.inquiry.dialog.CommonTwoBtnDialog;
import com.taltalio.inquiry.net.Callback;
import com.taltalio.inquiry.net.NetRequest;
import com.taltalio.inquiry.outer.DoctorTask;
import com.taltalio.inquiry.outer.PatientTask;
import com.taltalio.inquiry.task.BaseActivity;
import com.taltalio.inquiry.uikit.business.session.emoji.EmojiFilter;
import com.taltalio.inquiry.uikit.impl.NimUIKitImpl;
import com.taltalio.inquiry.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.taltalio.inquiry.utils.CreditInfo;
import com.taltalio.inquiry.utils.DensityUtil;
import com.taltalio.inquiry.utils.ImageUpdate;
import com.taltalio.inquiry.utils.InquiryLogs;
import com.taltalio.inquiry.utils.OpenCreditUrl;
import com.taltalio.inquiry.utils.PatientDesc;
import com.taltalio.inquiry.utils.StringUtil;
import com.taltalio.inquiry.utils.TitleMiddlerViewUtil;
import com.taltalio.inquiry.utils.UserHelper;
import com.taltalio.inquiry.weight.GlideEngine;
import com.taltalio.inquiry.weight.ProgressImageView;
import com.taltalio.inquiry.weight.ToastUtils;
import com.taltalio.inquiry.weight.commonTitle.CommonTitleBarManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import c.a.a.a.ParamUtil;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PatientDescActivity extends BaseActivity {

    /**
     * Request code for the photo chooser; onActivityResult matches it to add the picked files and
     * start uploading them.
     */
    private static final int REQUEST_CODE_CHOOSE = 101;
    /**
     * Request code for the consultation history list; its result fills the description and images
     * from a past record.
     */
    private static final int REQUEST_CODE_HISYORY = 102;

    /**
     * Consult type code taken from the launching Intent; "03" and "04" get the protocol-gated
     * submit flow and optional description, "01"/"03" are priced as image, "02"/"04" as video, and
     * anything else as telephone.
     */
    String mConsultType;
    /**
     * Doctor passed in the Intent; supplies department, hospital, staff and price fields for the
     * tag query and the submitted order.
     */
    Doctor mDoctorDetail;

    /**
     * 更换就诊人
     */
    TextView mTvName;
    /**
     * 添加图片
     */
    GridLayout mGlImages;
    /**
     * 问诊记录
     */
    TextView mTvHistory;
    /**
     * 问题描述
     */
    EditText mEtDesc;
    /**
     * 问题标签
     */
    RecyclerView rvZzTag;
    /**
     * Created only in initZzRvAndData, so it stays null when the tag feature flag is off.
     */
    ZzTagAdapter zzTagAdapter;
    /**
     * Backing list handed to the tag adapter; click handling reads and toggles entries here by
     * adapter position.
     */
    private List<ZzTagEntity> zzTagEntityList;
    /**
     * 问题描述字数显示
     */
    TextView mTvDescNum;
    /**
     * 提交
     */
    Button mSubmit;
    /**
     * 问题描述（二次编辑）
     */
    TextView mTvDesc;
    /**
     * 勾选协议checkbox
     */
    CheckBox cbProtocol;
    /**
     * 注意事项
     */
    TextView mTvRuleTip;

    /**
     * Images in grid order, each holding a local path, a remote path or both; an entry with a
     * non-empty remote path is counted as uploaded by getImageUrls.
     */
    List<UploadFiles> mUploadFiles = new ArrayList<>();
    /**
     * Uploader that reports progress counts for the whole list through OnImageUpdateListener.
     */
    ImageUpdate mImageUpdate;
    /**
     * 添加图片提示
     */
    TextView mTvImageTip;
    /**
     * 是否正在请求
     */
    boolean mLoading = false;
    /**
     * Set by dealDescEdittext to whether any symptom tag is currently chosen.
     */
    boolean hasChoose;
    /**
     * Index handed to the image viewer; the click handler rescans the list to find the clicked
     * view before using it.
     */
    private int mImgIndex;
    /**
     * 图片上传完成
     */
    boolean mUpdateImageSuccess = true;

    /**
     * 就诊信息提示
     */
    LinearLayout mLinDescTip0;
    /**
     * Shown with tip0 and hidden with tip2 when the special-tip resource flag is true; the default
     * is the reverse.
     */
    LinearLayout mLinDescTip;
    LinearLayout mLinDescTip2;

    /**
     * 复诊历史记录
     */
    History mHistory;
    /**
     * 号源Bean
     */
    private Schedule mSchedule;


    /**
     * Builds the launch Intent without a schedule, so the order is submitted without the
     * number-locking fields.
     */
    public static Intent getIntent(Context context, Doctor detail,String consultType) {
        return getIntent(context, detail, consultType, null);
    }

    /**
     * Extras are read back by onCreate under the same keys; the doctor and schedule are put as
     * Serializable objects.
     */
    public static Intent getIntent(Context context, Doctor detail,String consultType, Schedule schedule) {
        Intent intent = new Intent(context, PatientDescActivity.class);
        intent.putExtra("doctor",detail);
        intent.putExtra("consultType",consultType);
        if (schedule != null) {
            intent.putExtra("schedule", schedule);
        }
        return intent;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inquiry_activity_patient_desc);
        // Both the doctor and the type must be present; submitSymptom and getZzTagList dereference
        // mDoctorDetail without a check.
        mDoctorDetail = (Doctor) getIntent().getSerializableExtra("doctor");
        mConsultType = getIntent().getStringExtra("consultType");
        // The schedule is optional; a non-null mSchedule later adds the lock type, number id and
        // reserved time to the order.
        if(getIntent().getSerializableExtra("schedule")!=null){
            mSchedule = (Schedule) getIntent().getSerializableExtra("schedule");
        }
        mImageUpdate = new ImageUpdate(this);
        rvZzTag = findViewById(R.id.rv_zz_tag);
        mGlImages = findViewById(R.id.gl_images);
        mTvName = findViewById(R.id.tv_name);
        mTvDescNum = findViewById(R.id.tv_desc_num);
        mTvHistory = findViewById(R.id.tv_history);
        mEtDesc = findViewById(R.id.et_desc);
        mTvDesc = findViewById(R.id.tv_desc);

        EmojiFilter emojiFilter = new EmojiFilter();
        // The emoji filter runs before the length cap, so the field holds at most 100 characters
        // after emoji are stripped.
        mEtDesc.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(100)});

        mEtDesc.setFocusable(true);
        mEtDesc.setFocusableInTouchMode(true);

        mEtDesc.requestFocus();   //editText需要获取焦点
        mSubmit = findViewById(R.id.btn_submit);
        mTvImageTip = findViewById(R.id.tv_addimage_tip);
        cbProtocol = findViewById(R.id.cb_protocol);
        mTvRuleTip = findViewById(R.id.tv_desc_rule_tip);
        mLinDescTip0 =findViewById(R.id.lin_patient_desc_tip0);
        mLinDescTip =findViewById(R.id.lin_patient_desc_tip);
        mLinDescTip2 =findViewById(R.id.lin_patient_desc_tip2);

        // Shifts the add-image hint a third of the screen width to the right, past the add tile
        // that setGlImages places at the start of the grid.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvImageTip.getLayoutParams();
        layoutParams.leftMargin = DensityUtil.getScreenWidth(this) / 3;
        mTvImageTip.setLayoutParams(layoutParams);
        // doInitView runs before the tag setup because it builds the listeners the tag flow and
        // text watcher depend on.
        doInitView();
        if(getResources().getBoolean(R.bool.inquiry_patient_des_tag)){
            initZzRvAndData();
        }
        // Loads the current patient name into mTvName; a failed request leaves the name field
        // unchanged.
        getUserInfo();
    }

    /**
     * Configures hints, the title bar, click and text listeners, the initial image grid and the
     * rule-tip text; called once from onCreate after all views are found.
     */
    public void doInitView() {
        // Only these two consult types get the optional-description hint and the protocol-gated
        // button state.
        if ("03".equals(mConsultType) || "04".equals(mConsultType)) {
            mEtDesc.setHint("请描述您的问题");
            // Enabled here only when the protocol box is checked; the next text or checkbox change
            // re-applies the checkbox rule through checkSubmitEnable.
            mSubmit.setEnabled(cbProtocol.isChecked());
            mSubmit.setText("提交咨询");
        }

        new CommonTitleBarManager.Builder(getRootView())
                .setLeftDrawable(R.drawable.inquiry_icon_back)
                .setBackgroundColor(R.color.inquiry_white)
                .setMiddlerView(TitleMiddlerViewUtil.createTextView(this, "提交咨询", R.color.inquiry_text_color_title_bar))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();

        //问诊记录
        mTvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(HistoryListActivity.getIntent(PatientDescActivity.this),REQUEST_CODE_HISYORY);
            }
        });
        //切换就诊人
        mTvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRelationList();
            }
        });

        mEtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length, so leading or trailing spaces typed by the
                // user do not count; the else branch caps the display at 100/100.
                if(mEtDesc.getText().toString().length()<=100){
                    mTvDescNum.setText(s.toString().trim().length() + "/100");
                }else {
                    mTvDescNum.setText("100/100");
                }
                // Re-evaluates the button on every edit so the upload and protocol rules stay
                // applied as the text changes.
                checkSubmitEnable();
            }
        });

        // Checking or unchecking the protocol box re-runs the same enable rule as text changes and
        // upload progress.
        cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> onProtocolCheckedChanged(buttonView, isChecked));

        //提交
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only image and video consults ("03"/"04") may go through the credit flow; every
                // other type submits directly with no channel.
                if ("03".equals(mConsultType) || "04".equals(mConsultType)) {
                    //图文问诊或者视频问诊
                    BigDecimal cost = BigDecimal.ZERO;
                    try {
                        if ("01".equals(mConsultType) || "03".equals(mConsultType)) {
                            //图文
                            cost = new BigDecimal(mDoctorDetail.getCostsImage());
                        } else if ("02".equals(mConsultType) || "04".equals(mConsultType)) {
                            //视频
                            cost = new BigDecimal(mDoctorDetail.getCostsVideo());
                        } else {
                            //电话或者其他
                            cost = new BigDecimal(mDoctorDetail.getCostsTel());
                        }

                    } catch (Exception e) {
                        cost = BigDecimal.ZERO;
                    }
                    // A positive price such as "25.00" compares above zero and triggers the
                    // credit-status query; "0" or an unparsable price submits without a channel.
                    if(cost.compareTo(BigDecimal.ZERO)>0){
                        requestCreditInfo();
                    }else{
                        submitSymptom("");
                    }
                } else {
                    submitSymptom("");
                }
            }
        });

        // Draws the initial grid with only the add tile and placeholders, since no images are
        // present yet.
        setGlImages();

        // Default layout: the two special tip blocks hidden and the plain tip shown; the resource
        // flag below reverses this.
        mLinDescTip0.setVisibility(View.GONE);
        mLinDescTip.setVisibility(View.GONE);
        mLinDescTip2.setVisibility(View.VISIBLE);
        //就诊信息提示
        if(getResources().getBoolean(R.bool.inquiry_desc_tip_is_special)){
            mLinDescTip0.setVisibility(View.VISIBLE);
            mLinDescTip.setVisibility(View.VISIBLE);
            mLinDescTip2.setVisibility(View.GONE);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(getString(R.string.inquiry_desc_rule_tip));
            //特定文字链接
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens the consent page only when a host listener is registered; the URL
                    // carries the platform id and the current session id as query parameters.
                    if (PatientTask.getInstance().getInquiryListener() != null) {
                        String platId = UrlConstant.PLAT_ID;
                        String sessionId = UserHelper.getInstance().getSessionId();

                        PatientTask.getInstance().getInquiryListener().openH5("/ihp/consult/index.html#/informedConsent?platId=" + platId + "&sessionId=" + sessionId, "知情同意书");
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Keeps the link text without an underline; its color comes from the
                    // ForegroundColorSpan on the same range.
                    ds.setUnderlineText(false);
                }
            };
            // The clickable span and the color span both cover characters 18 to 25 of the string
            // resource, so the resource text must be at least 25 characters long or setSpan
            // throws.
            builder.setSpan(clickableSpan, 18, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvRuleTip.setText(builder);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3D8BFB")), 18, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is required for ClickableSpan to receive taps; without it the
            // link text would only be colored.
            mTvRuleTip.setMovementMethod(LinkMovementMethod.getInstance());
            mTvRuleTip.setText(builder);
        }
    }
    /**
     * 勾选协议
     */
    private void onProtocolCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Delegates to checkSubmitEnable; the checked state is read back from cbProtocol there
        // rather than taken from the argument.
        checkSubmitEnable();
    }

    /**
     * 检查提交是否可用
     */
    private void checkSubmitEnable() {
        // While any upload is still pending, the button is disabled and relabelled regardless of
        // the protocol box; once uploads finish it follows the box.
        if (mUpdateImageSuccess) {
            mSubmit.setEnabled(cbProtocol.isChecked());
            mSubmit.setText("提交咨询");
        } else {
            mSubmit.setEnabled(false);
            mSubmit.setText("图片上传中");
        }
    }

    /**
     * 获得所有上传成功的图片地址
     *
     * @return all image urls
     */
    private String getImageUrls() {
        // Joins the remote paths of uploaded images with commas, skipping entries that have none;
        // for remote paths a, empty, b the result is "a,b", and no uploaded images gives an empty
        // string.
        StringBuffer imgUrls = new StringBuffer();
        for (int i = 0; i < mUploadFiles.size(); i++) {
            if (TextUtils.isEmpty(mUploadFiles.get(i).getRemotePath())) {
                continue;
            }
            // A comma is added before every path except the first one actually written, so skipped
            // entries never leave a leading or doubled comma.
            if (!TextUtils.isEmpty(imgUrls)) {
                imgUrls.append(",");
            }
            imgUrls.append(mUploadFiles.get(i).getRemotePath());
        }
        return imgUrls.toString();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Paths returned by the chooser for this request; each becomes a new UploadFiles entry
            // with only its local path set.
            final List<String> mSelectedPathList = Matisse.obtainPathResult(data);
            //加入新选择的图片
            if (mSelectedPathList != null) {
                for (int i = 0; i < mSelectedPathList.size(); i++) {
                    UploadFiles uploadFiles = new UploadFiles();
                    uploadFiles.setPath(mSelectedPathList.get(i));
                    // Duplicate detection relies on UploadFiles.equals, so a path already in the
                    // list is not added twice.
                    if (!mUploadFiles.contains(uploadFiles)) {
                        mUploadFiles.add(uploadFiles);
                    }
                }
            }

            // Any image in the list marks uploads as pending until the uploader reports back,
            // which disables the submit button immediately.
            if (mUploadFiles.size() > 0) {
                mUpdateImageSuccess = false;
            } else {
                mUpdateImageSuccess = true;
            }
            checkSubmitEnable();

            // The grid must be rebuilt before uploading so each entry has its ProgressImageView
            // attached when progress is reported.
            setGlImages();
            mImageUpdate.update(mUploadFiles, new ImageUpdate.OnImageUpdateListener() {
                @Override
                public void onUpdate(int tatal, int success, int failure, int unUpdate) {
                    InquiryLogs.d("上传总进度：" + "tatal:" + tatal + "   success:" + success + "   failure:" + failure + "   unUpdate:" + unUpdate);
                    // Uploads count as finished when successes plus failures reach the total; with
                    // 3 images, 2 successes and 1 failure finish, while 2 successes alone keep the
                    // button disabled.
                    if (tatal <= (success + failure)) {
                        mUpdateImageSuccess = true;
                    } else {
                        mUpdateImageSuccess = false;
                    }
                    // The button update is posted to the UI thread because it changes view state
                    // from the upload callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            checkSubmitEnable();
                        }
                    });
                }
            });

        }else if(requestCode == REQUEST_CODE_HISYORY && resultCode == RESULT_OK){
            // The history screen returns the record inside a Bundle extra named "bundle" under the
            // key "history".
            mHistory = (History) data.getBundleExtra("bundle").getSerializable("history");
            setHistory();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // 110 is the request code used by openAlbum; all three permissions must be granted (result
        // 0) before the album opens.
        if(requestCode==110){
            if(grantResults.length >= 3 && grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2]==0){
                openAlbum();
            }else{
                Toast.makeText(this, "you denied the permission", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 设置图片列表
     */
    public void setGlImages() {
        // Rebuilds the grid from scratch from mUploadFiles, so it must be called after every
        // change to the list.
        mGlImages.removeAllViews();
        if (mUploadFiles.size() > 0) {
            mTvImageTip.setVisibility(View.GONE);
        } else {
            mTvImageTip.setVisibility(View.VISIBLE);
        }
        // Declared outside the loop because its final value, the image count, positions the add
        // tile after the last image.
        int i;
        for (i = 0; i < mUploadFiles.size(); i++) {
            // Records the last drawn index; the click handler below recomputes the actual clicked
            // index before opening the viewer.
            mImgIndex = i;
            UploadFiles uploadFiles = mUploadFiles.get(i);
            ProgressImageView progressImageView = new ProgressImageView(this);
            progressImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            progressImageView.setOnDeleteClickListener(new ProgressImageView.OnDeleteClickListener() {
                @Override
                public void onDelete(String key) {
                    // Removal builds a probe entry whose path and remote path both equal the
                    // view's tip key and relies on UploadFiles.equals to find the shown entry.
                    UploadFiles uploadFiles = new UploadFiles();
                    uploadFiles.setPath(key);
                    uploadFiles.setRemotePath(key);
                    mUploadFiles.remove(uploadFiles);
                    setGlImages();
                }
            });

            progressImageView.showDelete(true);
            progressImageView.setRadius(DensityUtil.dip2px(12));

            GridLayout.LayoutParams params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2px(60), DensityUtil.dip2px(60)));
            // Four tiles per row: indices above 3 start the second row and get a top margin, and
            // any index not divisible by 4 gets a left gap; index 5 gets both 18dp margins, index
            // 4 only the top one.
            if (i > 3) {
                params.topMargin = DensityUtil.dip2px(18);
            } else {
                params.topMargin = DensityUtil.dip2px(0);
            }
            if (i % 4 != 0) {
                params.leftMargin = DensityUtil.dip2px(18);
            } else {
                params.leftMargin = DensityUtil.dip2px(0);
            }

            progressImageView.setLayoutParams(params);

            // Entries without a local path come from history and are loaded from their remote URL;
            // entries with a local path are compressed for display.
            if (StringUtil.isEmpty(uploadFiles.getPath())) {
                if (!StringUtil.isEmpty(uploadFiles.getRemotePath())) {
                    // The tip becomes the key passed back to onDelete, so it must match what
                    // equals compares for removal to work.
                    progressImageView.setTip(uploadFiles.getRemotePath());
                    Glide.with(this).load(uploadFiles.getRemotePath()).into(progressImageView);
                }

            } else {
                progressImageView.setTip(uploadFiles.getPath());
                Luban.with(this)
                        .p(uploadFiles.getPath())
                        .l(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // GIF files and empty paths are excluded from compression by this
                                // predicate.
                                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onError(Throwable e) {
                                // On compression failure the original file is decoded directly, so
                                // the tile still shows an image.
                                progressImageView.setImageBitmap(BitmapFactory.decodeFile(uploadFiles.getPath()));
                            }

                            @Override
                            public void onSuccess(File file) {
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                                progressImageView.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onStart() {

                            }
                        }).m();
            }

            // Links the entry to its tile so the uploader can report progress on it and the click
            // handler can find its index.
            mUploadFiles.get(i).setProgressImageView(progressImageView);
            mGlImages.addView(progressImageView);

            progressImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> imgList = new ArrayList<>();
                    // Builds the viewer list in grid order, preferring the local path and falling
                    // back to the remote URL, and finds the index of the tapped tile; tapping the
                    // third image opens the viewer at index 2.
                    for (int j = 0; j < mUploadFiles.size(); j++) {
                        if(TextUtils.isEmpty(mUploadFiles.get(j).getPath())){
                            imgList.add(mUploadFiles.get(j).getRemotePath());
                        }else{
                            imgList.add(mUploadFiles.get(j).getPath());
                        }
                        if (mUploadFiles.get(j).getProgressImageView() == v) {
                            mImgIndex = j;
                        }
                    }

                    Intent intent = new Intent(PatientDescActivity.this, ShowImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("list_image", imgList);
                    bundle.putInt("index", mImgIndex);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }
            });
        }

        // The add tile is created at full progress and sits right after the last image, positioned
        // with the same four-per-row margins.
        ProgressImageView progressImageView = new ProgressImageView(this);
        progressImageView.setProgress(progressImageView.getTotalProgress());

        progressImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
            }
        });

        GridLayout.LayoutParams params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2px(60), DensityUtil.dip2px(60)));
        if (i > 3) {
            params.topMargin = DensityUtil.dip2px(18);
        } else {
            params.topMargin = DensityUtil.dip2px(0);
        }
        if (i % 4 != 0) {
            params.leftMargin = DensityUtil.dip2px(18);
        } else {
            params.leftMargin = DensityUtil.dip2px(0);
        }
        progressImageView.setLayoutParams(params);
        progressImageView.setImageResource(R.drawable.inquiry_sympton_add_image);
        mGlImages.addView(progressImageView);
        // Pads the grid with blank tiles so at least four tiles are shown; with 0 images the add
        // tile plus 3 blanks fill one row, with 2 images one blank is added, with 3 or more none.
        if (mUploadFiles.size() < 3) {
            int lenth = 3 - mUploadFiles.size();
            for (int j = 0; j < lenth; j++) {
                ProgressImageView hpi = new ProgressImageView(this);
                hpi.setProgress(hpi.getTotalProgress());
                GridLayout.LayoutParams leftParams = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2px(60), DensityUtil.dip2px(60)));
                leftParams.leftMargin = DensityUtil.dip2px(18);
                hpi.setLayoutParams(leftParams);
                mGlImages.addView(hpi);
            }
        }
    }

    private void openAlbum() {
        // A check result of 0 means granted; the chooser opens only when storage read, storage
        // write and camera are all granted.
        int permissionCheck = ContextCompat.checkSelfPermission(PatientDescActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionCheck2 = ContextCompat.checkSelfPermission(PatientDescActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCheck3 = ContextCompat.checkSelfPermission(PatientDescActivity.this, Manifest.permission.CAMERA);
        //权限判断读写权限
        if(permissionCheck == 0 && permissionCheck2 == 0 && permissionCheck3==0){
            // Caps the selection at 9 images; with 9 already present a hint is shown instead of
            // the chooser.
            if (mUploadFiles.size() >= 9) {
                ToastUtils.showHint(this,"最多只能选择9张照片");
            } else {
                // The chooser accepts only JPEG and PNG, receives 9 minus the current count (7
                // when two images are already shown), and returns through REQUEST_CODE_CHOOSE to
                // onActivityResult.
                Matisse.from(this).choose(MimeType.of(MimeType.JPEG, MimeType.PNG )).e(true).j(9-mUploadFiles.size()).c(true).
                        captureStrategy(new CaptureStrategy(true, getPackageName() + ".medicareMain.fileprovider")).
                        g(DensityUtil.dip2px(80)).m(-1).
                        b(true).thumbnailScale( 0.85f).imageEngine(new GlideEngine()).f(REQUEST_CODE_CHOOSE);
            }
        }else{
            //请求权限
            if (!ActivityCompat.shouldShowRequestPermissionRationale(PatientDescActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Requests all three permissions with code 110 when no rationale is needed;
                // onRequestPermissionsResult reopens the album if all are granted.
                ActivityCompat.requestPermissions(PatientDescActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 110);
            } else {
                //show 授权窗口
                showAuthDialog();
            }

        }
    }
    /**
     * Confirming sends the user to the system settings page for this app; cancelling does nothing.
     */
    private void showAuthDialog() {
        CommonTwoBtnDialog commonTwoBtnDialog = new CommonTwoBtnDialog(this, 0);
        commonTwoBtnDialog.setContent("温馨提示", "添加图片需要申请使用照片读写及摄像头权限，是否前往手机设置中授权？", "取消", "确定");
        commonTwoBtnDialog.setOnSubmitClickListener(new CommonTwoBtnDialog.OnSubmitClickListener() {
            @Override
            public void onPositive() {
                simpleSetting(PatientDescActivity.this);
            }

            @Override
            public void onNegative() {
            }
        });
        commonTwoBtnDialog.show();
    }

    //跳转到系统应用设置
    public void simpleSetting(Context context) {
        Intent mIntent = new Intent();
        try {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From API 9 the standard app-details action is used with a package URI; the
            // FROYO-and-below branch targets the settings app's details class directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                mIntent.setData(uri);
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                mIntent.setAction(Intent.ACTION_VIEW);
                mIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                mIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }
            context.startActivity(mIntent);
        } catch (Exception e) {
            // If launching the chosen settings screen throws, the general settings screen is
            // opened instead.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * Queries the user's credit status and picks the next step: a credit-pay offer, an offer to
     * open credit, or a plain submission when the request fails or the user is not a family-doctor
     * user.
     */
    private void requestCreditInfo() {

        showDialog();
        NetRequest.doPostRequest("/consult/queryCreditInfo", null, new Callback() {
            @Override
            public void onError(String error_code, String error_msg) {
                // A failed credit query does not block the consult; it proceeds as an ordinary
                // submission with no channel.
                dismissDialog();
                submitSymptom("");
            }

            @Override
            public void onResponse(XBaseResponse response) {
                dismissDialog();
                if(response.getParam()!=null){
                    CreditInfo creditInfo = (CreditInfo) response.getParam();
                    if(creditInfo == null){
                        submitSymptom("");
                        return;
                    }
                    if(creditInfo.isFamilyDoctorUser()){
                        //是签约用户
                        if(creditInfo.isCreditOpen()){
                            //已开通渠道
                            showUseCreditPayDialog();
                        }else{
                            //未开通渠道
                            showToOpenCreditDialog();
                        }

                    }else{
                        //不是签约用户
                        submitSymptom("");
                    }
                }else{
                    submitSymptom("");
                }
            }
        }, false, CreditInfo.class);
    }

    /**
     * Requests an address for opening the credit channel and opens it in the host's web page; a
     * failure or empty address falls back to a plain submission.
     */
    private void requestOpenCreditUrl() {

        showDialog();
        NetRequest.doPostRequest("/consult/openCreditChannel", null, new Callback() {
            @Override
            public void onError(String error_code, String error_msg) {
                dismissDialog();
                submitSymptom("");
            }

            @Override
            public void onResponse(XBaseResponse response) {
                dismissDialog();
                if(response.getParam()!=null){
                    OpenCreditUrl openCreditUrl = (OpenCreditUrl) response.getParam();
                    if(openCreditUrl == null||StringUtil.isEmpty(openCreditUrl.getGenerateUrl())){
                        submitSymptom("");
                        return;
                    }
                    //去开通
                    if (PatientTask.getInstance().getInquiryListener() != null) {
                        // After handing off to the web page nothing is submitted here; the user
                        // must submit again after opening credit.
                        PatientTask.getInstance().getInquiryListener().openH5(openCreditUrl.getGenerateUrl(), "");
                    }

                }else{
                    submitSymptom("");
                }
            }
        }, false, OpenCreditUrl.class);
    }

    /**
     * Shown to family-doctor users whose credit channel is not open; confirming starts the
     * open-channel request and cancelling submits normally.
     */
    private void showToOpenCreditDialog() {
        CommonTwoBtnDialog commonTwoBtnDialog = new CommonTwoBtnDialog(this, 0);
        commonTwoBtnDialog.setContent("温馨提示", "尊敬的居民，您可体验先诊疗后付费服务，请问是否去开通信用就医？", "取消", "确定");
        commonTwoBtnDialog.setOnSubmitClickListener(new CommonTwoBtnDialog.OnSubmitClickListener() {
            @Override
            public void onPositive() {
                requestOpenCreditUrl();
            }

            @Override
            public void onNegative() {
                submitSymptom("");
            }
        });
        commonTwoBtnDialog.show();
    }

    /**
     * Shown when credit is already open; confirming submits with the "ONE_CREDIT" channel,
     * cancelling submits without a channel.
     */
    private void showUseCreditPayDialog() {
        CommonTwoBtnDialog commonTwoBtnDialog = new CommonTwoBtnDialog(this, 0);
        commonTwoBtnDialog.setContent("温馨提示", "尊敬的居民，您可体验先诊疗后付费服务，请问此次就诊是否使用信用就医？", "取消", "确定");
        commonTwoBtnDialog.setOnSubmitClickListener(new CommonTwoBtnDialog.OnSubmitClickListener() {
            @Override
            public void onPositive() {
                //提交
                submitSymptom("ONE_CREDIT");
            }

            @Override
            public void onNegative() {
                submitSymptom("");
            }
        });
        commonTwoBtnDialog.show();
    }

    /**
     * 提交咨询
     */
    public void submitSymptom(String channel) {
        // Guards against a second submission while one is in flight; mLoading is reset in both
        // callbacks of the request.
        if (mLoading) {
            return;
        }

        //图文问诊或者视频问诊，问题描述可不输入
        if(!("03".equals(mConsultType)||"04".equals(mConsultType))){
            if (mEtDesc.getText().toString().trim().length() < 10) {
                ToastUtils.showHint(PatientDescActivity.this, "症状描述至少输入10字");
                return;
            }
        }
        mLoading = true;

        // Starts from the shared common parameters, then adds doctor, hospital, price, schedule,
        // description and image fields.
        TreeMap<String, Object> params = ParamUtil.getCommonParams(PatientDescActivity.this);
        params.put("deptId", mDoctorDetail.getDeptId());
        params.put("deptName", mDoctorDetail.getDeptName());
        params.put("doctorId", mDoctorDetail.getStaffId());
        params.put("doctorName", mDoctorDetail.getName());
        params.put("doctorProfessional", mDoctorDetail.getPostName());
        params.put("hospId", mDoctorDetail.getPhospId());
        params.put("hospName", mDoctorDetail.getPhospName());
        // The price sent as money follows the same type mapping as the cost check, choosing image,
        // video or telephone cost.
        if ("01".equals(mConsultType) || "03".equals(mConsultType)) {
            //图文
            params.put("money", mDoctorDetail.getCostsImage());
        } else if ("02".equals(mConsultType) || "04".equals(mConsultType)) {
            //视频
            params.put("money", mDoctorDetail.getCostsVideo());
        } else {
            //电话或者其他
            params.put("money", mDoctorDetail.getCostsTel());
            // Types "09" and "11" fall into the telephone-or-other branch and also send the signed
            // service times id.
            if("09".equals(mConsultType)||"11".equals(mConsultType)){
                params.put("patientSignServiceTimesId", mDoctorDetail.getPatientSignServiceTimesId());
            }
        }
        // When a schedule was passed in, the order locks that number and sends the reserved time
        // as date and interval start joined by a space.
        if(mSchedule!=null){
            params.put("lockType", "02");
            params.put("numberId", mSchedule.getId());
            params.put("resTime", String.format("%s %s", mSchedule.getResDate(), mSchedule.getResTimeIntervalStart()));
        }
        params.put("consultType", mConsultType);
        // The tag sentence shown in mTvDesc is prepended to the typed text, so the stored
        // description carries the chosen tags first.
        params.put("symptomDesc", mTvDesc.getText().toString() + mEtDesc.getText().toString());
        // Only images with a remote path are sent, as one comma-separated string.
        params.put("imgUrl", getImageUrls());
        params.put("chatType", "1");

        // The channel is sent only when non-empty; every caller except the credit-pay confirmation
        // passes "".
        if(!StringUtil.isEmpty(channel)){
            params.put("channel", channel);
        }

        NetRequest.doPostRequest("/consult/submissionSymptomDesc", params, new Callback() {
            @Override
            public void onError(String error_code, String error_msg) {
                dismissDialog();
                mLoading = false;
                // Error code 220052 shows the host's dialog for patients without a supported
                // identity document instead of a toast.
                if(TextUtils.equals(error_code,"220052")){
                    if (PatientTask.getInstance().getInquiryListener() != null) {
                        PatientTask.getInstance().getInquiryListener().showUnsupportNotIdNoDialog(PatientDescActivity.this);
                    }
                }else{
                    showToast(error_msg);
                }
            }

            @Override
            public void onResponse(XBaseResponse response) {
                mLoading = false;
                // A missing or null response body counts as an order failure and keeps the user on
                // this screen.
                if(response.getParam()==null){
                    dismissDialog();
                    showToast("下单失败");
                    return;
                }

                PatientDesc patientDesc = (PatientDesc) response.getParam();
                if(patientDesc == null){
                    dismissDialog();
                    showToast("下单失败");
                    return;
                }

                // Status "0" opens payment for the new order, passing the hospital id from the
                // consult record or an empty string when the record is absent, then closes this
                // screen.
                if(TextUtils.equals(patientDesc.getStatus(),"0")){
                    if(patientDesc.getConsultRecord()!=null){
                        startActivity(PayActivity.getIntent(PatientDescActivity.this,patientDesc.getOrderNo(),patientDesc.getConsultRecord().getHospitalId()));
                    }else{
                        startActivity(PayActivity.getIntent(PatientDescActivity.this,patientDesc.getOrderNo(),""));
                    }

                    finish();
                }else if(TextUtils.equals(patientDesc.getStatus(),"1")){
                    showToast("存在一条未支付的咨询记录");
                }else if(TextUtils.equals(patientDesc.getStatus(),"2")){
                    showToast("存在一条待接诊的咨询记录");
                }else if(TextUtils.equals(patientDesc.getStatus(),"3")){
                    showToast("存在一条问诊中的咨询记录");
                }else if(TextUtils.equals(patientDesc.getStatus(),"4")){

                    // Status "4" opens the team chat for the returned order number and closes this
                    // screen only after the chat opens successfully.
                    NimUIKitImpl.startChatting(PatientDescActivity.this, "", SessionTypeEnum.Team, new DefaultP2PSessionCustomization(), null, patientDesc.getOrderNo(), new DoctorTask.OpenCallback() {
                        @Override
                        public void openFail(String err) {
                            showToast(err);
                        }

                        @Override
                        public void openSuccess() {
                            finish();
                        }
                    });
                }
            }
        }, false, PatientDesc.class);
    }

    /**
     * Switches the active patient on the server; on response code "000000" stores the returned
     * user and its session id and refreshes the name label.
     */
    private void switchRelation(String bindUserId) {
        showDialog();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("bindUserInfoId", bindUserId);
        NetRequest.doPostRequest("/user/account/relation/switch", params, new Callback() {
            @Override
            public void onError(String error_code, String error_msg) {
                dismissDialog();
                showToast(error_msg);
            }

            @Override
            public void onResponse(XBaseResponse response) {
                dismissDialog();
                if (response != null && "000000".equals(response.getRespCode())) {
                    if (response.getParam() != null) {
                        UserHelper.getInstance().setUser((UserPatient) response.getParam());
                        UserHelper.getInstance().setSessionId(((UserPatient) response.getParam()).getSessionId());
                        mTvName.setText(UserHelper.getInstance().getUserInfo());
                    }

                    if (PatientTask.getInstance().getInquiryListener() != null) {
                        // For image and video consults a patient change closes this form and opens
                        // the follow-up hospital list, so the order is started again for the new
                        // patient.
                        if ("03".equals(mConsultType) || "04".equals(mConsultType)) {
                            //修改就诊人后打开复诊页面
                            PatientTask.getInstance().getInquiryListener().openReconsultHospList();
                            finish();
                        }
                    }
                }

            }
        }, false, UserPatient.class);
    }

    /**
     * Asks the host to open the add-patient page; does nothing when no listener is registered.
     */
    private static void openAddFamilyPage() {
        //打开添加就诊人界面
        if (PatientTask.getInstance().getInquiryListener() != null) {
            PatientTask.getInstance().getInquiryListener().openAddFamilyH5();
        }
    }

    /**
     * 获取就诊人列表
     */
    public void getRelationList() {
        // Fetches the patients linked to the account and shows them in a bottom dialog; a null
        // body shows an empty list.
        TreeMap<String, Object> params = ParamUtil.getCommonParams(this);
        NetRequest.doPostRequest("/user/account/relation/list", params, new Callback() {
            @Override
            public void onError(String error_code, String error_msg) {
                dismissDialog();
                showToast(error_msg);
            }

            @Override
            public void onResponse(XBaseResponse response) {
                dismissDialog();
                List<Relation> list = new ArrayList<>();
                if (response.getParam() != null) {
                    list = (List<Relation>) response.getParam();
                }
                showSelectRelationDialog(list);
            }
        }, true, Relation.class);

    }

    /**
     * Titles each row with the user name and preselects the relation marked selected, keeping the
     * last one if several are marked and -1 if none is.
     */
    private void showSelectRelationDialog(final List<Relation> list) {
        final RelationAdapter mAdapter = new RelationAdapter(R.layout.inquiry_item_relation, list);
        int select = -1;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setItemTitle(list.get(i).getUserName());
            if (list.get(i).isSelected()) {
                select = i;
            }
        }
        BottomSelectTipDialog bottomSelectTipDialog = BottomSelectTipDialog.newInstanceWithTip("选择就诊人", list, select, "添加就诊人");
        bottomSelectTipDialog.setItemAdapter(mAdapter);
        // Selecting a row switches to that patient; the dialog's confirm action opens the
        // add-patient page.
        bottomSelectTipDialog.setItemSelectListener(position -> {
            switchRelationAt(mAdapter, position);
        });
        bottomSelectTipDialog.setConfirmListener(() -> {
            openAddFamilyPage();
        });
        bottomSelectTipDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Only relations whose id type passes StringUtil.isIdNo can be switched to; others show the
     * unsupported-document dialog.
     */
    private void switchRelationAt(RelationAdapter mAdapter, int position) {
        if (StringUtil.isIdNo(mAdapter.getData().get(position).getIdType())) {
            switchRelation(mAdapter.getData().get(position).getBindUserInfoId());
        } else {
            if (PatientTask.getInstance().getInquiryListener() != null) {
                PatientTask.getInstance().getInquiryListener().showUnsupportNotIdNoDialog(this);
            }
        }
    }

    /**
     * Loads the current patient and shows it in mTvName.
     */
    public void getUserInfo() {
        showDialog();
        //获取就诊人信息
        NetRequest.doPostRequest("/user/account/info", null, new Callback() {
            @Override
            public void onError(String error_code, String error_msg) {
                dismissDialog();
            }

            @Override
            public void onResponse(XBaseResponse response) {
                dismissDialog();
                if (response.getParam() != null) {
                    // The session id held before the call is saved and restored around setUser, so
                    // replacing the user object does not change the stored session.
                    String sessionId = UserHelper.getInstance().getSessionId();
                    UserHelper.getInstance().setUser((UserPatient) response.getParam());
                    UserHelper.getInstance().setSessionId(sessionId);
                    mTvName.setText(UserHelper.getInstance().getUserInfo());
                }
            }
        }, false, UserPatient.class);
    }

    /**
     * API 24 and above use the compact HTML mode; older versions fall back to the single-argument
     * fromHtml.
     */
    public Spanned getHtmlText(String text) {
        Spanned spanned;
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(text);
        }
        return spanned;
    }

    /**
     * Rebuilds the tag sentence from the chosen tags; with tags A and B chosen it renders
     * "我想向您咨询关于" followed by "A、B" in blue and "方面的问题:", and with none chosen it clears and hides
     * mTvDesc.
     */
    public void dealDescEdittext() {
        hasChoose = false;
        StringBuilder descText = new StringBuilder();
        descText.append("我想向您咨询关于");
        descText.append("<font color= #3D8BFB>");

        for (ZzTagEntity item : zzTagEntityList) {
            if (item.isChoose()) {
                descText.append(item.getName()).append("、");
                hasChoose = true;
            }
        }
        // Each chosen tag is followed by a separator, so the last character is removed only when
        // at least one tag was appended.
        if (hasChoose) {
            // 删除最后一个、
            descText.delete(descText.length() - 1, descText.length());
        }
        descText.append("</font>").append("方面的问题:");
        if (hasChoose) {
            mTvDesc.setVisibility(View.VISIBLE);
            mTvDesc.setText(getHtmlText(descText.toString()));
        } else {
            mTvDesc.setText("");
            mTvDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Loads symptom tags for the doctor's hospital and department and appends them to the
     * adapter's data.
     */
    public void getZzTagList() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("hospId", mDoctorDetail.getPhospId());
        params.put("deptId", mDoctorDetail.getDeptId());
        NetRequest.doPostRequest("/consult/getConsultSymptomDictList", params, new Callback() {
            @Override
            public void onError(String error_code, String error_msg) {
                showToast(error_msg);
            }

            @Override
            public void onResponse(XBaseResponse response) {
                if (response.getParam() != null) {
                    List<ZzTagEntity> tagList = (List<ZzTagEntity>) response.getParam();
                    zzTagAdapter.getDatas().addAll(tagList);
                }
                zzTagAdapter.notifyDataSetChanged();
                // The tag caption is shown only for image and video consults and only when at
                // least one tag was loaded.
                if(("03".equals(mConsultType) || "04".equals(mConsultType))&&zzTagAdapter.getDatas().size()>0){
                    findViewById(R.id.tv_patient_desc_zz_tab_dec).setVisibility(View.VISIBLE);
                }
            }
        }, true, ZzTagEntity.class);
    }

    /**
     * Called from onCreate only when the tag resource flag is true; until then the tag list and
     * adapter stay unset.
     */
    public void initZzRvAndData(){
        rvZzTag.setVisibility(View.VISIBLE);
        zzTagEntityList = new ArrayList<>();
        zzTagAdapter = new ZzTagAdapter(this, zzTagEntityList);
        zzTagAdapter.setOnItemClickListener(new CommonRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                // Tapping a tag toggles its chosen flag, redraws the list and rebuilds the
                // description sentence from all chosen tags.
                zzTagEntityList.get(position).setChoose(!zzTagEntityList.get(position).isChoose());
                zzTagAdapter.notifyDataSetChanged();

                dealDescEdittext();

            }
        });
        // The flex layout wraps tags left to right onto new lines as the row width runs out.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        //主轴为水平方向，起点在左端
        layoutManager.setFlexDirection(FlexDirection.ROW);
        //按正常方向换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置各个子元素的对齐方式
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        //多个轴上子元素的对齐方式
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvZzTag.setLayoutManager(layoutManager);
        rvZzTag.setAdapter(zzTagAdapter);
        // The request is sent after the adapter is attached so the loaded tags can be shown as
        // soon as they arrive.
        getZzTagList();
    }

    /**
     * Fills the description and images from the chosen history record; the text replaces whatever
     * was typed.
     */
    private void setHistory() {
        if (mHistory != null) {
            mEtDesc.setText(mHistory.getSymptomDesc());
            if (mHistory.getImgUrl() != null) {
                // Every comma-separated URL becomes an entry with only a remote path and status
                // "1", so it is shown from its URL and counted by getImageUrls without uploading.
                String[] image = mHistory.getImgUrl().split(",");
                if (image.length > 0) {
                    // Existing images are cleared first, so a history record replaces the current
                    // selection rather than adding to it.
                    mUploadFiles.clear();
                    for (int i = 0; i < image.length; i++) {
                        String url = image[i];
                        UploadFiles uploadFiles = new UploadFiles();
                        uploadFiles.setStatus("1");
                        uploadFiles.setLubanPath("");
                        uploadFiles.setRemotePath(url);
                        uploadFiles.setPath("");
                        mUploadFiles.add(uploadFiles);
                    }
                    setGlImages();
                }

            }
        }
    }

}
