/*
 * Binds each entry into the item_little_app cell. The constructor flag picks a remove or an add
 * image for the edit icon. Entries of type 1 render as invisible placeholders. isEdit and
 * isDeleteing are set from outside and take effect only on the next bind, so callers must notify
 * the adapter after changing them. Taps on the icon reach the owner through the item-child click
 * listener.
 */
package com.calvovo.module_user.ui.applist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.model.LittleProgram;
import com.calvovo.module_user.R;

import java.util.List;

public class AppListAdapter extends BaseQuickAdapter<LittleProgram.SapplistBean, BaseViewHolder> {

    private boolean isEdit;
    private boolean isDeleteMode;
    /**
     * True while a move request from this list is pending. Each bind then disables the icon.
     */
    private boolean isDeleteing = false;

    public AppListAdapter(List<LittleProgram.SapplistBean> data, boolean isDeleteMode) {
        super(R.layout.item_little_app, data);
        this.isDeleteMode = isDeleteMode;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isDeleteing() {
        return isDeleteing;
    }

    public void setDeleteing(boolean deleteing) {
        isDeleteing = deleteing;
    }

    @Override
    protected void convert(BaseViewHolder babyHolder, LittleProgram.SapplistBean item) {
        ImageView imIamge = babyHolder.getView(R.id.im_image);
        ImageView imDelete = babyHolder.getView(R.id.im_delete);
        TextView tvName = babyHolder.getView(R.id.tv_name);
        // INVISIBLE rather than GONE keeps the placeholder occupying its grid cell. No icon click
        // is registered for it.
        if (item.getType() == 1) {
            //添加一个占位
            tvName.setVisibility(View.INVISIBLE);
            imIamge.setVisibility(View.INVISIBLE);
            imDelete.setVisibility(View.INVISIBLE);
        } else {
            tvName.setText(item.getAppName());
            imIamge.setImageResource(item.getImageRes());
            tvName.setVisibility(View.VISIBLE);
            imIamge.setVisibility(View.VISIBLE);
            imDelete.setVisibility(View.VISIBLE);
            //判断是否显示删除图标，以及显示+/-
            if (isEdit) {
                imDelete.setVisibility(View.VISIBLE);
                //显示+/-
                if (isDeleteMode) {
                    imDelete.setImageResource(R.drawable.icon_remove_nor);
                } else {
                    imDelete.setImageResource(R.drawable.tool_icon_add_nor);
                }
                // Locked entries never show the icon in edit mode, so they cannot be moved.
                if (item.isLockTag()) {//系统锁定小程序的编辑模式，不显示删除， 不支持操作
                    imDelete.setVisibility(View.INVISIBLE);
                } else {
                    imDelete.setVisibility(View.VISIBLE);//可编辑
                }
            } else {
                imDelete.setVisibility(View.INVISIBLE);
            }
            babyHolder.addOnClickListener(R.id.im_delete);
            // Disabling the icon while a request is pending prevents a second move from this list
            // from starting.
            imDelete.setEnabled(!isDeleteing);
        }

    }


}
