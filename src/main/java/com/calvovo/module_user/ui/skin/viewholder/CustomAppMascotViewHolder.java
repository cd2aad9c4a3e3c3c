/*
 * Builds a horizontal picker of AI mascot images that marks which entry matches the current mascot
 * and lets the user download and choose one. On construction, and again on each updateMascot call,
 * getData fetches the list from the server, puts the built-in default entry first, sets each
 * entry's selected flag against the current bean and hands the list to the nested adapter. When it
 * binds a row, the adapter checks whether that entry's SVGA file already sits in the user mascot
 * folder and, if not, shows an overlay with a download button that fetches the file into that
 * folder. Tapping a row that is neither selected nor loading marks it, clears the other selected
 * entries and reports it through the listener stored on the outer holder, which the adapter
 * reaches through a weak reference.
 */
package com.calvovo.module_user.ui.skin.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.SystemAiBean;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.library.net.DownLoadHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.net.models.FileInfo;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;
import com.calvovo.ui.common.IViewHolder;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 皮肤装扮 Ai形象选择
 */
public class CustomAppMascotViewHolder implements IViewHolder {

    private Context mContext;
    private View mRootView;

    private RecyclerView mQcRvMascot;

    private CustomAppMascotAdapter mAdapter;

    private SystemAiBean mSystemAiBean;


    /**
     * The steps run in this order because initViews needs the inflated root to find the list and
     * creates the adapter, and getData's callback later fills that adapter.
     */
    public CustomAppMascotViewHolder(Context context, SystemAiBean systemAiBean) {
        mContext = context;
        // Inflating with no parent means the root's layout_ attributes are not applied until a
        // caller adds the view to a container.
        mRootView = LayoutInflater.from(context).inflate(R.layout.view_custom_app_mascot, null);
        mSystemAiBean = systemAiBean;
        initViews();
        setListener();
        getData();
    }

    @Override
    public View getView() {
        return mRootView;
    }

    private void initViews() {
        mQcRvMascot = mRootView.findViewById(R.id.qc_rv_mascot);
        mQcRvMascot.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new CustomAppMascotAdapter(this);
        mAdapter.bindToRecyclerView(mQcRvMascot);
    }

    private void setListener() {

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

    /**
     * Each call starts a new request, and a successful reply replaces the adapter's whole data
     * set. A transport error is only printed, while an unsuccessful reply shows the server's
     * message as a toast.
     */
    private void getData() {
        HttpUtils.createRetrofit(mContext, BaseHttpService.API.class).aiList().subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<SystemAiBean>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseResult<CommonBeanWarpper<List<SystemAiBean>>> result) {
                if (result.isSuccessful() && result.getData() != null) {
                    // When the server sends no rows, the list is created empty, so the picker
                    // shows only the default entry.
                    List<SystemAiBean> list = result.getData().rows;
                    if (list == null) {
                        list = new ArrayList<>(1);
                    }
                    // 添加默认皮肤形象
                    list.add(0, SystemAiBean.getDefaultSystemAiBean());
                    // Selection flags are set before setNewData so that the first bind already
                    // draws the right highlight.
                    setSelectedState(list);
                    mAdapter.setNewData(list);

                } else {
                    ToastUtils.show(result.getMsg());
                }
            }
        });
    }

    /**
     * An entry is marked selected only when its isDefault flag and its preView both equal those of
     * the current bean. For example, if the current bean is the built-in default, only the entries
     * with isDefault true and the same preView are marked. Any exception, such as a null preView
     * on an entry being compared, ends the loop, and the remaining entries keep their earlier
     * flags.
     */
    private void setSelectedState(List<SystemAiBean> list) {
        try {
            for (SystemAiBean systemAiBean : list) {
                if (systemAiBean.isDefault == mSystemAiBean.isDefault) {
                    if (systemAiBean.preView.equals(mSystemAiBean.preView)) {
                        systemAiBean.selected = true;
                    } else {
                        systemAiBean.selected = false;
                    }
                } else {
                    systemAiBean.selected = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the new current mascot and fetches the list again rather than re-marking the existing
     * data, so the selection is recomputed from fresh server data.
     */
    public void updateMascot(SystemAiBean systemAiBean) {
        mSystemAiBean = systemAiBean;
        getData();
    }

    /**
     * Binds one mascot row. A row's appearance depends on three things: whether the entry is the
     * default, whether its SVGA file exists locally, and the entry's isLoading and selected flags.
     */
    private static class CustomAppMascotAdapter extends BaseQuickAdapter<SystemAiBean, BaseViewHolder> {

        /**
         * Held weakly so that the adapter does not keep the outer holder alive. Its only use is to
         * reach the select listener when a row is tapped.
         */
        private WeakReference<CustomAppMascotViewHolder> reference;
        private int selectPosition = -1;

        public CustomAppMascotAdapter(CustomAppMascotViewHolder viewHolder) {
            super(R.layout.item_dynamic_tab_mascot);
            reference = new WeakReference<>(viewHolder);
        }


        @Override
        protected void convert(BaseViewHolder helper, final SystemAiBean item) {
            TextView qcTvTitle = helper.getView(R.id.qc_tv_title);
            ImageView qcImgBg = helper.getView(R.id.qc_img_bg);
            final View qcSkinGrayBgView = helper.getView(R.id.qc_skin_gray_bg_view);
            final ProgressBar qcSkinPg = helper.getView(R.id.qc_skin_pg);
            final ImageView qcSkinDownloadIv = helper.getView(R.id.qc_skin_download_iv);
            final View qcVSelectedBg = helper.getView(R.id.qc_v_selected_bg);
            View qcTvSelected = helper.getView(R.id.qc_tv_selected);
            qcTvTitle.setText(item.skinName);
            qcSkinPg.setVisibility(View.GONE);
            // Holds 6dp converted to pixels and is used as the corner radius of the gray overlay.
            int dp2 = DpPxConvertUtil.dip2px(mContext, 6);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(dp2);
            // Black at alpha 0x66 dims the image of a mascot that has not been downloaded.
            drawable.setColor(Color.parseColor("#66000000"));
            qcSkinGrayBgView.setBackground(drawable);
            // Default entries load their image from a drawable resource named by skinImg and never
            // show the download overlay or button.
            if (item.isDefault) {
                qcSkinGrayBgView.setVisibility(View.GONE);
                qcSkinDownloadIv.setVisibility(View.GONE);
                GlideImageUtil.loadImageFromResourceCenterCropRadius(QcResourceUtil.getDrawableIdByName(mContext, item.skinImg), qcImgBg, 6);
            } else {
                GlideImageUtil.loadImageFromInternetCenterCropRadius(ImageUtils.getImageUrl(item.skinImg), qcImgBg, 6);
                String svgaUrl = ImageUtils.getImageUrl(item.aiSvgaUrl);
                // The local file is named after the last path segment of the SVGA URL. For
                // example, a URL ending in /a/b/x.svga maps to x.svga inside the user mascot
                // folder, and the row counts as downloaded only if that file exists.
                Uri uri = Uri.parse(svgaUrl);
                String lastPathSegment = uri.getLastPathSegment();
                File file = new File(SkinConstants.getUserMascotPath(mContext), lastPathSegment);

                if (file.exists()) {
                    qcSkinGrayBgView.setVisibility(View.GONE);
                    qcSkinDownloadIv.setVisibility(View.GONE);
                } else {
                    qcSkinGrayBgView.setVisibility(View.VISIBLE);
                    qcSkinDownloadIv.setVisibility(View.VISIBLE);
                }
                qcSkinDownloadIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isLoading is set on the entry, not on the view, so a rebind of a
                        // recycled row keeps showing the progress bar until the download ends.
                        item.isLoading = true;
                        qcSkinPg.setVisibility(View.VISIBLE);
                        qcSkinDownloadIv.setVisibility(View.GONE);
                        final File dirFile = file.getParentFile();
                        // The folder is created first so that the download helper has a directory
                        // to write into.
                        if (dirFile != null && !dirFile.exists()) {
                            dirFile.mkdirs();
                        }
                        String url = ImageUtils.getImageUrl(item.aiSvgaUrl);
                        DownLoadHelper.getInstance().downloadFile(ImageUtils.getImageUrl(url),
                                dirFile.getAbsolutePath(), "", null,
                                new BaseSubscriber<FileInfo>() {
                                    @Override
                                    public void onCompleted() {
                                        // On success the item's own row is rebound through the
                                        // file-exists branch.
                                        item.isLoading = false;
                                        // The data index is shifted by the header count because
                                        // adapter positions include header rows. indexOf returns
                                        // -1 if the list was replaced during the download, and in
                                        // that case no row is refreshed.
                                        int pos = getData().indexOf(item);
                                        if (pos >= 0) {
                                            notifyItemChanged(pos + getHeaderLayoutCount());
                                        }
                                    }

                                    @Override
                                    public void onError(ExceptionHandle.ResponeThrowable e) {
                                        // Clearing isLoading and rebinding the row brings the
                                        // download button back, because the file still does not
                                        // exist.
                                        item.isLoading = false;
                                        int pos = getData().indexOf(item);
                                        if (pos >= 0) {
                                            notifyItemChanged(pos + getHeaderLayoutCount());
                                        }
                                        ToastUtils.show("下载失败");
                                    }

                                    @Override
                                    public void onNext(FileInfo fileInfo) {

                                    }
                                }
                        );


                    }
                });
            }
            // Applied after the file check so that an entry that is downloading shows the spinner
            // instead of the download button.
            if (item.isLoading) {
                qcSkinPg.setVisibility(View.VISIBLE);
                qcSkinDownloadIv.setVisibility(View.GONE);
            }

            if (item.selected) {
                qcVSelectedBg.setVisibility(View.VISIBLE);
                qcVSelectedBg.setBackgroundResource(R.drawable.shape_custom_app_skin_selected_bg);
                qcTvSelected.setVisibility(View.VISIBLE);
                // selectPosition is only recorded while a row is being bound, so it points at the
                // selected row only once that row has been shown. The click handler clears every
                // other selected row in the data when another one is picked.
                selectPosition = helper.getLayoutPosition();
            } else {
                // The background view stays visible in both states, and only its drawable switches
                // between the selected and normal shapes.
                qcVSelectedBg.setVisibility(View.VISIBLE);
                qcVSelectedBg.setBackgroundResource(R.drawable.shape_custom_app_skin_selected_bg_normal);
                qcTvSelected.setVisibility(View.GONE);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while an entry is already selected or still downloading, so
                    // an entry can be chosen while its file is not downloaded yet, as long as no
                    // download is running.
                    if (!item.selected && !item.isLoading) { // 未选中过 且不是在下载中的
                        item.selected = true;
                        notifyItemChanged(helper.getLayoutPosition());
                        // Every other selected row is cleared, whether or not it has been bound.
                        for (int i = 0; i < getData().size(); i++) {
                            SystemAiBean other = getData().get(i);
                            if (other != item && other.selected) {
                                other.selected = false;
                                notifyItemChanged(i);
                            }
                        }
                        selectPosition = helper.getLayoutPosition();
                        // The listener is read from the outer holder at tap time, so one set after
                        // construction still receives the event.
                        if (reference.get().onMascotSelectListener != null) {
                            reference.get().onMascotSelectListener.onSelect(item);
                        }
                    }

                }
            });
        }
    }


    /**
     * Receives the entry that the user newly selected. Without it, a tap only changes the
     * highlight.
     */
    private OnMascotSelectListener onMascotSelectListener;

    public void setOnMascotSelectListener(OnMascotSelectListener onMascotSelectListener) {
        this.onMascotSelectListener = onMascotSelectListener;
    }

    public interface OnMascotSelectListener {
        void onSelect(SystemAiBean systemAiBean);
    }

}
