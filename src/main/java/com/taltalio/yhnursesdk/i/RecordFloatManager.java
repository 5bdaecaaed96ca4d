/*
 * Singleton for an app-wide floating recording button shown with EasyFloat. setParams stores the
 * push URL and the ids used by a click, so it must run before showFloat. showFloat requests the
 * overlay permission when it is missing and continues in permissionResult; with the permission,
 * and only when no float is already showing, it starts RecordManager recording to pushUrl and
 * shows the float. A click opens the shared web view on the serving page, and dismissFloat both
 * hides the float and stops recording. While the button is dragged it shrinks to a round icon, and
 * at drag end it grows again with its label and icon placed by the screen half it ends on.
 */
package com.taltalio.yhnursesdk.i;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.lorvivan.ehui.utils.ToastUtils2;
import com.taltalio.yhnursesdk.NurseSdk;
import com.taltalio.yhnursesdk.R;
import com.taltalio.yhnursesdk.constant.NurseConstant;
import com.taltalio.yhnursesdk.entity.H5ParamsEntity;
import com.taltalio.yhnursesdk.h.RouteConstants;

import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 录音浮层管理
 */
public class RecordFloatManager implements OnPermissionResult, View.OnClickListener {
    /**
     * Built once when the singleton is created, using NurseSdk.getApplication(), so the SDK
     * application must be set before getInstance is first called.
     */
    private final EasyFloat.Builder floatBuilder = EasyFloat.with(NurseSdk.getApplication())
            .setLayout(R.layout.nurse_view_float_record, new OnInvokeView() {
                @Override
                public void invoke(View view) {
                    // The whole inflated layout is the click target, so any tap on the float
                    // reaches onClick.
                    view.setOnClickListener(RecordFloatManager.this);
                }
            }).setShowPattern(ShowPattern.ALL_TIME)
            .setLocation(0, 300)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .registerCallbacks(new OnFloatCallbacks() {
                @Override
                public void createdResult(boolean b, String s, View view) {
                }

                @Override
                public void show(View view) {
                }

                @Override
                public void hide(View view) {
                }

                @Override
                public void dismiss() {
                }

                @Override
                public void touchEvent(View view, MotionEvent motionEvent) {
                }

                @Override
                public void drag(View view, MotionEvent motionEvent) {
                    // Only ACTION_MOVE collapses the label, and the non-empty check means the
                    // reset runs once per drag rather than on every move event.
                    if (MotionEvent.ACTION_MOVE == motionEvent.getAction()) {
                        // Relies on the layout's root being a FrameLayout whose first child is the
                        // label TextView; dragEnd makes the same assumption.
                        FrameLayout root = (FrameLayout) view;
                        TextView tv = (TextView) root.getChildAt(0);
                        if (!TextUtils.isEmpty(tv.getText().toString())) {
                            tv.setText("");
                            tv.setBackgroundResource(R.drawable.base_core_shape_round_float_record);
                            tv.setCompoundDrawablePadding(0);
                        }
                    }
                }

                @Override
                public void dragEnd(View view) {
                    FrameLayout root = (FrameLayout) view;
                    TextView tv = (TextView) root.getChildAt(0);
                    // Expands only a collapsed button, so a drag end that follows no move event
                    // leaves the label as it is.
                    if (TextUtils.isEmpty(tv.getText().toString())) {
                        int[] location = new int[2];
                        root.getLocationOnScreen(location);
                        // Compares the float's left x to half the screen width: with a 1080-px
                        // wide screen, x = 600 is at least 540, so it counts as right and the icon
                        // goes on the text's left side; x = 100 counts as left and the icon goes
                        // on the right side.
                        boolean isRight = location[0] >= (ScreenUtils.getScreenSize(NurseSdk.getApplication())[0] / 2);
                        tv.setText("录音中");
                        if (isRight) {
                            tv.setBackgroundResource(R.drawable.base_core_shape_right_float_record);
                            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_recording, 0, 0, 0);
                        } else {
                            tv.setBackgroundResource(R.drawable.base_core_shape_left_float_record);
                            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_recording, 0);
                        }
                        // The 10 dp gap between icon and text is converted to pixels for the
                        // current screen density.
                        tv.setCompoundDrawablePadding(AutoSizeUtils.dp2px(NurseSdk.getApplication(), 10));
                    }
                }
            });

    /**
     * The three ids are filled by setParams and used only to build the serving page URL in
     * onClick.
     */
    private String entityId;
    private String orderId;
    private String tenantId;
    private String pushUrl;


    private static class RecordFloatManagerHolder {
        /**
         * The holder class is loaded on the first getInstance call, which creates the instance
         * once and lazily.
         */
        private static RecordFloatManager INSTANCE = new RecordFloatManager();
    }

    public static RecordFloatManager getInstance() {
        return RecordFloatManagerHolder.INSTANCE;
    }

    public void dismissFloat() {
        // Recording is stopped only when a float is showing, so calling this with no float open
        // does nothing.
        if (EasyFloat.appFloatIsShow()) {
            EasyFloat.dismissAppFloat();
            RecordManager.getInstance().stopRecord();
        }
    }

    private RecordFloatManager() {
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setParams(H5ParamsEntity h5ParamsEntity) {
        // Overwrites all four values; a null entity throws a NullPointerException.
        pushUrl = h5ParamsEntity.getPushUrl();
        entityId = h5ParamsEntity.getId();
        orderId = h5ParamsEntity.getOrderId();
        tenantId = h5ParamsEntity.getTenantId();
    }

    public void showFloat(Activity context) {
        // Without the overlay permission nothing is shown here; the request's result arrives in
        // permissionResult, which repeats the show step.
        if (!PermissionUtils.checkPermission(NurseSdk.getApplication())) {
            PermissionUtils.requestPermission(context, this);
        } else {
            // The showing check keeps a second call from starting another recording or another
            // float.
            if (!EasyFloat.appFloatIsShow()) {
                RecordManager.getInstance().startRecord(pushUrl);
                floatBuilder.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The ids are filled into NurseConstant.NURSE_SERVING in the order entityId, orderId,
        // tenantId, and async_title is false, so the fixed title is kept.
        ARouter.getInstance().build(RouteConstants.WEB_VIEW_PATH
        ).withString(
                "title", "服务中"
        ).withString(
                "url", String.format(NurseConstant.NURSE_SERVING, entityId, orderId, tenantId)
        ).withBoolean("async_title", false).navigation();
    }

    /**
     * 权限申请回调
     */
    @Override
    public void permissionResult(boolean granted) {
        // On denial only a toast is shown; no recording starts and no float appears.
        if (!granted) {
            ToastUtils2.showShort("暂无授权，无法录音");
        } else {
            // Same guarded start as in showFloat, so granting the permission completes the pending
            // show.
            if (!EasyFloat.appFloatIsShow()) {
                RecordManager.getInstance().startRecord(pushUrl);
                floatBuilder.show();
            }
        }
    }
}
