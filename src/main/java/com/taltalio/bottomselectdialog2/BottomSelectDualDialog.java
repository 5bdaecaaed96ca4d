/*
 * Shows a bottom sheet with a title, a close icon, a list of checkable rows and confirm and cancel
 * buttons, where each tap on a row flips only that row. The factory methods pack the title, list,
 * preselected index and button texts into the fragment arguments. onCreateDialog unpacks them,
 * checks the preselected row, inflates or reuses the content view, and wires the adapter and
 * buttons. setItemAdapter can later swap in a caller's adapter over the same list. The checked
 * flags on the list items are the only record of which rows are selected.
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
 * T is bounded by BaseClickSelectionEntity because each row reads getItemTitle and the checked
 * flag from its item.
 */
public class BottomSelectDualDialog<T extends BaseClickSelectionEntity> extends BottomSheetDialogFragment {

    /**
     * The factories write the arguments under these keys and onCreateDialog reads them back under
     * the same keys, so a key changed in one place must be changed in both.
     */
    public static final String TITLE_KEY = "DIALOG_TITLE_KEY";
    public static final String SELECTION_LIST_KEY = "SELECTION_LIST_KEY";
    public static final String SELECTED_POSITION_KEY = "SELECTED_POSITION_KEY";
    public static final String CONFIRM_TEXT_KEY = "DIALOG_CONFIRM_TEXT_KEY";
    public static final String CANCEL_TEXT_KEY = "DIALOG_CANCEL_TEXT_KEY";
    private View.OnClickListener confirmClickListener;
    private View.OnClickListener cancelClickListener;

    private BaseQuickAdapter<T, BaseViewHolder> adapter;

    protected View contentView;
    protected Context context;
    private TextView titleView;
    private ImageView closeButton;

    private RecyclerView recyclerView;
    private ItemClickListener itemClickListener;

    private BottomSheetDialog dialog;
    private BottomSheetBehavior bottomSheetBehavior;
    private String title;
    private List<T> selectionList = new ArrayList<>();
    /**
     * Holds the preselected index from the arguments, where -1 means no row is preselected; row
     * taps in this class never update it.
     */
    private int selectedPosition = 0;

    private TextView confirmButton;
    private TextView cancelButton;
    private String confirmText;
    private String cancelText;

    /**
     * Passes empty strings for both button texts, so the cancel button is hidden and the confirm
     * button shows empty text.
     */
    public static BottomSelectDualDialog newInstance(String title, List selectionList, int selectedPosition) {
        return newInstanceWithConfirmAndCancel(title, selectionList, selectedPosition, "", "");
    }

    public static BottomSelectDualDialog newInstanceWithConfirm(String title, List selectionList, int selectedPosition,
                                                                String confirmText) {
        return newInstanceWithConfirmAndCancel(title, selectionList, selectedPosition, confirmText, "");
    }

    public static BottomSelectDualDialog newInstanceWithConfirmAndCancel(String title, List selectionList,
                                     int selectedPosition, String confirmText, String cancelText) {
        BottomSelectDualDialog dialog = new BottomSelectDualDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);

        // The cast throws ClassCastException here unless the list itself is Serializable, and its
        // items must be serializable too for the arguments to be saved.
        bundle.putSerializable(SELECTION_LIST_KEY, (Serializable) selectionList);
        bundle.putInt(SELECTED_POSITION_KEY, selectedPosition);
        bundle.putString(CONFIRM_TEXT_KEY,confirmText);
        bundle.putString(CANCEL_TEXT_KEY,cancelText);
        dialog.setArguments(bundle);
        return dialog;
    }


    /**
     * Installs the toggle handler on whichever adapter is current; the null check lets it run
     * before any adapter exists. Tapping rows 1 and 3 leaves both checked, and tapping row 3 again
     * unchecks only row 3.
     */
    private void bindItemClickListener() {
        if(adapter == null) {
            return;
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BottomSelectDualDialog.this.adapter.getData().get(position).setChecked(!BottomSelectDualDialog.this.adapter.getData().get(position).isChecked());
                // A non-null payload lets RecyclerView rebind the existing row in place, so only
                // this row's colour and check icon are redrawn.
                BottomSelectDualDialog.this.adapter.notifyItemChanged(position, new Object());
                // The listener gets only the position; the new state must be read from the item's
                // checked flag.
                if(itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Returns the index read in onCreateDialog, or 0 if that has not run yet; it does not follow
     * later taps.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The swap runs 200 ms later on a Handler bound to the calling thread's looper, so the call
     * must come from a thread with a looper, and onCreateDialog must already have run because the
     * runnable uses recyclerView. The new adapter gets the same toggle handler and the same list,
     * including the preselected check.
     */
    public  void setItemAdapter(final BaseQuickAdapter<T, BaseViewHolder> adapter) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BottomSelectDualDialog.this.adapter = adapter;
                bindItemClickListener();
                BottomSelectDualDialog.this.adapter.setNewData(selectionList);
                recyclerView.setAdapter(BottomSelectDualDialog.this.adapter);
            }
        }, 200);
    }

    public void setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setConfirmClickListener(View.OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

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
        // Arguments exist only when the dialog is built through a factory method, so the reads
        // below need one of them to have been used.
        Bundle bundle = getArguments();
        title = bundle.getString(TITLE_KEY);
        selectionList = (List<T>) bundle.getSerializable(SELECTION_LIST_KEY);
        selectedPosition = bundle.getInt(SELECTED_POSITION_KEY);
        confirmText = bundle.getString(CONFIRM_TEXT_KEY);
        cancelText = bundle.getString(CANCEL_TEXT_KEY);

        if(selectionList == null) {
            selectionList = new ArrayList();
        }
        // Marks the preselected row only when the index is in range; with 3 items, index 2 checks
        // the last row, while index 5 or -1 checks nothing.
        if(selectedPosition != -1 && selectedPosition < selectionList.size()) {
            selectionList.get(selectedPosition).setChecked(true);
        }

        dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
        // If this dialog is created again on the same fragment, the earlier view is reused and all
        // its bindings below are applied afresh.
        if(contentView == null) {
            contentView = View.inflate(context, R.layout.bsd2_dialog_bottom_select2, null);
        }

        titleView = contentView.findViewById(R.id.tv_title);
        titleView.setText(title);

        closeButton = contentView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing dismisses without calling the cancel listener.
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

        confirmButton = contentView.findViewById(R.id.tvConfirm);
        cancelButton = contentView.findViewById(R.id.tvCancel);

        confirmButton.setText(confirmText);

        // An empty or null cancel text hides the cancel button; the confirm button is always
        // shown.
        if (TextUtils.isEmpty(cancelText)){
            cancelButton.setVisibility(View.GONE);
        }else {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelText);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, and then the listener gets the clicked button
                // view. Listeners are read at click time, so they can be set after the dialog is
                // shown.
                dismissAllowingStateLoss();
                if (confirmClickListener != null) {
                    confirmClickListener.onClick(v);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(v);
                }
            }
        });

        // setContentView must come first: it places contentView inside the sheet container, and
        // that container is the parent the next line needs.
        dialog.setContentView(contentView);
        bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        // With hideable off, dragging the sheet down cannot hide it; only the close icon or the
        // buttons dismiss it.
        bottomSheetBehavior.setHideable(false);
        ((View)contentView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A View can have only one parent, so detaching the reused contentView here lets a later
        // setContentView attach it again.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        parent.removeView(contentView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
