package com.taltalio.fjhospital2.doctor.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.component.DaggerMainComponent;
import com.taltalio.fjhospital2.doctor.contract.UnReadContract;
import com.taltalio.fjhospital2.doctor.core.entity.Version;
import com.taltalio.fjhospital2.doctor.core.base.YBaseActivity;
import com.taltalio.fjhospital2.doctor.core.event.EventMessageWrap;
import com.taltalio.fjhospital2.doctor.core.util.VersionUpdateHelper;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.UnReadEntity;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.UnReadRenewalEntity;
import com.taltalio.fjhospital2.doctor.mvp.presenter.MainPresenter;
import com.taltalio.fjhospital2.doctor.ui.CustomDialog;
import com.taltalio.fjhospital2.doctor.ui.DoubleBackExitHelper;
import com.taltalio.fjhospital2.doctor.ui.utils.ViewUtils;
import com.taltalio.fjhospital2.doctor.util.FragmentLoader;
import com.taltalio.inquiry.fragment.SessionFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/main")
public class MainActivity extends YBaseActivity<MainPresenter> implements UnReadContract.View2 {

    private com.allenliu.versionchecklib.v2.builder.DownloadBuilder versionChecker;
    private DoubleBackExitHelper backKeyHandler;

    private int[] TAB_TITLES = new int[]{
            R.string.main_online_inquiry,
            R.string.main_workbench,
            R.string.main_message, R.string.main_personal};
    private int[] TAB_ICONS = new int[]{
            R.drawable.btn_main_online_inquiry,
            R.drawable.btn_main_workbench,
            R.drawable.btn_main_message,
            R.drawable.btn_main_personal
    };
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tabLayout)
    SmartTabLayout mTabLayout;
    private static final String[] PERMISSIONS = new String[]{
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_PHONE_STATE"
    };

    private UIData buildUpdateRequest(String versionName, String downloadAddress, String versionInfo) {
        UIData requestBuilder = UIData.create();
        requestBuilder.setTitle(versionName);
        requestBuilder.setDownloadUrl(downloadAddress);
        requestBuilder.setContent(versionInfo);
        return requestBuilder;
    }

    private com.allenliu.versionchecklib.d.b.CustomVersionDialogListener createUpdateDialogFactory(final boolean isForceUpdate) {
        return (context, builder) -> createUpdateDialog(isForceUpdate, context, builder);
    }

    private Class<Fragment> loadFragmentClass(String fullClassName) {
        return (Class<Fragment>) FragmentLoader.loadClass(fullClassName);
    }

    private Dialog createUpdateDialog(boolean isForceUpdate, Context context, UIData builder) {
        final CustomDialog dialog = new CustomDialog(context, R.style.BaseDialog, R.layout.dialog_custom_update_dialog);
        TextView tv_desc = (TextView) dialog.findViewById(R.id.tv_title);
        tv_desc.setText(builder.getTitle());
        TextView tv_desc2 = (TextView) dialog.findViewById(R.id.tv_msg);
        tv_desc2.setText(builder.getContent().replaceAll("<br>", "\n"));
        Button btn = (Button) dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
        if (isForceUpdate) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            btn.setText("退出程序");
            btn.setVisibility(View.GONE);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.this.finish();
                }
            });
        } else {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            btn.setText("暂不更新");
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    private View createTabView(@NonNull ViewGroup container, int position, PagerAdapter adapter) {
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_tab, container, false);
        ImageView imageView = inflate.findViewById(R.id.ivTab);
        TextView tvTab = inflate.findViewById(R.id.tvTab);
        tvTab.setText(TAB_TITLES[position]);
        imageView.setImageResource(TAB_ICONS[position]);
        return inflate;
    }

    private void requestPermissions() {
        com.jess.arms.utils.PermissionUtil.requestPermission(new com.jess.arms.utils.PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                showMessage("请前往系统设置中开启该应用的相关权限，否则部分功能可能无法正常使用");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, new RxPermissions(this), com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler(), PERMISSIONS);
    }

    private void setTabUnreadCount(int index, String unReadCountStr) {
        try {
            if (mTabLayout != null) {
                View tab = mTabLayout.getTabAt(index);
                TextView tvUnReadCount = tab.findViewById(R.id.tvTabUnRead);
                ViewUtils.setBadgeCount(tvUnReadCount, Integer.parseInt(unReadCountStr));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showVersion(Version version) {
        VersionUpdateHelper.checkUpdate(this, version);
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageOn(EventMessageWrap eventMessageWrap) {
        if ("updateUnreadImMsgCount".equals(eventMessageWrap.what())) {
            int unReadCount = (int) eventMessageWrap.getData1();
            setTabUnreadCount(0, String.valueOf(unReadCount));
        } else if ("removeMainRenewalUnread".equals(eventMessageWrap.what())) {
            setTabUnreadCount(1, "0");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        backKeyHandler = new DoubleBackExitHelper(this);
        requestPermissions();

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(TAB_TITLES[0], SessionFragment.getInstance(MainActivity.class).getClass())
                .add(TAB_TITLES[1], loadFragmentClass("com.taltalio.fjhospital2.doctor.mvp.ui.workbench.fragment.WorkbenchFragment"))
                .add(TAB_TITLES[2], loadFragmentClass("com.taltalio.fjhospital2.doctor.mvp.ui.notice.fragment.NoticeFragment"))
                .add(TAB_TITLES[3], loadFragmentClass("com.taltalio.fjhospital2.doctor.login.mvp.ui.personal.fragment.PersonalFragment"))
                .create());
        mTabLayout.setCustomTabView(this::createTabView);
        mViewpager.setAdapter(adapter);
        mViewpager.setOffscreenPageLimit(TAB_TITLES.length);
        mTabLayout.setViewPager(mViewpager);
        if (!Version.hasCheckVersion) {
            int versionCode = getVersionCode();
            if (versionCode != -1) {
                mPresenter.checkVersion("" + versionCode);
            }
        }
        mPresenter.requestUnReadCount();
        mPresenter.requestUnReadRenewal();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public int getVersionCode() {
        int localVersion = -1;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onDestroy() {
        backKeyHandler = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (backKeyHandler != null) {
            boolean isExit = backKeyHandler.handleBackPress(keyCode, event);
            if (isExit) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showUnReadCount(UnReadEntity unReadEntity) {
        setTabUnreadCount(2, unReadEntity.getSysCnt());
    }

    @Override
    public void showUnReadRenewal(UnReadRenewalEntity unReadRenewalEntity) {
        setTabUnreadCount(1, unReadRenewalEntity.getAwaitCheckSum());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

}
