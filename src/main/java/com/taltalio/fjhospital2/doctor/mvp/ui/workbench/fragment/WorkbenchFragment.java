/*
 * Workbench screen that lists six fixed tool entries in a RecyclerView and routes each tap to a
 * web page, an in-app route or the consultation module. Each entry's icon resource id doubles as
 * its key in the click switch. The presenter reports the count of unhandled orders through
 * loadUnHandleOrderCountSuccess. That count is kept in a field and drawn as a badge on the first
 * entry when the adapter rebinds. initData builds the adapter, so it must run before any count
 * arrives.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.workbench.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.contract.OrderCountContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragment;
import com.taltalio.fjhospital2.doctor.core.constants.H5Urls;
import com.taltalio.fjhospital2.doctor.core.util.Router;
import com.taltalio.fjhospital2.doctor.core.session.SessionManager;
import com.taltalio.fjhospital2.doctor.component.DaggerWorkbenchFragmentComponent;
import com.taltalio.fjhospital2.doctor.mvp.model.entity.Workbench;
import com.taltalio.fjhospital2.doctor.mvp.presenter.WorkbenchPresenter;
import com.taltalio.fjhospital2.doctor.ui.utils.ViewUtils;
import com.taltalio.inquiry.outer.DoctorTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台
 */
@Keep
public class WorkbenchFragment extends BaseFragment<WorkbenchPresenter> implements OrderCountContract.View2 {

    /**
     * Filled by WorkbenchFragment_ViewBinding and read in initRecyclerView, so binding has to
     * happen first.
     */
    @BindView(R.id.rv_workbench)
    RecyclerView rvWorkbench;

    /**
     * Latest unhandled order count. It stays 0 until the presenter reports one, so no badge shows
     * before then.
     */
    private int mRenewalUnReadCount;

    /**
     * Created in initRecyclerView; loadUnHandleOrderCountSuccess rebinds through it.
     */
    private BaseQuickAdapter<Workbench, BaseViewHolder> mAdapterWorkbench;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects this fragment's
        // dependencies.
        DaggerWorkbenchFragmentComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workbench, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapterWorkbench = new BaseQuickAdapter<Workbench, BaseViewHolder>(R.layout.item_workbench) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Workbench item) {
                helper.setImageResource(R.id.iv_icon, item.getIcon());
                helper.setText(R.id.tv_name, item.getName());
                // The badge appears only on position 0 and only for a positive count: with 5 it
                // shows 5, and with 0 it is hidden. The else branch hides it explicitly because a
                // reused cell may still show a badge from an earlier bind.
                if (helper.getAdapterPosition() == 0 && mRenewalUnReadCount > 0) {
                    helper.setVisible(R.id.tvUnReadWorkbench, true);
                    ViewUtils.setBadgeCount((TextView) helper.getView(R.id.tvUnReadWorkbench), mRenewalUnReadCount);
                } else {
                    helper.setVisible(R.id.tvUnReadWorkbench, false);
                }
            }
        };
        rvWorkbench.setAdapter(mAdapterWorkbench);
        // The order sets positions, so the badge lands on 患者管理. Icons must stay distinct because
        // the click switch keys on them.
        List<Workbench> workbenchList = new ArrayList<>();
        workbenchList.add(new Workbench(R.drawable.icon_patient_manage, "患者管理"));
        workbenchList.add(new Workbench(R.drawable.icon_video_paiban, "视频排班"));
        workbenchList.add(new Workbench(R.drawable.icon_template_manager, "模板管理"));
        workbenchList.add(new Workbench(R.drawable.icon_service_setting, "服务设置"));
        workbenchList.add(new Workbench(R.drawable.icon_sign_manage, "签约管理"));
        workbenchList.add(new Workbench(R.drawable.icon_remote_consultation, "远程会诊"));
        mAdapterWorkbench.setNewData(workbenchList);
        mAdapterWorkbench.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Workbench workbench = mAdapterWorkbench.getItem(position);
                // Switches on the icon id, not the position; an icon with no case does nothing on
                // tap.
                switch (workbench.getIcon()) {
                    case R.drawable.icon_continue_review:
                        Router.openWebViewAsync(getContext(), workbench.getName(), H5Urls.appendParam(H5Urls.CONTINUA_AUDIT_URL
                                , "realNameStatus", SessionManager.getInstance().getLoginInfo().getUser().getRealNameStatus()), true);
                        break;
                    case R.drawable.icon_patient_manage:
                        Router.navigateTo("/main/patient");
                        break;
                    case R.drawable.icon_sign_manage:
                        Router.openWebViewAsync(getBaseActivity(), workbench.getName(), H5Urls.FAMILY_DOCTOR_INDEX_URL, true);
                        break;
                    case R.drawable.icon_service_setting:
                        Router.openWebViewAsync(getBaseActivity(), workbench.getName(), H5Urls.DOC_SERVICE_SET_URL, true);
                        break;
                    case R.drawable.icon_remote_consultation:
                        DoctorTask.getInstance().consultationOrder(getBaseActivity());
                        break;
                    case R.drawable.icon_video_paiban:
                        Router.openWebViewAsync(getBaseActivity(), workbench.getName(), H5Urls.DOC_SCHEDULE_VIDEO_URL, true);
                        break;
                    case R.drawable.icon_template_manager:
                        // Opens the template route with selectItem set to false.
                        ARouter.getInstance().build("/prescription/template").withBoolean("selectItem", false).navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void completeLoad() {

    }

    @Override
    public void loadUnHandleOrderCountSuccess(String unHandleOrderCount) {
        // parseInt throws NumberFormatException on null or non-numeric text, while "12" gives 12.
        // notifyDataSetChanged then rebinds every cell so the first one redraws its badge.
        mRenewalUnReadCount = Integer.parseInt(unHandleOrderCount);
        mAdapterWorkbench.notifyDataSetChanged();
    }
}
