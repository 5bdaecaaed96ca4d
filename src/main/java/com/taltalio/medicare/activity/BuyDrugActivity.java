/*
 * Finds the device's position once with the AMap location client, then pages through nearby drug
 * stores for the prescription id that arrives in the launching Intent, ten per request. The first
 * successful fix shows the address, empties the list and requests page 1. Later pages reuse the
 * stored fix through the adapter's load-more callback, and a failed later page steps the page
 * counter back. Tapping a row narrows the latest server response to that single drug entry and
 * opens the order detail screen with it. The location client is stopped and released in onDestroy.
 */
package com.taltalio.medicare.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.taltalio.medicare.R;
import com.taltalio.medicare.adapter.DrugStoreAdapter;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;
import com.taltalio.medicare.bean.DrugStoreResponseEntity;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.DataLoadTemplateUtil;
import com.taltalio.medicare.weight.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuyDrugActivity extends BaseActivity implements View.OnClickListener,
        AMapLocationListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private TextView mLocation;
    private RecyclerView mDrugStoreSummary;
    private DrugStoreAdapter mDrugStoreAdapter;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * Number of the last requested drug store page, starting at 1; it is raised before a load-more
     * request and lowered again if that request fails.
     */
    private int mCurrentPageNo;
    private volatile boolean isLoading;
    /**
     * Prescription id read from the Intent in doInit and sent to the server as infoId with every
     * page request.
     */
    private String mPrescribeId;
    private static final String KEY_PRESCRIBE_ID = "infoId";

    /**
     * Latest page response, replaced on each success; onItemClick rewrites its drug list in place,
     * so after a tap it holds only the chosen entry until the next response arrives.
     */
    private DrugStoreResponseEntity.DrugStoreEntity mDrugStoreEntity;
    private int LOCATION_REQUEST_CODE = 1;
    /**
     * Null until the first successful fix. That lets onLocationChanged load page 1 only once, and
     * lets onLoadMoreRequested and the permission callback tell whether a position is known.
     */
    private AMapLocation mLastAMapLocation;

    /**
     * Walks the five permissions and, at the first one not granted, requests all five together
     * under LOCATION_REQUEST_CODE and stops. If every one is granted, nothing is requested. The
     * answer comes back in onRequestPermissionsResult.
     */
    private void checkLocationPermission() {
        for (String permission : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.READ_PHONE_STATE}) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(BuyDrugActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.READ_PHONE_STATE}, LOCATION_REQUEST_CODE);
                return;
            }
        }
    }

    /**
     * Builds the launch Intent; the prescription id travels under the infoId key and is read back
     * in doInit.
     */
    public static Intent getIntent(Context context, String prescribeId) {
        Intent intent = new Intent(context, BuyDrugActivity.class);
        intent.putExtra(KEY_PRESCRIBE_ID, prescribeId);
        return intent;
    }

    @Override
    public void doInit() {
        // Location starts before the permission check; if the fix fails for lack of permission,
        // onRequestPermissionsResult starts it again once the user answers.
        initLocation();
        checkLocationPermission();
        mCurrentPageNo = 1;
        mPrescribeId = getIntent().getStringExtra(KEY_PRESCRIBE_ID);
        mLocation = (TextView) findViewById(R.id.tv_buy_drug_location);
        mDrugStoreSummary = (RecyclerView) findViewById(R.id.rv_online_buy_drug_content);
        mDrugStoreSummary.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; rows arrive only after the first location fix triggers a
        // request.
        mDrugStoreAdapter = new DrugStoreAdapter(R.layout.prescribe_item_drug_store, new ArrayList<DrugStoreResponseEntity.DrugListBean>());
        mDrugStoreSummary.setAdapter(mDrugStoreAdapter);
        mDrugStoreAdapter.setOnLoadMoreListener(this, mDrugStoreSummary);
        mDrugStoreAdapter.setOnItemChildClickListener(this);
        mDrugStoreAdapter.setOnItemClickListener(this);
        findViewById(R.id.iv_online_buy_drug_back).setOnClickListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_buy_drug;
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view registered with this listener, so any click here means
        // going back.
        doAfterBack();
    }

    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        mLocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Only a single fix is requested, so later pages reuse mLastAMapLocation rather than a
        // fresh position.
        mLocationOption.setOnceLocation(true);
        //获取地址
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();//启动定位
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        // Error code 0 is the success case; any other code is only logged and leaves
        // mLastAMapLocation unchanged.
        if (aMapLocation.getErrorCode() == 0) {
            //定位成功回调信息，设置相关消息
            if (mLastAMapLocation == null) {
                mLocation.setText(aMapLocation.getAddress());
                isLoading = true;
                mCurrentPageNo = 1;
                mDrugStoreAdapter.getData().clear();
                mDrugStoreAdapter.notifyDataSetChanged();
                requestDrugStoreSummary(aMapLocation.getLongitude(), aMapLocation.getLatitude());
            }
            mLastAMapLocation = aMapLocation;
        } else {
            //显示错误信息ErrCode是错误码，errInfo是错误信息
            Log.e("AmapError", "location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo());
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. If it was denied, the user gets a hint;
        // otherwise, when a result exists and no fix has arrived yet, location is started again.
        if (requestCode == LOCATION_REQUEST_CODE && (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            ToastUtils.showHint(this, "拒绝授权，无法获取当前定位");
        } else if (requestCode == LOCATION_REQUEST_CODE && grantResults.length > 0 && mLastAMapLocation == null
                && mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the single-fix request, then releases the client before the activity itself is
        // destroyed.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Posts one page query for the given coordinates, using mCurrentPageNo and a fixed page size
     * of 10, with the coordinates sent as strings. The progress dialog opened here is dismissed in
     * both callbacks.
     */
    private void requestDrugStoreSummary(double longitude, double latitude) {
        showDialog();
        Map<String, Object> stringObjectMap = new ArrayMap<>();
        stringObjectMap.put("query", "query");
        stringObjectMap.put("page", mCurrentPageNo);
        stringObjectMap.put("pageSize", 10);
        stringObjectMap.put("infoId", mPrescribeId);
        stringObjectMap.put("longitude", String.valueOf(longitude));
        stringObjectMap.put("latitude", String.valueOf(latitude));
        NetRequest.doPostRequest("hos.recipe.main.queryRecipeMainInfoList", stringObjectMap, new GenericsCallback<DrugStoreResponseEntity.DrugStoreEntity>() {
            @Override
            public void onError(String e) {
                dismissDialog();
                showToast(e);
                // Only a later page rolls back: page 3 failing sets mCurrentPageNo back to 2, so
                // the next load-more asks for 3 again. A failed page 1 stays at 1.
                if (mCurrentPageNo > 1) {
                    mCurrentPageNo--;
                    mDrugStoreAdapter.loadMoreFail();
                }
                isLoading = false;
            }

            @Override
            public void onResponse(String code, String msg, DrugStoreResponseEntity.DrugStoreEntity entity) {
                dismissDialog();
                mDrugStoreEntity = entity;
                // Copying keeps the rows handed to the adapter apart from entity.getDrugList(),
                // which onItemClick later clears and refills.
                List<DrugStoreResponseEntity.DrugListBean> temp = new ArrayList<>();
                temp.addAll(entity.getDrugList());
                DataLoadTemplateUtil.loadData(mDrugStoreSummary, mDrugStoreAdapter, temp);
                isLoading = false;
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Nothing opens until at least one page response has arrived.
        if (mDrugStoreEntity == null) {
            return;
        }
        // The tapped row is written into the latest response entity, whose other fields travel
        // with it to the order screen.
        DrugStoreResponseEntity.DrugListBean drugListBean = mDrugStoreAdapter.getData().get(position);
        List<DrugStoreResponseEntity.DrugListBean> list = new ArrayList<>();
        list.add(drugListBean);
        mDrugStoreEntity.getDrugList().clear();
        mDrugStoreEntity.getDrugList().addAll(list);
        startActivity(DrugOrderDetailActivity.getIntent(this, mDrugStoreEntity));
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a stored fix there are no coordinates, so the request is skipped and the page
        // counter is not advanced.
        if (mLastAMapLocation != null) {
            isLoading = true;
            mCurrentPageNo++;
            requestDrugStoreSummary(mLastAMapLocation.getLongitude(), mLastAMapLocation.getLatitude());
        }
    }
}
