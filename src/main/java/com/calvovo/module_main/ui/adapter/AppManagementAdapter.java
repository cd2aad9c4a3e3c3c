/*
 * Binds app tiles (item type 1) and an expand/collapse cell (item type 2) for a list laid out by
 * StaggeredGridLayoutManager. showDelete is fixed at construction and picks the operation icon on
 * each tile; taps on that icon go to onDelete or onAdd. Tile taps, long presses and toggle taps
 * are reported through the two listener interfaces, and the adapter changes no list data itself. A
 * tile whose id equals AppManagementMoreAdapter's static clickAppId is clicked automatically 300
 * ms after binding. Beans flagged invisible keep their space but are hidden, so an animated
 * overlay can land on them.
 */
package com.calvovo.module_main.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_main.R;
import com.calvovo.module_main.bean.AppManagementBean;

import java.util.List;

public class AppManagementAdapter extends BaseMultiItemQuickAdapter<AppManagementBean, BaseViewHolder> {
    private String clickAppId;

    public AppManagementAdapterListener mAppManagementAdapterListener;
    /**
     * Decides both the operation icon and whether a tap on it calls onDelete or onAdd.
     */
    private boolean showDelete = true;
    /**
     * Whether the list is currently expanded. The type-2 cell flips it, and it can also be set
     * from outside without a rebind.
     */
    private boolean showAllData = false;
    private IShowHideDataListener mIShowHideDataListener;

    public AppManagementAdapter(List<AppManagementBean> data, boolean showDelete) {
        super(data);
        addItemType(1, R.layout.item_app_management_app);
        addItemType(2, R.layout.item_app_management_showhide);
        this.showDelete = showDelete;

    }

    public void setIShowHideDataListener(IShowHideDataListener IShowHideDataListener) {
        mIShowHideDataListener = IShowHideDataListener;
    }

    public void setAppManagementAdapterListener(AppManagementAdapterListener appManagementAdapterListener) {
        mAppManagementAdapterListener = appManagementAdapterListener;
    }

    public boolean isShowAllData() {
        return showAllData;
    }

    public void setShowAllData(boolean showAllData) {
        this.showAllData = showAllData;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AppManagementBean item) {
        switch (item.getItemType()) {
            case 1:
                // Tags the view with its item type as a string: "1" here and "2" for the toggle
                // cell.
                helper.itemView.setTag("1");
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
                // Holders are recycled, so the span is set on every bind, and each cell takes a
                // single column.
                lp.setFullSpan(false);
                ImageView qc_img_app_logo = helper.getView(R.id.qc_img_app_logo);
                GlideImageUtil.loadImageFromIntenet(item.getAppletIcon(), qc_img_app_logo);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mAppManagementAdapterListener) {
                            mAppManagementAdapterListener.onClick(item, helper);
                        }
                    }
                });
                TextView qc_tv_app_name = helper.getView(R.id.qc_tv_app_name);

                final ImageView qc_img_op = helper.getView(R.id.qc_img_op);
                qc_tv_app_name.setText(item.getAppletName());
                if (showDelete) {
                    qc_img_op.setImageResource(R.drawable.gj_common_icon_app_manage_del);
                } else {
                    qc_img_op.setImageResource(R.drawable.gj_common_icon_app_manage_add);
                }
                // BASIC apps get no operation icon, so they can be neither added nor deleted from
                // this tile.
                if (item != null && "BASIC".equals(item.getAppletType())) {
                    qc_img_op.setVisibility(View.GONE);
                } else {
                    qc_img_op.setVisibility(View.VISIBLE);
                }
                helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (null != mIShowHideDataListener) {
                            mIShowHideDataListener.onLongTouchDown();
                        }
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                qc_img_op.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores the tap whenever isNotFastClick returns false.
                        if (!PreventFastClickUtil.isNotFastClick()) {
                            return;
                        }
                        if (null != mAppManagementAdapterListener) {
                            if (showDelete) {
                                mAppManagementAdapterListener.onDelete(item, helper);
                            } else {
                                mAppManagementAdapterListener.onAdd(item, helper);
                            }
                        }
                    }
                });
                // Ids are compared as strings, so applet id 42 matches a clickAppId of "42".
                if (!TextUtils.isEmpty(AppManagementMoreAdapter.clickAppId) && String.valueOf(item.getAppletId()).equals(AppManagementMoreAdapter.clickAppId)) {
                    qc_img_app_logo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // clickAppId is cleared only when a listener is set. With no listener,
                            // the pending click stays armed for the next bind.
                            if (null != mAppManagementAdapterListener) {
                                mAppManagementAdapterListener.onClick(item, helper);
                                AppManagementMoreAdapter.clickAppId = null;
                            }
                        }
                    }, 300);
                }
                // INVISIBLE keeps the cell's space, so ViewModifyMoveHelper can read its window
                // location and fly an overlay onto it. Both branches set visibility because
                // holders are reused.
                if (item.isInvisible()) {
                    helper.itemView.setVisibility(View.INVISIBLE);
                } else {
                    helper.itemView.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                final ImageView imgAppLogo = (ImageView) helper.getView(R.id.qc_img_app_logo);
                final TextView optName = (TextView) helper.getView(R.id.qc_tv_app_name);
                helper.itemView.setTag("2");
                // lp is the variable declared in case 1, since the cases of a switch share one
                // scope.
                lp = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
                lp.setFullSpan(false);
                if (showAllData) {
                    imgAppLogo.setImageResource(R.drawable.gj_btn_pickup);
                    optName.setText("收起");
                } else {
                    imgAppLogo.setImageResource(R.drawable.gj_btn_expand);
                    optName.setText("展开");
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener sees the state before the flip: an expanded list gets
                        // hideAllData and a collapsed one gets showAllData.
                        if (showAllData) {
                            if (null != mIShowHideDataListener) {
                                mIShowHideDataListener.hideAllData();
                            }
                        } else {
                            if (null != mIShowHideDataListener) {
                                mIShowHideDataListener.showAllData();
                            }
                        }
                        // Updates the icon and label in place instead of notifying the adapter.
                        showAllData = !showAllData;
                        if (showAllData) {
                            imgAppLogo.setImageResource(R.drawable.gj_btn_pickup);
                            optName.setText("收起");
                        } else {
                            imgAppLogo.setImageResource(R.drawable.gj_btn_expand);
                            optName.setText("展开");
                        }
                    }
                });
        }
    }

    /**
     * Implemented by the host. AppManagementMoreAdapter passes the same instance to every nested
     * adapter it creates.
     */
    public interface AppManagementAdapterListener {
        void onClick(AppManagementBean appManagementBean, RecyclerView.ViewHolder viewHolder);

        void onAdd(AppManagementBean appManagementBean, RecyclerView.ViewHolder viewHolder);

        void onDelete(AppManagementBean appManagementBean, RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Reports taps on the toggle cell in both directions, and long presses on app tiles.
     */
    public interface IShowHideDataListener {
        void showAllData();

        void hideAllData();

        void onLongTouchDown();
    }
}
