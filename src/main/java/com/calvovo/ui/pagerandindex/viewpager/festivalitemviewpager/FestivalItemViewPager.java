/*
 * Shows festivals from FestivalDatas as a horizontal ViewPager2 of four pages, each a vertical
 * RecyclerView: page 0 holds the China map, 1 international, 2 religion and 3 online. Each map is
 * flattened into one header row per key, followed by that key's beans. The first setData call
 * builds the four pages and their adapters, and later setData or refreshData calls only replace
 * the list data. Vertical scrolling on any page drives the index holder's zoom hide and show when
 * it implements ZoomablePagerIndexApi, using the scrollActionEnable and isSlideUp flags that all
 * pages share. Tapping a content row toggles its selection and reports the tap to the listener.
 */
package com.calvovo.ui.pagerandindex.viewpager.festivalitemviewpager;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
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
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.RegularUtil;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerHolder;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerIndexHolder;
import com.calvovo.ui.pagerandindex.bean.FestivalBean;
import com.calvovo.ui.pagerandindex.bean.FestivalDatas;
import com.calvovo.ui.pagerandindex.index.festivalpagerindex.ZoomablePagerIndexApi;
import com.qcchart.mikephil.charting.utils.ChartUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FestivalItemViewPager extends BaseViewPagerHolder<FestivalDatas> implements FestivalItemBaseViewPagerApi {
    /**
     * Outer pager adapter, created in initView, that puts each prebuilt page view from views into
     * a holder.
     */
    private RecyclerView.Adapter adapter;
    private FestivalDatas data;

    private volatile boolean scrollActionEnable = true;//是否启用滚动打开动作 true开 false关
    /**
     * Both flags belong to the outer object, so the scroll listeners of all four pages read and
     * write the same isSlideUp state.
     */
    private volatile boolean isSlideUp = false;//是否已上滑（指示器已缩小隐藏）

    public FestivalItemViewPager(Context context) {
        super(context);
    }

    @Override
    public void setPagerIndexView(BaseViewPagerIndexHolder baseViewPagerIndexHolder) {
        super.setPagerIndexView(baseViewPagerIndexHolder);
    }

    /**
     * adapterList and views are index-aligned (entry i is page i) and are filled together in
     * setData, and refreshData and setData index entries 0 to 3 directly.
     */
    private List<FestivalAdapter> adapterList;
    private List<View> views;
    /**
     * Returned by getPagerView.
     */
    private ViewPager2 viewPager;

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_festival_item_view_pager, null);
        viewPager = view.findViewById(R.id.qc_vp);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        views = new ArrayList<>();
        // Each holder is an empty full-size FrameLayout, and binding detaches whatever page it
        // held before adding the prebuilt page for that position, so page views are reused rather
        // than re-inflated.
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
                ((FrameLayout) holder.itemView).addView(views.get(position));
            }

            @Override
            public int getItemCount() {
                // The count follows views, so the pager shows nothing until setData adds the four
                // pages and calls notifyDataSetChanged.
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
        return viewPager;
    }

    /**
     * If setData has not yet created adapterList, only the data is kept and the next setData
     * builds the pages from it; otherwise each of the four adapters gets a fresh flattened list.
     */
    public void refreshData(FestivalDatas data) {
        //刷新数据
        this.data = data;
        if (adapterList == null) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            List<FestivalBean> pageDataListByIndex = getPageDataListByIndex(i);
            FestivalAdapter adapter = adapterList.get(i);
            adapter.setNewData(pageDataListByIndex);
        }
    }

    @Override
    public void setData(FestivalDatas data) {
        this.data = data;
        if (adapterList == null) {
            adapterList = new ArrayList<>();
        }

        if (views == null) {
            views = new ArrayList<>();
        }

        // Only the first call, when views is still empty, builds pages; later calls take the else
        // branch and just replace each adapter's list.
        if (views.size() <= 0) {
            for (int i = 0; i < 4; i++) {
                View recyclerViewItem = LayoutInflater.from(mContext).inflate(R.layout.layout_festival_item, null);
                ///节日recycleview
                RecyclerView mRecyclerView = recyclerViewItem.findViewById(R.id.qc_festival_rv);
                // 8dp of spacing around rows, as applied by SpacesItemDecoration below.
                SpacesItemDecoration itemDecor = new SpacesItemDecoration(DpPxConvertUtil.dip2px(mContext, 8));//间距8dp
                //设置分割线
                mRecyclerView.addItemDecoration(itemDecor);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                mRecyclerView.setLayoutManager(linearLayoutManager);
                List<FestivalBean> pageDataListByIndex = getPageDataListByIndex(i);
                FestivalAdapter festivalAdapter = new FestivalAdapter(pageDataListByIndex);
                // mListener is read here, once per page, so a listener set after the first setData
                // never reaches these adapters.
                festivalAdapter.setListener(mListener, i);
                mRecyclerView.setAdapter(festivalAdapter);
                festivalAdapter.notifyDataSetChanged();
                // Each page gets its own MyScrollListener, so totalDy is tracked per page while
                // isSlideUp is shared.
                mRecyclerView.addOnScrollListener(new MyScrollListener());
                adapterList.add(festivalAdapter);
                // Pads each list with a blank footer 300dp tall below its rows.
                View footerView = new View(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ChartUtils.convertDpToPixel(300));
                footerView.setLayoutParams(layoutParams);
                festivalAdapter.addFooterView(footerView);
                views.add(recyclerViewItem);
            }
            // Tells the outer pager that the four page views now exist.
            adapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < 4; i++) {
                List<FestivalBean> pageDataListByIndex = getPageDataListByIndex(i);
                adapterList.get(i).setNewData(pageDataListByIndex);
            }

        }
        // Every setData call jumps back to the first page.
        viewPager.setCurrentItem(0);

    }

    /**
     * Always returns a new list, which is empty when data is null or the index is outside 0 to 3.
     */
    private List<FestivalBean> getPageDataListByIndex(int pageIndex) {
        List<FestivalBean> beanList = new ArrayList<>();
        if (data == null) {
            return beanList;
        }
        switch (pageIndex) {
            case 0:
                Map<String, List<FestivalBean>> chinaFestival = data.getChinaFestival();
                beanList.addAll(convertFestivalBeanMap2List(chinaFestival));
                break;
            case 1:
                Map<String, List<FestivalBean>> internationalFestival = data.getInternationalFestival();
                beanList.addAll(convertFestivalBeanMap2List(internationalFestival));
                break;
            case 2:
                Map<String, List<FestivalBean>> religionFestival = data.getReligionFestival();
                beanList.addAll(convertFestivalBeanMap2List(religionFestival));
                break;
            case 3:
                Map<String, List<FestivalBean>> onlineFestival = data.getOnlineFestival();
                beanList.addAll(convertFestivalBeanMap2List(onlineFestival));
                break;
        }
        return beanList;
    }

    /**
     * Example: a map with entries "1月" → [a, b] and "2月" → [c] yields [header "1月", a, b, header
     * "2月", c], in the map's own iteration order; a null map yields an empty list.
     */
    private List<FestivalBean> convertFestivalBeanMap2List(Map<String, List<FestivalBean>> chinaFestival) {
        List<FestivalBean> beanList = new ArrayList<>();
        if (chinaFestival != null) {
            //需要带有月份标题的list map 转 list
            Set<Map.Entry<String, List<FestivalBean>>> entries = chinaFestival.entrySet();
            for (Map.Entry<String, List<FestivalBean>> tmp : entries) {
                FestivalBean bean = new FestivalBean();
                bean.typeKey = tmp.getKey();
                bean.itemType = FestivalBean.TYPE_HEADER;
                beanList.add(bean);
                beanList.addAll(tmp.getValue());
            }
        }
        return beanList;
    }


    //----------------------------------

    class FestivalAdapter extends BaseMultiItemQuickAdapter<FestivalBean, BaseViewHolder> {
        private FestivalItemViewPagerListener listener;
        private int pageIndex = 0;

        public FestivalAdapter(List<FestivalBean> data) {
            super(data);
            addItemType(FestivalBean.TYPE_HEADER, R.layout.item_festival_header);
            addItemType(FestivalBean.TYPE_CONTENT, R.layout.item_festival);
            addItemType(FestivalBean.TYPE_ADD, R.layout.item_festival_add);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, FestivalBean item) {
            int itemType = helper.getItemViewType();
            switch (itemType) {
                case FestivalBean.TYPE_HEADER:
                    //月份标题
                    TextView qcTvFestivalHeader = helper.getView(R.id.qc_tv_festival_header);
                    String typeKey = item.typeKey;
                    // The text before the first "月", if numeric, becomes a Chinese month name:
                    // "3月" gives "三月" and "12月" gives "十二月". A number outside 1 to 12, such as
                    // "13月", gives just "月", and any other key is shown unchanged.
                    int indexOf = typeKey.indexOf("月");
                    if (indexOf != -1) {
                        String substring = typeKey.substring(0, typeKey.indexOf("月"));
                        if (RegularUtil.isNumeric(substring)) {
                            qcTvFestivalHeader.setText(getChineseMonthName(Integer.parseInt(substring)) + "月");
                        } else {
                            qcTvFestivalHeader.setText(item.typeKey);
                        }
                    } else {
                        qcTvFestivalHeader.setText(item.typeKey);
                    }
                    break;
                case FestivalBean.TYPE_CONTENT:
                    //图片样式
                    ImageView qcImgLogoCheckState = helper.getView(R.id.qc_img_logo_check_state);
                    TextView qcTvFestivalTitle = helper.getView(R.id.qc_tv_festival_title);
                    TextView qcTvFestivalDate = helper.getView(R.id.qc_tv_festival_date);
                    ImageView imageView = helper.getView(R.id.festival_image);
                    GlideImageUtil.loadImageFromIntenet(item.getFestivalLogo(), imageView);
                    // The ring icon reflects the bean's selected flag, so the notifyDataSetChanged
                    // in the click handlers redraws it.
                    qcImgLogoCheckState.setImageResource(item.isSelected() ? R.drawable.icon_ring_38px_sel : R.drawable.icon_ring_38px_def);
                    qcTvFestivalTitle.setText(item.getFestivalName());
                    qcTvFestivalDate.setText(item.getDateStr());
                    // A tap on the ring toggles selection, redraws the whole list, then reports to
                    // the listener with clickState 0 and this adapter's page index; the row click
                    // below does exactly the same.
                    qcImgLogoCheckState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The toggle happens only while the holder's position still falls
                            // inside mData and the bean is a content row, but the listener is
                            // called either way.
                            if (helper.getPosition() < mData.size() && item.itemType == FestivalBean.TYPE_CONTENT) {
                                //改变是否选中的状态
                                item.setSelected(!item.isSelected());
                                //显示添加或者移除某个节日
                                notifyDataSetChanged();
                            }

                            if (listener != null) {
                                listener.onItemImageClick(item, helper.itemView, helper.getPosition(), 0, pageIndex);
                            }
                        }
                    });
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (helper.getPosition() < mData.size() && item.itemType == FestivalBean.TYPE_CONTENT) {
                                //改变是否选中的状态
                                item.setSelected(!item.isSelected());
                                //显示添加或者移除某个节日
                                notifyDataSetChanged();

                            }
                            if (listener != null) {
                                listener.onItemImageClick(item, helper.itemView, helper.getPosition(), 0, pageIndex);
                            }
                        }
                    });
                    break;
            }
        }

        /**
         * Stores the listener and the page index reported in each click callback.
         */
        public void setListener(FestivalItemViewPagerListener listener, int pageIndex) {
            this.listener = listener;
            this.pageIndex = pageIndex;
        }
    }

    /**
     * totalDy holds the sum of dy since the list last went idle, letting several small steps
     * together trigger the zoom.
     */
    class MyScrollListener extends RecyclerView.OnScrollListener {
        // SCROLL_STATE_IDLE=0, 即未被滑动
        // SCROLL_STATE_DRAGGING=1, 即手指正在拖动
        // SCROLL_STATE_SETTLING=2;即手指刚松开，列表正在缓动
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Idle clears the running total and calls onShow, and dragging calls onHide; both
            // happen whatever scrollActionEnable is.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                totalDy = 0;
                if (mBaseViewPagerIndexHolder instanceof ZoomablePagerIndexApi) {
                    ((ZoomablePagerIndexApi) mBaseViewPagerIndexHolder).onShow();
                }
                Log.e("onScrollStateChanged", "SCROLL_STATE_IDLE");
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (mBaseViewPagerIndexHolder instanceof ZoomablePagerIndexApi) {
                    ((ZoomablePagerIndexApi) mBaseViewPagerIndexHolder).onHide();
                }
                Log.e("onScrollStateChanged", "SCROLL_STATE_DRAGGING");
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                Log.e("onScrollStateChanged", "SCROLL_STATE_SETTLING");
            }
        }

        private int totalDy;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // dx代表滑动距离在水平方向上的分向量
            //dy代表滑动距离在垂直方向上的分向量
            //手指向上滑动后，屏幕显示数据在向下滑动
            //手指向上滑动dy是正数
            //手指向下滑动dy是负数
            Log.e("onScrolled", "dx = " + dx + " dy = " + dy);
            totalDy = totalDy + dy;
            if (scrollActionEnable) {
                //手指会向上滑动的暂时累加值
                if (dy >= 15 || totalDy >= 10) {
                    // isSlideUp makes startZoomHide and startZoomShow fire once per change of
                    // direction rather than on every scroll event.
                    if (!isSlideUp) {
                        isSlideUp = true;
                        if (mBaseViewPagerIndexHolder instanceof ZoomablePagerIndexApi) {
                            ((ZoomablePagerIndexApi) mBaseViewPagerIndexHolder).startZoomHide();
                        }
                    }
                } else if (dy <= -15 || totalDy <= -10) {
                    if (isSlideUp) {
                        isSlideUp = false;
                        if (mBaseViewPagerIndexHolder instanceof ZoomablePagerIndexApi) {
                            ((ZoomablePagerIndexApi) mBaseViewPagerIndexHolder).startZoomShow();
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives each row space on the left, right and bottom, and the row at position 0 also on top,
     * so the gap between rows is one space rather than two.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }

    @Override
    public void setData(List<FestivalDatas> festivalDatas) {

    }

    /**
     * This flag gates only the zoom calls in onScrolled, not onShow and onHide on scroll state
     * changes.
     */
    @Override
    public void setScrollActionEnable(boolean isTrue) {
        this.scrollActionEnable = isTrue;
    }

    /**
     * Passed to each FestivalAdapter when setData first builds the pages.
     */
    private FestivalItemViewPagerListener mListener;

    @Override
    public void setListener(FestivalItemViewPagerListener listener) {
        this.mListener = listener;
    }

    /**
     * Maps months 1 to 12 to Chinese numerals and returns an empty string for any other value.
     */
    public static String getChineseMonthName(int month) {
        switch (month) {

            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
            case 10:
                return "十";
            case 11:
                return "十一";
            case 12:
                return "十二";

            default:
                return "";
        }
    }
}
