/*
 * Shows one nurse order as a card page, built from a HomeNurseEntity.OrdersBean passed in through
 * the fragment arguments. initData reads the bean and colors the card by its position's parity. It
 * then fills the name, time, address and image, and wires four click targets. The disease-file
 * action goes through the injected presenter, which answers by calling showJumpHealthRecord. The
 * start button and the card background both open the same H5 preparation page, built from the
 * session's login info plus the order ids.
 */
package com.taltalio.yhnursesdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorvivan.ehui.utils.ToastUtils2;
import com.taltalio.yhnursesdk.R;
import com.taltalio.yhnursesdk.R2;
import com.taltalio.yhnursesdk.constant.NurseConstant;
import com.taltalio.yhnursesdk.constant.WebUrl;
import com.taltalio.yhnursesdk.di.component.NurseComponent;
import com.taltalio.yhnursesdk.entity.HomeNurseEntity;
import com.taltalio.yhnursesdk.entity.HomeNurseJumpHealthRecordEntity;
import com.taltalio.yhnursesdk.entity.LoginInfoNurse;
import com.taltalio.yhnursesdk.home.contract.JumpHealthRecordContract;
import com.taltalio.yhnursesdk.mvp.presenter.HomeNurseInnnerPresenter;
import com.taltalio.yhnursesdk.i.DateUtils;
import com.taltalio.yhnursesdk.i.RouterHelper;
import com.taltalio.yhnursesdk.i.SessionManager;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * The base fragment drives the lifecycle. setupFragmentComponent injects mPresenter, initView
 * supplies the layout, and initData fills it, so mPresenter and the bound views are ready by the
 * time initData's listeners fire.
 */
public class HomeNurseInnerFragment extends BaseNurseFragment<HomeNurseInnnerPresenter> implements JumpHealthRecordContract.JumpHealthRecordView {

    @BindView(R2.id.tv_home_nurse_inner_name)
    TextView tvHomeNurseInnerName;
    @BindView(R2.id.tv_home_nurse_inner_begin_time)
    TextView tvHomeNurseInnerBeginTime;
    @BindView(R2.id.tv_home_nurse_inner_between_time)
    TextView tvHomeNurseInnerBetweenTime;
    @BindView(R2.id.tv_home_nurse_inner_disease_files)
    TextView tvHomeNurseInnerDiseaseFiles;
    @BindView(R2.id.tv_home_nurse_inner_medical_order)
    TextView tvHomeNurseInnerMedicalOrder;
    @BindView(R2.id.tv_home_nurse_inner_imme_chuzhen)
    TextView tvHomeNurseInnerImmeChuzhen;
    @BindView(R2.id.lin_home_nurse_inner)
    LinearLayout linHomeNurseInner;
    @BindView(R2.id.tv_home_nurse_inner_address)
    TextView tvHomeNurseInnerAddress;
    @BindView(R2.id.iv_home_nurse_inner_servic_pic)
    ImageView ivHomeNurseInnerServicPic;
    @BindView(R2.id.lin_home_nurse_inner_bg)
    LinearLayout linHomeNurseInnerBg;
    @BindView(R2.id.lin_home_nurse_inner_bottom_bg)
    LinearLayout linHomeNurseInnerBottomBg;

    /**
     * Set only in initData from the arguments, and read by every click listener afterwards.
     */
    private HomeNurseEntity.OrdersBean ordersBean;

    /**
     * The bean is stored under the key "ordersBean", which initData reads back. Creating the
     * fragment any other way leaves getArguments() null, and initData then throws.
     */
    public static HomeNurseInnerFragment newInstance(HomeNurseEntity.OrdersBean ordersBean) {
        HomeNurseInnerFragment fragment = new HomeNurseInnerFragment();
        Bundle args = new Bundle();
        args.putSerializable("ordersBean", ordersBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Building the component and injecting this fragment is what sets mPresenter, which the
     * disease-file click depends on.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        NurseComponent.builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup container, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the base fragment receives the unattached card view and the
        // container adds it.
        return inflater.inflate(R.layout.fragment_home_nurse_inner_item, container, false);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initData(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // This assumes the fragment was created by newInstance with a non-null bean, because both
        // the arguments and the bean are dereferenced directly.
        ordersBean = (HomeNurseEntity.OrdersBean) getArguments().getSerializable("ordersBean");
        // Even positions use the first pair of drawables and odd positions the second, so
        // neighbouring cards alternate; positions 0 and 2 look alike, and 1 differs. A negative
        // odd position gives -1, which also falls to the else branch.
        if (ordersBean.getPosition() % 2 == 0) {
            linHomeNurseInnerBg.setBackground(getResources().getDrawable(R.drawable.shape_5796f4_bg_8));
            linHomeNurseInnerBottomBg.setBackground(getResources().getDrawable(R.drawable.shape_4388ee_bg_8_bottom));
        } else {
            linHomeNurseInnerBg.setBackground(getResources().getDrawable(R.drawable.shape_31c4c6_bg_8));
            linHomeNurseInnerBottomBg.setBackground(getResources().getDrawable(R.drawable.shape_2bb3b5_bg_8_bottom));
        }

        com.jess.arms.http.imageloader.glide.GlideArms.with(getActivity()).load(ordersBean.getServicePic()).into(ivHomeNurseInnerServicPic);
        tvHomeNurseInnerName.setText(ordersBean.getServiceName());
        if("4".equals(ordersBean.getStatus())){//服务中
            tvHomeNurseInnerBeginTime.setText("服务中");
            tvHomeNurseInnerImmeChuzhen.setText("查看详情");
        }else{
            // serviceTime is read as "HH:mm-HH:mm". For "09:00-11:30", substring(0, 5) gives
            // "09:00" and substring(6, 11) gives "11:30", producing "<serviceDate> 09:00:00" and
            // "<serviceDate> 11:30:00" for the pattern below. A shorter string throws
            // StringIndexOutOfBoundsException.
            tvHomeNurseInnerBeginTime.setText(DateUtils.describeTimeDifference(ordersBean.getServiceDate() + " " + ordersBean.getServiceTime().substring(0, 5) + ":00",
                    ordersBean.getServiceDate() + " " + ordersBean.getServiceTime().substring(6, 11) + ":00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
            tvHomeNurseInnerImmeChuzhen.setText("立即出诊");
        }
        // Whatever the status, the raw range string is shown as it is.
        tvHomeNurseInnerBetweenTime.setText(ordersBean.getServiceTime());
        tvHomeNurseInnerAddress.setText(ordersBean.getAddress() + " " + ordersBean.getPatientName());
        tvHomeNurseInnerDiseaseFiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives asynchronously through showJumpHealthRecord, not as a return
                // value here.
                mPresenter.loadJumpHealthRecord(ordersBean.getId());
            }
        });
        tvHomeNurseInnerMedicalOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only shows a toast saying the feature is not yet open.
                ToastUtils2.show("暂未开放");
            }
        });

        tvHomeNurseInnerImmeChuzhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This requires SessionManager to hold login info with a NurseVO; otherwise the
                // getNurseVO() calls throw. The parameters are appended to the nursePrepare route,
                // and the page title follows the same status "4" test used in initData.
                LoginInfoNurse nurseVO = SessionManager.getInstance().getLoginInfo();
                Map<String, Object> params = new HashMap<>();
                params.put("sessionId", nurseVO.getNurseVO().getSessionId());
                params.put("userId", nurseVO.getNurseVO().getUserId());
                params.put("userClient", "doctorClient");
                params.put("tenantId", nurseVO.getNurseVO().getTenantId());
                params.put("id", ordersBean.getServiceMasterId());
                params.put("orderId", ordersBean.getId());
                String title = "4".equals(ordersBean.getStatus()) ? "服务中" : "待出诊";
                RouterHelper.openWebView(getContext(), title,
                        WebUrl.appendParams(NurseConstant.NURSE_BASE_H5 + "/#/nursePrepare", params));
            }
        });

        // Tapping anywhere on the card opens exactly the same page, with the same parameters, as
        // the start button above.
        linHomeNurseInnerBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginInfoNurse nurseVO = SessionManager.getInstance().getLoginInfo();
                Map<String, Object> params = new HashMap<>();
                params.put("sessionId", nurseVO.getNurseVO().getSessionId());
                params.put("userId", nurseVO.getNurseVO().getUserId());
                params.put("userClient", "doctorClient");
                params.put("tenantId", nurseVO.getNurseVO().getTenantId());
                params.put("id", ordersBean.getServiceMasterId());
                params.put("orderId", ordersBean.getId());
                String title = "4".equals(ordersBean.getStatus()) ? "服务中" : "待出诊";
                RouterHelper.openWebView(getContext(), title,
                        WebUrl.appendParams(NurseConstant.NURSE_BASE_H5 + "/#/nursePrepare", params));
            }
        });
    }

    /**
     * 获取跳转电子健康档案
     */
    @Override
    public void showJumpHealthRecord(HomeNurseJumpHealthRecordEntity healthRecordEntity) {
        // A null result is ignored, so no page opens.
        if (healthRecordEntity == null)
            return;
        RouterHelper.openWebView(getContext(), "病情档案", healthRecordEntity.getHealthRecordsUrl());
    }
}
