/*
 * Shows the app list from LittleProgramService in a dialog pinned to the bottom of the screen, as
 * horizontally swiped pages of eight apps with a row of dots under the pager. onCreate sets up the
 * pager and window, then registers a data-set listener and starts a load; both hand their list to
 * updateAppList, which splits it into pages and rebuilds the dots. Each page is bound by an outer
 * adapter that creates an inner four-column grid, and tapping an item opens that app and dismisses
 * the dialog. The owner must call onDestroy to remove the listener, which is keyed on this dialog.
 */
package com.calvovo.module_main.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.impl.LittleProgramService;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_main.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomeAppListDialog extends Dialog {
    private ViewPager2 mQcVp2AppList;
    private ViewGroup mQcLlIndicator;
    private HomeAppListAdapter mAdapter;

    public HomeAppListDialog(Context context) {
        super(context, R.style.translateBackgroundDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_app_list);

        mQcVp2AppList = findViewById(R.id.qc_vp2_app_list);
        mQcVp2AppList.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The adapter keeps only a weak reference back to this dialog, which it uses to dismiss it
        // after a tap.
        mAdapter = new HomeAppListAdapter(this);
        mQcVp2AppList.setAdapter(mAdapter);
        mQcLlIndicator = findViewById(R.id.qc_ll_indicator);

        // ViewPager2 does not expose its inner RecyclerView, so disable overscroll via reflection
        try {
            // The lookup depends on the private field name "mRecyclerView"; if it is missing or
            // renamed, the exception is caught and printed, and the pager keeps its default
            // overscroll effect.
            Field field = mQcVp2AppList.getClass().getDeclaredField("mRecyclerView");
            field.setAccessible(true);
            Object o = field.get(mQcVp2AppList);
            if (o instanceof RecyclerView) {
                ((RecyclerView) o).setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width with wrapped height, together with bottom gravity, makes the dialog sit
            // along the bottom edge of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(com.calvovo.lib_qccommon.R.style.dialog_anim_style);
        }
        // registerDataSetChangeListener returns the service, so loadData is chained on it; the
        // first load and every later change both reach updateAppList and render the same way.
        LittleProgramService.getInstance(getContext()).registerDataSetChangeListener(this, new LittleProgramService.OnDataSetChangeListener() {
            @Override
            public void onDataSetChange(List<MyApplicationItemBean> listBeans) {
                updateAppList(listBeans);
            }
        }).loadData(new LittleProgramService.LittleProgramServiceCallback() {
            @Override
            public void onResult(List<MyApplicationItemBean> listBeans) {
                updateAppList(listBeans);
            }
        });

        // The root layout fills the window, so a tap on it that isn't consumed by the pager or the
        // dots closes the dialog.
        findViewById(R.id.qc_ll_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeAppListDialog.this.dismiss();
            }
        });
        // consume clicks on the content so they don't reach the parent and dismiss the dialog
        mQcVp2AppList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        mQcLlIndicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        mQcVp2AppList.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Highlights only the dot whose index matches the selected page; the child-count
                // check skips the loop before any data has built the dots.
                if (mQcLlIndicator != null && mQcLlIndicator.getChildCount() > 0) {
                    for (int index = 0; index < mQcLlIndicator.getChildCount(); index++) {
                        mQcLlIndicator.getChildAt(index).setBackgroundResource(index == position ? R.drawable.shape_66232323_oval : R.drawable.shape_1a232323_oval);
                    }
                }
            }
        });
    }

    /**
     * Dialog has no onDestroy callback of its own, so this runs only when the owner calls it;
     * without that call the service keeps the registered listener.
     */
    public void onDestroy() {
        LittleProgramService.getInstance(getContext()).unRegisterDataSetChangeListener(this);
    }

    /**
     * Splits the flat list into pages of pageSize; for example, 19 items start new pages at i = 0,
     * 8 and 16, giving pages of 8, 8 and 3. tempList is created at i = 0 before the first add, and
     * an empty list yields no pages and no dots.
     */
    private void updateAppList(List<MyApplicationItemBean> listBeans) {
        List<List<MyApplicationItemBean>> newList = new ArrayList<>();
        List<MyApplicationItemBean> tempList = null;
        final int pageSize = 8;
        for (int i = 0; i < listBeans.size(); i++) {
            if (i % pageSize == 0) {
                tempList = new ArrayList<>(pageSize);
                newList.add(tempList);
            }
            tempList.add(listBeans.get(i));
        }

        // Replaces every page, then rebuilds one dot per page with the first one highlighted.
        mAdapter.setNewData(newList);
        mQcLlIndicator.removeAllViews();
        final int indicatorSize = DpPxConvertUtil.dip2px(getContext(), 6.0F);
        final int indicatorPadding = DpPxConvertUtil.dip2px(getContext(), 8.0F);
        for (int index = 0; index < mAdapter.getData().size(); index++) {
            View view = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            // Only dots after the first get a left margin, so gaps fall between dots; three pages
            // span 6+8+6+8+6 = 34 dp.
            params.leftMargin = index > 0 ? indicatorPadding : 0;
            view.setLayoutParams(params);
            view.setBackgroundResource(index == 0 ? R.drawable.shape_66232323_oval : R.drawable.shape_1a232323_oval);
            mQcLlIndicator.addView(view);
        }
    }

    /**
     * The class is static, so it holds no implicit reference to the dialog, only the weak one
     * below.
     */
    private static class HomeAppListAdapter extends BaseQuickAdapter<List<MyApplicationItemBean>, BaseViewHolder> {
        WeakReference<HomeAppListDialog> reference;

        public HomeAppListAdapter(HomeAppListDialog dialog) {
            super(R.layout.item_recyclerview);
            reference = new WeakReference<>(dialog);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<MyApplicationItemBean> myApplicationItemBeans) {
            // The page layout's root view must itself be a RecyclerView, or this cast throws.
            RecyclerView recyclerView = (RecyclerView) helper.itemView;
            // Four vertical spans, so a full page of eight apps shows as two rows of four.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));

            // A new inner adapter is created on every bind, so a recycled page never keeps the
            // items of the page it showed before.
            BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder>(R.layout.item_app_list) {
                @Override
                protected void convert(BaseViewHolder helper, MyApplicationItemBean myApplicationItemBean) {
                    ImageView imageView = helper.getView(com.calvovo.lib_qccommon.R.id.im_image);
                    TextView textView = helper.getView(com.calvovo.lib_qccommon.R.id.tv_name);
                    textView.setText(myApplicationItemBean.getAppletName());

                    // The management entry's icon field holds a drawable name that is resolved
                    // locally; all other entries load their icon from a URL as a circle.
                    if (myApplicationItemBean.getAppletId() == MyApplicationItemBean.MANAGEMENT_ID) {
                        imageView.setImageResource(QcResourceUtil.getDrawableIdByName(mContext, myApplicationItemBean.getAppletIcon()));
                    } else {
                        GlideImageUtil.loadImageFromIntenetCircle(ImageUtils.getImageUrl(myApplicationItemBean.getAppletIcon()), imageView);
                    }
                }
            };
            baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MyApplicationItemBean myApplicationItemBean = baseQuickAdapter.getItem(position);
                    if (myApplicationItemBean != null) {
                        // The management entry opens the "/main/fast_app" route, and other entries
                        // open their app by its id as a string.
                        if (myApplicationItemBean.getAppletId() == MyApplicationItemBean.MANAGEMENT_ID) {
                            ARouter.getInstance().build("/main/fast_app").navigation();
                        } else {
                            JumpUtils.jumpAppById(String.valueOf(myApplicationItemBean.getAppletId()), "");
                        }
                        reference.get().dismiss();
                    }
                }
            });
            // The adapter is attached to the page's RecyclerView before its data is set, so the
            // new items appear in that grid.
            baseQuickAdapter.bindToRecyclerView(recyclerView);
            baseQuickAdapter.setNewData(myApplicationItemBeans);
        }
    }
}
