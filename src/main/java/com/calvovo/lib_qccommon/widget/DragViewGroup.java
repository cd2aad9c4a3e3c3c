/*
 * A strip of picture thumbnails with an "add" footer, built on a horizontal RecyclerView that
 * cannot scroll, with a BaseQuickAdapter. Long-pressing an item starts an ItemTouchHelper drag
 * through MyClassifyTouchCallBack. Its onMove reorders the adapter's list and reports the move
 * through OnItemMoveListener. The footer reports clicks with position -1 and a null item, and
 * items report their current adapter position and data. addData, replaceData and both removeData
 * methods re-check the footer after each change, hiding it once the count reaches MAX_SIZE.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.library.utils.GlideImageUtil;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class DragViewGroup extends FrameLayout {
    private RecyclerView mRecyclerView;
    private ItemTouchHelper mItemTouchHelper;
    private View mAddButton;
    /**
     * Checked in each item's long-click handler; when false, long presses do not start a reorder
     * drag.
     */
    private boolean needDrag = true;
    private ImageListAdapter adapter;
    private OnItemMoveListener mOnItemMoveListener;

    public void setNeedDrag(boolean needDrag){
        this.needDrag = needDrag;
    }

    public DragViewGroup(Context context) {
        super(context);
        init();
    }

    public DragViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mRecyclerView = new RecyclerView(getContext());
        // Horizontal scrolling is turned off, so items that do not fit the width cannot be reached
        // by scrolling.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // The adapter starts with no data, is bound to the RecyclerView, and then gets the
        // inflated upload layout as a footer, so the add button always follows the last picture.
        adapter = new ImageListAdapter(null);
        adapter.bindToRecyclerView(mRecyclerView);
        mAddButton = LayoutInflater.from(getContext()).inflate(R.layout.item_upload_pic, null, false);
        adapter.addFooterView(mAddButton);
        addView(mRecyclerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        MyClassifyTouchCallBack mItemTouchHelperCallBack = new MyClassifyTouchCallBack(new MyClassifyTouchCallBack.OnItemTouchListener() {
            @Override
            public boolean onMove(int srcPosition, int targetPosition) {
                // Moves the item one slot at a time so that the items between shift by one. With
                // src 0 and target 2 on [A, B, C]: swap(0,1) gives [B, A, C], then swap(1,2) gives
                // [B, C, A].
                if (srcPosition < targetPosition) {
                    for (int i = srcPosition; i < targetPosition; i++) {
                        Collections.swap(adapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = srcPosition; i > targetPosition; i--) {
                        Collections.swap(adapter.getData(), i, i - 1);
                    }
                }
                // The listener sees the data already reordered, before notifyItemMoved updates the
                // views.
                if (mOnItemMoveListener != null) {
                    mOnItemMoveListener.onItemMove(srcPosition, targetPosition);
                }
                adapter.notifyItemMoved(srcPosition, targetPosition);
                return true;
            }
            @Override
            public void onFingerUp() {
            }
        });
        mItemTouchHelper = new ItemTouchHelper(mItemTouchHelperCallBack);
        mItemTouchHelperCallBack.setSort(false);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        // Footer clicks use position -1 and a null PicUpload so callers can tell them apart from
        // picture clicks.
        mAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, -1, null);
                }
            }
        });
    }

    public void showAddView(){
        mAddButton.setVisibility(VISIBLE);
    }
    public void hideAddView(){
        mAddButton.setVisibility(GONE);
    }
    private DragViewGroup.OnClickListener mOnClickListener;

    public void setOnclickListener(DragViewGroup.OnClickListener listener) {
        this.mOnClickListener = listener;
    }

    public interface OnClickListener {
        void onClick(View view, int position, PicUpload picUpload);
    }


    public void setOnItemMoveListener(DragViewGroup.OnItemMoveListener onItemMoveListener) {
        mOnItemMoveListener = onItemMoveListener;
    }

    public interface OnItemMoveListener {
        void onItemMove(int srcPosition, int targetPosition);
    }

    public void addData(PicUpload data) {
        adapter.addData(data);
        showHideAddButton();
    }

    /**
     * Hides the footer when the count is at or above MAX_SIZE and shows it otherwise. A later
     * setMaxSize takes effect only at the next call to this method.
     */
    private void showHideAddButton() {
        if(adapter.getData().size()>=MAX_SIZE){
            mAddButton.setVisibility(GONE);
        }else {
            mAddButton.setVisibility(VISIBLE);
        }
    }
    public void addData(List<PicUpload> datas) {
        adapter.addData(datas);
        showHideAddButton();
    }
    /**
     * Clears the adapter's backing list directly, and then addData adds the new items and
     * refreshes the views.
     */
    public void replaceData(List<PicUpload> datas) {
        adapter.getData().clear();
        adapter.addData(datas);
        showHideAddButton();
    }

    public void removeData(int position) {
        adapter.remove(position);
        showHideAddButton();
    }

    /**
     * Empties the list and redraws everything, but leaves the footer visibility as it was.
     */
    public void reset(){
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes only the first entry whose picName equals the argument. If nothing matches, the list
     * stays the same, but the footer visibility is still re-checked. getPicName() must be non-null
     * for every entry compared before a match.
     */
    public void removeData(String data) {
        List<PicUpload> picList = adapter.getData();
        int index = -1;
        for (int i = 0; i < picList.size(); i++) {
            if (picList.get(i).getPicName().equals(data)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            adapter.remove(index);
        }
        showHideAddButton();
    }

    /**
     * Returns the adapter's own list, so edits made to it reach the screen only after the adapter
     * is notified.
     */
    public List<PicUpload> getDatas() {
        return adapter.getData();
    }
    public int getDataCount(){
        return adapter.getData().size();
    }

    /**
     * Default limit of 4 pictures before the add footer is hidden.
     */
    private int MAX_SIZE = 4;

    public void setMaxSize(int maxSize) {
        this.MAX_SIZE = maxSize;
    }

    /**
     * Item views reuse the same upload layout as the footer, filled with the picture and wired for
     * click and long-press drag.
     */
    class ImageListAdapter extends BaseQuickAdapter<PicUpload, BaseViewHolder> {

        ImageListAdapter(List<PicUpload> data) {
            super(R.layout.item_upload_pic, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final PicUpload item) {
            ImageView mPicImg = (ImageView) helper.getView(R.id.ivContent);
            mPicImg.setScaleType(ImageView.ScaleType.FIT_XY);
            // A non-empty local path is loaded from the file with radius 5; otherwise picName is
            // loaded as a network image with radius 2.
            if (!TextUtils.isEmpty(item.getLocalFilePath())) {
                GlideImageUtil.loadImageFromFileCenterCropRadius(mContext,new File(item.getLocalFilePath()),mPicImg,5);
            } else {
                GlideImageUtil.loadImageFromIntenetRound(item.getPicName(),mPicImg,2);
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        // The position is read when the click happens, so it stays correct after
                        // drags have reordered the items.
                        mOnClickListener.onClick(v, helper.getAdapterPosition(), item);
                    }
                }
            });
            helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns false, so the long click is not reported as consumed even when a
                    // drag starts.
                    if(needDrag){
                        mItemTouchHelper.startDrag(helper);
                    }
                    return false;
                }
            });
        }
    }
}
