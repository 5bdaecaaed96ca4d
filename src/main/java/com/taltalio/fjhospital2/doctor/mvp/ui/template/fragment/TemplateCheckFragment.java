/*
 * Fragment listing check templates in a RecyclerView inside a SmartRefreshLayout. initData builds
 * a TemplateAdapter and binds it to the list with a divider and an empty-state layout. It then
 * registers item-click, refresh and load-more listeners and adds one sample item. TemplateAdapter
 * renders each String item as a rounded label followed by description text, with fixed title,
 * status and time views.
 */
package com.taltalio.fjhospital2.doctor.mvp.ui.template.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taltalio.fjhospital2.doctor.R;
import com.taltalio.fjhospital2.doctor.component.TemplateCheckComponent;
import com.taltalio.fjhospital2.doctor.contract.SurveyContract;
import com.taltalio.fjhospital2.doctor.core.base.BaseFragment;
import com.taltalio.fjhospital2.doctor.mvp.presenter.TemplateCheckPresenter;
import com.taltalio.fjhospital2.doctor.ui.RoundSpanFactory;
import com.taltalio.fjhospital2.doctor.ui.divider.DividerUtils;

public class TemplateCheckFragment extends BaseFragment<TemplateCheckPresenter> implements SurveyContract.View2 {

    /**
     * Created in initData; null before that runs.
     */
    private TemplateAdapter adapter;

    @BindView(R.id.smartLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rvTemplate)
    RecyclerView rvTemplate;

    /**
     * Takes no arguments, so no Bundle is attached to the fragment.
     */
    public static TemplateCheckFragment newInstance() {
        return new TemplateCheckFragment();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        adapter = new TemplateAdapter();
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on item inserts.
        rvTemplate.setHasFixedSize(true);
        DividerUtils.addDefaultDivider(getBaseActivity(), rvTemplate);
        // Sets the adapter on rvTemplate; this comes before setEmptyView so the empty layout is
        // inflated against the bound list.
        adapter.bindToRecyclerView(rvTemplate);
        adapter.setEmptyView(R.layout.base_core_layout_empty);

        adapter.setOnItemClickListener((adapter, view, position) -> {
        });

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });

        /**
         * 测试数据
         */
        adapter.addData("Test");
    }

    /**
     * Inflates without attaching; the fragment framework adds the returned view to container
     * itself.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_template_check, container, false);
    }

    /**
     * Builds the component from appComponent and this view, then injects the presenter and base
     * dependencies into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        TemplateCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Single-type adapter over String items, each row inflated from item_check_template.
     */
    public static class TemplateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TemplateAdapter() {
            super(R.layout.item_check_template);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tvTemplateTitle, "标题");

            // Only the item text gets the span, from 0 to item.length(). INCLUSIVE_EXCLUSIVE means
            // text appended at the end is not covered, so the two spaces and the description stay
            // unstyled. Example: item "Test" spans 0 to 4, and the appended text starts at index
            // 4.
            SpannableStringBuilder builder = new SpannableStringBuilder(item);
            builder.setSpan(RoundSpanFactory.create(helper.itemView.getContext()),
                    0,
                    item.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("  ");
            builder.append("文本内容，文本内容");

            ((TextView) helper.getView(R.id.tvDescription)).setText(builder);

            // Text, background and color are each set twice on the same view; each setter replaces
            // the earlier value, so the second group is what shows.
            TextView tvTimeStatus = helper.getView(R.id.tvTimeStatus);
            tvTimeStatus.setText("更新");
            tvTimeStatus.setBackgroundResource(R.drawable.base_core_bg_light_blue_green_corner_stroke);
            tvTimeStatus.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.green_10A98C));

            tvTimeStatus.setText("创建");
            tvTimeStatus.setBackgroundResource(R.drawable.base_core_bg_light_blue_blue_corner_stroke);
            tvTimeStatus.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_main));

            helper.setText(R.id.tvTime, "2019/06/04 10:32:21");
        }
    }
}
