/*
 * Binds each ring entry to a list row and lets the user download it. convert shows one of four
 * views: the in-use mark, the download button, the use button or the progress bar. Which one
 * depends on the item's selected flag, its type, whether its file exists in the voice save
 * directory, and the stored DownloadVoiceBean status. Tapping download checks write-storage
 * permission through the hosting BasePermissionsActivity. downloadMusic then fetches the file into
 * that directory, drives the progress bar, and on success saves a status-0 record, which later
 * binds read as "downloaded".
 */
package com.calvovo.module_user.ui.ringsetting;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.model.DownloadVoiceBean;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.net.DownLoadHelper;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.net.models.FileInfo;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_user.R;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class RingDownlodAdapter extends BaseQuickAdapter<FoucesRingBean, BaseViewHolder> {
    private boolean isSelected;
    /**
     * Hosting activity, used both as the Context for the permission and network checks and for its
     * performRequestPermissions method.
     */
    private BasePermissionsActivity context;

    public RingDownlodAdapter(BasePermissionsActivity baseActivity,List<FoucesRingBean>data) {
        super(R.layout.item_ring_download, data);
        context=baseActivity;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FoucesRingBean item) {

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvMinutes = helper.getView(R.id.tv_minute);
        final View inuseView = helper.getView(R.id.tv_inuse);
        final View downloadview = helper.getView(R.id.tv_download);
        final View tvUser = helper.getView(R.id.tv_use);
        ProgressBar pb_progress = helper.getView(R.id.pb_progress);

        tvName.setText(item.getTitle());
        tvMinutes.setText(item.getSeconds()+"秒");
        // The text is set even when the seconds value is empty, so hiding the view keeps the bare
        // suffix from showing.
        tvMinutes.setVisibility(TextUtils.isEmpty(item.getSeconds())?View.GONE:View.VISIBLE);
        // A selected ring shows only the in-use mark and gets no download listener in this bind.
        if (item.isSelected()) {
            inuseView.setVisibility(View.VISIBLE);
            downloadview.setVisibility(View.INVISIBLE);
            tvUser.setVisibility(View.INVISIBLE);
            pb_progress.setVisibility(View.INVISIBLE);
        } else {
            // Type "1" rows need no download: only the use button is shown.
            if ("1".equals(item.getType())) {
                inuseView.setVisibility(View.INVISIBLE);
                downloadview.setVisibility(View.INVISIBLE);
                tvUser.setVisibility(View.VISIBLE);
                pb_progress.setVisibility(View.INVISIBLE);
            } else {
                final String url = item.getUrl();
                Uri uri = Uri.parse(url);
                // The local copy is found by the URL's last path segment, e.g. a URL ending in
                // /a/b.mp3 maps to b.mp3 in the save directory. The download must write the file
                // under that name for this check to find it.
                File file=new File(Constant.INDIVIDUATION_VOICE_SAVE_DIC,uri.getLastPathSegment());
                boolean isExistLocal= file.exists();
                if (isExistLocal){
                    DownloadVoiceBean downloadVoiceBean = DownloadVoiceBean.selectDownLoadVoice(url);
                    // A file on disk counts as usable only when its record exists with status 0,
                    // the value written on success. A file without such a record still shows the
                    // download button.
                    if (downloadVoiceBean!=null&&downloadVoiceBean.getStatus()==0){
                        inuseView.setVisibility(View.INVISIBLE);
                        downloadview.setVisibility(View.INVISIBLE);
                        tvUser.setVisibility(View.VISIBLE);
                        pb_progress.setVisibility(View.INVISIBLE);
                    }else {
                        inuseView.setVisibility(View.INVISIBLE);
                        downloadview.setVisibility(View.VISIBLE);
                        tvUser.setVisibility(View.INVISIBLE);
                        pb_progress.setVisibility(View.INVISIBLE);
                    }

                }else {
                    inuseView.setVisibility(View.INVISIBLE);
                    downloadview.setVisibility(View.VISIBLE);
                    tvUser.setVisibility(View.INVISIBLE);
                    pb_progress.setVisibility(View.INVISIBLE);
                    // With no file on disk, a record still marked 0 disagrees with the disk, so it
                    // is passed to updateDownLoadVoice.
                    DownloadVoiceBean downloadVoiceBean = DownloadVoiceBean.selectDownLoadVoice(url);
                    if (downloadVoiceBean!=null&&downloadVoiceBean.getStatus()==0){
                        DownloadVoiceBean.updateDownLoadVoice(downloadVoiceBean);
                    }
                }

                // Set again on each bind so the listener captures this row's current item and
                // views.
                downloadview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final String downloadUrl = item.getUrl();
                        // Without write-storage permission the download waits for the request
                        // result. If all permissions are granted it proceeds; otherwise a toast
                        // asks the user to enable the permission in system settings.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            String[] strings=new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            context.performRequestPermissions(null, strings,1,
                                    new BasePermissionsActivity.PermissionsResultListener() {
                                        @Override
                                        public void onPermissionAllGranted() {
                                            downloadMusic(downloadUrl,pb_progress,item,downloadview,tvUser);
                                        }
                                        @Override
                                        public void onPermissionGranted(int[] grantResults) {
                                            ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                                        }
                                    });
                        }else {
                            downloadMusic(downloadUrl,pb_progress,item,downloadview,tvUser);
                        }
                    }
                });
            }

            // Registers tv_use as a child-click target so the adapter's owner handles the use tap.
            // This runs for every unselected row, even where the button is hidden.
            helper.addOnClickListener(R.id.tv_use);
        }
    }

    /**
     * Switches the row's views around a download of the item's URL. With no network it restores
     * the download button and returns. With an empty url it does nothing.
     */
    private void downloadMusic(String url, final ProgressBar pbprogress, final FoucesRingBean item, final View downloadview, final View tvUser) {
        boolean isNetWork=AppUtil.checkNetWork(context);
        if (!isNetWork){
            ToastUtils.show("请检查网络");
            pbprogress.setVisibility(View.GONE);
            downloadview.setVisibility(View.VISIBLE);
            tvUser.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            pbprogress.setVisibility(View.VISIBLE);
            downloadview.setVisibility(View.GONE);
            // The url argument is only checked for emptiness; the download itself reads
            // item.getUrl(), which is the same value when called from convert.
            DownLoadHelper.getInstance().downloadFile(item
                    .getUrl(), Constant.INDIVIDUATION_VOICE_SAVE_DIC, new DownLoadHelper.OnDownloadListener() {

                @Override
                public void onDownloadSuccess() {
                    // Saved only after success. Status 0 is what convert treats as downloaded, and
                    // each save gets a fresh random id.
                    DownloadVoiceBean downloadVoiceBean=new DownloadVoiceBean();
                    downloadVoiceBean.setCode(item.getCode());
                    downloadVoiceBean.setStatus(0);
                    downloadVoiceBean.setTitle(item.getTitle());
                    downloadVoiceBean.setId(UUID.randomUUID().toString());
                    downloadVoiceBean.setUrl(item.getUrl());
                    DownloadVoiceBean.saveDownLoadVoice(downloadVoiceBean);

                }
                @Override
                public void onDownloading(FileInfo fileInfo) {
                    // 进度
                    LogUtil.Log.i("dowload",fileInfo.getCurrentSize()+"/"+fileInfo.getFileSize());
                    // Multiplying by 100 before dividing keeps integer division from collapsing to
                    // 0, e.g. 512 of 2048 bytes gives 51200 / 2048 = 25 percent.
                    pbprogress.setProgress((int) (fileInfo.getCurrentSize() * 100L / fileInfo.getFileSize()));
                }
            }, new BaseSubscriber<FileInfo>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    // 异常
                    pbprogress.setVisibility(View.GONE);
                    downloadview.setVisibility(View.VISIBLE);
                    tvUser.setVisibility(View.GONE);
                    // Rebinds every row so the failed row's state is recomputed from disk and the
                    // stored records.
                    notifyDataSetChanged();
                }

                @Override
                public void onCompleted() {
                    //成功
                    pbprogress.setVisibility(View.GONE);
                    // Shows the use button directly without a rebind; a later bind shows the same
                    // state only if the file exists and the status-0 record was saved.
                    downloadview.setVisibility(View.GONE);
                    tvUser.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNext(FileInfo fileInfo) {

                }
            });
        }
    }


}
