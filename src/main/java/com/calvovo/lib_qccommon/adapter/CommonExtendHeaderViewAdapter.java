/*
 * Supplies the item views for an ExtendHeaderView from a list of MyApplicationItemBean entries,
 * giving each item an icon, a name and a click action. The item whose applet id equals
 * MANAGEMENT_ID differs from the rest in both its icon source and where a click leads. setIsWhite
 * stores a colour flag that getView reads, then asks the header to rebuild its views.
 */
package com.calvovo.lib_qccommon.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.widget.pullextends.ExtendHeaderView;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.library.utils.GlideImageUtil;

import java.util.List;

public class CommonExtendHeaderViewAdapter extends ExtendHeaderView.ExtendHeaderViewAdapter {
    /**
     * Held by reference as passed to the constructor; getCount and getView read it directly, so it
     * must be non-null.
     */
    List<MyApplicationItemBean> myApplicationItemBeans;
    private boolean isWhite;

    public CommonExtendHeaderViewAdapter(List<MyApplicationItemBean> myApplicationItemBeans) {
        this.myApplicationItemBeans = myApplicationItemBeans;
    }

    @Override
    public int getCount() {
        return myApplicationItemBeans.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        // A fresh view is inflated on every call; nothing is reused between positions.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_little_programv2, parent, false);
        ImageView im_image = view.findViewById(R.id.im_image);
        TextView tv_name = view.findViewById(R.id.tv_name);
        MyApplicationItemBean myApplicationItemBean = myApplicationItemBeans.get(position);
        if (myApplicationItemBean.getAppletId() == MyApplicationItemBean.MANAGEMENT_ID) {
            // For the management entry, the icon field holds a drawable resource name that is
            // resolved locally, not an image path.
            im_image.setImageResource(QcResourceUtil.getDrawableIdByName(view.getContext(), myApplicationItemBean.getAppletIcon()));
        } else {
            GlideImageUtil.loadImageFromIntenetCircle(ImageUtils.getImageUrl(myApplicationItemBean.getAppletIcon()), im_image);
        }
        tv_name.setText(myApplicationItemBean.getAppletName());
        // A true flag gives black text and false gives white.
        tv_name.setTextColor(isWhite ? Color.BLACK : Color.WHITE);
        view.setOnClickListener(v -> {
            if (myApplicationItemBean.getAppletId() == MyApplicationItemBean.MANAGEMENT_ID) {
                ARouter.getInstance().build("/main/fast_app").navigation();
            } else {
                JumpUtils.jumpAppById(myApplicationItemBean.getAppletId() + "", "");
            }
        });
        return view;
    }


    public void setIsWhite(boolean isWhite) {
        this.isWhite = isWhite;
        notifyDataSetChange();
    }
}
