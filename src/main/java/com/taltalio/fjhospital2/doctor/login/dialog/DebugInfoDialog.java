/*
 * Developer panel shown as a dialog: it prints the app version, the service and CA addresses and
 * ids, and lets the user switch between the debug and release address sets, toggle a stored
 * doctorSign flag and restart the app. Values are read from and written back to the AppInfo
 * singleton. onInitialization fills the labels and restores both controls before it registers the
 * listeners, so only user changes reach the two onCheckedChanged overloads. The address radio
 * group stays hidden until controlAddress is tapped twice quickly, and its toast tells the user a
 * restart is needed.
 */
package com.taltalio.fjhospital2.doctor.login.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltalio.fjhospital2.doctor.config.AppConfig;
import com.taltalio.fjhospital2.doctor.core.dialog.BaseDialogFragment;
import com.taltalio.fjhospital2.doctor.core.util.AppInfo;
import com.taltalio.fjhospital2.doctor.login.R;
import com.taltalio.fjhospital2.doctor.login.R2;
import com.taltalio.inquiry.weight.ToastUtils;

public class DebugInfoDialog extends BaseDialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final long DOUBLE_CLICK_INTERVAL = 300; // 连续点击间隔阈值，单位：毫秒
    /**
     * Static, so it outlives each dialog instance: a tap on an earlier dialog's controlAddress
     * less than 300 ms before a tap here also counts as a double tap.
     */
    private static long lastClickTime;

    @BindView(R2.id.tv_debug_version_name)
    TextView versionName;
    @BindView(R2.id.tv_debug_version_code)
    TextView versionCode;
    @BindView(R2.id.tv_debug_version_address)
    TextView addressView;
    @BindView(R2.id.tv_debug_version_app_id)
    TextView appId;
    @BindView(R2.id.tv_debug_version_secret)
    TextView secret;
    @BindView(R2.id.tv_debug_version_plat_id)
    TextView platId;
    @BindView(R2.id.tv_debug_channel)
    TextView mChannel;
    @BindView(R2.id.tv_debug_ca_address)
    TextView tvDebugCaAddress;
    @BindView(R2.id.tv_debug_ca_appid)
    TextView tvDebugCaAppid;
    @BindView(R2.id.rg_address_setting)
    RadioGroup addressSetting;
    @BindView(R2.id.rb_debug_address)
    RadioButton rb_debug_address;
    @BindView(R2.id.rb_release_address)
    RadioButton rb_release_address;
    @BindView(R2.id.bt_restart_app)
    Button bt_restart_app;
    @BindView(R2.id.doctorSign)
    CheckBox doctorSign;

    public static DebugInfoDialog newInstance() {
        return new DebugInfoDialog();
    }

    @OnClick(R2.id.controlAddress)
    void controlAddressDoubleClick() {
        // A tap toggles the radio group only if the previous tap came less than
        // DOUBLE_CLICK_INTERVAL earlier; taps at 1000 ms and 1250 ms give 250 < 300 and toggle it,
        // and a third tap at 1400 ms gives 150 and toggles it back, because lastClickTime is
        // updated on every tap.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            if(addressSetting.getVisibility() == View.VISIBLE){
                addressSetting.setVisibility(View.GONE);
            } else {
                addressSetting.setVisibility(View.VISIBLE);
            }
        }

        lastClickTime = currentTime;
    }

    @Override
    protected DialogBuilder configureBuilder(DialogBuilder builder) {
        return builder.inflateLayout(R.layout.user_debug_info_dialog)
                .setCanceledOnTouchOutside2(true)
                .setCancelable2(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the debug button, including the release button, gives release
        // mode (false).
        boolean debugModel = (checkedId == R.id.rb_debug_address);
        // 存入DebugModel
        AppInfo.getInstance().put("debugModel", debugModel);
        // 切换服务地址及CA配置
        String address = AppInfo.getInstance().getAddress(debugModel);
        // Each of the three settings is looked up for the chosen mode and then stored as the
        // current value through its setter; the labels already shown in this dialog are not
        // refreshed.
        AppInfo.getInstance().setAddress(address);
        String caAddress = AppInfo.getInstance().getCaAddress(debugModel);
        AppInfo.getInstance().setCaAddress(caAddress);
        String caAppId = AppInfo.getInstance().getCaAppId(debugModel);
        AppInfo.getInstance().setCaAppId(caAppId);

        ToastUtils.showHint(getContext(), "已切换，重启生效");
    }

    @Override
    public void onClick(View view) {
        // Relaunches the app by starting the package's launch intent with FLAG_ACTIVITY_CLEAR_TOP,
        // then kills the current process so the app comes back up in a new process.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onInitialization(View parentVie, Bundle bundle) {
        versionName.setText("versionName：" + com.jess.arms.utils.DeviceUtils.getVersionName(getContext()));
        versionCode.setText("versionCode：" + com.jess.arms.utils.DeviceUtils.getVersionCode(getContext()));
        // The box is restored before its listener is attached; in the other order, setChecked
        // would fire onCheckedChanged, rewriting the flag, showing the toast and dismissing the
        // dialog as soon as it opened.
        doctorSign.setChecked(AppInfo.getInstance().get("doctorSign", false));
        doctorSign.setOnCheckedChangeListener(this);

        // For the address, the CA address and the CA appId, an empty stored value falls back to
        // the value for the mode given by AppConfig.enabled.
        String address = AppInfo.getInstance().getAddress();
        if (TextUtils.isEmpty(address)) {
            address = AppInfo.getInstance().getAddress(AppConfig.enabled);
        }
        String caAddress = AppInfo.getInstance().getCaAddress();
        if (TextUtils.isEmpty(caAddress)) {
            caAddress = AppInfo.getInstance().getCaAddress(AppConfig.enabled);
        }
        String caAppId = AppInfo.getInstance().getCaAppId();
        if (TextUtils.isEmpty(caAppId)) {
            caAppId = AppInfo.getInstance().getCaAppId(AppConfig.enabled);
        }
        addressView.setText("address：" + address);
        // appId is read with getAppAddress(false) whatever the mode, while secret and platId use
        // AppConfig.enabled; none of the three use the stored debugModel.
        appId.setText("appId：" + AppInfo.getInstance().getAppAddress(false));
        secret.setText("secret：" + AppInfo.getInstance().getSecret(AppConfig.enabled));
        platId.setText("platId：" + AppInfo.getInstance().getPlatId(AppConfig.enabled));
        mChannel.setText("channel：bjxc");
        tvDebugCaAddress.setText("CA address：" + caAddress);
        tvDebugCaAppid.setText("CA appId：" + caAppId);

        // The preselected radio follows the stored debugModel value, defaulting to AppConfig.enabled.
        addressSetting.check(AppInfo.getInstance().get("debugModel", AppConfig.enabled) ? R.id.rb_debug_address : R.id.rb_release_address);
        // Attached after check(), so restoring the stored selection does not run onCheckedChanged,
        // rewrite the addresses or show the toast.
        addressSetting.setOnCheckedChangeListener(this);
        bt_restart_app.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each toggle stores the flag at once and closes the dialog, so one change can be made per
        // opening.
        AppInfo.getInstance().put("doctorSign", isChecked);
        ToastUtils.showHint(getContext(), "已生效");
        dismiss(getActivity());
    }
}
