/*
 * Shows a drop-down menu: a fixed-width popup holding a vertical RecyclerView of MorePopWindowBean
 * rows, each with an optional icon, a name and a divider. The constructor builds the list and its
 * MoreAdapter, and forwards row taps to the registered item listener. refreshData replaces the
 * rows, and the style setters feed values that the adapter reads when it binds a row.
 * setOutsideDark dims the host Activity window and keeps its earlier alpha in savedAlpha, which
 * dismiss restores, so the context must be an Activity for either to run.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.MorePopWindowBean;
import com.calvovo.library.utils.DpPxConvertUtil;

import java.util.List;

public class MorePopWindow extends PopupWindow implements View.OnClickListener {
    private RecyclerView      lv_fold;
    private MoreAdapter folderPopwindowAdapter;
    private Context                    context;
    /**
     * Default list background; the constructor applies it, and setBackGround swaps it later.
     */
    private int                        backGround       = R.drawable.popwindow_white_bg;
    private int itemTextGravity = Gravity.START;
    private boolean                    lineVisible = true;
    private OnRecycleViewItemCLickLitener onRecycleViewItemCLickLitener;
    /**
     * Holds the window alpha from before dimming; a negative value means the window is not dimmed.
     */
    private float                      savedAlpha = -1f;


    /**
     * Stores the new resource and applies it at once, because the constructor has already set the
     * list background.
     */
    public void setBackGround(int backGround) {
        this.backGround = backGround;
        if (lv_fold != null) {
            lv_fold.setBackground(ContextCompat.getDrawable(context, backGround));
        }
    }

    /**
     * Read by MoreAdapter during binding, so only rows bound after this call use the new gravity.
     */
    public void setItemTextGravity(int gravity) {
        itemTextGravity = gravity;
    }

    /**
     * Passing true puts back the same outside-tap dismiss that the constructor installs; false
     * removes the interceptor so outside taps are not consumed here.
     */
    public void setOutsideClickDismiss(boolean outsideClickDismiss) {
        if (outsideClickDismiss) {
            setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        if((MorePopWindow.this).isShowing()) {
                            MorePopWindow.this.dismiss();
                        }
                        return true;
                    }
                    return false;
                }

            });

        } else {
            setTouchInterceptor(null);
        }
    }

    /**
     * Hands the list straight to the adapter, which shows exactly these rows.
     */
    public void refreshData(List<MorePopWindowBean> morelist) {
        if(folderPopwindowAdapter != null) {
            folderPopwindowAdapter.setNewData(morelist);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    /**
     * 显示弹出窗口时，背景变暗！
     */
    private void showAndDark() {
        setOutsideDark();
    }

    /**
     * 变暗背景
     */
    public void setOutsideDark() {
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        android.view.WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // Saves the alpha only on the first call, so repeated dimming (0.85 each time) never
        // overwrites the true original value.
        if (savedAlpha < 0) {
            savedAlpha = lp.alpha;
        }
        lp.alpha = 0.85f; // 0.0-1.0 0为透明。1为不透明
        ((Activity) context).getWindow().setAttributes(lp);

    }
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    public MorePopWindow(Context context) {
        super(context);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates without attaching; setContentView below makes this layout the popup content.
        final View layout = inflater.inflate(R.layout.layout_more_folder_popwindow, (ViewGroup) getContentView(), false);
        LinearLayout ll_root = layout.findViewById(R.id.ll_root);
        lv_fold = layout.findViewById(R.id.lv_fold);
        lv_fold.setBackground(ContextCompat.getDrawable(context, backGround));
        // 120 dp converted to pixels, so the menu width stays the same physical size across screen
        // densities.
        setWidth(DpPxConvertUtil.dip2px(context, 120));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(layout);
        // Starts with no rows; refreshData supplies them.
        folderPopwindowAdapter = new MoreAdapter(null);
        lv_fold.setLayoutManager(new LinearLayoutManager(context));
        lv_fold.setAdapter(folderPopwindowAdapter);

        folderPopwindowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the bean by adapter position so the callback gets both the index and
                // the data of the tapped row.
                MorePopWindowBean morePopWindowBean = folderPopwindowAdapter.getItem(position);
                if (onRecycleViewItemCLickLitener != null) {
                    onRecycleViewItemCLickLitener.onItemClick(view, position, morePopWindowBean);
                }
            }
        });

        // A focusable window with a background drawable set takes touches and key events itself
        // rather than passing them to the Activity.
        setFocusable(true);

        setBackgroundDrawable(new BitmapDrawable());

        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes taps outside the window and closes the popup if it is open; all other
                // events return false and go on as normal.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if((MorePopWindow.this).isShowing()) {
                        MorePopWindow.this.dismiss();
                    }
                    return true;
                }
                return false;
            }

        });
    }

    @Override
    public void dismiss() {
        // Restores the saved alpha only when setOutsideDark ran, then resets the marker so a
        // second dismiss leaves the window alone.
        super.dismiss();
        if (savedAlpha >= 0) {
            android.view.WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = savedAlpha;
            ((Activity) context).getWindow().setAttributes(lp);
            savedAlpha = -1f;
        }
    }


    public void setLineVisible(boolean visible) {
        lineVisible = visible;
    }


    @Override
    public void onClick(View v) {

    }

    public interface OnRecycleViewItemCLickLitener {
        void onItemClick(View view, int position, MorePopWindowBean morePopWindowBean);
    }
    public void setOnRecycleViewItemCLickLitener(OnRecycleViewItemCLickLitener onRecycleViewItemCLickLitener) {
        this.onRecycleViewItemCLickLitener = onRecycleViewItemCLickLitener;
    }

    /**
     * Binds each MorePopWindowBean to an item_more_button row, reading itemTextGravity and
     * lineVisible from the popup.
     */
    class MoreAdapter extends BaseQuickAdapter<MorePopWindowBean, BaseViewHolder> {

        public MoreAdapter(List<MorePopWindowBean> data) {
            super(R.layout.item_more_button, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MorePopWindowBean item) {
            ImageView iv_moreImage = helper.getView(R.id.im_moreImage);
            TextView tv_moreName = helper.getView(R.id.tv_moreTitle);
            View line = helper.getView(R.id.line_divider);

            tv_moreName.setGravity(itemTextGravity);
            // An image resource of 0 means no icon, so the ImageView is removed from layout
            // instead of left empty.
            if (item.getImageRes() != 0) {
                iv_moreImage.setVisibility(View.VISIBLE);
                iv_moreImage.setImageResource(item.getImageRes());
            } else {
                iv_moreImage.setVisibility(View.GONE);
            }
            tv_moreName.setText(item.getName());
            // Clears the text background only on the first row; other rows keep the background
            // from their layout.
            if (helper.getAbsoluteAdapterPosition() == 0) {
                tv_moreName.setBackground(null);
            }
            // The last item never shows a divider
            if (helper.getAdapterPosition() == getData().size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                if (lineVisible) {
                    line.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
