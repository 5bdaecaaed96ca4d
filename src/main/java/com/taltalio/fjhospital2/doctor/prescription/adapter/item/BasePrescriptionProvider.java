/*
 * Shared base for the two prescription row providers, each of which shows a nested swipe list of
 * drugs. Subclasses call initSwipeRecyclerView on their nested SwipeRecyclerView to add a divider,
 * a vertical linear layout and the swipe-menu creator. They call bindParentPosition so that each
 * drug knows which outer row holds it. The creator gives each drug row a right-side menu: a delete
 * icon followed by spacer items.
 */
package com.taltalio.fjhospital2.doctor.prescription.adapter.item;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.taltalio.fjhospital2.doctor.core.adapter.CustomViewHolder;
import com.taltalio.fjhospital2.doctor.prescription.R;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.AddPrescriptionBaseEntity;
import com.taltalio.fjhospital2.doctor.prescription.mvp.model.entity.DrugEntity;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerItemDecoration;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class BasePrescriptionProvider<T extends AddPrescriptionBaseEntity> extends BaseItemProvider<T, CustomViewHolder> {

    /**
     * Each drug row gets the same right menu: a 34 dp square delete icon, then a 20 dp spacer with
     * no image. dp2px scales by screen density, so 34 dp becomes 102 px at density 3.
     */
    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
        SwipeMenuItem deleteItemNull = new SwipeMenuItem(mContext);
        deleteItem.setImage(R.drawable.pres_swipe_delete);
        deleteItem.setWidth(AutoSizeUtils.dp2px(mContext, 34));
        deleteItem.setHeight(AutoSizeUtils.dp2px(mContext, 34));
        rightMenu.addMenuItem(deleteItem);
        deleteItemNull.setWidth(AutoSizeUtils.dp2px(mContext, 20));
        rightMenu.addMenuItem(deleteItemNull);

        // the same spacer item is added a second time
        deleteItemNull.setWidth(AutoSizeUtils.dp2px(mContext, 20));
        rightMenu.addMenuItem(deleteItemNull);
    }

    protected void initSwipeRecyclerView(SwipeRecyclerView swipeRecyclerView) {
        DividerUtils.addDivider(swipeRecyclerView, new DividerItemDecoration.Builder(mContext)
                .setDividerSize(1).setMarginLeft(20).setMarginRight(20).setColorRes(com.taltalio.fjhospital2.doctor.base.R.color.gray_F5F5F5));

        // Nested scrolling is off so the inner list does not scroll on its own inside the outer
        // list.
        swipeRecyclerView.setNestedScrollingEnabled(false);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        swipeRecyclerView.setSwipeMenuCreator(this::createSwipeMenu);
    }

    /**
     * Writes the outer row position into each drug so that a later child click on a drug can tell
     * which prescription it came from. An empty list leaves nothing to stamp.
     */
    protected void bindParentPosition(List<DrugEntity> list, int position) {
        for (DrugEntity entity: list) {
            entity.setParentAdapterPosition(position);
        }
    }
}
