/*
 * Shows one page-by-page list of drug orders, filtered by the state passed to getInstance, and
 * lets each row cancel, pay, confirm receipt, show a drug code or open logistics.
 * onActivityCreated builds the adapter and wait dialog and loads page one. Load-more, becoming
 * visible, and a successful cancel or confirm all go through requestOrderByType, which posts the
 * query and turns each order's drug entries into rows. The row last touched by a child click is
 * kept in drugVOListBean, and cancel, confirm and the checkout result all read it, so a child
 * click has to come before them.
 */
package com.taltalio.medicare.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltalio.medicare.R;
import com.taltalio.medicare.activity.CheckoutActivity;
import com.taltalio.medicare.activity.LogisticsInfoActivity;
import com.taltalio.medicare.activity.DrugPayResultActivity;
import com.taltalio.medicare.activity.OrderDetailActivity;
import com.taltalio.medicare.adapter.OrderSummaryAdapter;
import com.taltalio.medicare.adapter.recycler.BaseQuickAdapter;
import com.taltalio.medicare.bean.BaseResponse;
import com.taltalio.medicare.bean.DurgPayResultEntity;
import com.taltalio.medicare.bean.MyOrderResponseEntity;
import com.taltalio.medicare.dialog.DrugCodeDialog;
import com.taltalio.medicare.dialog.PrescribeWaitDialog;
import com.taltalio.medicare.net.GenericsCallback;
import com.taltalio.medicare.net.NetRequest;
import com.taltalio.medicare.utils.DataLoadTemplateUtil;
import com.taltalio.medicare.weight.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderContentFragment extends Fragment implements BaseQuickAdapter
        .OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter
        .RequestLoadMoreListener {

    /**
     * Bundle key under which getInstance stores the filter and onActivityCreated reads it back.
     */
    private static String KEY_FUNC_TYPE = "funcType";

    /**
     * Order state sent as the query filter; read from the arguments in onActivityCreated.
     */
    private String mFuncType;

    private OrderSummaryAdapter mOrderSummaryAdapter;
    private RecyclerView mOrderSummary;
    /**
     * One-based page number of the next list query; reset to 1 on every full refresh and moved by
     * load-more.
     */
    private int mCurrentPageNo;

    /**
     * Row chosen by the latest child click; it is null until one happens, and onActivityResult
     * returns early in that case.
     */
    private MyOrderResponseEntity.DrugVOListBean drugVOListBean;
    /**
     * Request code for the checkout screen; onActivityResult acts only on this code.
     */
    private int REQUEST_CODE_MY_ORDER_PAY = 17;
    public PrescribeWaitDialog waitDialog;
    /**
     * Set at the end of onActivityCreated so setUserVisibleHint does not reach the adapter and
     * dialog before they exist.
     */
    private boolean onActivityCreated;

    /**
     * Posts a cancel for the selected row's order id; on success it drops all rows and reloads
     * from page 1, and on failure it shows the error and leaves the list as is.
     */
    private void canceldOrder() {
        waitDialog.show(getActivity());
        Map<String, Object> reqBody = new ArrayMap<>();
        reqBody.put("data", "data");
        reqBody.put("orderId", drugVOListBean.getOrderId());
        NetRequest.doPostRequest("hos.order.main.cancelOrderInfo", reqBody, new GenericsCallback
                <BaseResponse>() {
            @Override
            public void onError(String errorMsg) {
                waitDialog.dismiss(getActivity());
                ToastUtils.showWarn(getContext(), errorMsg);
            }

            @Override
            public void onResponse(String code, String msg, BaseResponse response) {
                waitDialog.dismiss(getActivity());
                // The dialog is dismissed first so it does not stay up, but the list is touched
                // only while the host activity is alive.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                mCurrentPageNo = 1;
                mOrderSummaryAdapter.getData().clear();
                mOrderSummaryAdapter.notifyDataSetChanged();
                requestOrderByType();
            }
        });
    }

    /**
     * Works like canceldOrder, but also sends the row's post state with the order id and shows the
     * server message before reloading.
     */
    private void confirmOrderInfo() {
        waitDialog.show(getActivity());
        Map<String, Object> reqBody = new ArrayMap<>();
        reqBody.put("data", "data");
        reqBody.put("orderId", drugVOListBean.getOrderId());
        reqBody.put("postType", drugVOListBean.getPostState());
        NetRequest.doPostRequest("hos.order.main.confirmOrderInfo", reqBody, new GenericsCallback
                <BaseResponse>() {
            @Override
            public void onError(String errorMsg) {
                waitDialog.dismiss(getActivity());
                ToastUtils.showWarn(getContext(), errorMsg);
            }

            @Override
            public void onResponse(String code, String msg, BaseResponse response) {
                waitDialog.dismiss(getActivity());
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                ToastUtils.showHint(getContext(), response.getMsg());
                mCurrentPageNo = 1;
                mOrderSummaryAdapter.getData().clear();
                mOrderSummaryAdapter.notifyDataSetChanged();
                requestOrderByType();
            }
        });
    }

    /**
     * The filter goes into the fragment arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static OrderContentFragment getInstance(String funcType) {
        OrderContentFragment fragment = new OrderContentFragment();
        Bundle args = new Bundle();
        args.putString(KEY_FUNC_TYPE, funcType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mOrderSummary was set in onCreateView, which the lifecycle runs before this method, so
        // the recycler exists here.
        waitDialog = new PrescribeWaitDialog();
        mOrderSummary.setLayoutManager(new LinearLayoutManager(getContext()));
        mCurrentPageNo = 1;
        mOrderSummaryAdapter = new OrderSummaryAdapter(new ArrayList<MyOrderResponseEntity
                .DrugVOListBean>());
        mOrderSummary.setAdapter(mOrderSummaryAdapter);
        // Scrolling to the end of the list calls onLoadMoreRequested.
        mOrderSummaryAdapter.setOnLoadMoreListener(this, mOrderSummary);
        mOrderSummaryAdapter.setOnItemClickListener(this);
        mOrderSummaryAdapter.setOnItemChildClickListener(this);
        mFuncType = getArguments().getString(KEY_FUNC_TYPE);

        requestOrderByType();

        onActivityCreated = true;
    }

    private boolean isSelf() {
        // True only when the post state is exactly "1"; a null state gives false.
        return "1".equals(drugVOListBean.getPostState()) ? true : false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (drugVOListBean == null) {
            return;
        }
        // Only RESULT_OK from the checkout request opens the result screen; any other result code
        // does nothing.
        if (REQUEST_CODE_MY_ORDER_PAY == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The "result" extra is passed on as is, together with the selected row's order id
                // and total fee.
                String result = data.getStringExtra("result");

                DurgPayResultEntity entity = new DurgPayResultEntity();
                entity.setPayResult(result);
                entity.setSelf(isSelf());
                entity.setOrderId(drugVOListBean.getOrderId());
                entity.setResultCode(resultCode);
                entity.setTotalFee(String.valueOf(drugVOListBean.getTotalFee()));
                startActivity(DrugPayResultActivity.getIntent(getContext(), entity));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Only the recycler is looked up here; the rest of the setup happens in onActivityCreated.
        View view = inflater.inflate(R.layout.prescribe_fragment_order_content, container, false);
        mOrderSummary = (RecyclerView) view.findViewById(R.id.rv_order_summary);
        return view;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is stored before the tag check, so even a click on an untagged view changes the
        // selection.
        drugVOListBean = mOrderSummaryAdapter.getData().get(position);
        // String.valueOf turns a missing tag into "null", which matches none of the branches
        // below, so nothing happens.
        String tag = String.valueOf(view.getTag());
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        if ("cancelOrder".equals(tag)) {
            canceldOrder();
        } else if ("payOrder".equals(tag)) {
            // Opens checkout with the row's fees and order id; the answer comes back to
            // onActivityResult under REQUEST_CODE_MY_ORDER_PAY.
            startActivityForResult(CheckoutActivity.getIntent(getContext(), drugVOListBean
                    .getTotalFee(), drugVOListBean.getPostFee(), drugVOListBean.getDrugPrice(),
                    drugVOListBean.getOrderId()), REQUEST_CODE_MY_ORDER_PAY);
        } else if ("signIn".equals(tag)) {
            confirmOrderInfo();
        } else if ("drugCode".equals(tag)) {
            DrugCodeDialog.getInstance(drugVOListBean.getDrugCode()).show(getActivity());
        } else if ("checkLogistics".equals(tag)) {
            startActivity(LogisticsInfoActivity.getIntent(getContext(), drugVOListBean.getOrderId()));
        } else if ("".equals(tag)) {

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A plain row click opens the detail screen for that row's order id and does not change
        // the stored selection.
        MyOrderResponseEntity.DrugVOListBean data = mOrderSummaryAdapter.getData().get(position);
        startActivity(OrderDetailActivity.getIntent(getContext(), data.getOrderId(), "", null));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the page becomes visible after setup, the list is cleared and reloaded from
        // page 1.
        if (isVisibleToUser && onActivityCreated) {
            mCurrentPageNo = 1;
            mOrderSummaryAdapter.getData().clear();
            mOrderSummaryAdapter.notifyDataSetChanged();
            requestOrderByType();
        }
    }

    /**
     * Posts one page query of 10 orders; for example, after two load-more calls it asks for page
     * 3.
     */
    private void requestOrderByType() {
        waitDialog.show(getActivity());

        Map<String, Object> reqBody = new ArrayMap<>();
        reqBody.put("query", "query");
        // "0" means all orders, so no state filter is sent
        if (!"0".equals(mFuncType)) {
            reqBody.put("state", mFuncType);
        }
        reqBody.put("page", mCurrentPageNo);
        reqBody.put("pageSize", 10);

        NetRequest.doPostRequest("hos.order.main.queryOrderList", reqBody, new GenericsCallback
                <MyOrderResponseEntity.MyOrderEntity>() {
            @Override
            public void onError(String errorMsg) {
                waitDialog.dismiss(getActivity());
                // A failed load-more steps the page back, so if page 3 fails mCurrentPageNo
                // returns to 2 and the next scroll asks for page 3 again; a failed first page
                // stays at 1.
                if (mCurrentPageNo > 1) {
                    mCurrentPageNo--;
                    mOrderSummaryAdapter.loadMoreFail();
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showWarn(getActivity(), errorMsg);
                }
            }

            @Override
            public void onResponse(String code, String msg, MyOrderResponseEntity.MyOrderEntity
                    response) {
                waitDialog.dismiss(getActivity());
                // Stays empty when the response, its content or the order list is null, and is
                // still passed to loadData below.
                List<MyOrderResponseEntity.DrugVOListBean> data = new ArrayList<>();
                if (null != response && null != response.getContent()) {
                    MyOrderResponseEntity.Content content = response.getContent();
                    List<MyOrderResponseEntity.OrderListBean> orderList = content.getOrderList();
                    if (null != orderList) {
                        // An order can hold several drugs, and each drug entry becomes its own row
                        // carrying copies of the order's state, fees, count, store, post state, id
                        // and code, so orders with 3 and 1 drugs give 4 rows.
                        for (MyOrderResponseEntity.OrderListBean bean : orderList) {

                            String orderType = bean.getOrderState();
                            List<MyOrderResponseEntity.DrugVOListBean> drugVOList = bean
                                    .getDrugVOList();
                            for (MyOrderResponseEntity.DrugVOListBean fee : drugVOList) {

                                fee.setOrderType(orderType);
                                fee.setPostFee(bean.getPostFee());
                                fee.setTotalFee(bean.getTotalFee());
                                fee.setDetailCount(bean.getDetailCount());
                                fee.setDrugStore(bean.getDrugStore());
                                fee.setPostState(bean.getPostState());
                                fee.setOrderId(bean.getOrderId());
                                fee.setDrugCode(bean.getGetDrugCode());
                                data.add(fee);
                            }

                        }
                    }
                }

                // Hands this page's rows to DataLoadTemplateUtil together with the recycler and
                // adapter.
                DataLoadTemplateUtil.loadData(mOrderSummary, mOrderSummaryAdapter, data);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request so the query asks for the next page;
        // onError lowers it again if the request fails.
        mCurrentPageNo++;
        requestOrderByType();
    }
}
