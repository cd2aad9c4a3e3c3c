/*
 * Shows a list of ringtone entries in two row layouts, a title row and a song row, and lets the
 * user download a song into the voice save directory before choosing it. For each song row,
 * convert shows one control chosen from four inputs: the selected flag, the type field, whether a
 * file named after the URL's last path segment exists in that directory, and the stored download
 * record for the URL. Tapping download checks the storage-write permission through the hosting
 * activity. downloadMusic then fetches the file, moves the progress bar, saves a record with
 * status 0 on success and switches the row to its use control. Taps on the use control are handed
 * to the adapter's item-child click listener.
 */
package com.calvovo.module_user.ui.remind.detail;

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

public class MusicSelectAdapter extends BaseMultiItemQuickAdapter<FoucesRingBean, BaseViewHolder> {
    /**
     * Each bean's getItemType must return one of these two values, because only these two are
     * mapped to a layout in the constructor.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_TYPE = 1;


    /**
     * Typed as BasePermissionsActivity rather than Context because the download click calls its
     * performRequestPermissions. It is also the context for the permission and network checks.
     */
    private BasePermissionsActivity context;
    public MusicSelectAdapter(BasePermissionsActivity context, List<FoucesRingBean> data) {
        super(data);
        this.context = context;
        addItemType(TYPE_ITEM, R.layout.item_music_ring_download);
        addItemType(TYPE_TYPE, R.layout.item_music_ring_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FoucesRingBean foucesBgBean) {
        // Rows of any other type are left as inflated, with nothing bound.
        if(foucesBgBean.getItemType()==TYPE_ITEM){
            TextView nametView = helper.getView(R.id.tv_name);
            TextView minuteView = helper.getView(R.id.tv_minute);
            ImageView inuseView = helper.getView(R.id.tv_inuse);
            ImageView tv_download = helper.getView(R.id.tv_download);
            ImageView tv_use = helper.getView(R.id.tv_use);
            ProgressBar pb_progress = helper.getView(R.id.pb_progress);
            helper.getView(R.id.view_line);
            nametView.setText(foucesBgBean.getTitle());
            minuteView.setText(foucesBgBean.getSeconds());
            // In every branch below the progress bar starts hidden and exactly one of the in-use
            // marker, download button and use button is visible. Selected rows show only the
            // marker and get no click targets.
            if(foucesBgBean.isSelected()){
                inuseView.setVisibility(View.VISIBLE);
                tv_download.setVisibility(View.INVISIBLE);
                tv_use.setVisibility(View.INVISIBLE);
                pb_progress.setVisibility(View.INVISIBLE);
            }else{
                // Entries of type "1" need no download, so only the use button shows and no
                // download listener is set.
                if("1".equals(foucesBgBean.getType())){
                    inuseView.setVisibility(View.INVISIBLE);
                    tv_download.setVisibility(View.INVISIBLE);
                    tv_use.setVisibility(View.VISIBLE);
                    pb_progress.setVisibility(View.INVISIBLE);
                }else{
                    String dowloaduRL = foucesBgBean.getUrl();
                    Uri dowloadUri = Uri.parse(dowloaduRL);
                    // For a URL whose path ends in /ring/a.mp3, the local file checked is a.mp3 in
                    // the save directory.
                    String fileName = dowloadUri.getLastPathSegment();

                    File file = new File(Constant.INDIVIDUATION_VOICE_SAVE_DIC, fileName);
                    // An existing file is not enough on its own. If its record is missing or has
                    // another status, the download button stays visible so the song can be fetched
                    // again.
                    if(file!=null && file.exists()){
                        DownloadVoiceBean downloadVoiceBean = DownloadVoiceBean.selectDownLoadVoice(dowloaduRL);
                        // status 0 means the download finished
                        if(downloadVoiceBean!=null && downloadVoiceBean.getStatus()==0){
                            inuseView.setVisibility(View.INVISIBLE);
                            tv_download.setVisibility(View.INVISIBLE);
                            tv_use.setVisibility(View.VISIBLE);
                            pb_progress.setVisibility(View.INVISIBLE);
                        }else{
                            inuseView.setVisibility(View.INVISIBLE);
                            tv_download.setVisibility(View.VISIBLE);
                            tv_use.setVisibility(View.INVISIBLE);
                            pb_progress.setVisibility(View.INVISIBLE);
                        }
                    }else{
                        // With no local file the row always offers download, whatever the stored
                        // record says.
                        inuseView.setVisibility(View.INVISIBLE);
                        tv_download.setVisibility(View.VISIBLE);
                        tv_use.setVisibility(View.INVISIBLE);
                        pb_progress.setVisibility(View.INVISIBLE);

                        DownloadVoiceBean downloadVoice = DownloadVoiceBean.selectDownLoadVoice(dowloaduRL);
                        if(downloadVoice!=null){
                            downloadVoice.getStatus();
                        }
                    }

                    // Set on every bind of a downloadable row, so a recycled view's listener is
                    // replaced and the click acts on the bean bound last.
                    tv_download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String dowloaduRL = foucesBgBean.getUrl();
                            int checkPermission = ContextCompat.checkSelfPermission(context,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            // When permission is missing, the request goes through the activity
                            // and the download starts only from onPermissionAllGranted. Otherwise
                            // it starts at once.
                            if(checkPermission != PackageManager.PERMISSION_GRANTED) {
                                String[] per = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                context.performRequestPermissions(null, per, 1, new BasePermissionsActivity.PermissionsResultListener() {

                                    @Override
                                    public void onPermissionAllGranted() {
                                        downloadMusic(dowloaduRL, pb_progress, foucesBgBean, tv_download, tv_use);
                                    }

                                    @Override
                                    public void onPermissionGranted(int[] grantedRequestPermissions) {
                                        ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                                    }
                                });
                            } else {
                                downloadMusic(dowloaduRL, pb_progress, foucesBgBean, tv_download, tv_use);
                            }

                        }
                    });
                }

                // Registers the use button as a child click target, so the tap reaches the
                // OnItemChildClickListener set on this adapter.
                helper.addOnClickListener(R.id.tv_use);
            }
        }
    }

    /**
     * With no network it shows a toast, puts the row back to its download state and returns. An
     * empty URL does nothing. Otherwise it shows the progress bar, hides the download button and
     * passes the URL and save directory to DownLoadHelper, with a listener for progress and
     * success and a subscriber for error and completion.
     */
    private void downloadMusic( String dowloaduRL, final ProgressBar dowLoadView, final FoucesRingBean foucesRingBean, final ImageView im_download, final ImageView tv_use ) {
        if(!AppUtil.checkNetWork(context)){
            ToastUtils.show("请检查网络");
            dowLoadView.setVisibility(View.GONE);
            im_download.setVisibility(View.VISIBLE);
            tv_use.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(dowloaduRL)){
            dowLoadView.setVisibility(View.VISIBLE);
            im_download.setVisibility(View.GONE);
            DownLoadHelper.getInstance().downloadFile(
                    foucesRingBean.getUrl(),
                    com.calvovo.lib_qccommon.config.Constant
                            .INDIVIDUATION_VOICE_SAVE_DIC,
                    new DownLoadHelper.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess() {

                            DownloadVoiceBean down = new DownloadVoiceBean();
                            down.setCode(foucesRingBean.getCode());
                            down.setStatus(0);
                            down.setTitle(foucesRingBean.getTitle());
                            down.setId(UUID.randomUUID().toString());
                            down.setUrl(foucesRingBean.getUrl());
                            // This record with status 0, together with the file on disk, is what
                            // makes later binds in convert show the use button.
                            DownloadVoiceBean.saveDownLoadVoice(down);

                        }

                        @Override
                        public void onDownloading(FileInfo fileInfo) {
                            LogUtil.Log.i("dowload", fileInfo.getCurrentSize()+"/"+fileInfo.getFileSize());
                            // Multiplying by 100L keeps the math in long so large byte counts do
                            // not overflow int. For example, 3,000,000 of 6,000,000 bytes gives
                            // 300,000,000 / 6,000,000 = 50.
                            dowLoadView.setProgress(
                                    (int) (fileInfo.getCurrentSize()*100L / fileInfo.getFileSize()));
                        }


                    },new BaseSubscriber<FileInfo>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            dowLoadView.setVisibility(View.GONE);
                            im_download.setVisibility(View.VISIBLE);
                            tv_use.setVisibility(View.GONE);
                            ToastUtils.show("下载失败");
                            // After resetting the row it rebinds the whole list, so convert works
                            // out every row's state again from files and records.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onCompleted() {
                            // Switches this row to its use control directly, without rebinding the
                            // list.
                            dowLoadView.setVisibility(View.GONE);
                            im_download.setVisibility(View.GONE);
                            tv_use.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onNext(FileInfo baseRes) {

                        }
                    }
            );
        }
    }

}
