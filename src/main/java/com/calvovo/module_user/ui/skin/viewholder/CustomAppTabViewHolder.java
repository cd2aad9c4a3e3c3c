/*
 * Shows the user's home tabs in a five-column grid that can be dragged, deleted and clicked, and
 * adds a trailing add cell while there are fewer than five tabs. A long press remembers the
 * pressed cell in selectedModel and viewHolder, hides its delete flag and starts a drag. When the
 * drag ends, the state-change listener shows the flag again. A move swaps two content cells in the
 * adapter data and, for a non-default theme, swaps the same two slots of mThemeIconSort so each
 * tab keeps its icon index. A delete removes the cell, moves its icon index to the end and puts
 * the add cell back. Both moves and deletes report the tab list, without the add cell, to
 * OnTabOperateListener. setData must run before any of this, because the adapter starts empty.
 */
package com.calvovo.module_user.ui.skin.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.VibrateUtil;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.module_user.R;
import com.calvovo.ui.common.IViewHolder;
import com.calvovo.widget.view.ShakeLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class CustomAppTabViewHolder implements IViewHolder<HomeTab> {
    private Context mContext;
    private View mRootView;
    private SwipeRecyclerView mQcRvTab;
    private HomeTabAdapter mAdapter;
    private SkinThemeBean mSkinThemeBean;
    /**
     * Indexed by adapter position, the same as the content cells; the adapter reads it only when
     * the theme is not the default one.
     */
    private List<Integer> mThemeIconSort;// 每个tab的位置，取theme_tab_pre_%s的数字

    private OnTabOperateListener onTabOperateListener;
    private List<HomeTab> homeTabs;//原始数据

    public CustomAppTabViewHolder(Context context, SkinThemeBean skinThemeBean, List<Integer> themeIconSort) {
        mContext = context;
        // No parent is passed to inflate, so the caller must attach the view returned by getView.
        mRootView = LayoutInflater.from(context).inflate(R.layout.view_custom_app_tab, null);
        this.mSkinThemeBean = skinThemeBean;
        this.mThemeIconSort = themeIconSort;
        // initViews must run first, because setListener registers its listeners on mAdapter, which
        // initViews creates.
        initViews();
        setListener();
    }

    @Override
    public View getView() {
        return mRootView;
    }

    private void initViews() {
        mQcRvTab = mRootView.findViewById(R.id.qc_rv_tab);
        // Five columns match the five-tab cap in buildHomeTabModels and addAddItem, so every cell,
        // the add cell included, fits in one row.
        mQcRvTab.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
        mQcRvTab.setOnItemLongClickListener(new com.yanzhenjie.recyclerview.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View itemView, int adapterPosition) {
                HomeTabModel item = mAdapter.getItem(adapterPosition);
                // The add cell never starts a drag, so it stays at the end of the list.
                if (null != item && HomeTabAdapter.TYPE_ADD != item.getItemType()) {
                    // Kept in fields so that onSelectedChanged can show this cell's delete flag
                    // again when the drag ends.
                    viewHolder = (BaseViewHolder) mQcRvTab.findViewHolderForAdapterPosition(adapterPosition);
                    selectedModel = mAdapter.getItem(adapterPosition);
                    if (selectedModel.homeTab.canDelete) {
                        // The delete flag is hidden only while the cell is being dragged; a tab
                        // that cannot be deleted never shows it.
                        viewHolder.getView(R.id.qc_tv_delete_flag).setVisibility(View.GONE);
                    }
                    VibrateUtil.vibrate(mContext, 100L);
                    mQcRvTab.startDrag(viewHolder);
                }
            }
        });
        mAdapter = new HomeTabAdapter(this);
        mAdapter.bindToRecyclerView(mQcRvTab);
    }

    private void setListener() {
        mQcRvTab.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // The binding adapter positions index mAdapter.getData() and mThemeIconSort in the
                // same way.
                int fromPosition = srcHolder.getBindingAdapterPosition();
                int toPosition = targetHolder.getBindingAdapterPosition();
                HomeTabModel fromTab = mAdapter.getItem(fromPosition);
                HomeTabModel toTab = mAdapter.getItem(toPosition);
                if (null == fromTab || null == toTab) {
                    return false;
                }
                // Only content-to-content moves are accepted. Returning false refuses a move onto
                // or from the add cell, so it stays last.
                if (HomeTabAdapter.TYPE_CONTENT == fromTab.getItemType()
                        && HomeTabAdapter.TYPE_CONTENT == toTab.getItemType()) {
                    Collections.swap(mAdapter.getData(), fromPosition, toPosition);
                    if (!mSkinThemeBean.isDefault) {
                        // The default theme takes its icons from each HomeTab, so only a custom
                        // theme needs the parallel index list reordered.
                        Collections.swap(mThemeIconSort, fromPosition, toPosition);
                    }
                    mAdapter.notifyItemMoved(fromPosition, toPosition);
                    if (null != onTabOperateListener) {
                        // The listener gets a fresh list without the add cell, but the same
                        // mThemeIconSort instance that this holder keeps changing.
                        onTabOperateListener.onTabChange(buildHomeTabs(mAdapter.getData()), mThemeIconSort);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });
        mQcRvTab.setOnItemStateChangedListener(new OnItemStateChangedListener() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // ACTION_STATE_IDLE arrives when the drag ends. The fields set by the long press
                // show which cell's flag to restore.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && null != selectedModel && null != CustomAppTabViewHolder.this.viewHolder) {
                    if (selectedModel.homeTab.canDelete) {
                        CustomAppTabViewHolder.this.viewHolder.getView(R.id.qc_tv_delete_flag).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too fast after the last one are dropped.
                if (!PreventFastClickUtil.isNotFastClick()) return;
                if (view.getId() == R.id.qc_tv_delete_flag) {
                    //删除
                    mAdapter.remove(position);
                    if (!mSkinThemeBean.isDefault) {
                        // The removed icon index goes to the end, so the remaining tabs stay lined
                        // up with their positions. For example, [3,1,4,2,5] with position 1
                        // deleted becomes [3,4,2,5,1].
                        mThemeIconSort.add(mThemeIconSort.remove(position));
                    }
                    // After a delete there are fewer than five tabs, so the add cell is put back
                    // unless it is already there.
                    addAddItem();
                    //回调给前页面
                    if (null != onTabOperateListener) {
                        onTabOperateListener.onTabDelete(buildHomeTabs(mAdapter.getData()), mThemeIconSort);
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                // This guards against a stale position from a click that arrives after the data
                // has changed.
                if (position < 0 || position >= mAdapter.getData().size()) {
                    return;
                }
                HomeTabModel item = mAdapter.getItem(position);
                if (null == item) {
                    return;
                }
                if (null != onTabOperateListener) {
                    // The add cell is reported with a null tab and isAddItem set to true, and a
                    // content cell with its own HomeTab and false.
                    if (HomeTabAdapter.TYPE_ADD == item.getItemType()) {
                        //新态+
                        onTabOperateListener.onTabClick(null, true);
                    } else if (item.getItemType() == HomeTabAdapter.TYPE_CONTENT) {
                        //其他tab
                        onTabOperateListener.onTabClick(item.homeTab, false);
                    }
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setData(HomeTab data) {

    }

    @Override
    public void setData(List<HomeTab> data) {
        homeTabs = data;
        // Each HomeTab is wrapped in a model, so the adapter's list is separate from the list
        // passed in here.
        mAdapter.setNewData(buildHomeTabModels(data));
    }

    private List<HomeTabModel> buildHomeTabModels(List<HomeTab> data) {
        List<HomeTabModel> list = new ArrayList<>(data.size());
        for (HomeTab d : data) {
            list.add(new HomeTabModel(d, HomeTabAdapter.TYPE_CONTENT));
        }
        // For example, 3 tabs give 4 cells with the add cell at index 3, while 5 or more tabs get
        // no add cell.
        if (list.size() < 5) {
            list.add(new HomeTabModel(null, HomeTabAdapter.TYPE_ADD));
        }
        return list;
    }

    /**
     * This strips the add cell, so listeners only ever see real tabs in their on-screen order.
     */
    private List<HomeTab> buildHomeTabs(List<HomeTabModel> homeTabModels) {
        List<HomeTab> list = new ArrayList<>(5);
        for (HomeTabModel model : homeTabModels) {
            if (model.getItemType() == HomeTabAdapter.TYPE_CONTENT) {
                list.add(model.homeTab);
            }
        }
        return list;
    }

    private void addAddItem() {
        List<HomeTabModel> data = mAdapter.getData();
        List<HomeTab> list = buildHomeTabs(data);
        boolean hasAddItem = false;
        for (HomeTabModel model : data) {
            if (HomeTabAdapter.TYPE_ADD == model.getItemType()) {
                hasAddItem = true;
                break;
            }
        }
        // Both conditions are needed: the first keeps the cap of five, and the second keeps a
        // second add cell from being appended.
        if (list.size() < 5 && !hasAddItem) {
            mAdapter.addData(new HomeTabModel(null, HomeTabAdapter.TYPE_ADD));
        }
    }

    public void setOnTabOperateListener(OnTabOperateListener onTabOperateListener) {
        this.onTabOperateListener = onTabOperateListener;
    }

    public interface OnTabOperateListener {
        void onTabDelete(List<HomeTab> list, List<Integer> themeIconSort);

        void onTabClick(HomeTab homeTab, boolean isAddItem);

        void onTabChange(List<HomeTab> list, List<Integer> themeIconSort);
    }

    /**
     * Binds content cells only. The add cell's layout is used as it is, with no per-item binding.
     */
    private static class HomeTabAdapter extends BaseMultiItemQuickAdapter<HomeTabModel, BaseViewHolder> {
        public static final int TYPE_CONTENT = 0;
        public static final int TYPE_ADD = 1;
        /**
         * convert reads the outer holder's current theme and icon order through this reference, so
         * updateSkinTheme and updateThemeIconSort take effect on the next bind.
         */
        WeakReference<CustomAppTabViewHolder> weakReference;

        public HomeTabAdapter(CustomAppTabViewHolder holder) {
            // Starts with no data; the list arrives later through setNewData.
            super(null);
            weakReference = new WeakReference<>(holder);
            addItemType(TYPE_CONTENT, R.layout.item_custom_tab);
            addItemType(TYPE_ADD, R.layout.item_custom_add_tab);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeTabModel item) {
            if (item.getItemType() == HomeTabAdapter.TYPE_CONTENT) {
                HomeTab homeTab = item.homeTab;
                ShakeLayout contentLayout = (ShakeLayout) helper.itemView;
                ImageView qcImgAppIcon = helper.getView(R.id.qc_img_app_icon);
                TextView qcTvAppName = helper.getView(R.id.qc_tv_app_name);
                View qcTvDeleteFlag = helper.getView(R.id.qc_tv_delete_flag);
                TextView qcTvExtra = helper.getView(R.id.qc_tv_extra);
                // With the default theme, the icon is a drawable resource looked up by the tab's
                // name field. The APP_VIEW tab also shows today's day of month, for example "7" on
                // the seventh, in the bundled bold font.
                if (weakReference.get().mSkinThemeBean.isDefault) {
                    if (item.homeTab == HomeTab.APP_VIEW) {
                        qcTvExtra.setVisibility(View.VISIBLE);
                        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "MS-Bold.ttf");
                        qcTvExtra.setTypeface(typeFace);
                        qcTvExtra.setText(String.valueOf(DateTime.now().getDayOfMonth()));
                    } else {
                        qcTvExtra.setVisibility(View.GONE);
                    }
                    qcImgAppIcon.setImageResource(QcResourceUtil.getDrawableIdByName(mContext, homeTab.colorTypeUnselectedRidName));
                } else {
                    qcTvExtra.setVisibility(View.GONE);
                    // With a custom theme, the icon number stored for this position is combined
                    // with the "theme_tab_pre_" prefix to find the theme image. That image is then
                    // decoded with a 4.0F factor.
                    String imagePath = weakReference.get().mSkinThemeBean.getResTabIconNameByType(mContext,
                            "theme_tab_pre_",
                            weakReference.get().mThemeIconSort.get(helper.getBindingAdapterPosition()));//底部图标icon
                    qcImgAppIcon.setImageBitmap(weakReference.get().mSkinThemeBean.getRealBitmapByType(mContext, imagePath, 4.0F));
                }
                if (!TextUtils.isEmpty(homeTab.name)) {
                    qcTvAppName.setVisibility(View.VISIBLE);
                    qcTvAppName.setText(homeTab.name);
                } else {
                    qcTvAppName.setVisibility(View.GONE);
                }
                // Even positions start shaking at once and odd positions after 100 ms, so
                // neighbouring cells wobble out of step.
                contentLayout.setStartDelay(helper.getBindingAdapterPosition() % 2 == 0 ? 0 : 100);
                // The shake and the delete flag are tied together: deletable tabs shake and show
                // the flag, and fixed tabs stay still without it.
                if (homeTab.canDelete) {
                    contentLayout.startShake();
                    qcTvDeleteFlag.setVisibility(View.VISIBLE);
                } else {
                    contentLayout.stopShake();
                    qcTvDeleteFlag.setVisibility(View.GONE);
                }
                // Registering the child id is what routes taps on the flag to onItemChildClick in
                // setListener.
                helper.addOnClickListener(R.id.qc_tv_delete_flag);
            }
        }
    }

    /**
     * Wraps a HomeTab with its view type. The add cell carries a null homeTab.
     */
    private static final class HomeTabModel implements MultiItemEntity {
        public HomeTab homeTab;
        public int type;

        HomeTabModel(HomeTab homeTab, int type) {
            this.homeTab = homeTab;
            this.type = type;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    /**
     * These fields are written by the long-press listener and read by the drag-end listener. They
     * are not cleared afterwards.
     */
    private HomeTabModel selectedModel;
    private BaseViewHolder viewHolder;


    public void updateSkinTheme(SkinThemeBean themeBean) {
        mSkinThemeBean = themeBean;
        if (null != mAdapter) {
            // A full refresh rebinds every cell, so icons switch between resource drawables and
            // theme bitmaps.
            mAdapter.notifyDataSetChanged();
        }
    }

    public void updateThemeIconSort(List<Integer> themeIconSort) {
        // Only the reference is replaced. Cells that are already bound keep their icons until the
        // adapter rebinds them.
        mThemeIconSort = themeIconSort;
    }
}
