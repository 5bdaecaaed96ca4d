/*
 * Lets the user create a delivery address, or edit or delete an existing one, depending on whether
 * an AddressEntity came in the launching Intent. doInit binds the views, reads that entity,
 * prefills the form and adds a delete icon in edit mode, then loads province.json on a single
 * worker thread into three index-aligned lists that feed a three-level region picker. Saving
 * checks the four text fields and then posts a create or a modify request. Deleting and saving
 * both end in doBack, which returns RESULT_OK with an "update" flag, and leaving with unsaved
 * input first asks for confirmation.
 */
package com.taltalio.medicare.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.taltalio.medicare.R;
import com.taltalio.medicare.bean.AddressResponseEntity;
import com.taltalio.medicare.bean.AreaBean;
import com.taltalio.medicare.bean.DelAddressResponseEntity;
import com.taltalio.medicare.dialog.ConfirmDialog;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.task.BaseActivity;
import com.taltalio.medicare.utils.FileUtils;
import com.taltalio.medicare.utils.ThreadPoolUtils;
import com.taltalio.medicare.weight.commonTitle.CommonTitleBarManager;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;

public class EditAddressActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key used by getIntent and by doInit to pass the address being edited.
     */
    private static final String KEY_ADDRESS = "addressEntity";
    /**
     * Null means create mode and non-null means edit mode; this choice decides the save endpoint,
     * the back-confirmation rule and whether the delete icon exists.
     */
    private AddressResponseEntity.AddressEntity mAddressEntity;
    private EditText mReceiverName;
    private EditText mPhone;

    private CheckBox mDefaultAddress;
    private EditText mAddress;
    private EditText mDetailArea;

    private ThreadPoolUtils mThreadPoolUtils;
    /**
     * The three lists stay aligned by index: options2Items.get(i) holds the city names of province
     * i, and options3Items.get(i).get(c) holds the district names of city c in that province.
     */
    private ArrayList<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Area code of the city last chosen in the picker. It stays null until the user picks a
     * region, so a create request leaves it out and an update falls back to the entity's own code.
     */
    private String mAreaCode;
    public static Intent getIntent(Context context, AddressResponseEntity.AddressEntity addressEntity) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra(KEY_ADDRESS, addressEntity);
        return intent;
    }

    /**
     * Returns true after showing a toast for the first blank field, checking name, phone, region
     * and detail address in that order after trimming, so only one toast appears per tap.
     */
    private boolean checkNull() {
        if (TextUtils.isEmpty(mReceiverName.getText().toString().trim())) {
            showToast("请输入收货人姓名");
            return true;
        }
        if (TextUtils.isEmpty(mPhone.getText().toString().trim())) {
            showToast("请输入收货人手机号");
            return true;
        }
        if (TextUtils.isEmpty(mAddress.getText().toString().trim())) {
            showToast("请选择所在地区");
            return true;
        }
        if (TextUtils.isEmpty(mDetailArea.getText().toString().trim())) {
            showToast("请输入详细地址");
            return true;
        }
        return false;
    }

    /**
     * Posts the trimmed form to createUserAddressInfo. On success it shows a toast and calls
     * doBack(true) so the caller knows to refresh; on error it dismisses the progress dialog and
     * shows the server message, leaving the form as it was.
     */
    private void createAddress() {
        showDialog();
        String receiver = mReceiverName.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        String address = mAddress.getText().toString().trim();
        String detailArea = mDetailArea.getText().toString().trim();
        boolean isDefaultAddress = mDefaultAddress.isChecked();
        Map<String, Object> requeset = new ArrayMap();
        requeset.put("data", "data");
        requeset.put("areaName", detailArea);
        // The area code is added only when a region was picked on this screen.
        if (!TextUtils.isEmpty(mAreaCode)) {
            requeset.put("areaCode", mAreaCode);
        }
        requeset.put("address", address);
        requeset.put("name", receiver);
        requeset.put("mobile", phone);
        // The default flag is sent as "1" when checked and "2" when unchecked; updateAddress uses
        // the same encoding.
        requeset.put("isDefault", isDefaultAddress ? "1" : "2");
        NetRequest.doPostRequest("hos.order.address.createUserAddressInfo",
                requeset, new GenericsCallback<AddressResponseEntity.ContentBean>() {
                    @Override
                    public void onError(String errMsg) {
                        dismissDialog();
                        showToast(errMsg);
                    }

                    @Override
                    public void onResponse(String resultCode, String resultMsg, AddressResponseEntity.ContentBean data) {
                        dismissDialog();
                        showToast("保存成功");
                        doBack(true);
                    }
                });
    }

    /**
     * Sends the entity's id to deleteAddressInfoById. It is reached only from the delete dialog,
     * and the delete icon is added only in edit mode, so mAddressEntity is set here.
     */
    private void deleteAddress() {
        showDialog();
        Map<String, Object> requeset = new ArrayMap();
        requeset.put("data", "data");
        requeset.put("addressId", mAddressEntity.getId());
        NetRequest.doPostRequest("hos.order.address.deleteAddressInfoById",
                requeset, new GenericsCallback<DelAddressResponseEntity.DelAddressEntity>() {
                    @Override
                    public void onError(String errMsg) {
                        dismissDialog();
                        showToast(errMsg);
                    }

                    @Override
                    public void onResponse(String resultCode, String resultMsg, DelAddressResponseEntity.DelAddressEntity data) {
                        dismissDialog();
                        showToast("删除成功");
                        doBack(true);
                    }
                });
    }

    /**
     * Always sets RESULT_OK. The caller tells a saved or deleted address from an abandoned edit
     * only by the boolean "update" extra, which is false when the give-up dialog is confirmed.
     */
    private void doBack(boolean isUpdate) {
        Intent intent = new Intent();
        intent.putExtra("update", isUpdate);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Runs on the worker thread started in doInit and fills the three picker lists, one entry per
     * province.
     */
    private void initJsonData() {//解析数据

        /**
         * 读取 province.json 数据，关键逻辑在于循环体
         */
        String JsonData = FileUtils.getJson(this, "province.json");

        // If parsing fails, parseData returns whatever it built before the failure, possibly an
        // empty list, so the picker can stay unavailable.
        ArrayList<AreaBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items.addAll(jsonBean);

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串占位，保持三级选项长度一致
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // Example: a city with a null or empty area list gets [""], so the picker
                    // still shows one district row and the composed address ends with the city
                    // name.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }


    }


    private void initView() {
        mReceiverName = findViewById(R.id.et_edit_address_receiver_name);
        mPhone = findViewById(R.id.et_edit_address_phone);
        mDetailArea = findViewById(R.id.et_edit_address_detail_address);
        mDefaultAddress = findViewById(R.id.cb_edit_address_default);
        mAddress = findViewById(R.id.et_edit_address);
        findViewById(R.id.bt_address_save).setOnClickListener(this);
        mAddress.setOnClickListener(this);
    }

    /**
     * In create mode, text in any of the four fields counts as unsaved input; the default checkbox
     * is not considered. In edit mode the answer comes from isUpdateAddress.
     */
    private boolean isGiveUpEdit() {
        if (mAddressEntity == null) {
            String receiver = mReceiverName.getText().toString().trim();
            String phone = mPhone.getText().toString().trim();
            String address = mAddress.getText().toString().trim();
            String detailArea = mDetailArea.getText().toString().trim();
            if (TextUtils.isEmpty(receiver) &&
                    TextUtils.isEmpty(phone) &&
                    TextUtils.isEmpty(address) &&
                    TextUtils.isEmpty(detailArea)) {
                return false;
            }
            return true;
        }
        return isUpdateAddress();
    }

    /**
     * Compares the trimmed fields and the checkbox with the entity's values, and any difference
     * means there are unsaved edits. The form text is never null, so a null value from the entity
     * also counts as a change.
     */
    private boolean isUpdateAddress() {
        if (mAddressEntity == null) {
            return false;
        }
        String receiver = mReceiverName.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        String address = mAddress.getText().toString().trim();
        String detailArea = mDetailArea.getText().toString().trim();
        boolean isDefaultAddress = mDefaultAddress.isChecked();
        if (receiver.equals(mAddressEntity.getName()) &&
                phone.equals(mAddressEntity.getMobile()) &&
                address.equals(mAddressEntity.getAddress()) &&
                detailArea.equals(mAddressEntity.getAreaName()) &&
                isDefaultAddress == mAddressEntity.isDefault()) {
            return false;
        }
        return true;
    }


    /**
     * Converts each array element to an AreaBean with Gson, one at a time. Any exception is caught
     * and stops the loop, and the elements parsed before it are returned.
     */
    private ArrayList<AreaBean> parseData(String result) {//Gson 解析
        ArrayList<AreaBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AreaBean entity = gson.fromJson(data.optJSONObject(i).toString(), AreaBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Confirming the dialog starts deleteAddress.
     */
    private void showConfimrDialog() {
        new ConfirmDialog.Builder()
                .setMsg("确认删除地址？")
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAddress();
                    }
                })
                .build().show(EditAddressActivity.this);
    }

    /**
     * Confirming the dialog discards the edits by leaving through doBack(false).
     */
    private void showGiveUpDialog() {
        new ConfirmDialog.Builder()
                .setMsg("修改的信息还未保存，确认现在返回么？")
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doBack(false);
                    }
                })
                .build().show(EditAddressActivity.this);
    }

    /**
     * The picker receives the three aligned lists, and the selection callback reads the same index
     * positions back from each list.
     */
    private void showPickerView() {// 弹出选择器
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(EditAddressActivity.this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                AreaBean areaBean = options1Items.get(options1);
                // The area code comes from the city level, so choosing a different district does
                // not change mAreaCode.
                mAreaCode = areaBean.getCityList().get(options2).getAreaCode();
                // Example: picking province 0, city 2 and district 1 joins the province's picker
                // text, that city's name and that district's name with no separator.
                String tx = areaBean.getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                mAddress.setText(tx);
            }
        }).setTitleText("地址选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Sends the same fields as createAddress plus the entity's id to modifyUserAddressInfo, with
     * the same dialog, toast and doBack handling.
     */
    private void updateAddress() {
        showDialog();
        String receiver = mReceiverName.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        String address = mAddress.getText().toString().trim();
        String detailArea = mDetailArea.getText().toString().trim();
        boolean isDefaultAddress = mDefaultAddress.isChecked();
        Map<String, Object> requeset = new ArrayMap();
        requeset.put("data", "data");
        requeset.put("id", mAddressEntity.getId());
        // 重新选择过地区时使用新的地区编码
        requeset.put("areaCode", !TextUtils.isEmpty(mAreaCode) ? mAreaCode : mAddressEntity.getAreaCode());
        requeset.put("areaName", detailArea);
        requeset.put("address", address);
        requeset.put("name", receiver);
        requeset.put("mobile", phone);
        requeset.put("isDefault", isDefaultAddress ? "1" : "2");
        NetRequest.doPostRequest("hos.order.address.modifyUserAddressInfo",
                requeset, new GenericsCallback<AddressResponseEntity.ContentBean>() {
                    @Override
                    public void onError(String errMsg) {
                        dismissDialog();
                        showToast(errMsg);
                    }

                    @Override
                    public void onResponse(String resultCode, String resultMsg, AddressResponseEntity.ContentBean data) {
                        dismissDialog();
                        showToast("保存成功");
                        doBack(true);
                    }
                });
    }

    /**
     * Shows the give-up dialog instead of leaving when isGiveUpEdit finds changes; otherwise the
     * back handling of BaseActivity runs.
     */
    @Override
    public void doAfterBack() {
        if (isGiveUpEdit()) {
            showGiveUpDialog();
            return;
        }
        super.doAfterBack();
    }

    @Override
    public void doInit() {
        // initView must come first because the prefill below writes into the fields it assigns.
        initView();
        // A fixed pool with one thread loads province.json off the UI thread.
        mThreadPoolUtils = new ThreadPoolUtils(ThreadPoolUtils.Type.FixedThread, 1);
        // Read before the title bar is built because it decides whether the prefill and the delete
        // icon are added.
        mAddressEntity = (AddressResponseEntity.AddressEntity) getIntent().getSerializableExtra(KEY_ADDRESS);
        CommonTitleBarManager.Builder builder = new CommonTitleBarManager.Builder(getRootView())
                .setLeftDrawable(R.drawable.medicare_icon_back)
                .setBackgroundColor(R.color.medicare_white)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doAfterBack();
                    }
                });
        if (mAddressEntity != null) {
            mReceiverName.setText(mAddressEntity.getName());
            mPhone.setText(mAddressEntity.getMobile());
            mDetailArea.setText(mAddressEntity.getAreaName());
            mDefaultAddress.setChecked(mAddressEntity.isDefault());
            mAddress.setText(mAddressEntity.getAddress());
            builder.setRightDrawable(R.drawable.medicare_delete_icon)
                    .setRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showConfimrDialog();
                        }
                    });
        }
        builder.build();
        // The region data loads in the background after the screen is set up. Until the lists are
        // filled, taps on the region field do nothing (see onClick).
        mThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.prescribe_activity_edit_address;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_address_save) {
            if (checkNull()) {
                return;
            }
            // Edit mode updates the existing address and create mode posts a new one.
            if (mAddressEntity != null) {
                updateAddress();
            } else {
                createAddress();
            }
        } else if (v.getId() == R.id.et_edit_address) {
            // Keeps the picker closed while the province data is still loading or if it failed to
            // parse.
            if (options1Items.size() != 0
                    && options2Items.size() != 0
                    && options3Items.size() != 0) {
                showPickerView();
            }
        }
    }
}
