/*
 * Binds MediaInfo items to grid cells for a media picker through BaseQuickAdapter, which calls
 * convert for each shown position with a MediaSelectViewHolder made from the item view. A cell is
 * either a camera tile, when isCamera is set or the path is empty, with a grey background and
 * camera icon, or a media tile whose thumbnail is loaded from the file, with a play icon for
 * non-image types and a check mark reflecting isSelected.
 */
package com.calvovo.lib_qccommon.imageselect;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.imageselect.utilities.FileUtils;
import com.calvovo.library.utils.GlideImageUtil;

import java.io.File;
import java.util.List;

public class MediaSelectAdapter extends BaseQuickAdapter<MediaInfo, MediaSelectAdapter.MediaSelectViewHolder> {

    public MediaSelectAdapter(int layoutResId, List<MediaInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MediaSelectViewHolder helper, MediaInfo item) {
        helper.mediaInfo = item;
        // An empty path is handled like the camera entry because there is no file to load.
        if (item.isCamera || TextUtils.isEmpty(item.data)) {
            helper.ivBg.setImageResource(R.color._e2e2e2);
            helper.ivCamera.setVisibility(View.VISIBLE);
            helper.ivCamera.setImageResource(R.drawable.btn_icon_pz);
        } else {
            File imageFile = new File(item.data);
            Uri uri;
            // A path that no longer exists on disk falls back to the bundled default_image.
            if (imageFile.exists()) {
                uri = Uri.fromFile(imageFile);
            } else {
                uri = FileUtils.getUriByResId(R.drawable.default_image);
            }

            GlideImageUtil.loadImageFromIntenet(uri, helper.ivBg);
            // ivCamera doubles as the overlay: hidden for images, a play icon for any other type.
            if (item.mediaInfoType == MediaInfo.Type.IMAGE) {
                helper.ivCamera.setVisibility(View.GONE);
            } else {
                helper.ivCamera.setVisibility(View.VISIBLE);
                helper.ivCamera.setImageResource(R.drawable.memo_list_video_play);
            }
            helper.ivImageChecked.setSelected(item.isSelected);
        }
        // Because holders are recycled, label, clickability and check visibility are reset on
        // every bind; a camera item shows its displayName and no check mark, a media item the
        // reverse.
        helper.tvImageName.setVisibility(item.isCamera ? View.VISIBLE : View.GONE);
        helper.tvImageName.setText(item.displayName);

        helper.ivCamera.setClickable(!item.isCamera);

        helper.ivImageChecked.setVisibility(item.isCamera ? View.GONE : View.VISIBLE);
    }


    /**
     * Views are resolved once per holder and reused across rebinds.
     */
    static class MediaSelectViewHolder extends BaseViewHolder {
        public MediaInfo mediaInfo;
        public ImageView ivBg;
        public ImageView ivImageChecked;
        public ImageView ivCamera;
        public TextView tvImageName;
        public View bgContainer;
        public View imageMask;
        public Context mCtx;

        public MediaSelectViewHolder(View itemView) {
            super(itemView);
            this.mCtx = itemView.getContext();

            ivBg = itemView.findViewById(R.id.iv_src);

            ivCamera = itemView.findViewById(R.id.iv_camera_src);

            ivImageChecked = itemView.findViewById(R.id.iv_image_checked);

            tvImageName = itemView.findViewById(R.id.tv_image_name);

            imageMask = itemView.findViewById(R.id.image_mask);

            bgContainer = itemView.findViewById(R.id.rl_src_container);
        }
    }

}
