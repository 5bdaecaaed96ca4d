/*
 * Hosts a page in a jsbridge WebView and gives it native services: picture capture or selection,
 * an ID-card camera, and location updates pushed to the page. initData builds the WebView through
 * createWebView and wires in a WebStateListener that drives the progress bar, title and back
 * button. It also wires a chrome client that routes file input requests to onFileChooserRequested.
 * The pending ValueCallback fields link a request to onActivityResult, and each must be answered
 * once and then cleared. Location starts from an event-bus "getLocationInfo" message, then runs a
 * permission check, a GPS check and startLocation, and each fix reaches JavaScript through
 * sendLocationToJs.
 */
package com.taltalio.fjhospital2.doctor.core.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.taltalio.fjhospital2.doctor.core.R;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.entity.BaseJsEntity;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.core.util.PathUtils;
import com.taltalio.fjhospital2.doctor.ui.utils.DensityUtils;
import com.taltalio.inquiry.weight.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Reached through the router path "/common/webView". Callers pass the page address under URL_EXTRA
 * and an optional title under TITLE_EXTRA. ASYNC_TITLE_EXTRA set to true lets the page's own title
 * replace that title.
 */
@Route(path = "/common/webView")
public class WebActivity extends YBaseActivity implements WebViewChromeClient.FileChooserListener, BDLocationListener {

    ProgressBar progressBar;
    TextView titleView;
    LinearLayout rootLayout;
    TextView closeButton;
    BridgeWebView webView;
    private ImageView backButton;
    /**
     * Read from the "doctorSign" app setting in initData. When true, the back button follows the
     * WebView history in onPageFinished, and the close button is not forced visible.
     */
    private boolean signMode;

    /**
     * 返回时间
     */
    private long lastBackTime;

    /**
     * 选择文件和拍照请求码
     */
    private static final int REQUEST_FILE_CHOOSER = 102;
    private static final int REQUEST_CODE_RESERVED = 103;
    private static final int REQUEST_PICTURE_PERMISSION = 111;
    private static final int REQUEST_ID_CARD = 106;

    /**
     * Intent参数
     */
    public static final String TITLE_EXTRA = "title";
    public static final String URL_EXTRA = "url";
    public static final String ASYNC_TITLE_EXTRA = "async_title";
    private static final int REQUEST_LOCATION_PERMISSION = 104;
    private static final int REQUEST_LOCATION_SETTINGS = 105;

    private ValueCallback<Uri> uploadMessage;
    /**
     * Set by onFileChooserRequested and held until the picked result or a null cancel is
     * delivered. handleFileChooserResult and clearFileCallbacks answer it and then clear it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;    // Android5.0以上
    /**
     * Destination of a camera shot, prepared by choosePicture or after an ID-card capture.
     * handleFileChooserResult returns cameraUri only when cameraFile exists on disk.
     */
    private Uri cameraUri;
    private File cameraFile;

    /**
     * Copied from ASYNC_TITLE_EXTRA. Only when it is true does onReceivedTitle overwrite the title
     * view with the page title.
     */
    private boolean asyncTitle;

    /**
     * 定位客户端，使用百度sdk
     */
    private LocationClient locationClient;
    //声明LocationClientOption对象
    private LocationClientOption locationOption;

    /***
     * 如果是关闭按钮存在,重新适配标题布局
     */
    private void adjustTitleLayout() {
        // When the close button shows, the left margin grows from 70dp to 100dp and the right
        // margin from 50dp to 80dp. Only this branch adds CENTER_IN_PARENT, and the rule stays on
        // the params once added.
        if (closeButton.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.leftMargin = DensityUtils.dp2px(this, 100.0F);
            params.rightMargin = DensityUtils.dp2px(this, 80.0F);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            titleView.setLayoutParams(params);
            titleView.setGravity(Gravity.CENTER);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.leftMargin = DensityUtils.dp2px(this, 70.0F);
            params.rightMargin = DensityUtils.dp2px(this, 50.0F);
            titleView.setLayoutParams(params);
            titleView.setGravity(Gravity.CENTER);
        }
    }

    /**
     * 传递坐标信息到js
     */
    @SuppressLint("MissingPermission")
    private void sendLocationToJs(double longitude, double latitude) {
        // Coordinates are sent as strings under "longitude" and "latitude", wrapped in a
        // BaseJsEntity with the method "didUpdateLocations" and serialised by fastjson.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("longitude", String.valueOf(longitude));
        jsonObject.put("latitude", String.valueOf(latitude));
        BaseJsEntity jsEntity = new BaseJsEntity();
        jsEntity.setMethod("didUpdateLocations");
        jsEntity.setParam(jsonObject);
        String json = com.alibaba.fastjson.JSON.toJSONString(jsEntity);
        // Pushed to the page-side handler "YHAPPCallHandler" with no response callback. Pages call
        // the other way through "YHJavaScriptCallHandler", registered in initData.
        webView.callHandler("YHAPPCallHandler", json, null);
    }

    /**
     * 回调H5端拍照以及选择失败
     */
    private void clearFileCallbacks() {
        // A null value tells WebView that the selection was cancelled, which releases the page's
        // pending file input. Clearing the field afterwards keeps the callback from being answered
        // twice.
        if (null != uploadMessage) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    private BridgeWebView createWebView(WebStateListener stateListener) {
        // Configures settings, clients and the download listener before the WebView is attached or
        // loads anything, so the first page already runs with them.
        BridgeWebView webview = new BridgeWebView(this);
        try {
            // Wrapped so that a failure of this call does not stop the rest of the configuration.
            // The final plugin state is set to ON_DEMAND further down.
            webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 开启javascript
        webview.getSettings().setJavaScriptEnabled(true);
        // Drops JavaScript interfaces that the system registers under these names on older Android
        // versions.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");

        // 不保存密码
        webview.getSettings().setSavePassword(false);

        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持缩放
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Pinch zoom stays on through the built-in controls, but the on-screen zoom
                // buttons are hidden.
                webview.getSettings().setDisplayZoomControls(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A page loaded over https will not load http subresources.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // build(this) registers this activity as the FileChooserListener, so page file inputs
        // arrive in onFileChooserRequested.
        webview.setWebChromeClient(
                new WebViewChromeClient.WebViewChromeClientBuilder()
                        .setStateListener(stateListener)
                        .build(this)
        );

        webview.setWebViewClient(
                new PageWebViewClient.PageWebViewClientBuilder().
                        setStateListener(stateListener).
                        build(webview));

        webview.setDownloadListener(new ExternalDownloadListener(this));
        // 支持缩放
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setAppCacheEnabled(true);
        // 8 * 1024 * 1024 gives 8,388,608 bytes of application cache, stored in the private
        // "cache" directory.
        webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webview.getSettings().setAppCachePath(appCachePath);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview.getSettings().setAllowContentAccess(true);

        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // Mode 0 equals MODE_PRIVATE. The geolocation database lives in the app's private
        // "database" directory.
        final String location = getApplicationContext().getDir("database", 0)
                .getPath();

        webview.getSettings().setGeolocationDatabasePath(location);
        webview.getSettings().setGeolocationEnabled(true);
        webview.requestFocus();
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        String userAgentString = webview.getSettings().getUserAgentString();
        // The default user agent is kept and a fixed marker plus the app version name is appended
        // to it.
        webview.getSettings().setUserAgentString(userAgentString + ";COM_MSTPAY(XiCheng,Doctor)/" + com.jess.arms.utils.DeviceUtils.getVersionName(this));
        // Remote debugging of web contents is on only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        return webview;
    }

    /**
     * Teardown order: blank the page, wipe cookies, detach from the parent, stop and clear, drop
     * the clients, then destroy. CookieManager is process-wide, so the cookie wipe affects every
     * WebView in the app. Everything is caught, so a failure here cannot crash onDestroy.
     */
    private void destroyWebView() {
        try {
            if (this.webView == null) {
                return;
            }
            this.webView.loadUrl("about:blank");
            clearCookies(this);
            if (this.webView.getParent() != null) {
                ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            }
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();

            this.webView.setWebChromeClient(null);
            this.webView.setWebViewClient(null);

            this.webView.destroy();
            this.webView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isGpsEnabled() {
        // Checks only the GPS provider, so a device with only network location on counts as
        // disabled and is sent to the location settings.
        LocationManager lm = (LocationManager) com.jess.arms.integration.AppManager.getAppManager().getTopActivity().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Precedence: clip-data items first, then a data string, which replaces them when present,
     * then cameraUri if the photo file exists. For example, a camera app that returns a null
     * intent but has written the file yields [cameraUri]. With no result at all, null is passed,
     * which the page sees as a cancel. This expects uploadMessageAboveL to be set.
     */
    @TargetApi(21)
    private void handleFileChooserResult(Intent intent) {
        Uri[] results = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        if (results == null) {
            // The file is only created when a camera writes it, so a cancelled shot leaves nothing
            // on disk and no camera URI is returned.
            if (cameraFile != null && cameraFile.exists()) {
                results = new Uri[]{cameraUri};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
        cameraFile = null;
    }

    /**
     * The capture is written to the OCR SDK's save file. onActivityResult reads that same file
     * when REQUEST_ID_CARD returns with RESULT_OK.
     */
    private void startIdCardCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", com.baidu.ocr.ui.b.FileUtil.getSaveFile(this).getAbsolutePath());
        intent.putExtra("nativeEnable", true);
        intent.putExtra("nativeEnableManual", true);
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, REQUEST_ID_CARD);
    }

    private void clearCookies(Context context) {
        // createInstance must run before CookieSyncManager.getInstance on older versions. sync
        // then persists the removal.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    @SuppressLint("MissingPermission")
    private void startLocation() {
        String longitude = AppInfo.getInstance().get("lastLongitude", "0.0");
        String latitude = AppInfo.getInstance().get("lastLatitude", "0.0");
        if (!"0.0".equals(longitude) && !"0.0".equals(latitude)) {
            sendLocationToJs(Double.parseDouble(longitude), Double.parseDouble(latitude));
        }
        if (locationClient == null) {
            //声明LocationClient类
            locationClient = new LocationClient(getApplicationContext());
            //注册监听函数
            locationClient.registerLocationListener(this);
        }
        if (locationOption == null) {
            locationOption = new LocationClientOption();
            //设置定位模式为高精度
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置返回的坐标类型
            locationOption.setCoorType("bd09ll");
            //设置发起定位请求的间隔，0代表单次定位
            locationOption.M(0);
            //设置是否使用gps
            locationOption.J(true);
            //设置是否当GPS有效时按照1S/1次频率输出GPS结果
            locationOption.w(true);
            // Options are applied only when they are first built, so later calls reuse the same
            // setup.
            locationClient.setLocOption(locationOption);
        }
        locationClient.F0();
    }

    // For Android  >= 5.0
    @Override
    public void onFileChooserRequested(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The callback is stored before branching, so the ID-card path, the picker path and
        // permission denial can all answer it later.
        uploadMessageAboveL = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes != null && acceptTypes.length > 0) {
            for (String s : acceptTypes) {
                // Any accept value starting with "ocr" opens the ID-card camera instead of the
                // picture chooser.
                if (s.startsWith("ocr")) {
                    startIdCardCamera();
                    return;
                }
            }
        }
        choosePicture();
    }

    @AfterPermissionGranted(REQUEST_PICTURE_PERMISSION)
    public void choosePicture() {
        String[] perms = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean hasAllPermission = EasyPermissions.hasPermissions(this, perms);
        if (hasAllPermission) {
            // Photos go into the public Pictures directory under "mytH5ChoiceImg", named "IMG_"
            // plus the current millisecond time plus ".jpg".
            File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mytH5ChoiceImg");
            if (!f.exists()) {
                f.mkdirs();
            }
            // Create camera captured image file path and name
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraFile = new File(f + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
            cameraUri = Uri.fromFile(cameraFile);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 临时授予此uri的读取权限
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
            }
            // 创建照相的Intent
            List<Intent> cameraIntents = new ArrayList<>();
            PackageManager packageManager = getPackageManager();
            List<ResolveInfo> listCam = packageManager.queryIntentActivities(takePictureIntent, 0);
            // Builds one explicit copy of the capture intent per camera activity, each with
            // EXTRA_OUTPUT, so whichever camera is picked writes to cameraFile. The copies inherit
            // the read-grant flag.
            for (ResolveInfo res : listCam) {
                String packageName = res.activityInfo.packageName;
                Intent intent = new Intent(takePictureIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                cameraIntents.add(intent);
            }
            // Create file chooser intent
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");
            Intent chooserIntent = Intent.createChooser(contentSelectionIntent, "图片选择");
            // The camera entries appear in the chooser alongside the ACTION_GET_CONTENT image
            // picker. Both return through REQUEST_FILE_CHOOSER.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));

            startActivityForResult(chooserIntent, REQUEST_FILE_CHOOSER);
        } else {
            // If the user denies these permissions, onRequestPermissionsResult answers the pending
            // file callback with null.
            EasyPermissions.requestPermissions(this, "需要使用相机拍照，请前往授权。", REQUEST_PICTURE_PERMISSION, perms);
        }
    }

    /**
     * Re-invoked by EasyPermissions after the fine-location grant. With GPS off it opens the
     * location settings, and the REQUEST_LOCATION_SETTINGS result checks GPS again.
     */
    @AfterPermissionGranted(REQUEST_LOCATION_PERMISSION)
    public void getLocationInfoWithPermissionCheck() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        boolean hasAllPermission = EasyPermissions.hasPermissions(com.jess.arms.integration.AppManager.getAppManager().getTopActivity(), perms);
        if (hasAllPermission) {
            if (isGpsEnabled()) {
                startLocation();
            } else {
                Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(locationIntent, REQUEST_LOCATION_SETTINGS);
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要读取定位信息，请前往授权。", REQUEST_LOCATION_PERMISSION, perms);
        }
    }

    /**
     * 获取当前位置信息
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // The values stored here are what startLocation replays before its next fix.
        AppInfo.getInstance().put("lastLongitude", bdLocation.b0());
        AppInfo.getInstance().put("lastLatitude", bdLocation.V());
        sendLocationToJs(bdLocation.b0(), bdLocation.V());
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressBar = (ProgressBar) findViewById(R.id.web_progressbar);
        titleView = (TextView) findViewById(R.id.tv_title_bar_title);
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        closeButton = (TextView) findViewById(R.id.tv_close);
        backButton = (ImageView) findViewById(R.id.tv_back);
        backButton.setOnClickListener(view -> {
            onBackClick(view);
        });
        // Bridges page events into the toolbar: the progress bar shows from page start to page
        // finish, and titles are applied only when asyncTitle is set.
        WebStateListener stateListener = new WebStateListener() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title) && asyncTitle) {
                    titleView.setText(title);
                    adjustTitleLayout();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                if (signMode) {
                    backButton.setVisibility(webView.canGoBack() ? View.VISIBLE : View.INVISIBLE);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onUpdateVisitedHistory(WebView webview, String url, boolean isReload) {
                // A Boolean true tag on the WebView acts as a one-shot request. When the next
                // history update arrives, the tag is reset to false and the history is cleared.
                if (webview.getTag() instanceof Boolean) {
                    if ((boolean) webview.getTag()) {
                        webview.setTag(false);
                        webview.clearHistory();
                    }
                }
            }
        };
        // Read before the WebView is built, so onPageFinished sees the mode from the first page
        // on. The cast expects the stored value to be a Boolean.
        signMode = (boolean) AppInfo.getInstance().get("doctorSign", false);
        //创建WebView
        webView = createWebView(stateListener);
        // Page-to-native calls under "YHJavaScriptCallHandler" go to JsBridgeHandler, which holds
        // this activity and the WebView.
        webView.registerHandler("YHJavaScriptCallHandler", new JsBridgeHandler(this, webView));
        closeButton.setOnClickListener(view -> {
            onCloseClick(view);
        });
        String title = getIntent().getStringExtra(TITLE_EXTRA);
        setTitleText(TextUtils.isEmpty(title) ? "" : title);
        String targetUrl = getIntent().getStringExtra(URL_EXTRA);
        asyncTitle = getIntent().getBooleanExtra(ASYNC_TITLE_EXTRA, false);
        titleView.setText(title);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // The WebView is created in code and fills ll_root. It is added before loadUrl, so the
        // first page renders in place.
        rootLayout.addView(webView, params);
        webView.loadUrl(targetUrl);
        // Outside sign mode both buttons are shown. In sign mode the back button depends on
        // history after each page finishes.
        if (!signMode) {
            closeButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.base_core_activity_web;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The array callback from onFileChooserRequested takes precedence. Both camera shots and
        // picker results come back under REQUEST_FILE_CHOOSER.
        if (requestCode == REQUEST_FILE_CHOOSER) {
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();

            if (uploadMessageAboveL != null) {
                handleFileChooserResult(data);
            } else if (uploadMessage != null) {
                if (result != null) {
                    String path = PathUtils.getPath(getApplicationContext(), result);
                    Uri uri = Uri.fromFile(new File(path));
                    uploadMessage.onReceiveValue(uri);
                } else if (cameraUri != null) {
                    uploadMessage.onReceiveValue(cameraUri);
                    cameraUri = null;
                } else {
                    uploadMessage.onReceiveValue(null);
                }
                uploadMessage = null;
            }
        } else if (requestCode == REQUEST_ID_CARD) {
            // A cancelled or failed ID-card capture answers the page with null.
            if (data == null || resultCode != RESULT_OK) {
                clearFileCallbacks();
            } else {
                // Reuses the OCR save file as the picked file and builds its URI the same way
                // choosePicture does. handleFileChooserResult(null) then falls through to the
                // cameraFile branch.
                cameraFile = com.baidu.ocr.ui.b.FileUtil.getSaveFile(getApplicationContext());
                cameraUri = Uri.fromFile(cameraFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
                }
                handleFileChooserResult(null);
            }
        } else if (requestCode == REQUEST_LOCATION_SETTINGS) {
            // On return from the settings screen, location starts only if GPS is now on; otherwise
            // nothing happens.
            if (isGpsEnabled()) {
                startLocation();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Any pending file callback is answered with null first, so the page is never left waiting
        // after navigation.
        clearFileCallbacks();
        //签约模式下的返回处理（没有关闭按钮）
        if ((boolean) AppInfo.getInstance().get("doctorSign", false)) {
            // In sign mode, URLs containing "padIndex" or "padService" act as home pages that do
            // not go back. There, a second press within 2000 ms ends every activity and the
            // process. For example, a press at t, then one at t+1500 ms, exits; a second press at
            // t+2500 ms only shows the hint again and restarts the timer.
            if (webView.canGoBack() && !webView.getUrl().contains("padIndex") && !webView.getUrl().contains("padService")) {
                // 这里判断了首页和普通页面
                webView.goBack();
            } else {
                if (System.currentTimeMillis() - lastBackTime > 2000) {
                    lastBackTime = System.currentTimeMillis();
                    ToastUtils.showHint(this, "再按一次退出");
                } else {
                    com.jess.arms.integration.AppManager.getAppManager().killAll();
                    System.exit(0);
                }
            }
        } else {
            // A URL ending in "jc-web/#/archive" closes the activity even when the WebView has
            // history.
            if (webView.getUrl() != null && webView.getUrl().endsWith("jc-web/#/archive")) {
                super.onBackPressed();
                return;
            }
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before the base class finishes destruction. locationClient
        // exists only if startLocation ran.
        destroyWebView();
        super.onDestroy();
        if (locationClient != null) {
            locationClient.I0();
        }
    }

    /**
     * Delivered on the main thread. Only the "getLocationInfo" message is acted on, starting the
     * permission, GPS and location chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessageWrap message) {
        switch (message.what()) {
            case "getLocationInfo":
                getLocationInfoWithPermissionCheck();
                break;
        }
    }

    @Override
    protected void onPause() {
        // Forwards the activity lifecycle so the WebView pauses and resumes its processing with
        // it.
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches the grant to the matching @AfterPermissionGranted method. If
        // picture permissions are still missing, the pending file callback is released with null.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (requestCode == REQUEST_PICTURE_PERMISSION && !EasyPermissions.hasPermissions(this, permissions)) {
            clearFileCallbacks();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }


}
