/*
 * Loads the full theme library from the server once and hands it to a ThemeLibraryView for
 * display. setUpData shows a loading dialog, requests the list, wraps each theme with item type
 * 111 and passes the result to refreshData. No listeners are registered, and nothing else in the
 * fragment changes the view.
 */
package com.calvovo.module_user.ui.skin;

import android.os.Bundle;
import android.view.View;

import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.SkinThemeLibsBean;
import com.calvovo.lib_qccommon.model.SkinThemeWrapBean;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.ThemeLibraryView;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题库
 */
public class SkinThemeLibraryFragment extends BaseFragment {

    private ThemeLibraryView materialLibraryView;

    @Override
    protected int generateLayout() {
        return R.layout.frag_skin_theme_library;
    }

    @Override
    protected void setUpView(View rootView) {
        // The response handler in setUpData writes into this view, so it has to be bound before
        // any response arrives.
        materialLibraryView = (ThemeLibraryView) rootView.findViewById(R.id.theme_libs_mlv);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

        // The loading dialog is hidden on both success and error, before any other handling.
        showLoadingDialog();
        HttpUtils.createRetrofit(getContext(), BaseHttpService.API.class)
                .getSkinThemeList()
                .subscribe(new BaseSubscriber<BaseResult<SkinThemeLibsBean>>( ) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        hideLoadingDialog();
                        throwable.printStackTrace();
                        ToastUtils.showCenter(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<SkinThemeLibsBean> baseResult) {
                        hideLoadingDialog();
                        // A null result, data or list leaves the view as it was, with no error
                        // shown to the user.
                        if(baseResult == null || baseResult.getData() == null || baseResult.getData().getMaterialLibraryList() == null){
                            return;
                        }
                        List<SkinThemeBean> list = baseResult.getData().getMaterialLibraryList();
                        List<SkinThemeWrapBean> mList = new ArrayList<>();
                        for (SkinThemeBean libsBean : list) {
                            SkinThemeWrapBean wrapBean = new SkinThemeWrapBean();
                            wrapBean.skinThemeBean = libsBean;
                            // Item type 111 matches the type SkinMyThemeFragment gives its theme
                            // tiles.
                            wrapBean.itemType = 111;
                            mList.add(wrapBean);
                        }
                        materialLibraryView.refreshData(mList);

                    }
                });
    }

    @Override
    protected void setListenner() {

    }
}
