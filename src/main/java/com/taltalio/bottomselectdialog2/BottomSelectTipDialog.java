/*
 * Shows a bottom sheet with a title, a close icon, a single-choice list and an optional confirm
 * row. Tapping a row moves the single check to that row, closes the sheet and reports the selected
 * index. The factory methods store the title, list, preselected index and texts as fragment
 * arguments, and onCreateDialog unpacks them, checks the preselected row, then builds the adapter
 * and wires the close and confirm actions. selectedPosition is shared between the initial check
 * and the tap handler, which reads it to uncheck the previous row. setItemAdapter can swap in a
 * caller's adapter over the same list after a delay.
 */
package com.taltalio.bottomselectdialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows read the title and the checked flag from each item, which is why T must extend
 * BaseClickSelectionEntity.
 */
public class BottomSelectTipDialog<T extends BaseClickSelectionEntity> extends BottomSheetDialogFragment {

    public static final String TITLE_KEY = "DIALOG_TITLE_KEY";
    public static final String SELECTION_LIST_KEY = "SELECTION_LIST_KEY";
    public static final String SELECTED_POSITION_KEY = "SELECTED_POSITION_KEY";
    public static final String TIP_KEY = "DIALOG_TIP_KEY";
    public static final String CONFIRM_TEXT_KEY = "DIALOG_CONFIRM_TEXT_KEY";
    private ConfirmListener confirmListener;

    private BaseQuickAdapter<T, BaseViewHolder> adapter;

    protected View contentView;
    protected Context context;
    private TextView titleView;
    private ImageView closeButton;

    private RecyclerView recyclerView;
    private ItemSelectListener itemSelectListener;

    private BottomSheetDialog dialog;
    private BottomSheetBehavior bottomSheetBehavior;
    private String title;
    private List<T> selectionList = new ArrayList<>();
    /**
     * Holds the index of the one checked row: it is set from the arguments, where -1 means none,
     * and updated by each tap on an unchecked row.
     */
    private int selectedPosition = 0;

    private LinearLayout confirmLayout;
    private TextView confirmButton;
    private String confirmText;

    /**
     * Passes empty strings for both the tip and the confirm text, so the confirm row is hidden.
     */
    public static BottomSelectTipDialog newInstance(String title, List selectionList, int selectedPosition) {
        return newInstanceWithTipAndConfirm(title, selectionList, selectedPosition, "", "");
    }

    public static BottomSelectTipDialog newInstanceWithTip(String title, List selectionList, int selectedPosition,
                                                           String tip) {
        return newInstanceWithTipAndConfirm(title, selectionList, selectedPosition, "", tip);
    }

    public static BottomSelectTipDialog newInstanceWithTipAndConfirm(String title, List selectionList,
                                                                     int selectedPosition, String tip, String confirmText) {
        BottomSelectTipDialog dialog = new BottomSelectTipDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);

        // Throws ClassCastException unless the list is Serializable, and its items must be
        // serializable too for the arguments to be saved.
        bundle.putSerializable(SELECTION_LIST_KEY, (Serializable) selectionList);
        bundle.putInt(SELECTED_POSITION_KEY, selectedPosition);
        bundle.putString(TIP_KEY, tip);
        bundle.putString(CONFIRM_TEXT_KEY,confirmText);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The null check lets this run before any adapter exists. Each call replaces the handler on
     * the current adapter.
     */
    private void bindItemClickListener() {
        if (adapter == null) {
            return;
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only a tap on an unchecked row changes state. Tapping the row that is already
                // checked leaves every flag alone but still dismisses and reports.
                if (BottomSelectTipDialog.this.adapter.getData().get(position).isChecked() == false) {
                    // With a known previous index, that row is unchecked. With no previous index,
                    // row 0 is cleared if it is checked, which covers a list whose first item
                    // arrived already checked.
                    if (selectedPosition != -1) {
                        BottomSelectTipDialog.this.adapter.getData().get(selectedPosition).setChecked(false);
                    } else if (BottomSelectTipDialog.this.adapter.getData().get(0).isChecked()) {
                        BottomSelectTipDialog.this.adapter.getData().get(0).setChecked(false);
                    }

                    BottomSelectTipDialog.this.adapter.getData().get(position).setChecked(true);
                    // With previous index 2 and a tap on row 4, rows 2 and 4 are both refreshed
                    // and selectedPosition becomes 4. The non-null payload lets each row rebind in
                    // place.
                    if (selectedPosition != -1) {
                        BottomSelectTipDialog.this.adapter.notifyItemChanged(selectedPosition, new Object());
                    }
                    BottomSelectTipDialog.this.adapter.notifyItemChanged(position, new Object());

                    selectedPosition = position;
                }
                // The dialog closes on every row tap, and the listener gets selectedPosition
                // rather than the raw tap position.
                dismissAllowingStateLoss();
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelect(selectedPosition);
                }
            }
        });
    }

    /**
     * The swap runs 200 ms later on a Handler bound to the calling thread's looper. By then
     * onCreateDialog must have run, since the runnable uses recyclerView. The new adapter gets the
     * same single-choice handler and the same list, so the current check carries over.
     */
    public void setItemAdapter(final BaseQuickAdapter<T, BaseViewHolder> adapter) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BottomSelectTipDialog.this.adapter = adapter;
                bindItemClickListener();
                BottomSelectTipDialog.this.adapter.setNewData(selectionList);
                recyclerView.setAdapter(BottomSelectTipDialog.this.adapter);
            }
        }, 200);
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * Every dialog is shown under the fragment tag "dialog".
     */
    public void showDialog(FragmentManager manager) {
        show(manager, "dialog");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // These reads need arguments set by a factory method. TIP_KEY is not read here.
        Bundle bundle = getArguments();
        title = bundle.getString(TITLE_KEY);
        selectionList = (List<T>) bundle.getSerializable(SELECTION_LIST_KEY);
        selectedPosition = bundle.getInt(SELECTED_POSITION_KEY);
        confirmText = bundle.getString(CONFIRM_TEXT_KEY);

        if (selectionList == null) {
            selectionList = new ArrayList();
        }
        // Checks the preselected row only when the index is in range; with 3 items, index 1 checks
        // the middle row, while 3 or -1 checks nothing.
        if (selectedPosition != -1 && selectedPosition < selectionList.size()) {
            selectionList.get(selectedPosition).setChecked(true);
        }

        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // If the dialog is recreated on the same fragment, the existing view is reused and rebound
        // rather than inflated again.
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.bsd2_dialog_bottom_select, null);
        }

        titleView = contentView.findViewById(R.id.tv_title);
        titleView.setText(title);

        closeButton = contentView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing reports nothing to either listener.
                dismissAllowingStateLoss();
            }
        });

        recyclerView = contentView.findViewById(R.id.rv_list);
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.bsd2_item_selection_list) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.tv_item_title, item.getItemTitle());

                // 处理选中状态
                if (item.isChecked()) {
                    // 设置选中文本颜色
                    helper.setTextColor(R.id.tv_item_title, mContext.getResources().getColor(R.color.colorFF3997F4));
                    // 显示选中图标
                    helper.getView(R.id.iv_item_checked).setVisibility(View.VISIBLE);
                } else {
                    // 设置未选中文本颜色
                    helper.setTextColor(R.id.tv_item_title, mContext.getResources().getColor(R.color.colorFF666666));
                    // 隐藏选中图标
                    helper.getView(R.id.iv_item_checked).setVisibility(View.GONE);
                }
            }
        };

        // 绑定点击事件
        bindItemClickListener();

        adapter.setNewData(selectionList);
        recyclerView.setAdapter(adapter);

        confirmLayout = contentView.findViewById(R.id.llytConfirm);
        confirmButton = contentView.findViewById(R.id.tvConfirm);
        // An empty or null confirm text hides the whole confirm row; otherwise the row is shown
        // with the text.
        if (TextUtils.isEmpty(confirmText)) {
            confirmLayout.setVisibility(View.GONE);
        } else {
            confirmLayout.setVisibility(View.VISIBLE);
            confirmButton.setText(confirmText);
        }

        // The listener is set on the enclosing layout, so a tap anywhere in the confirm row
        // counts, not only on the text. The dialog is dismissed before onConfirm runs.
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });

        // Attaching the view first is required because the next line takes the sheet container
        // from contentView's new parent.
        dialog.setContentView(contentView);
        bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        // Hideable off keeps a downward drag from hiding the sheet.
        bottomSheetBehavior.setHideable(false);
        ((View) contentView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching contentView from its container lets the reused view be attached to a new
        // dialog, since a View may have only one parent.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        parent.removeView(contentView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public interface ItemSelectListener {
        void onItemSelect(int position);
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
