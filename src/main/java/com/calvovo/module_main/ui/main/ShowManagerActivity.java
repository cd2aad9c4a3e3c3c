/*
 * A settings screen that lets the user choose which applets and sub-applets appear in a day, week,
 * month or year view. It fetches the item list from the server, splits it by each item's state
 * flag into a shown list and a hidden list, and binds each list to its own adapter. Taps in either
 * adapter flip state flags directly on the shared bean objects and then call setData to re-split
 * them. Leaving the screen sends every sub-item's state to the server; on success it finishes,
 * caches the list, posts events and refreshes the matching home-screen widget.
 */
package com.calvovo.module_main.ui.main;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.bean.AppletChangeEvent;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.manager.AppWidgetUpdateManager;
import com.calvovo.lib_qccommon.model.AppLetList;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.utils.EventBusHelper;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.widget.dialog.ModifyConfirmDialog;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_main.R;
import com.calvovo.module_main.net.MainAPIService;
import com.calvovo.ui.util.ViewUtil;
import com.calvovo.widget.toast.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShowManagerActivity extends BaseTitleActivity {

    private ModifyConfirmDialog modifyConfirmDialog;
    private String mViewType;
    private List<MyApplicationItemBean> allMyApplicationItemBeans;
    private TextView mQcTvTitle;
    private ShowManagerAdapter showManagerAdapter;
    private TextView mQcTvShowTitle;
    private ShowManagerAdapter hideManagerAdapter;
    private TextView mQcTvHideTitle;
    /**
     * Pixel width left for one row of sub-item chips; convert gives each chip a quarter of it, so
     * setUpViews must run before any item is bound.
     */
    private int subParentLayoutWidth;

    @Override
    protected void setUpViews() {
        mTitle.setText("应用显示");
        mQcTvTitle = (TextView) findViewById(R.id.qc_tv_title);
        RecyclerView mQcRvShow = (RecyclerView) findViewById(R.id.qc_rv_show);
        RecyclerView mQcRvHide = (RecyclerView) findViewById(R.id.qc_rv_hide);
        mQcTvShowTitle = (TextView) findViewById(R.id.qc_tv_show_title);
        mQcTvHideTitle = (TextView) findViewById(R.id.qc_tv_hide_title);
        mQcRvShow.setLayoutManager(new LinearLayoutManager(context));
        mQcRvHide.setLayoutManager(new LinearLayoutManager(context));
        showManagerAdapter = new ShowManagerAdapter(this, true);
        showManagerAdapter.bindToRecyclerView(mQcRvShow);
        hideManagerAdapter = new ShowManagerAdapter(this, false);
        hideManagerAdapter.bindToRecyclerView(mQcRvHide);
        //计算二级布局一行的可用宽度
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        subParentLayoutWidth = (int) (AppUtil.getScreenWidth(context) - DpPxConvertUtil.dip2px(context, 30 * 3) - paint.measureText("展示内容"));

    }

    @Override
    protected void setUpDatas() {
        // A missing extra falls back to 112, so the screen opens in DAY mode; 113, 114 and 115
        // select WEEK, MONTH and YEAR.
        int displaytype = getIntent().getIntExtra("KEY_SHOW_MANAGER_TYPE", 112);
        switch (displaytype) {
            case 112:
                mViewType = "DAY";
                mQcTvTitle.setText("定制在【我的一天】中展示的内容");
                break;
            case 113:
                mViewType = "WEEK";
                mQcTvTitle.setText("定制在【我的一周】中展示的内容");
                break;
            case 114:
                mViewType = "MONTH";
                mQcTvTitle.setText("定制在【我的一月】中展示的内容");
                break;
            case 115:
                mViewType = "YEAR";
                mQcTvTitle.setText("定制在【我的一年】中展示的内容");
                break;
        }
        // Runs after the switch so that the request carries the viewType just chosen.
        loadFastAppList();
    }

    @Override
    protected void setListenner() {
        // The title-bar back button and the system back key both save rather than finish at once,
        // so the activity only closes once the save succeeds.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFastAppSave();
            }
        });
    }


    @Override
    public void onBackPressed() {
        loadFastAppSave();
    }

    private void loadFastAppList() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("dataVersion", "SGX_V20");
        params.put("viewType", mViewType);
        // Both callbacks hide the loading dialog; a failed call or an unsuccessful result only
        // shows a toast and leaves both lists empty.
        HttpUtils.createRetrofit(context, MainAPIService.API.class).viewDisplay(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>> baseResult) {
                hideLoadingDialog();
                if (baseResult.isSuccessful()) {
                    // These bean objects are shared by both adapters and by the save step, so
                    // later taps that change their state flags change what gets saved.
                    allMyApplicationItemBeans = baseResult.getData().getRows();
                    setData();
                } else {
                    ToastUtils.show(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Rebuilds both lists from the state flag of every top-level item, keeping server order. After
     * a tap has flipped an item's state, calling this moves that item to the other list. A section
     * title is hidden when its list is empty.
     */
    private void setData() {
        if (allMyApplicationItemBeans == null || allMyApplicationItemBeans.isEmpty()) {
            showManagerAdapter.setNewData(null);
            hideManagerAdapter.setNewData(null);
            return;
        }
        List<MyApplicationItemBean> showList = new ArrayList<>();
        List<MyApplicationItemBean> hideList = new ArrayList<>();
        for (MyApplicationItemBean itemBean : allMyApplicationItemBeans) {
            if (itemBean.isState()) {
                showList.add(itemBean);
            } else {
                hideList.add(itemBean);
            }
        }
        if (showList.isEmpty()) {
            mQcTvShowTitle.setVisibility(View.GONE);
            showManagerAdapter.setNewData(null);
        } else {
            mQcTvShowTitle.setVisibility(View.VISIBLE);
            showManagerAdapter.setNewData(showList);
        }
        if (hideList.isEmpty()) {
            mQcTvHideTitle.setVisibility(View.GONE);
            hideManagerAdapter.setNewData(null);
        } else {
            mQcTvHideTitle.setVisibility(View.VISIBLE);
            hideManagerAdapter.setNewData(hideList);
        }

    }

    /**
     * If nothing was loaded, the screen just finishes without a request.
     */
    private void loadFastAppSave() {
        if (allMyApplicationItemBeans == null || allMyApplicationItemBeans.isEmpty()) {
            finish();
            return;
        }
        showLoadingDialog();
        final List<AppLetList> appletList = new ArrayList<AppLetList>();
        // Only sub-items are sent. A top-level item whose sub-list is null adds nothing, and the
        // top-level state flags are not sent.
        for (MyApplicationItemBean myApplicationItemBean : allMyApplicationItemBeans) {
            List<MyApplicationItemBean> subViewList = myApplicationItemBean.getSubViewList();
            if (subViewList == null) {
                continue;
            }
            for (MyApplicationItemBean subitem : subViewList) {
                AppLetList appLetList = new AppLetList();
                appLetList.setAppletId(subitem.getAppletId());
                appLetList.setState(subitem.isState());
                appLetList.setAppletName(subitem.getAppletName());
                appletList.add(appLetList);
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("appletList", appletList);
        params.put("viewType", mViewType);
        HttpUtils.createRetrofit(context, MainAPIService.API.baseUrl, MainAPIService.API.class).modifySwitch(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseResult baseResult) {
                hideLoadingDialog();
                // The cached list is written before the success check, so even a rejected save
                // overwrites it.
                UserInfoPref.getInstance().putWeekMonthAppletList(GsonUtils.getInstance().toJson(appletList));
                // The screen finishes and listeners are told only on success. After an error it
                // stays open, and pressing back again repeats the save.
                if (baseResult.isSuccessful()) {
                    context.finish();
                    EventBus.getDefault().post("EVENT_KEY_REFRESH_FILTER");
                    AppWidgetUpdateManager.saveAppLetList(mViewType, appletList);
                    EventBusHelper.post(new AppletChangeEvent(allMyApplicationItemBeans));
                    // Only DAY and MONTH trigger a widget refresh. DAY looks up a routed service
                    // and casts it to AppwidgetRefreshImpl, and MONTH is compared without regard
                    // to case.
                    if ("DAY".equals(mViewType)) {
                        ((AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation()).refresh();
                    } else if ("MONTH".equalsIgnoreCase(mViewType)) {
                        AppWidgetUtils.refreshAppWidgetMothCalendar();
                    }
                }
            }
        });


    }

    /**
     * The dialog is built the first time this is called and reused after that. Saving dismisses it
     * and runs the normal save path, not saving finishes without a request, and cancel only
     * dismisses it.
     */
    private void showDialog() {
        if (modifyConfirmDialog == null) {
            modifyConfirmDialog = new ModifyConfirmDialog.ModifyConfirmBuilder(context)
                    .setMenuItemOnClickListener(new ModifyConfirmDialog.MenuItemOnClickListener() {

                        @Override
                        public void onSaved() {
                            modifyConfirmDialog.dismiss();
                            loadFastAppSave();
                        }

                        @Override
                        public void notSave() {
                            context.finish();
                        }

                        @Override
                        public void onCancel() {
                            modifyConfirmDialog.dismiss();
                        }
                    })
                    .createDialog();
        }
        modifyConfirmDialog.show();
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_show_application_management;
    }

    /**
     * One class serves both sections, and isShow tells it which one it is bound to. It holds the
     * activity through a weak reference and calls back into setData and subParentLayoutWidth.
     */
    private static class ShowManagerAdapter extends BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> {
        WeakReference<ShowManagerActivity> reference;
        boolean isShow;

        public ShowManagerAdapter(ShowManagerActivity activity, boolean isShow) {
            super(R.layout.item_show_manager_app);
            this.reference = new WeakReference<>(activity);
            this.isShow = isShow;
        }

        /**
         * Binds one top-level item: its preview image, its add or remove icon, its title and a
         * collapsible panel with one chip per sub-item. All click handlers change the bean's state
         * and then call setData, which re-splits both lists.
         */
        @Override
        protected void convert(BaseViewHolder helper, final MyApplicationItemBean item) {

            final ImageView qcImgOp = helper.getView(R.id.qc_img_op);
            TextView qcTvTitle = helper.getView(R.id.qc_tv_title);
            final ImageView qcImgArrow = helper.getView(R.id.qc_img_arrow);
            final ImageView qcImgPreview = helper.getView(R.id.qc_img_preview);
            final View qcLlSub = helper.getView(R.id.qc_ll_sub);
            final LinearLayout qcLlSubItem = helper.getView(R.id.qc_ll_sub_item);
            View qcLlTitle = helper.getView(R.id.qc_ll_title);
            // Recycled holders may keep an earlier selection, so the arrow is reset. Here
            // "selected" means collapsed, and an unselected arrow means the panel is open.
            qcImgArrow.setSelected(false);

            GlideImageUtil.loadImageFromIntenetTarget(ImageUtils.getImageUrl(item.getPreviewImg()), new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    Bitmap bitmap = BitmapUtil.convertDrawable2Bitmap(resource);
                    qcImgPreview.setImageBitmap(bitmap);
                    // The preview is sized against a target width of the screen width minus 66dp,
                    // together with the bitmap's own width and height.
                    ViewUtil.widthFixed(qcImgPreview, AppUtil.getScreenWidth(mContext) - DpPxConvertUtil.dip2px(mContext, 60 + 6), bitmap.getWidth(), bitmap.getHeight());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

            // In the shown list the last remaining item gets the grey icon, and its icon click is
            // ignored further down, so the shown list cannot be emptied from here. In the hidden
            // list the icon follows the item's own state.
            if (isShow) {
                if (getData().size() <= 1) {
                    qcImgOp.setImageResource(R.drawable.gj_common_icon_app_manage_red_grray);
                } else {
                    qcImgOp.setImageResource(R.drawable.gj_common_icon_app_manage_del);
                }
            } else {
                qcImgOp.setImageResource(item.isState() ? R.drawable.gj_common_icon_app_manage_del : R.drawable.gj_common_icon_app_manage_add);
            }
            qcTvTitle.setText(item.getAppletName());
            final List<MyApplicationItemBean> subViewList = item.getSubViewList();
            // The chip panel and arrow appear only with two or more sub-items. The container is
            // cleared in both branches because a recycled row may still hold chips from a previous
            // item.
            if (subViewList == null || subViewList.size() == 1) {
                qcLlSubItem.removeAllViews();
                qcLlSub.setVisibility(View.GONE);
                qcImgArrow.setVisibility(View.GONE);
            } else {
                qcLlSubItem.removeAllViews();
                qcLlSub.setVisibility(View.VISIBLE);
                qcImgArrow.setVisibility(View.VISIBLE);
                qcImgArrow.setImageResource(R.drawable.common_btn_pulldown_black);
                for (final MyApplicationItemBean myApplicationItemBean : subViewList) {
                    final View subView = LayoutInflater.from(mContext).inflate(R.layout.item_app_sub, null);
                    // Each chip is a quarter of the row width computed in setUpViews and 32dp
                    // tall, so four chips fill one row.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(reference.get().subParentLayoutWidth / 4, DpPxConvertUtil.dip2px(mContext, 32));
                    params.gravity = Gravity.CENTER_VERTICAL;
                    qcLlSubItem.addView(subView, params);
                    final TextView qcTvSub = subView.findViewById(R.id.qc_tv_sub);
                    qcTvSub.setText(myApplicationItemBean.getAppletName());
                    qcTvSub.setBackgroundResource(myApplicationItemBean.isState() ? R.drawable.shape_ff2899fb_16 : R.drawable.shape_radius_16_stroke_29000000_05);
                    qcTvSub.setTextColor(myApplicationItemBean.isState() ? Color.WHITE : Color.parseColor("#FF232323"));
                    qcTvSub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!PreventFastClickUtil.isNotFastClick()) {
                                return;
                            }
                            // The chip's state is flipped first, and the rules below judge the new
                            // state, undoing it when needed.
                            myApplicationItemBean.setState(!myApplicationItemBean.isState());
                            if (item.getSubViewList().size() > 1) {
                                if (isShow) {
                                    // In the shown list, turning off the last active chip moves
                                    // the parent to the hidden list. If the parent is the only
                                    // shown item, the flip is undone and the method returns before
                                    // the chip is repainted.
                                    if (!myApplicationItemBean.isState() && isAllSubHide(item)) {
                                        if (getData().size() <= 1) {
                                            myApplicationItemBean.setState(!myApplicationItemBean.isState());
                                            return;
                                        } else {
                                            item.setState(!item.isState());
                                            reference.get().setData();
                                        }
                                    }
                                } else {
                                    // In the hidden list, turning any chip on flips the parent's
                                    // state, so it moves to the shown list.
                                    if (myApplicationItemBean.isState()) {
                                        item.setState(!item.isState());
                                        reference.get().setData();
                                    }
                                }
                            }
                            // Repaints the chip from its final state: filled with white text when
                            // on, outlined with dark text when off.
                            qcTvSub.setBackgroundResource(myApplicationItemBean.isState() ? R.drawable.shape_ff2899fb_16 : R.drawable.shape_radius_16_stroke_29000000_05);
                            qcTvSub.setTextColor(myApplicationItemBean.isState() ? Color.WHITE : Color.parseColor("#FF232323"));

                        }
                    });

                }
            }
            qcLlTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PreventFastClickUtil.isNotFastClick()) {
                        return;
                    }
                    // Each tap on the title row flips between collapsed and expanded and swaps the
                    // arrow image.
                    qcImgArrow.setSelected(!qcImgArrow.isSelected());
                    qcImgArrow.setImageResource(qcImgArrow.isSelected() ? R.drawable.common_btn_pullup_black : R.drawable.common_btn_pulldown_black);
                    qcLlSub.setVisibility(qcImgArrow.isSelected() ? View.GONE : View.VISIBLE);
                }
            });

            qcImgOp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PreventFastClickUtil.isNotFastClick()) {
                        return;
                    }
                    // Matches the grey icon: the only item in the shown list cannot be removed.
                    if (isShow && getData().size() <= 1) {
                        return;
                    }
                    // Moves the whole item to the other list, then sets every sub-item to !isShow.
                    // Removing an item turns all its chips off, and adding one turns them all on.
                    item.setState(!item.isState());
                    reference.get().setData();
                    if (item.getSubViewList() != null) {
                        for (MyApplicationItemBean subItem : item.getSubViewList()) {
                            subItem.setState(!isShow);
                        }
                    }
                }
            });

        }

        /**
         * Returns true only when the item has two or more sub-items and none of them is on. For
         * example, states false, false, false give true and false, true give false; a null item, a
         * null list or a single sub-item gives false.
         */
        private boolean isAllSubHide(MyApplicationItemBean myApplicationItemBean) {
            boolean isHide = true;
            if (myApplicationItemBean == null || myApplicationItemBean.getSubViewList() == null || myApplicationItemBean.getSubViewList().size() <= 1) {
                return false;
            }
            for (MyApplicationItemBean subItem : myApplicationItemBean.getSubViewList()) {
                if (subItem.isState()) {
                    isHide = false;
                    break;
                }
            }
            return isHide;
        }
    }
}
