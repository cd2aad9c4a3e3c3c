/*
 * Shows a horizontal list of themes: the default theme first, then the user's own themes loaded
 * over HTTP, then a trailing entry that opens the theme manager. The constructor builds the list,
 * hooks up selection and starts loading at once. A tap on a loaded theme entry passes its
 * SkinThemeBean to OnThemeOperateListener, and a tap on the trailing entry navigates by route.
 * After a successful load, the entry that matches mSkinThemeBean is marked selected.
 * updateSkinTheme swaps the current theme and reloads the whole list.
 */
package com.calvovo.module_user.ui.skin.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.SkinThemeLibsBean;
import com.calvovo.lib_qccommon.model.SkinThemeWrapBean;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.skin.adapter.SkinDynamicTabThemeAdapter;
import com.calvovo.ui.common.IViewHolder;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个性化定制-应用主题
 */
public class CustomAppThemeViewHolder implements IViewHolder {
    private Context mContext;
    private View mRootView;
    private RecyclerView mQcRvTheme;
    private SkinDynamicTabThemeAdapter mAdapter;
    private SkinThemeBean mSkinThemeBean;

    private OnThemeOperateListener onThemeOperateListener;

    public CustomAppThemeViewHolder(Context context, SkinThemeBean skinThemeBean) {
        mContext = context;
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_custom_app_theme, null);
        mSkinThemeBean = skinThemeBean;
        initViews();
        setListener();
        // Loading starts during construction. The list fills in later, when the request returns.
        getData();
    }

    @Override
    public View getView() {
        return mRootView;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    private void initViews() {
        mQcRvTheme = mRootView.findViewById(R.id.qc_rv_theme);
        mQcRvTheme.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new SkinDynamicTabThemeAdapter();
        mAdapter.bindToRecyclerView(mQcRvTheme);
    }

    private void setListener() {
        mAdapter.setOnThemeSelectListener(new SkinDynamicTabThemeAdapter.onThemeSelectListener() {
            @Override
            public void onSelect(SkinThemeWrapBean skinThemeWrapBean) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                if (skinThemeWrapBean == null) return;
                // 111 is the type given to entries built from the user's theme list in onNext. 222
                // is the type of the trailing entry added after them.
                if (skinThemeWrapBean.getItemType() == 111) {
                    //使用此主题
                    if (null != onThemeOperateListener) {
                        onThemeOperateListener.onThemeSelect(skinThemeWrapBean.skinThemeBean);
                    }
                } else if (skinThemeWrapBean.getItemType() == 222) {
                    // Opens the theme manager screen through ARouter's route table.
                    ARouter.getInstance().build("/user/theme_manager").navigation();
                }
            }
        });
    }

    private void getData() {
        // The list is cleared and the default entry shown at once, so the row is not empty while
        // the request is pending.
        mAdapter.setNewData(null);
        // 获取所有主题
        mAdapter.addData(SkinThemeWrapBean.getDefaultThemeWrapBean());
        HttpUtils.createRetrofit(getContext(), BaseHttpService.API.class)
                .getSkinMyThemeList().subscribe(new BaseSubscriber<BaseResult<SkinThemeLibsBean>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // On failure the message is shown and the list falls back to the default entry
                // plus the manager entry. No entry is marked as selected in this case.
                e.printStackTrace();
                ToastUtils.showCenter(e.getMessage());
                //初始化为空数组
                List<SkinThemeWrapBean> wrapBeans = new ArrayList<>();
                wrapBeans.add(SkinThemeWrapBean.getDefaultThemeWrapBean());
                SkinThemeWrapBean skinThemeWrapBean = new SkinThemeWrapBean();
                skinThemeWrapBean.itemType = 222;
                wrapBeans.add(skinThemeWrapBean);
                mAdapter.setNewData(wrapBeans);
            }

            @Override
            public void onNext(BaseResult<SkinThemeLibsBean> skinThemeLibsBeanBaseResult) {
                List<SkinThemeWrapBean> wrapBeans = new ArrayList<>();
                wrapBeans.add(SkinThemeWrapBean.getDefaultThemeWrapBean());
                // Each level of the response is null-checked, so a missing list still gives just
                // the default and manager entries.
                if (skinThemeLibsBeanBaseResult != null && skinThemeLibsBeanBaseResult.getData() != null
                        && skinThemeLibsBeanBaseResult.getData().getMySkinThemeList() != null) {
                    for (SkinThemeBean themeBean : skinThemeLibsBeanBaseResult.getData().getMySkinThemeList()) {
                        SkinThemeWrapBean wrapBean = new SkinThemeWrapBean();
                        wrapBean.itemType = 111;
                        wrapBean.skinThemeBean = themeBean;
                        wrapBeans.add(wrapBean);
                    }
                }
                SkinThemeWrapBean skinThemeWrapBean = new SkinThemeWrapBean();
                skinThemeWrapBean.itemType = 222;
                wrapBeans.add(skinThemeWrapBean);
                mAdapter.setNewData(wrapBeans);
                // Selection is marked after setNewData, on the same list objects the adapter now
                // holds.
                setSelectedItem(wrapBeans);
            }
        });
    }

    private void setSelectedItem(List<SkinThemeWrapBean> skinThemeWrapBeans) {
        // With no current theme, no entry is marked as selected.
        if (skinThemeWrapBeans == null || skinThemeWrapBeans.isEmpty() || mSkinThemeBean == null) {
            return;
        }
        for (SkinThemeWrapBean wrapBean : skinThemeWrapBeans) {
            if (wrapBean.skinThemeBean != null) {
                // An entry is selected when both it and the current theme are default ones, or
                // when its non-empty systemSkinThemeId equals the current one. The && binds before
                // ||, so an empty id never matches by id.
                if (mSkinThemeBean.isDefault && wrapBean.skinThemeBean.isDefault
                        || (!TextUtils.isEmpty(wrapBean.skinThemeBean.systemSkinThemeId)
                        && wrapBean.skinThemeBean.systemSkinThemeId.equals(mSkinThemeBean.systemSkinThemeId))) {
                    wrapBean.selected = true;
                } else {
                    wrapBean.selected = false;
                }
            } else {
                // Entries without a theme bean, such as the manager entry, are never selected.
                wrapBean.selected = false;
            }
        }
        // A full refresh is needed because the selected flags change on objects already bound, not
        // through the adapter's own methods.
        mAdapter.notifyDataSetChanged();
    }

    public void updateSkinTheme(SkinThemeBean skinThemeBean) {
        this.mSkinThemeBean = skinThemeBean;
        // A theme change issues a new request instead of just moving the selection within the
        // current list.
        getData();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setData(List list) {

    }

    public void setOnThemeOperateListener(OnThemeOperateListener onThemeOperateListener) {
        this.onThemeOperateListener = onThemeOperateListener;
    }

    public interface OnThemeOperateListener {
        void onThemeSelect(SkinThemeBean skinThemeBean);
    }

}
