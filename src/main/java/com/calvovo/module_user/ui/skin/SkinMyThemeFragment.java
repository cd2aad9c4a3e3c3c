/*
 * Lists the user's own themes in a three-column grid, reusing the background screen's layout, and
 * lets each one be deleted. getUserLibData fetches the list once, wraps every theme with item type
 * 111 and replaces the adapter data. A tap on a tile's delete badge sends that theme's id to the
 * server. Only when the server reports success is the tile removed and the deleted theme posted on
 * EventBus inside an EventActionBean.
 */
package com.calvovo.module_user.ui.skin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.SkinThemeLibsBean;
import com.calvovo.lib_qccommon.model.SkinThemeWrapBean;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.skin.adapter.SkinMyThemeListAdapter;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的主题
 */
public class SkinMyThemeFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SkinMyThemeListAdapter mAdapter;
    @Override
    protected int generateLayout() {
        return R.layout.frag_skin_my_background;
    }

    @Override
    protected void setUpView(View rootView) {
        recyclerView = rootView.findViewById(R.id.qc_grid_rv);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new SkinMyThemeListAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        getUserLibData();
    }


    @Override
    protected void setListenner() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete badge acts; the bounds check drops positions outside the current
                // data, and themes without an id are never sent.
                if(view.getId() != R.id.qc_tv_delete_flag){
                    return;
                }
                if(position < 0 || position >= mAdapter.getData().size()){
                    return;
                }
                SkinThemeWrapBean wrapBean = (SkinThemeWrapBean) mAdapter.getItem(position);
                if(wrapBean != null && wrapBean.skinThemeBean != null && !TextUtils.isEmpty(wrapBean.skinThemeBean.id)){
                    deleteSkinImg(position,wrapBean.skinThemeBean.id);
                }
            }
        });
    }

    /**
     * A failed request or a missing list leaves the grid as it was, with no fallback items and no
     * add tile.
     */
    private void getUserLibData(){
        showLoadingDialog();
        HttpUtils.createRetrofit(getContext(), BaseHttpService.API.class)
                .getSkinMyThemeList()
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
                        if(baseResult == null || baseResult.getData() == null || baseResult.getData().getMySkinThemeList() == null){
                            return;
                        }
                        List<SkinThemeBean> themeBeans = baseResult.getData().getMySkinThemeList();
                        List<SkinThemeWrapBean> wrapBeans = new ArrayList<>();
                        for (SkinThemeBean themeBean : themeBeans) {
                            SkinThemeWrapBean wrapBean = new SkinThemeWrapBean();
                            // Each theme gets item type 111, the same value
                            // SkinThemeLibraryFragment gives its theme tiles.
                            wrapBean.itemType = 111;
                            wrapBean.skinThemeBean = themeBean;
                            wrapBeans.add(wrapBean);
                        }
                        mAdapter.setNewData(wrapBeans);
                    }
                });

    }

    /**
     * 删除我的主题
     * @param position
     */
    private void deleteSkinImg(final int position,final String skinThemeId){
        // The empty-id guard is repeated here, so a direct call with an empty id sends no request
        // and shows no dialog.
        if(TextUtils.isEmpty(skinThemeId)){
            return;
        }
        showLoadingDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("id",skinThemeId);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class).deleteSkinTheme(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // On error the grid is left untouched and a fixed failure toast is shown.
                        ToastUtils.showCenter("删除失败");
                        hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        hideLoadingDialog();
                        if(result.isSuccessful()){
                            // The item is read before remove so the deleted theme can still be
                            // attached to the event afterwards.
                            SkinThemeWrapBean wrapBean = (SkinThemeWrapBean) mAdapter.getItem(position);
                            mAdapter.remove(position);
                            if(wrapBean != null && wrapBean.skinThemeBean != null){
                                // Listeners receive the removed SkinThemeBean under the
                                // "BASE_BEAN" key of the event data.
                                EventActionBean eventActionBean = new EventActionBean("EVENT_KEY_DELETE_USER_THEME");
                                eventActionBean.setAction_data("BASE_BEAN",wrapBean.skinThemeBean);
                                EventBus.getDefault().post(eventActionBean);
                            }

                        }else{
                            ToastUtils.showCenter(result.getMsg());
                        }

                    }
                });

    }

}
