/*
 * Binds a list with two row kinds: ring rows (FoucesRingBean) and section header rows
 * (BaseAddBean). For each unselected ring row it shows exactly one of three widgets: the download
 * button, the "use" button or the in-use marker. Which one depends on the row's selected flag, its
 * type, and whether a local file exists together with a stored DownloadVoiceBean whose status is
 * 0. Tapping download checks the write-storage permission and then calls downloadMusic.
 * downloadMusic saves the file into Constant.INDIVIDUATION_VOICE_SAVE_DIC, drives the row's
 * progress bar and writes the status-0 record that later binds read. Taps on the "use" button go
 * to the adapter's child-click listener, which RingSelectDialog handles.
 */
package com.calvovo.lib_qccommon.ui.ringselect;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.model.BaseAddBean;
import com.calvovo.lib_qccommon.model.DownloadVoiceBean;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.net.DownLoadHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.net.models.FileInfo;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;
import java.util.UUID;

public class RingSelectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type ids, mapped to row layouts in the constructor; the item's getItemType must return
     * one of them.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_TYPE = 1;

    /**
     * Host activity, used for the network check and for checking and requesting the storage
     * permission.
     */
    private BasePermissionsActivity context;

    public RingSelectAdapter(BasePermissionsActivity context) {
        // Starts with no data; RingSelectDialog supplies the list later through setNewData.
        super(null);
        this.context = context;
        addItemType(TYPE_ITEM, R.layout.item_ring_download_layout);
        addItemType(TYPE_TYPE, R.layout.item_travel_good_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_ITEM:
                final FoucesRingBean foucesBgBean = (FoucesRingBean) item;
                TextView tv_name = helper.getView(R.id.tv_name);
                ImageView tv_inUse = helper.getView(R.id.tv_inuse);
                TextView tv_minute = helper.getView(R.id.tv_minute);
                final ImageView tv_download = helper.getView(R.id.tv_download);
                final ImageView tv_use = helper.getView(R.id.tv_use);
                final ProgressBar pb_progress = helper.getView(R.id.pb_progress);
                tv_name.setText(foucesBgBean.getTitle());
                String seconds = foucesBgBean.getSeconds();
                if (TextUtils.isEmpty(seconds)) {
                    tv_minute.setVisibility(View.GONE);
                } else {
                    tv_minute.setVisibility(View.VISIBLE);
                    tv_minute.setText(seconds);
                }
                if (foucesBgBean.isSelected()) {
                    tv_inUse.setVisibility(View.VISIBLE);
                    tv_download.setVisibility(View.INVISIBLE);
                    tv_use.setVisibility(View.INVISIBLE);
                    pb_progress.setVisibility(View.INVISIBLE);
                } else {
                    // Type "1" rings need no download, so the "use" button is shown directly; the
                    // dialog plays them from their URL or a raw resource.
                    if ("1".equals(foucesBgBean.getType())) {
                        tv_inUse.setVisibility(View.INVISIBLE);
                        tv_download.setVisibility(View.INVISIBLE);
                        tv_use.setVisibility(View.VISIBLE);
                        pb_progress.setVisibility(View.INVISIBLE);
                    } else {
                        final String url = foucesBgBean.getUrl();
                        // The local copy is looked up by the URL's last path segment, e.g.
                        // ".../a/ring.mp3" gives "ring.mp3" inside the save directory.
                        String fileName = Uri.parse(url).getLastPathSegment();
                        File list = new File(Constant.INDIVIDUATION_VOICE_SAVE_DIC, fileName);
                        if (list.exists()) {
                            DownloadVoiceBean downloadVoiceBean = DownloadVoiceBean.selectDownLoadVoice(url);
                            // A file on disk is not enough: it counts as usable only when a record
                            // with status 0 exists, which onDownloadSuccess writes. Otherwise the
                            // download button is shown again.
                            if (downloadVoiceBean != null && downloadVoiceBean.getStatus() == 0) {
                                tv_inUse.setVisibility(View.INVISIBLE);
                                tv_download.setVisibility(View.INVISIBLE);
                                tv_use.setVisibility(View.VISIBLE);
                                pb_progress.setVisibility(View.INVISIBLE);
                            } else {
                                tv_inUse.setVisibility(View.INVISIBLE);
                                tv_download.setVisibility(View.VISIBLE);
                                tv_use.setVisibility(View.INVISIBLE);
                                pb_progress.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            tv_inUse.setVisibility(View.INVISIBLE);
                            tv_download.setVisibility(View.VISIBLE);
                            tv_use.setVisibility(View.INVISIBLE);
                            pb_progress.setVisibility(View.INVISIBLE);
                            DownloadVoiceBean downloadVoiceBean = DownloadVoiceBean.selectDownLoadVoice(url);
                            if (downloadVoiceBean != null) {
                                downloadVoiceBean.getStatus();
                            }

                        }
                        // The listener is reattached on every bind, so it always captures this
                        // row's bean and widgets.
                        tv_download.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                final String dowloaduRL = foucesBgBean.getUrl();
                                // Without the permission, request code 1 is used and the download
                                // starts only once all requested permissions are granted.
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    String[] needPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                    context.performRequestPermissions(null, needPermissions, 1, new BasePermissionsActivity.PermissionsResultListener() {
                                        @Override
                                        public void onPermissionGranted(int[] grantedResults) {
                                            ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                                        }

                                        @Override
                                        public void onPermissionAllGranted() {
                                            downloadMusic(dowloaduRL, pb_progress, foucesBgBean, tv_download, tv_use);

                                        }
                                    });

                                } else {
                                    downloadMusic(dowloaduRL, pb_progress, foucesBgBean, tv_download, tv_use);
                                }

                            }
                        });
                    }
                    // Routes taps on tv_use to the adapter's OnItemChildClickListener, where the
                    // dialog selects and previews the ring.
                    helper.addOnClickListener(R.id.tv_use);
                }
                break;
            case TYPE_TYPE:
                // Header rows only show their section name.
                BaseAddBean typeBean = (BaseAddBean) item;
                TextView secId = helper.getView(R.id.selction_id);
                secId.setText(typeBean.getSectionName());
                break;
        }

    }


    /**
     * 下载音频
     *
     * @param dowloaduRL
     * @param pb_progress
     * @param foucesBgBean
     * @param tv_download
     * @param tv_use
     */
    private void downloadMusic(String dowloaduRL, final ProgressBar pb_progress,
                               final FoucesRingBean foucesBgBean, final ImageView tv_download, final ImageView tv_use) {
        // With no network the row is reset to show the download button and nothing is fetched.
        if (!AppUtil.checkNetWork(context)) {
            ToastUtils.show("请检查网络");
            pb_progress.setVisibility(View.GONE);
            tv_download.setVisibility(View.VISIBLE);
            tv_use.setVisibility(View.GONE);
            return;
        }
        // An empty URL leaves the row unchanged.
        if (!TextUtils.isEmpty(dowloaduRL)) {
            pb_progress.setVisibility(View.VISIBLE);
            tv_download.setVisibility(View.GONE);

            DownLoadHelper.getInstance().downloadFile(foucesBgBean.getUrl(), Constant.INDIVIDUATION_VOICE_SAVE_DIC, new DownLoadHelper.OnDownloadListener() {
                @Override
                public void onDownloading(FileInfo fileInfo) {
                    LogUtil.Log.i("dowload", fileInfo.getCurrentSize() + "/" + fileInfo.getFileSize());
                    // Percentage of bytes received. For example, 512000 of 2048000 gives
                    // 512000*100/2048000 = 25. Multiplying as a long before dividing keeps integer
                    // division from rounding partial progress down to 0.
                    pb_progress.setProgress((int) (fileInfo.getCurrentSize() * 100L / fileInfo.getFileSize()));
                }

                @Override
                public void onDownloadSuccess() {
                    // Each success stores a new record with a fresh random id and status 0, which
                    // is the status convert looks for when deciding the ring is ready to use.
                    DownloadVoiceBean voice = new DownloadVoiceBean();
                    voice.setCode(foucesBgBean.getCode());
                    voice.setStatus(0);
                    voice.setTitle(foucesBgBean.getTitle());
                    voice.setId(UUID.randomUUID().toString());
                    voice.setUrl(foucesBgBean.getUrl());
                    DownloadVoiceBean.saveDownLoadVoice(voice);
                }
            }, new BaseSubscriber<FileInfo>() {
                @Override
                public void onCompleted() {
                    // On completion the progress bar and download button are hidden and the "use"
                    // button appears.
                    pb_progress.setVisibility(View.GONE);
                    tv_download.setVisibility(View.GONE);
                    tv_use.setVisibility(View.VISIBLE);
                }


                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    pb_progress.setVisibility(View.GONE);
                    tv_download.setVisibility(View.VISIBLE);
                    tv_use.setVisibility(View.GONE);
                    ToastUtils.show("下载失败");
                    // Rebinds every row so the views are rebuilt from the file and record state,
                    // rather than from the widgets changed above.
                    notifyDataSetChanged();
                }

                @Override
                public void onNext(FileInfo fileInfo) {

                }
            });

        }
    }
}
