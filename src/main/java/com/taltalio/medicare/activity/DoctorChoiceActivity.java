/*
 * Lets the user pick a doctor for a hospital and department, and returns the choice to the caller
 * as an activity result. Doctors are loaded from the server ten per page. doInit requests page 1,
 * and each load-more event from the adapter requests the next page. mCurrentPageNo is shared
 * between the load-more handler and the error callback, and on failure it is stepped back so the
 * same page is asked for again.
 */
package com.taltalio.medicare.activity;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.DoctorChoiceAdapter;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;
import com.taltalio.medicare.bean.DoctorResponseEntity;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.DataLoadTemplateUtil;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

import java.util.ArrayList;
import java.util.Map;

public class DoctorChoiceActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerView mDoctorRv;
    private DoctorChoiceAdapter mDoctorChoiceAdapter;

    private String mHospId;
    private String mDeptId;
    /**
     * The last page requested, counting from 1. It is advanced before a request is sent, not after
     * the request succeeds.
     */
    private int mCurrentPageNo;
    private static String KEY_HOSP_ID = "hospId";
    private static String KEY_DEPT_ID = "deptId";

    public static Intent getIntent(Context context, String hospId, String deptId){
        Intent intent =  new Intent(context, DoctorChoiceActivity.class);
        intent.putExtra(KEY_HOSP_ID, hospId);
        intent.putExtra(KEY_DEPT_ID, deptId);
        return intent;
    }


    /**
     * pageNo is captured by the callback, so the error path can tell whether the failed request is
     * still the latest one. The page size is fixed at 10.
     */
    private void requestDoctorSummary(String hospId, String deptId, int pageNo){
        showDialog();
        final Map<String, Object> param = new ArrayMap<>();
        param.put("query","query");
        param.put("hospId", hospId);
        param.put("deptId", deptId);
        param.put("page", pageNo);
        param.put("pageSize", 10);
        NetRequest.doPostRequest("hos.staff.info.queryStaffInfo", param, new GenericsCallback<DoctorResponseEntity.DoctorResponse>() {
            @Override
            public void onError(String errorMsg) {
                dismissDialog();
                // Only a failed load-more page is rolled back. For example, if page 3 fails while
                // mCurrentPageNo is 3, the counter returns to 2 and the next load-more asks for
                // page 3 again. A failure on page 1 shows only the toast.
                if (pageNo > 1 && pageNo == mCurrentPageNo) {
                    mCurrentPageNo--;
                    mDoctorChoiceAdapter.loadMoreFail();
                }
                showToast(errorMsg);
            }

            @Override
            public void onResponse(String requestCode, String responseCode, DoctorResponseEntity.DoctorResponse response) {
                dismissDialog();
                // Passes the page's list, the RecyclerView and the adapter to
                // DataLoadTemplateUtil.loadData. This handles first and later pages alike.
                DataLoadTemplateUtil.loadData(mDoctorRv, mDoctorChoiceAdapter, response.getStaffInfoList());
            }
        });
    }



    @Override
    public void doInit() {
        new CommonTitleBarManager.Builder(getRootView())
                .setLeftDrawable(R.drawable.medicare_icon_back)
                .setBackgroundColor(R.color.medicare_white)
                .setLeftClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();
        mHospId = getIntent().getStringExtra(KEY_HOSP_ID);
        mDeptId = getIntent().getStringExtra(KEY_DEPT_ID);
        mDoctorRv = findViewById(R.id.rv_choice_doctor);
        mDoctorRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list, so nothing shows until the page 1 response arrives.
        mDoctorChoiceAdapter = new DoctorChoiceAdapter(R.layout.prescribe_item_doctor_choice, new ArrayList<DoctorResponseEntity.DoctorEntity>());
        mDoctorRv.setAdapter(mDoctorChoiceAdapter);

        mDoctorChoiceAdapter.setOnLoadMoreListener(this, mDoctorRv);
        mDoctorChoiceAdapter.setOnItemClickListener(this);
        // Must be set to 1 before the first request, so onLoadMoreRequested goes on to page 2.
        mCurrentPageNo = 1;
        requestDoctorSummary(mHospId, mDeptId, mCurrentPageNo);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_doctor_choice;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes straight into the adapter's current data, which holds every page
        // loaded so far.
        DoctorResponseEntity.DoctorEntity doctorEntity = mDoctorChoiceAdapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("doctorId", doctorEntity.getId());
        intent.putExtra("doctorName", doctorEntity.getName());
        intent.putExtra("operDoctorIdNo", doctorEntity.getIdNo());

        // The caller reads the doctor's id, name and id number from the "doctorId", "doctorName"
        // and "operDoctorIdNo" extras.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        mCurrentPageNo++;
        requestDoctorSummary(mHospId, mDeptId, mCurrentPageNo);
    }
}
