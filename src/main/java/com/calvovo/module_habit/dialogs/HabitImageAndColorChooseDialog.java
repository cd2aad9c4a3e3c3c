/*
 * A bottom sheet where the user picks a habit icon and a background colour, with the current pick
 * previewed in one image view. Both lists come from the habit API. Colours fill a two-row
 * horizontal grid. Icons are split into pages of fifteen, each page its own five-column
 * RecyclerView inside a ViewPager with a page indicator. The choice is held in currentIcon and
 * currentColor: seeded from the arguments, defaulted to the first server item when empty, changed
 * by item clicks, and passed to the listener when the confirm button is tapped.
 */
package com.calvovo.module_habit.dialogs;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.widget.FlowIndicator;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_habit.R;
import com.calvovo.module_habit.bean.HabitColorBean;
import com.calvovo.module_habit.bean.HabitIconBean;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.widget.toast.ToastUtils;
import com.necer.ncalendar.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HabitImageAndColorChooseDialog extends BaseBottomSheetFragment {

    private RecyclerView mColorRecyclerView;
    private GridLayoutManager gridLayoutManager2;
    private MyColorAdapter mColorAdapter;
    /**
     * The same list instance is handed to MyColorAdapter, so clearing and refilling it in
     * getColorList changes the adapter's data in place before notifyDataSetChanged.
     */
    private List<HabitColorBean> mColorDatas = new ArrayList<>();

    /**
     * Every fetched icon; each page adapter gets a subList view of it, so the page adapters and
     * this list share the same bean objects and their selection flags.
     */
    private List<HabitIconBean> mIconDatas = new ArrayList<>();

    /**
     * Icon URL as received from the server; compared by exact string equality when marking the
     * selected icon.
     */
    private String currentIcon;
    /**
     * Colour string fed to Color.parseColor; a value it rejects leaves the preview background
     * without a fill.
     */
    private String currentColor;

   /**
    * Preview: the icon is drawn into it by Glide and the colour is applied as a rounded background
    * drawable.
    */
   private  ImageView likeIconIv;

   private ViewPager mViewPager;//  viewpager控件
   private PagerAdapter pagerAdapter;//  viewpager 适配器
   /**
    * Filled by initViewPagerView and served as-is by the pager adapter, so pages are built once
    * per icon response, not per instantiateItem.
    */
   private List<View> mListViews = new ArrayList<>();//  视图容器，viewpager的数据源

    /**
     * Kept so an icon click on one page can refresh every page, because the old selection may sit
     * on another page.
     */
    private List<BaseQuickAdapter> adapters = new ArrayList<>();
    private FlowIndicator flowIndicator;

    /**
     * May stay null, in which case confirm only dismisses.
     */
    private IHabitImageAndColorChooseDialog listener;

    public void setIHabitImageAndColorChooseDialogListener(IHabitImageAndColorChooseDialog listener) {
        this.listener = listener;
    }

    public interface IHabitImageAndColorChooseDialog{
        /**
         * Either argument can be null when no argument was passed and the matching fetch failed or
         * returned no rows.
         */
        void onCommit(String icon,String color);
    }

    @Override
    protected int generateLayout() {
        return R.layout.dialog_habit_imagea_and_color_choose;
    }


    @Override
    protected void setUpView(View view) {
        // Must be found here, since setUpData and both network callbacks write into this view.
        likeIconIv = view.findViewById(R.id.like_icon_iv);
        initColorView(view);
        initIconView(view);

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.qc_img_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null){
                    listener.onCommit(currentIcon,currentColor);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void setUpData(Bundle arguments) {

        // getArguments() is dereferenced directly, so the dialog expects arguments to be set even
        // when both keys are absent.
        currentIcon = getArguments().getString("currentIcon");
        currentColor = getArguments().getString("currentColor");
        // Both requests complete asynchronously; their callbacks fill in a default only if the
        // field is still empty when they arrive.
        getIconList();
        getColorList();

        // The preview is drawn up front only when both values were passed; if only one is given,
        // nothing is drawn here.
        if (!TextUtils.isEmpty(currentColor) && !TextUtils.isEmpty(currentIcon)){
            GradientDrawable gd = new GradientDrawable();//创建drawable
            // 25dp converted to pixels and truncated to int for the corner radius.
            gd.setCornerRadius((int) Utils.dp2px(getContext(),25));
            // parseColor throws IllegalArgumentException for strings it cannot read; catching it
            // keeps the dialog open with an unfilled background.
            try {
                gd.setColor(Color.parseColor(currentColor));
            }catch ( Exception e){
                e.printStackTrace();
            }

            GlideImageUtil.loadImageFromIntenet(currentIcon, likeIconIv);
            likeIconIv.setBackground(gd);
        }

    }

    private void initIconView(View view) {
        mViewPager =(ViewPager) view.findViewById(R.id.mViewPager);
        flowIndicator =  view.findViewById(R.id.habit_indicator);
    }


    private void initColorView(View view) {
        mColorRecyclerView = view.findViewById(R.id.mColorRecylcerView);

        // Span count 2 with HORIZONTAL orientation fills columns of two items top to bottom, then
        // scrolls sideways.
        gridLayoutManager2 = new GridLayoutManager(getActivity(), 2,RecyclerView.HORIZONTAL,false);
        mColorRecyclerView.setLayoutManager(gridLayoutManager2);
        mColorAdapter = new MyColorAdapter(mColorDatas);

        mColorRecyclerView.setAdapter(mColorAdapter);
    }

    private void getColorList(){
        HttpUtils.createRetrofit(getContext(), HabitAPIService.API.class).getColorList().subscribe(new BaseSubscriber<BaseResult<BaseResultList<HabitColorBean>>>() {
            @Override
            public void onNext(BaseResult<BaseResultList<HabitColorBean>> userBaseResult) {
                if (userBaseResult.isSuccessful()) {
                    mColorDatas.clear();
                    // Stays -1 when no colour matches currentColor.
                    int position = -1;
                    // An empty or missing response returns after the clear, so the adapter is not
                    // notified and keeps showing its old view state.
                    if (userBaseResult.getData() == null || userBaseResult.getData().getRows() == null || userBaseResult.getData().getRows().isEmpty()) {
                        return;
                    } else {
                        mColorDatas.addAll(userBaseResult.getData().getRows());
                    }
                    // Only an exact match on getColorName is selected; no match leaves every
                    // colour unselected and position at -1.
                    if (!TextUtils.isEmpty(currentColor)){
                        for (int i = 0; i < mColorDatas.size(); i++) {
                            if (currentColor.equals(mColorDatas.get(i).getColorName())){
                                position = i;
                                mColorDatas.get(i).setSelected(true);
                                break;
                            }
                        }
                    }else {
                        // No colour was passed, so the first one becomes both the selection and
                        // currentColor, and confirm returns it.
                        if (!mColorDatas.isEmpty()){
                            position = 0;
                            mColorDatas.get(0).setSelected(true);
                            GradientDrawable gd = new GradientDrawable();//创建drawable
                            gd.setCornerRadius((int) Utils.dp2px(HabitImageAndColorChooseDialog.this.getContext(),25));
                            try {

                                gd.setColor(Color.parseColor(mColorDatas.get(0).getColorName()));
                            }catch ( Exception e){
                                e.printStackTrace();
                            }
                            currentColor = mColorDatas.get(0).getColorName();
                            likeIconIv.setBackground(gd);
                        }

                    }
                    mColorAdapter.notifyDataSetChanged();
                    //将所选值滚动到第一位展示
                    if(position>0){
                        gridLayoutManager2.scrollToPositionWithOffset(position,0);
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    private void getIconList(){
        HttpUtils.createRetrofit(getContext(), HabitAPIService.API.class).getIconList().subscribe(new BaseSubscriber<BaseResult<BaseResultList<HabitIconBean>>>() {
            @Override
            public void onNext(BaseResult<BaseResultList<HabitIconBean>> userBaseResult) {
                if (userBaseResult.isSuccessful()) {
                    mIconDatas.clear();
                    int currentPosition = -1;
                    if (userBaseResult.getData() == null || userBaseResult.getData().getRows() == null || userBaseResult.getData().getRows().isEmpty()) {
                        return;
                    } else {
                        mIconDatas.addAll(userBaseResult.getData().getRows());
                    }

                    // Same defaulting as for colours: with no icon passed, the first icon is
                    // selected, previewed and stored in currentIcon.
                    if (TextUtils.isEmpty(currentIcon)){
                        if (!mIconDatas.isEmpty()){
                            currentPosition = 0;
                            mIconDatas.get(0).setSelected(true);
                            GlideImageUtil.loadImageFromIntenet(mIconDatas.get(0).getIconUrl(), likeIconIv);
                            currentIcon = mIconDatas.get(0).getIconUrl();

                        }

                    }else {
                        // Matches the raw getIconUrl value, not the ImageUtils.getImageUrl form
                        // used when drawing grid cells.
                        for (int i = 0; i < mIconDatas.size(); i++) {
                            if (currentIcon.equals(mIconDatas.get(i).getIconUrl()))
                            {
                                currentPosition = i;
                                mIconDatas.get(i).setSelected(true);
                                break;
                            }
                        }
                    }


                    // Each successful response rebuilds all pages and creates a new pager adapter
                    // in place of the previous one.
                    initViewPagerView(mIconDatas);
                    setUpViewpagerAdapter();
                    if (currentPosition != -1){
                        int page = 0;

                        // Maps the item index to its page: index 14 gives 15, not above 15, so
                        // page 0; index 15 gives page 1; index 31 gives 31/15 = 2.
                        if (currentPosition+1 >15){
                            page = currentPosition/15;
                        }
                        mViewPager.setCurrentItem(page);
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }


    private void initViewPagerView(final List<HabitIconBean> bookWidgetBeans) {
        // Ceiling division: 31 icons give 31/15 = 2 with remainder 1, so 3 pages.
        int pageCount = bookWidgetBeans.size() / 15;
        if (bookWidgetBeans.size() % 15 != 0) {
            pageCount += 1;
        }
        mListViews.clear();
        adapters.clear();
        for (int i = 0; i < pageCount; i++) {
            // Page i covers indices [i*15, i*15+15).
            int startPage = i * 15;
            int endPage = startPage + 15;
            // 需要显示的数据列表
            List<HabitIconBean> habitIconBeans = null;
            // 最后一页不够15条的单独处理
            if (endPage <= bookWidgetBeans.size()) {
                habitIconBeans = bookWidgetBeans.subList(startPage, endPage);
            } else {
                // The end bound reduces to the list size, e.g. with 31 icons the last page is
                // subList(30, 31).
                habitIconBeans = bookWidgetBeans.subList(startPage,
                        startPage + bookWidgetBeans.size() - startPage);
            }

            // Pages are built in code with the activity as context, one RecyclerView per page.
            RecyclerView mRecyclerView = new RecyclerView(getActivity());

            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            final BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<HabitIconBean, BaseViewHolder>(R.layout.habit_list_icon_item, habitIconBeans) {
                @Override
                protected void convert(BaseViewHolder helper, final HabitIconBean item) {
                    ImageView icon_tv = helper.getView(R.id.icon_tv);
                    View select_v = helper.getView(R.id.select_v);
                    // Grid cells load the URL passed through ImageUtils.getImageUrl, while the
                    // preview loads the raw icon URL.
                    GlideImageUtil.loadImageFromIntenet(ImageUtils.getImageUrl(item.getIconUrl()),icon_tv);

                    if (item.isSelected()){
                        select_v.setVisibility(View.VISIBLE);
                    }else {
                        select_v.setVisibility(View.GONE);
                    }



                }
            };
            mRecyclerView.setAdapter(baseQuickAdapter);
            adapters.add(baseQuickAdapter);
            baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // position is relative to this page's adapter, so the item is read from it
                    // rather than from the full list.
                    HabitIconBean item = (HabitIconBean) baseQuickAdapter.getItem(position);
                    // Tapping the icon that is already selected does nothing.
                    if (item.isSelected()){
                        return;
                    }else {
                        // Clears flags across the whole list, not just this page, so only one icon
                        // stays selected across all pages.
                        for (int i = 0; i < bookWidgetBeans.size(); i++) {

                            bookWidgetBeans.get(i).setSelected(false);
                        }
                        item.setSelected(true);
                        GlideImageUtil.loadImageFromIntenet(item.getIconUrl(), likeIconIv);
                        currentIcon = item.getIconUrl();


                        for (BaseQuickAdapter adapter1 : adapters) {
                            adapter1.notifyDataSetChanged();
                        }
                        // Because getItemPosition returns POSITION_NONE, this makes the pager
                        // destroy and re-add its pages, reattaching the same stored views.
                        pagerAdapter.notifyDataSetChanged();
                    }

                }
            });

            mListViews.add(mRecyclerView);
        }
    }


    private void setUpViewpagerAdapter(){
        // Indicator count follows the page count built just before this call.
        flowIndicator.setCount(mListViews.size());
        pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {// 页面的数量
                return mListViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {// 条目的创建
                // The stored view itself is added; destroyItem removes it again so it can be
                // re-added later without already having a parent.
                container.addView(mListViews.get(position),ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                return mListViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {// 条目的销毁
                container.removeView(mListViews.get(position));
            }

            @Override
            public int getItemPosition(Object object) {
                // 解决notifydatasetchanged无法刷新的问题
                return POSITION_NONE ;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {// 判断当前View和创建的对象之间的关系
                // instantiateItem returns the page view itself as its key, so identity comparison
                // is enough.
                return view == object;
            }

        };
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator dot in step with the visible page.
                flowIndicator.setSeletion(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    protected void setListenner() {
        // Uses mColorAdapter created in initColorView, so setUpView must have run before this.
        mColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HabitColorBean item = mColorAdapter.getItem(position);
                if (item != null) {
                    // Every flag is cleared so one colour stays selected; colours live in a single
                    // adapter, so one notify redraws them all.
                    for (int i = 0; i < mColorDatas.size(); i++) {
                        mColorAdapter.getItem(i).setSelected(false);
                    }
                    item.setSelected(true);
                    GradientDrawable gd = new GradientDrawable();//创建drawable
                    gd.setCornerRadius((int) Utils.dp2px(getContext(),25));
                    try {
                        gd.setColor(Color.parseColor(item.getColorName()));
                    }catch ( Exception e){
                        e.printStackTrace();
                    }
                    // Stored even if parseColor failed, so confirm returns the raw string the user
                    // tapped.
                    currentColor = item.getColorName();
                    likeIconIv.setBackground(gd);
                    mColorAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * An inner class so it can read the dialog's context for the dp conversion.
     */
    private class MyColorAdapter extends BaseQuickAdapter<HabitColorBean, BaseViewHolder> {

        public MyColorAdapter(List<HabitColorBean> datas) {
            super(R.layout.habit_list_color_item, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, final HabitColorBean item) {

            ImageView item_color_iv = helper.getView(R.id.item_color_iv);
            View select_v = helper.getView(R.id.select_v);

            GradientDrawable gd = new GradientDrawable();//创建drawable
            // Swatches use a 20dp radius, smaller than the 25dp of the preview.
            gd.setCornerRadius((int) Utils.dp2px(HabitImageAndColorChooseDialog.this.getContext(),20));

            try {
                gd.setColor(Color.parseColor(item.getColorName()));
            }catch ( Exception e){
                e.printStackTrace();
            }

            item_color_iv.setBackground(gd);


            if (item.isSelected()) {
                select_v.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the marker's space in the layout, unlike the icon cells, which
                // use GONE.
                select_v.setVisibility(View.INVISIBLE);
            }

        }
    }

}
