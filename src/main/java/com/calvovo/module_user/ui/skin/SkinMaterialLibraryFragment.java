/*
 * Requests getMySkinList when data setup runs and hands the result's systemSkinImgList to a
 * MaterialLibraryView. A loading dialog is shown before the request and hidden on both success and
 * error. Errors show their message as a centered toast. A null result, data or list leaves the
 * view unchanged.
 */
package com.calvovo.module_user.ui.skin;

import android.os.Bundle;
import android.view.View;

import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.skin.SkinLibBean;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.module_user.R;
import com.calvovo.module_user.widght.MaterialLibraryView;
import com.calvovo.widget.toast.ToastUtils;

/**
 * 素材库
 */
public class SkinMaterialLibraryFragment extends BaseFragment {

    /**
     * Bound in setUpView and used when the response arrives.
     */
    private MaterialLibraryView materialLibraryView;

    @Override
    protected int generateLayout() {
        return R.layout.frag_skin_material_library;
    }

    @Override
    protected void setUpView(View rootView) {
        materialLibraryView = rootView.findViewById(R.id.material_libs_mlv);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        showLoadingDialog();
        HttpUtils.createRetrofit(getContext(), BaseHttpService.API.class).getMySkinList()
                .subscribe(new BaseSubscriber<BaseResult<SkinLibBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        e.printStackTrace();
                        ToastUtils.showCenter(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<SkinLibBean> skinLibBeanBaseResult) {
                        hideLoadingDialog();
                        // Each level is checked so that refreshData is only called with a real
                        // list; otherwise the dialog is still hidden but the view keeps its
                        // current content.
                        if(skinLibBeanBaseResult != null && skinLibBeanBaseResult.getData() != null
                                && skinLibBeanBaseResult.getData().systemSkinImgList != null){
                            materialLibraryView.refreshData(skinLibBeanBaseResult.getData().systemSkinImgList);
                        }
                    }
                });
    }

    @Override
    protected void setListenner() {

    }
}
