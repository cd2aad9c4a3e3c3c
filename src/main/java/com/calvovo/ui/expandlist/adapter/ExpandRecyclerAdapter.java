/*
 * Runs a RecyclerView of collapsible groups kept as one flat list. Each parent row is followed by
 * its child rows only while it is expanded, and a separate row type toggles the display of
 * finished entries. collapseData, keyed by fromId, is the shared state: refreshData and
 * getOriginalList seed it, the expand button and setCollapse flip it, and convert reads it to pick
 * the button icon, with an absent key meaning collapsed. Expanding inserts the parent's getItems()
 * right after it and collapsing removes that many rows, so a parent's items list must match the
 * child rows on screen. convert binds each row and routes taps to the registered listeners, which
 * act differently while edit mode is on.
 */
package com.calvovo.ui.expandlist.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dourong.ui.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.lib_skinsupport.widget.SkinCompatImageView;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;
import com.calvovo.lib_skinsupport.widget.SkinCompatTextView;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.expandlist.bean.ExpandBeanImpl;
import com.calvovo.ui.expandlist.bean.ExpandStyleBean;
import com.calvovo.ui.expandlist.bean.ShowOrHideRecordBean;
import com.calvovo.ui.expandlist.impl.IExpandImpl;
import com.calvovo.ui.expandlist.listener.ItemListener;
import com.calvovo.ui.expandlist.listener.LongClickListener;
import com.calvovo.ui.expandlist.listener.SignListener;
import com.calvovo.ui.util.AnimatorUtils;
import com.calvovo.ui.util.ScreenUtils;
import com.calvovo.ui.util.ViewUtil;
import com.calvovo.widget.drawmark.view.DrawMarkView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own IExpandImpl facade (getAdapter returns this) and re-binds every row through
 * applySkin when the skin changes.
 */
public class ExpandRecyclerAdapter<T extends ExpandBeanImpl> extends BaseExpandItemQuickAdapter<ExpandBeanImpl, ExpandRecyclerAdapter.ExpandViewHolder> implements IExpandImpl, SkinCompatSupportable {
    public static final String TAG = "ExpandRecyclerAdapter";
    /**
     * Receives plain row taps, selection taps in edit mode and taps on the show/hide-finished row.
     */
    private ItemListener itemListener;
    /**
     * Receives only taps on the local-status icon, always with a null item, and only while that
     * row is not uploading.
     */
    private ItemListener itemUploadListener;
    private SignListener signListener;
    private LongClickListener longClickListener;
    /**
     * fromId to collapsed flag for parent rows; isCollapse treats a missing key as collapsed, so
     * an unseen parent shows no children.
     */
    private Map<String, Boolean> collapseData;
    /**
     * Read at bind time and at click time, so toggling it changes how rows look only after they
     * are re-bound.
     */
    private boolean isEdit;
    /**
     * Tinted system icon, decoded once and then shared by every system row this adapter binds.
     */
    private Bitmap sysIcon;

    /**
     * Registers one layout per row type; rows arrive later through refreshData or addData.
     */
    public ExpandRecyclerAdapter() {
        super(null);
        collapseData = new HashMap<>();
        addItemType(ExpandBeanImpl.PARENT_ITEM, R.layout.layout_expand_parent);
        addItemType(ExpandBeanImpl.CHILD_ITEM, R.layout.layout_expand_child);
        addItemType(ExpandBeanImpl.SHOW_OR_HIDE_FINISH, R.layout.layout_expand_show_or_hide_finish);
    }

    /**
     * Same layout registration as the no-argument form, but starts from the given rows without
     * seeding collapseData, so those parents count as collapsed.
     */
    public ExpandRecyclerAdapter(List<ExpandBeanImpl> data) {
        super(data);
        collapseData = new HashMap<>();
        addItemType(ExpandBeanImpl.PARENT_ITEM, R.layout.layout_expand_parent);
        addItemType(ExpandBeanImpl.CHILD_ITEM, R.layout.layout_expand_child);
        addItemType(ExpandBeanImpl.SHOW_OR_HIDE_FINISH, R.layout.layout_expand_show_or_hide_finish);
    }


    /**
     * Parent and child rows share one binding path and differ only where the type is checked; the
     * toggle row has its own branch. Every view state and listener is set on both sides of each
     * condition because holders are recycled across rows.
     */
    @Override
    protected void convert(ExpandRecyclerAdapter.ExpandViewHolder helper, ExpandBeanImpl item) {
        switch (item.getItemType()) {
            case ExpandBeanImpl.PARENT_ITEM:
            case ExpandBeanImpl.CHILD_ITEM:
                TextView title = helper.title;
                TextView subTitle = helper.subTitle;
                TextView subType = helper.subType;
                DrawMarkView status = helper.status;
                FrameLayout ll_status = helper.llStatus;
                ImageView showBtn = helper.showBtn;
                ImageView select_iv = helper.select_iv;

                // Only layouts that contain the local-status icon get it. It shows for local rows,
                // spins while uploading and otherwise shows a warning icon.
                if(helper.iv_local_status!=null){
                    helper.iv_local_status.setVisibility(item.isLocal()? View.VISIBLE : View.GONE);
                    helper.iv_local_status.setImageResource(item.isUploading() ? R.drawable.memo_icon_upload_uploading : R.drawable.memo_icon_upload_warn);
                    AnimatorUtils.rotation(helper.iv_local_status, item.isUploading());
                    // Tapping while an upload is running does nothing, so the same row cannot be
                    // submitted twice from here.
                    helper.iv_local_status.setOnClickListener(view -> {
                        if(itemUploadListener != null&&!item.isUploading()){
                            itemUploadListener.onClick(helper.getPosition(), null);
                        }
                    });
                    // Widens the tappable area by 10dp around the small icon.
                    ViewUtil.expandTouchArea(helper.iv_local_status, ScreenUtils.dip2px(BaseApplication.getInstance(), 10));
                }

                // Local rows cannot be selected in edit mode: they are forced unselected and
                // dimmed to half opacity, and their tap handlers return early below.
                if(isEdit&&item.isLocal()){
                    item.setSelect(false);
                    helper.itemView.setAlpha(0.5f);
                }else {
                    helper.itemView.setAlpha(1.0f);
                }

                ExpandStyleBean styleBean = item.getStyleBean();

                // Child rows never show the type label.
                if (helper.getItemViewType() == ExpandBeanImpl.CHILD_ITEM) {
                    helper.subType.setVisibility(View.GONE);

                }
                if (!TextUtils.isEmpty(item.getTitle())) {
                    title.setText(item.getTitle());
                } else if (!TextUtils.isEmpty(item.getColorTitle())) {
                    title.setText(item.getColorTitle());
                }
                // Finished means a percent of 100 or more. The title turns grey, and the
                // strike-through is drawn only when the stored preference is on and the percent is
                // exactly 100, so 120 turns grey without a strike.
                if (item.getStatus() != null && item.getStatus().getFinishPercent() >= 100) {
                    title.setTextColor(mContext.getResources().getColor(R.color.qc_littleprogram_subtitle_color));
                    if (MMKV.mmkvWithID("kvdata").getBoolean("KEY_SCHEDULE_DELETE_LINE_ENABLE", false) && item.getStatus().getFinishPercent() == 100) {
                        title.setPaintFlags(title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        // The flag is cleared explicitly, or a recycled holder would keep the
                        // strike-through from the row it showed before.
                        title.setPaintFlags(title.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    }
                } else {
                    title.setTextColor(mContext.getResources().getColor(R.color.qc_littleprogram_title_color));
                    title.setPaintFlags(title.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
                String subTitleStr = item.getSubTitle();
                int subDrawableRes = 0;
                // The leading subtitle icon is attached only for non-system parent rows;
                // subDrawableRes stays 0 for children, which matters for the choice below.
                if (item.getItemType() == ExpandBeanImpl.PARENT_ITEM) {
                    subDrawableRes = item.getSubDrawableRes();
                    if (subDrawableRes != 0&&!item.isSystem()) {
                        Drawable drawable = mContext.getResources().getDrawable(subDrawableRes);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        subTitle.setCompoundDrawables(drawable, null, null, null);
                        subTitle.setCompoundDrawablePadding(DpPxConvertUtil.dip2px(mContext, 2));
                    } else {
                        subTitle.setCompoundDrawables(null, null, null, null);
                    }
                } else {
                    subTitle.setCompoundDrawables(null, null, null, null);
                }
                // Subtitle precedence: coloured subtitle for any row, then plain subtitle for
                // parents, then an empty but visible subtitle for a parent with an icon so the
                // icon alone shows, then plain subtitle for children, else hidden.
                if (!TextUtils.isEmpty(item.getColorSubTitle())) {
                    subTitle.setText(item.getColorSubTitle());
                    subTitle.setVisibility(View.VISIBLE);
                } else if (subTitleStr != null && !subTitleStr.isEmpty() && item.getItemType() == ExpandBeanImpl.PARENT_ITEM) {
                    subTitle.setText(subTitleStr);
                    subTitle.setVisibility(View.VISIBLE);
                } else if (subDrawableRes != 0 && item.getItemType() == ExpandBeanImpl.PARENT_ITEM) {
                    subTitle.setText("");
                    subTitle.setVisibility(View.VISIBLE);
                } else if (item.getItemType() == ExpandBeanImpl.CHILD_ITEM && subTitleStr != null && !subTitleStr.isEmpty()) {
                    subTitle.setVisibility(View.VISIBLE);
                    subTitle.setText(item.getSubTitle());
                }else {
                    subTitle.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getAllTabType())) {
                    subType.setText(item.getAllTabType());
                }


                // A colour of -1 means no override. Otherwise the skin-aware colour is looked up,
                // with the finished-title colour as the fallback.
                if (styleBean != null && styleBean.getSubTitleColor() != -1) {
                    subTitle.setTextColor(SkinCompatResources.getColor(mContext, styleBean.getSubTitleColor(), mContext.getResources().getColor(R.color.qc_record_title_finish)));
                }

                // System rows replace the status mark with the system icon and disable the status
                // tap area.
                if(item.isSystem()){
                    status.setVisibility(View.GONE);
                    if (helper.ivSystem != null) {
                        helper.ivSystem.setVisibility(View.VISIBLE);
                    }
                    status.setCurrentStateAndColor(-1, R.color.transparent);

                    // Decoding and tinting with a fixed colour happen only on the first system row
                    // bound; later rows reuse the cached bitmap.
                    if (sysIcon == null) {
                        sysIcon = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.matter_icon_1999_flat);
                        sysIcon = BitmapUtil.getColorFilterBitmap(sysIcon, Color.parseColor("#2899FB"));
                    }

                    helper.ivSystem.setImageBitmap(sysIcon);

                    ll_status.setEnabled(false);
                }else{
                    status.setVisibility(View.VISIBLE);
                    if (helper.ivSystem != null) {
                        helper.ivSystem.setVisibility(View.GONE);
                    }
                    ll_status.setEnabled(true);

                    if (item.getStatus() != null) {
                        // A finish image of -1 selects the boolean form of the mark, where the
                        // flag is whether the status type equals 2.
                        if(item.getStatus().getFinishImg()!= -1){
                            status.setCurrentStateAndColor(item.getStatus().getFinishColor(), item.getStatus().getUnfinishColor(), true, item.getStatus().getFinishPercent(), item.getStatus().getFinishImg());
                        }else{
                            status.setCurrentStateAndColor(item.getStatus().getFinishColor(), item.getStatus().getUnfinishColor(), true, item.getStatus().getFinishPercent(), item.getStatus().getType() == 2);
                        }

                        // In edit mode the status area acts as a selection tap (ignored for local
                        // rows); otherwise it reports a sign action.
                        ll_status.setOnClickListener(view -> {
                            if(isEdit){
                                if(item.isLocal()){
                                    //可以在这里添加一个动画效果
                                    return;
                                }
                                if (itemListener != null) {
                                    itemListener.onClick(helper.getPosition(), item);
                                }
                                return;
                            }

                            if (signListener != null) {
                                signListener.signClick(helper.getPosition(), item);
                            }
                        });
                        // Long presses are consumed in edit mode so they neither reach the
                        // listener nor fall through to the row.
                        ll_status.setOnLongClickListener(v -> {
                            if(isEdit){
                                return true;
                            }
                            if (longClickListener != null) {
                                longClickListener.onLongClickListener(helper, helper.getPosition(), helper.itemView, item);
                            }
                            return true;
                        });
                    } else {
                        // Without a status there is nothing to sign, and clearing the handlers
                        // stops a recycled holder from reporting the previous row.
                        ll_status.setOnClickListener(null);
                        ll_status.setOnLongClickListener(null);
                    }
                }
                // Only parents with at least one child get the expand button; its icon follows the
                // state stored for this fromId.
                boolean collapse = isCollapse(item.getFromId());
                if (item.getItemType() == ExpandBeanImpl.PARENT_ITEM) {
                    if (item.getItems() != null && item.getItems().size() > 0) {
                        showBtn.setVisibility(View.VISIBLE);
                        if (collapse) {
                            showBtn.setImageResource(R.drawable.record_unfold);
                        } else {
                            showBtn.setImageResource(R.drawable.record_collapse);
                        }
                        showBtn.setOnClickListener(v -> {
                            if(isEdit){
                                return;
                            }
                            // The state is read again at tap time rather than taken from the value
                            // captured at bind, since setCollapse or an earlier tap may have
                            // changed it.
                            if (isCollapse(item.getFromId())) {
                                List<ExpandBeanImpl> beans = item.getItems();
                                // Converts the adapter position to a data index by subtracting
                                // header rows. With one header and the parent at adapter position
                                // 3, the parent is data index 2 and the children go in from index
                                // 3.
                                addData(helper.getPosition() + 1 - getHeaderLayoutCount(), beans);
                                showBtn.setImageResource(R.drawable.record_collapse);
                                collapseData.put(item.getFromId(), false);
                            } else {
                                List<ExpandBeanImpl> beans = item.getItems();
                                // Removes exactly as many rows as the parent has children, which
                                // is only correct if its items list has not changed since it was
                                // expanded.
                                remove(helper.getPosition() + 1 - getHeaderLayoutCount(), beans.size());
                                showBtn.setImageResource(R.drawable.record_unfold);
                                collapseData.put(item.getFromId(), true);
                            }
                        });
                    } else {
                        showBtn.setVisibility(View.GONE);
                    }
                }
                // In edit mode a tap selects at once; otherwise the row shakes first and the
                // listener runs when the animation ends.
                helper.itemView.setOnClickListener(v -> {
                    if(isEdit){
                        if(item.isLocal()){
                            //可以在这里添加一个动画效果
                            return;
                        }
                        if (itemListener != null) {
                            itemListener.onClick(helper.getPosition(), item);
                        }
                        return;
                    }
                    shakeAnimation(1, helper.itemView, new Runnable() {
                        @Override
                        public void run() {
                            if (itemListener != null) {
                                itemListener.onClick(helper.getPosition(), item);
                            }
                        }
                    });
                });
                helper.itemView.setOnLongClickListener(v -> {
                    if(isEdit){
                        return true;
                    }
                    if (longClickListener != null) {
                        longClickListener.onLongClickListener(helper,helper.getPosition(), helper.itemView, item);
                    }
                    return true;
                });
                showBtn.setOnLongClickListener(v -> {
                    if(isEdit){
                        return true;
                    }
                    if (longClickListener != null) {
                        longClickListener.onLongClickListener(helper,helper.getPosition(), helper.itemView, item);
                    }
                    return true;
                });

                // Edit mode overrides the status visibility set above: the selection indicator
                // replaces the status mark and the expand button is hidden.
                if(isEdit){
                    status.setVisibility(View.GONE);
                    select_iv.setVisibility(View.VISIBLE);
                    select_iv.setSelected(item.isSelect());
                    showBtn.setVisibility(View.GONE);
                    helper.itemView.setEnabled(true);
                    // System rows have no indicator and are disabled, so they cannot be picked in
                    // edit mode.
                    if(item.isSystem()){
                        select_iv.setVisibility(View.GONE);
                        helper.itemView.setEnabled(false);
                    }
                }else{
                    status.setVisibility(View.VISIBLE);
                    select_iv.setVisibility(View.GONE);
                }
                break;
            // The toggle row's root view is itself the TextView, and its label is one of two fixed
            // strings picked by isShow.
            case ExpandBeanImpl.SHOW_OR_HIDE_FINISH:
                ShowOrHideRecordBean archive = (ShowOrHideRecordBean) item;
                ((TextView)helper.itemView).setText(archive.isShow?"隐藏已完成":"显示已完成");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemListener != null){
                            // Uses getAdapterPosition, unlike the other rows, so the listener gets
                            // the row's current position in the adapter.
                            itemListener.onClick(helper.getAdapterPosition(), item);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Slides the view 10px left while scaling it to 106% about its centre, each leg 100ms,
     * repeated counts times in reverse. With counts 1 it goes out and comes back, about 200ms in
     * all.
     */
    public void shakeAnimation(int counts, View view, Runnable afterAnimation) {
        //图片抖动动画
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, -10f, 0f, 0f);
        translateAnimation.setDuration(100);
        translateAnimation.setRepeatCount(counts);
        translateAnimation.setRepeatMode(Animation.REVERSE);

        //缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.06f, 1f, 1.06f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(100);
        scaleAnimation.setRepeatCount(counts);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        //动画集合
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setInterpolator(new AccelerateInterpolator());
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(scaleAnimation);

        // The completion callback hangs on the translate animation, so afterAnimation runs once
        // that part finishes.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (afterAnimation != null)
                    afterAnimation.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animationSet);
    }

    /**
     * Acts only on parents already in collapseData and never on the toggle row. The state is
     * stored first, then rows are removed or inserted right after the parent's position.
     */
    @Override
    public void setCollapse(ExpandBeanImpl item, boolean collapse) {
        if (collapseData != null && collapseData.containsKey(item.getFromId()) && item.getItemType() != ExpandBeanImpl.SHOW_OR_HIDE_FINISH) {
            collapseData.put(item.getFromId(), collapse);
            // Found with indexOf, so an item equal to a listed row matches even if it is not the
            // same object.
            int position = getPosition(item);
            if (collapse) {
                List<ExpandBeanImpl> beans = item.getItems();
                remove(position + 1, beans.size());
                // After removal, nextPos is the index just past the old child block. If rows still
                // follow (for example position 2, three children, ten rows left: 6 < 10), the
                // parent and the rows that moved up are refreshed; otherwise only the parent.
                int nextPos = position + 1 + beans.size();
                int size = getItemCount();
                if (nextPos < size) {
                    notifyItemRangeChanged(position, beans.size() + 1);
                } else {
                    notifyItemChanged(position);
                }
            } else {
                List<ExpandBeanImpl> items = item.getItems();
                addData(position + 1, items);
                int pos = position + 1 + items.size();
                // Footers are left out of the count so the refresh range stays within the data
                // rows.
                int size = getItemCount() - getFooterLayoutCount();
                if (pos < size) {
                    notifyItemRangeChanged(position, items.size() + 1);
                } else {
                    notifyItemRangeChanged(position, items.size());
                }
            }
        }
    }

    @Override
    public void setAllCollapseStatus(boolean collapse) {
        // Only type-1 rows are kept. The map is cleared and every parent is given the requested
        // state, so refreshData re-adds children for all parents when they come out expanded.
        List<ExpandBeanImpl> mParentData = new ArrayList<>();
        // The parents are copied to a new list first because refreshData clears mData before
        // rebuilding from that list.
        for (ExpandBeanImpl data : mData) {
            if (data.getItemType() == ExpandBeanImpl.PARENT_ITEM) {
                mParentData.add(data);
            }
        }
        collapseData.clear();
        for (ExpandBeanImpl data : mParentData) {
            collapseData.put(data.getFromId(), collapse);
        }
        refreshData(mParentData, collapse);
    }


    /**
     * Matches by equals; getItemPosition below matches by identity instead.
     */
    public int getPosition(ExpandBeanImpl item) {
        return mData.indexOf(item);
    }

    /**
     * A missing key counts as collapsed, which matches how parents without a stored state are
     * shown.
     */
    @Override
    public boolean isCollapse(String fromId) {
        if (collapseData != null && collapseData.containsKey(fromId)) {
            return collapseData.get(fromId);
        }
        return true;
    }

    @Override
    public ExpandBeanImpl getPositionItem(int position) {
        return getItem(position);
    }

    /**
     * Returns the first row whose fromId matches, parent or child; a row whose getFromId() is null
     * throws here.
     */
    @Override
    public ExpandBeanImpl getPositionItem(String fromId) {
        for (ExpandBeanImpl data : mData) {
            if (data.getFromId().equals(fromId)) {
                return data;
            }
        }
        return null;
    }

    @Override
    public void addItem(int position, ExpandBeanImpl item) {
        addData(position, item);
    }

    /**
     * Delegates so that removing a parent also removes its visible children.
     */
    @Override
    public void removeItem(int i) {
        ExpandBeanImpl expandBean = mData.get(i);
        removeItem(i, expandBean);
    }

    /**
     * A collapsed or childless parent is a single row; an expanded one is removed together with
     * its child rows.
     */
    @Override
    public void removeItem(int pos, ExpandBeanImpl item) {
        if (item.getItemType() == ExpandBeanImpl.PARENT_ITEM) {
            if (isCollapse(item.getFromId()) || item.getItems() == null || item.getItems().size() <= 0) {
                remove(pos);
            } else {
                // For example, an expanded parent with three children at pos 5 removes rows 5 to
                // 8.
                remove(pos, item.getItems().size() + 1);
            }
        } else if (item.getItemType() == ExpandBeanImpl.CHILD_ITEM) {
            // Finds the parent whose items list holds this exact object, so the next expand does
            // not bring the removed child back.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getItems() == null) {
                    continue;
                }
                if (mData.get(i).getItems().size() == 0) {
                    if (collapseData.containsValue(mData.get(i))) {
                        collapseData.remove(mData.get(i));
                        notifyItemChanged(i);
                    }
                }
                if (mData.get(i).getItems().size() > 0) {
                    for (ExpandBeanImpl bean : mData.get(i).getItems()) {
                        // Matches by identity, so an equal but separate child object is not
                        // removed from its parent's list.
                        if (bean == item) {
                            mData.get(i).getItems().remove(bean);
                            if (mData.get(i).getItems().size() == 0) {
                                collapseData.remove(mData.get(i));
                                // Re-binds the parent so convert hides its expand button now that
                                // it has no children.
                                notifyItemChanged(i);
                            }
                            break;
                        }
                    }

                }
            }
            // The child's own row goes last, at the caller's position.
            remove(pos);
        }

    }

    /**
     * An expanded parent also has its child rows after it replaced from the new item's children; a
     * collapsed one only replaces its own row. Toggle rows are left as they are.
     */
    @Override
    public void updateItem(int pos, ExpandBeanImpl item) {
        if (item.getItemType() == ExpandBeanImpl.PARENT_ITEM) {
            replace(pos, item);
            if (!isCollapse(item.getFromId())) {
                replaceRand(pos + 1, item.getItems());
            }
        } else if (item.getItemType() == ExpandBeanImpl.CHILD_ITEM) {
            replace(pos, item);
        }
    }

    /**
     * Finds the first row with the same fromId and updates it there; when nothing matches, nothing
     * happens.
     */
    @Override
    public void updateItem(ExpandBeanImpl item) {
        if (mData == null || mData.size() == 0) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            if (item.getFromId().equals(mData.get(i).getFromId())) {
                updateItem(i, item);
                break;
            }
        }
    }

    /**
     * Shortcut that passes true as the collapse argument.
     */
    @Override
    public void refreshData(List<ExpandBeanImpl> beans) {
        refreshData(beans, true);
    }

    /**
     * A null or empty list clears every row. Otherwise the flat list is rebuilt from collapseData,
     * so the state of each parent's children on screen comes from the map, not from the argument.
     */
    @Override
    public void refreshData(List<? extends ExpandBeanImpl> beans, boolean collapse) {
        if (beans != null) {
            if (beans.size() == 0) {
                mData.clear();
                notifyDataSetChanged();
            } else {
                for (ExpandBeanImpl item : beans) {
                    // Only fromIds not seen before are seeded from the item's own flag, so a group
                    // the user opened or closed keeps that state across refreshes.
                    if (!collapseData.containsKey(item.getFromId()) && item.getItemType() != ExpandBeanImpl.SHOW_OR_HIDE_FINISH) {
                        collapseData.put(item.getFromId(), item.isCollapse());//已经显示或隐藏过的不再重置
                    }
                }
                // The seeding loop must finish first, because the rebuild below unboxes
                // collapseData.get for each non-toggle row and would fail on a missing key.
                mData.clear();
                for (ExpandBeanImpl item : beans) {
                    if(item.getItemType() != ExpandBeanImpl.SHOW_OR_HIDE_FINISH){
                        // An expanded parent is followed at once by all of its children, the same
                        // layout the expand button produces.
                        if (collapseData.get(item.getFromId())) {
                            addData(item);
                        } else {
                            addData(item);
                            addData(item.getItems());
                        }
                    }else{
                        addData(item);
                    }
                }
                notifyDataSetChanged();
            }

        } else {
            mData.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void setSignListener(SignListener signListener) {
        this.signListener = signListener;
    }

    @Override
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void setItemUploadListener(ItemListener itemListener) {
        this.itemUploadListener = itemListener;
    }

    @Override
    public void setLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Walks the list remembering the last parent row seen and returns the first whose items list
     * holds a child with the same fromId. It reads the items list, so it also finds parents whose
     * children are collapsed.
     */
    @Override
    public ExpandBeanImpl getParentItem(ExpandBeanImpl item) {
        ExpandBeanImpl parent = null;
        for (ExpandBeanImpl beanImpl : mData) {
            if (beanImpl.getItemType() == ExpandBeanImpl.PARENT_ITEM) {
                parent = beanImpl;
            }
            if (parent != null && parent.getItems() != null && parent.getItems().size() > 0) {
                List<ExpandBeanImpl> items = parent.getItems();
                for (ExpandBeanImpl impl : items) {
                    if (item.getFromId().equals(impl.getFromId())) {
                        return parent;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Identity search, unlike getPosition: it returns -1 for an equal but different object.
     */
    @Override
    public int getItemPosition(ExpandBeanImpl item) {
        for (int i = 0; i < mData.size(); i++) {
            if(mData.get(i)==item){
                return i;
            }
        }
        return -1;
    }

    /**
     * Re-binding every row lets convert resolve skin colours again through SkinCompatResources.
     */
    @Override
    public void applySkin() {
        notifyDataSetChanged();
    }

    /**
     * Builds the flat list that refreshData would show, without touching the adapter's rows, but
     * unseen parents default to collapsed and toggle rows are left out. It still writes those
     * defaults into collapseData.
     */
    @Override
    public List<ExpandBeanImpl> getOriginalList(List<ExpandBeanImpl> data) {
        List<ExpandBeanImpl> mData = new ArrayList<>();
        if (data != null) {
            for (ExpandBeanImpl item : data) {
                if (!collapseData.containsKey(item.getFromId()) && item.getItemType() != ExpandBeanImpl.SHOW_OR_HIDE_FINISH) {
                    collapseData.put(item.getFromId(), true);
                }
            }
            for (ExpandBeanImpl item : data) {
                if(item.getItemType() != ExpandBeanImpl.SHOW_OR_HIDE_FINISH){
                    // The local list shadows the adapter's mData field; only this new list is
                    // filled.
                    if (collapseData.get(item.getFromId())) {
                        mData.add(item);
                    } else {
                        mData.add(item);
                        mData.addAll(item.getItems());
                    }
                }

            }
        }
        return mData;
    }

    /**
     * Only stores the flag; the caller must refresh the adapter for visible rows to switch between
     * selection and normal mode.
     */
    @Override
    public void setEditState(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public BaseExpandItemQuickAdapter getAdapter() {
        return this;
    }

    /**
     * One holder type for all three layouts. Views absent from a layout stay null, as in the
     * toggle row whose root is a bare TextView, so convert reads these fields only for parent and
     * child rows.
     */
    public class ExpandViewHolder extends BaseViewHolder {
        SkinCompatTextView title;
        SkinCompatTextView subTitle;
        SkinCompatTextView subType;
        DrawMarkView status;
        FrameLayout llStatus;
        SkinCompatImageView showBtn;
        ImageView select_iv;
        ImageView ivSystem;
        ImageView iv_local_status;

        /**
         * Looks up every view once per holder, so binding does no further view lookups.
         */
        public ExpandViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.todo_title);
            subTitle = view.findViewById(R.id.todo_sub_title);
            subType = view.findViewById(R.id.tv_type);
            status = view.findViewById(R.id.status);
            llStatus = view.findViewById(R.id.ll_status);
            showBtn = view.findViewById(R.id.show_btn);
            select_iv = view.findViewById(R.id.select_iv);
            ivSystem = view.findViewById(R.id.iv_system_icon);
            iv_local_status = view.findViewById(R.id.iv_local_status);
        }
    }
}
