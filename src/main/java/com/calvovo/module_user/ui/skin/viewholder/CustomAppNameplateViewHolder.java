/*
 * Builds a horizontal picker of nameplate images and keeps one entry marked to match the current
 * nameplate. On construction getData fetches the list, adds a suffix to each server image name,
 * puts the built-in default entry first, sets the selected flags and gives the list to
 * SkinDynamicTabNameplateAdapter. Selection events from that adapter are forwarded as onBgChange
 * to the listener set on this holder. reset sets the selected flags on the loaded data again for a
 * new current bean without another request.
 */
package com.calvovo.module_user.ui.skin.viewholder;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.SystemNameplateBean;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.skin.adapter.SkinDynamicTabNameplateAdapter;
import com.calvovo.ui.common.IViewHolder;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 皮肤装扮 铭牌选择
 */
public class CustomAppNameplateViewHolder implements IViewHolder {

    private Context mContext;
    private View mRootView;

    private RecyclerView mQcRvNameplate;

    private SkinDynamicTabNameplateAdapter mAdapter;

    private SystemNameplateBean mNameplateBean;

    /**
     * initViews must run before setListener, because setListener registers on the adapter that
     * initViews creates.
     */
    public CustomAppNameplateViewHolder(Context context, SystemNameplateBean nameplateBean) {
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(R.layout.view_custom_app_nameplate, null);
        mNameplateBean = nameplateBean;
        initViews();
        setListener();
        getData();
    }

    @Override
    public View getView() {
        return mRootView;
    }

    private void initViews() {
        mQcRvNameplate = mRootView.findViewById(R.id.qc_rv_nameplate);
        mQcRvNameplate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new SkinDynamicTabNameplateAdapter();
        mAdapter.bindToRecyclerView(mQcRvNameplate);
    }

    /**
     * An event is forwarded only if the entity is non-null and a listener has been set, so
     * selections made before setOnNameplateOperateListener are dropped.
     */
    private void setListener() {
        mAdapter.setOnNameplateSelectListener(new SkinDynamicTabNameplateAdapter.onNameplateSelectListener() {
            @Override
            public void onSelect(SystemNameplateBean entity) {
                if (entity != null && onNameplateOperateListener != null) {
                    onNameplateOperateListener.onBgChange(entity);
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setData(List datas) {

    }

    private void getData() {
        // A successful reply replaces all adapter data, a transport error is only printed, and an
        // unsuccessful reply shows the server message.
        HttpUtils.createRetrofit(mContext, BaseHttpService.API.class).nameplateList().subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<SystemNameplateBean>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseResult<CommonBeanWarpper<List<SystemNameplateBean>>> result) {
                if (result.isSuccessful() && result.getData() != null) {
                    List<SystemNameplateBean> list = result.getData().rows;
                    if (list == null) {
                        list = new ArrayList<>(1);
                    } else {
                        for (SystemNameplateBean item : list) {
                            // Every server image name gets ".1" appended, for example
                            // "img/plate.png" becomes "img/plate.png.1". setSelectedState later
                            // compares that suffixed last segment, "plate.png.1", with the current
                            // bean's skinImg.
                            item.skinImg = item.skinImg + ".1";
                        }
                    }
                    // 添加默认皮肤图片
                    list.add(0, SystemNameplateBean.getDefaultSystemNameplateBean());
                    setSelectedState(list);
                    mAdapter.setNewData(list);
                } else {
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * An entry is selected only when its isDefault matches the current bean's and the last path
     * segment of its skinImg equals the current bean's skinImg. Any exception stops the loop, and
     * later entries keep their earlier flags.
     */
    private void setSelectedState(List<SystemNameplateBean> list) {
        try {
            for (SystemNameplateBean systemNameplateBean : list) {
                if (systemNameplateBean.isDefault == mNameplateBean.isDefault) {
                        Uri uri = Uri.parse(systemNameplateBean.skinImg);
                        String s = uri.getLastPathSegment();
                        if (s.equals(mNameplateBean.skinImg)) {
                            systemNameplateBean.selected = true;
                        } else {
                            systemNameplateBean.selected = false;
                        }
                } else {
                    systemNameplateBean.selected = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private OnNameplateOperateListener onNameplateOperateListener;

    public void setOnNameplateOperateListener(OnNameplateOperateListener onNameplateOperateListener) {
        this.onNameplateOperateListener = onNameplateOperateListener;
    }

    /**
     * Only the selected flags and the display change. If a new current bean arrives before the
     * first reply, it is still used when that reply is processed.
     */
    public void reset(SystemNameplateBean nameplateBean) {
        mNameplateBean = nameplateBean;
        if (mAdapter != null) {
            setSelectedState(mAdapter.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    public interface OnNameplateOperateListener {
        void onBgChange(SystemNameplateBean systemNameplateBean);
    }
}
