/*
 * Shows countdown templates as horizontally swiped pages, each page a vertical list of date title
 * rows, each followed by that date's template rows. setData builds one page view and one list
 * adapter per row of the bean list, and the outer ViewPager2 adapter mounts those page views by
 * position. refreshData later pushes new item lists into the adapters that setData built, without
 * rebuilding pages. setListener must run before setData, because each page adapter copies the
 * listener when it is created.
 */
package com.calvovo.ui.pagerandindex.viewpager.countdownviewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerHolder;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerIndexHolder;
import com.calvovo.ui.pagerandindex.bean.CountDownTemBean;
import com.calvovo.ui.pagerandindex.bean.CountDownTemBeanList;
import com.calvovo.ui.pagerandindex.bean.FestivalBean;
import com.qcchart.mikephil.charting.utils.ChartUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CountDownitemViewPager extends BaseViewPagerHolder<CountDownTemBeanList> implements CountDownItemBaseViewPagerApi {

    private CountDownTemBeanList data;
    private CountDownItemViewPagerListener mListener;
    /**
     * One list adapter per page, in the same order as the rows and as views.
     */
    private List<CountDownAdapter> adapterList;
    private ViewPager2 viewPager;
    /**
     * Root view of each page, indexed by pager position; the outer adapter reads its size and
     * items.
     */
    private List<View> views;
    private RecyclerView.Adapter adapter;
    //禁止监听手势操作
    private volatile boolean scrollActionEnable = true;
    private volatile boolean isSlideUp;

    public CountDownitemViewPager(Context context) {
        super(context);
    }

    @Override
    public void setPagerIndexView(@NonNull BaseViewPagerIndexHolder indexView) {
        super.setPagerIndexView(indexView);
        //暂不做任何绑定处理
    }

    @Override
    protected View initView() {
        // Inflated with a null parent, so the returned root is not attached to any container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_festival_item_view_pager, null);
        viewPager = view.findViewById(R.id.qc_vp);
        views = new ArrayList<>();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Outer pager adapter: every position gets an empty full-size FrameLayout, and binding
        // swaps the matching page view into it.
        adapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                FrameLayout frameLayout = new FrameLayout(getContext());
                frameLayout.setLayoutParams(layoutParams);
                return new ViewHolder(frameLayout);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((FrameLayout) holder.itemView).removeAllViews();
                View view = views.get(position);
                // A view can have only one parent, so the page is detached from any frame it was
                // mounted in before being added here.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                ((FrameLayout) holder.itemView).addView(view);
            }

            @Override
            public int getItemCount() {
                return views.size();
            }

            class ViewHolder extends RecyclerView.ViewHolder {
                public ViewHolder(@NonNull View itemView) {
                    super(itemView);
                }
            }
        };
        viewPager.setAdapter(adapter);
        return view;
    }

    @Override
    public View getPagerView() {
        // Returns the ViewPager2 itself, not the inflated root that holds it.
        return viewPager;
    }

    /**
     * Updates item lists in place and does nothing until setData has created the adapters. Row i
     * goes to page adapter i, so there must be no more rows than pages; fewer rows leave the
     * trailing pages as they were.
     */
    public void refreshData(CountDownTemBeanList data) {
        this.data = data;
        if (adapterList == null) {
            return;
        }
        if (data.getRows() == null) {
            return;
        }
        for (int i = 0; i < data.getRows().size(); i++) {
            CountDownTemBean pageBean = data.getRows().get(i);
            List<CountDownTemBean.TemplateByDateListBean.TemplateListBean> pageDataList = getPageDataListByIndex(pageBean);
            adapterList.get(i).setNewData(pageDataList);
        }
    }


    @Override
    public void setData(CountDownTemBeanList data) {
        this.data = data;
        // Both lists are replaced, so any earlier pages and adapters are dropped and the
        // views.size() check below always passes.
        adapterList = new ArrayList<>();
        views = new ArrayList<>();

        // With no rows the pager is notified of the now-empty views list and shows no pages.
        if (data.getRows() == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        if (views.size() <= 0) {
            for (int i = 0; i < data.getRows().size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_festival_item, null);
                RecyclerView recyclerView = view.findViewById(R.id.qc_festival_rv);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                CountDownTemBean pageBean = data.getRows().get(i);
                // This local adapter shadows the outer pager adapter field until the loop ends.
                CountDownAdapter adapter = new CountDownAdapter(getPageDataListByIndex(pageBean));
                // Passes the listener held right now together with the page index, which every
                // click reports back as pagePosition.
                adapter.setListener(mListener, i);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                adapterList.add(adapter);
                View footView = new View(mContext);
                // Appends 300dp of blank space, converted to pixels, after the last row of each
                // page.
                footView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ChartUtils.convertDpToPixel(300)));
                adapter.addFooterView(footView);
                views.add(view);
            }
            // Here adapter is the outer pager field again, so the pager picks up the new page
            // views and then jumps to the first page without animation.
            adapter.notifyDataSetChanged();
            viewPager.setCurrentItem(0, false);
        }
    }

    /**
     * Binds a flattened page list in which item type 1 is a date title and type 0 is a template
     * row; the two click listeners are attached only to type 0 rows.
     */
    class CountDownAdapter extends BaseMultiItemQuickAdapter<CountDownTemBean.TemplateByDateListBean.TemplateListBean, BaseViewHolder> {

        private CountDownItemViewPagerListener listener;
        private int pageIndex = 0;

        public CountDownAdapter(List<CountDownTemBean.TemplateByDateListBean.TemplateListBean> data) {
            super(data);
            addItemType(1, R.layout.item_countdown_title);
            addItemType(0, R.layout.item_countdown_content);

        }

        public void setListener(CountDownItemViewPagerListener listener, int pageIndex) {
            this.listener = listener;
            this.pageIndex = pageIndex;
        }

        /**
         * Click listeners are set again on every bind, so each one captures the item currently
         * shown in that holder.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, CountDownTemBean.TemplateByDateListBean.TemplateListBean item) {
            switch (helper.getItemViewType()) {
                case 1:
                    TextView tvTime = helper.getView(R.id.tv_count_title);
                    tvTime.setText(item.getName());
                    break;
                case 0:
                    ImageView imageView = helper.getView(R.id.qc_img_logo_check_state);
                    TextView tvtitle = helper.getView(R.id.qc_tv_countdown_title);
                    TextView tvdate = helper.getView(R.id.qc_tv_countdown_date);
                    imageView.setImageResource(item.isSelect() ? R.drawable.icon_ring_38px_sel : R.drawable.icon_ring_38px_def);
                    tvtitle.setText(item.getName());
                    tvdate.setText(item.getContent());
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Positions at or past mData.size(), such as the footer, skip the
                            // toggle. The listener is still called after the check.
                            if (helper.getAdapterPosition() < mData.size()) {
                                if (item.getItemType() == 0) {
                                    // Flips the ring icon state and redraws the whole list. For
                                    // example, a row with select false shows icon_ring_38px_def
                                    // and after a click shows icon_ring_38px_sel.
                                    item.setSelect(!item.isSelect());
                                    notifyDataSetChanged();
                                }
                            }
                            if (listener != null) {
                                listener.onItemImageClick(item, helper.itemView, helper.getAdapterPosition(), 0, pageIndex);
                            }
                        }
                    });
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the image click, the row click reports to the listener only
                            // when the position falls inside mData.
                            if (helper.getAdapterPosition() < mData.size()) {
                                if (listener != null) {
                                    listener.onItemTextClick(item, helper.itemView, helper.getAdapterPosition(), 0, pageIndex);
                                }
                            }
                        }
                    });
                    break;
            }
        }
    }


    /**
     * Flattens the date groups into one list by inserting a type 1 title bean named with the date
     * before each group's templates. For example, groups A with [x, y] and B with [z] give [title
     * A, x, y, title B, z]. A null or empty group list gives an empty list, and each group's
     * template list must be non-null for addAll.
     */
    private List<CountDownTemBean.TemplateByDateListBean.TemplateListBean> getPageDataListByIndex(CountDownTemBean pageBean) {
        List<CountDownTemBean.TemplateByDateListBean.TemplateListBean> pageList = new ArrayList<>();
        List<CountDownTemBean.TemplateByDateListBean> templateByDateList = pageBean.getTemplateByDateList();
        if (templateByDateList != null && templateByDateList.size() > 0) {
            for (CountDownTemBean.TemplateByDateListBean templateByDateListBean : templateByDateList) {
                String date = templateByDateListBean.getDate();
                CountDownTemBean.TemplateByDateListBean.TemplateListBean titleBean = new CountDownTemBean.TemplateByDateListBean.TemplateListBean();
                titleBean.setItemType(1);
                titleBean.setName(date);
                pageList.add(titleBean);
                pageList.addAll(templateByDateListBean.getTemplateList());
            }
        }
        return pageList;
    }

    /**
     * Flattens the map into a header bean whose typeKey is the entry key, followed by that entry's
     * beans; entries come in the map's iteration order, and a null map yields an empty list.
     */
    private List<FestivalBean> convertFestivalBeanMap2List(Map<String, List<FestivalBean>> mapData) {
        List<FestivalBean> result = new ArrayList<>();
        if (mapData != null) {
            for (Map.Entry<String, List<FestivalBean>> entry : mapData.entrySet()) {
                FestivalBean festivalBean = new FestivalBean();
                festivalBean.typeKey = entry.getKey();
                festivalBean.itemType = FestivalBean.TYPE_HEADER;
                result.add(festivalBean);
                result.addAll(entry.getValue());
            }
        }
        return result;
    }


    @Override
    public void setData(List<CountDownTemBeanList> data) {
        //对于节日视图 一般用不到该方法
    }


    @Override
    public void setScrollActionEnable(boolean scrollActionEnable) {
        this.scrollActionEnable = scrollActionEnable;
    }


    @Override
    public void setListener(CountDownItemViewPagerListener l) {
        this.mListener = l;
    }

}
