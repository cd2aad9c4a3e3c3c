/*
 * Builds a strip of overlapping bookmark tabs from a list of BookMarkData and tracks which one is
 * selected. The tabs sit in a DragLinearLayout wrapped in a ScrollView for LEFT/RIGHT direction or
 * a HorizontalScrollView otherwise, optionally led by a "事项" filter view and followed by an "add"
 * tab. cacheBookMarkViews holds the tabs in display order without the filter view, so indices
 * handed to callers are shifted by one whenever the filter view is present, with 0 meaning the
 * filter. Selecting a tab restores the previous one, raises the new one to SELECTED_Z, recolours
 * it and clips its neighbours. Children are drawn into a layer that RoundHelper clips, and dynamic
 * skins re-tint the selected background and text size.
 */
package com.calvovo.lib_qccommon.widget.bookmark;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_skinsupport.R;
import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.lib_skinsupport.utils.SkinPreference;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.widget.base.layout.QcRelativeLayout;
import com.calvovo.widget.draglinearlayout.DragLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BookMarkLayout extends QcRelativeLayout {
    /**
     * Sizes below are in dp. Vertical tabs are 28dp wide and at least 88dp tall.
     */
    private static final int BOOK_MARK_WIDTH = 28;
    private static final int BOOK_MARK_MIN_HEIGHT = 88;

    /**
     * Minus 4, this gives the 20dp overlap and padding of vertical tabs. EACH_BOOK_MARK_MARGIN_TOP
     * gives horizontal tabs a 27dp height and 15dp overlap.
     */
    private static final int DEFAULT_MARGIN_TOP = 24;
    private static final int EACH_BOOK_MARK_MARGIN_TOP = 25;
    /**
     * Sits above the stacked Z values (size - i) of unselected tabs as long as there are fewer
     * than 100 tabs, and above the filter view's Z of 50.
     */
    private static final int SELECTED_Z = 100;

    /**
     * Child 0 is the filter view when one is added, and the tabs follow; it is rebuilt whenever
     * init runs.
     */
    private DragLinearLayout mBookMarkParent;
    /**
     * Holds a ScrollView or a HorizontalScrollView depending on direction, and scroll2Position
     * casts it by the same test.
     */
    private FrameLayout mScrollView;
    /**
     * Index in caller terms, so 0 is the filter view when one is shown.
     */
    private int mCurrentIndex;
    /**
     * -1 means no cap, and 0 makes addBookMark leave the strip empty. A positive value caps data
     * tabs plus the filter view, with the add tab not counted.
     */
    private int mMaxTabSize = -1;
    private IBookMarkClickListen mIBookMarkClickListen;
    private IViewSwapListener mIViewSwapListener;
    /**
     * Tabs in current display order, the add tab included and the filter view excluded.
     * adjustZIndex reorders it after a drag.
     */
    private ArrayList<BookMarkView> cacheBookMarkViews = new ArrayList<>();
    private DirectionType direction = DirectionType.LEFT;
    private TextView mFilterTextView;
    /**
     * Created on the first filter click and reused after that.
     */
    private BookMarkData mCacheFilterBookMarkData;
    private boolean needFilterView = true;
    private boolean draggable;
    private String appletId;
    /**
     * 0 means the selected background falls back to the skin's qc_text_white colour.
     */
    private int selectedColor;
    private int unSelectedColor;
    private int textSize = 12;
    private int addStartColor;
    private int addEndColor;
    private boolean needAddView = true;

    private RoundHelper mRoundHelper;
    /**
     * RoundHelper is created in every constructor before init, because onSizeChanged and
     * dispatchDraw use it.
     */
    public BookMarkLayout(Context context) {
        super(context);
        mRoundHelper = new RoundHelper(context);
        init(context, null);
    }

    public BookMarkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRoundHelper = new RoundHelper(context);
        init(context, attrs);
    }

    public BookMarkLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRoundHelper = new RoundHelper(context);
        init(context, attrs);
    }

    /**
     * appletId is read only when attrs are given, so the null-attrs call from setDirection keeps
     * the earlier value. The parent must be built before addScrollView, which nests it in the
     * scroll container.
     */
    private void init(Context context, AttributeSet attrs){
        if (context != null && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SkinDynamic);
            appletId = a.getString(R.styleable.SkinDynamic_appletId);
            a.recycle();
        }
        initBookMarkParentView();
        addBgView();
        addScrollView();
    }

    /**
     * Drops the old scroll container and every tab, then rebuilds with the new orientation.
     * Callers must call addBookMark again to get tabs back.
     */
    public void setDirection(DirectionType type){
        this.direction = type;
        removeAllViews();
        clear();
        init(getContext(), null);
        mRoundHelper.setDirection(type);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Lets RoundHelper recompute its layer and clip shape for the new size.
        mRoundHelper.onSizeChanged(this, w, h, oldw, oldh);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn into an offscreen layer bounded by mRoundHelper.mLayer, so the clip
        // drawing affects only this layer before restore composites it.
        canvas.saveLayer(mRoundHelper.mLayer, null,
                Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        //画裁减圆角的图层
        mRoundHelper.onClipDraw(canvas);
        //还原画布
        canvas.restore();
    }

    /**
     * This and the setters below are read when addBookMark builds the tabs, so they must be called
     * before it. selectedColor is also read by applyDynamicSkin.
     */
    public void setNeedFilterView(boolean needFilterView) {
        this.needFilterView = needFilterView;
    }

    public void setIBookMarkClickListen(IBookMarkClickListen iBookMarkClickListen) {
        mIBookMarkClickListen = iBookMarkClickListen;
    }

    public void setIViewSwapListener(IViewSwapListener listener) {
        mIViewSwapListener = listener;
    }

    public void setMaxSize(int maxSize) {
        mMaxTabSize = maxSize;
    }

    public void setAddStartColor(int addStartColor) {
        this.addStartColor = addStartColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setUnSelectedColor(int unSelectedColor) {
        this.unSelectedColor = unSelectedColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setAddEndColor(int addEndColor) {
        this.addEndColor = addEndColor;
    }

    public void setNeedAddView(boolean needAddView) {
        this.needAddView = needAddView;
    }

    /**
     * A null or empty list returns before clear, so the current tabs stay. The list is copied so
     * that appending the add tab never touches the caller's list.
     */
    public void addBookMark(List<BookMarkData> bookMarkDataList) {
        if (bookMarkDataList == null || bookMarkDataList.size() <= 0) {
            return;
        }
        List<BookMarkData> processList = new ArrayList<>(bookMarkDataList);
        clear();
        // With the filter view on, it takes one slot. For example, mMaxTabSize 5 with 7 items
        // keeps the first 4, plus the filter view, plus the add tab.
        if (mMaxTabSize > 0 && processList.size() > (needFilterView ? mMaxTabSize - 1 : mMaxTabSize)) {
            processList = processList.subList(0, needFilterView ? mMaxTabSize - 1 : mMaxTabSize);
        } else if (mMaxTabSize == 0) {
            return;
        }
        if (needFilterView) {
            // A fresh TextView is made on each call and added first, so it becomes child 0 ahead
            // of all tabs.
            mFilterTextView = new TextView(getContext());
            addFilterView();
        }

        // Type 1 and value "add" mark this tab, and the click listener recognises it by that
        // value.
        if (needAddView) {
            BookMarkData add = new BookMarkData();
            add.setType(1);
            add.setPicResId(com.calvovo.lib_qccommon.R.drawable.memo_icon_tab_add);
            add.setValue("add");
            add.setStartColor(addStartColor);
            add.setEndColor(addEndColor);
            processList.add(add);
        }

        for (int i = 0; i < processList.size(); i++) {
            addMarkView(processList.get(i), processList.size(), i);
        }
        // Runs after every tab is added, because addDragItem walks the parent's children by index.
        if (draggable) {
            addDragItem();
        }
        applyDynamicSkin();
    }

    /**
     * i is the position in processList, which excludes the filter view, and size is that list's
     * length.
     */
    private void addMarkView(BookMarkData bookMarkData, int size, int i) {
        BookMarkView bookMarkView = new BookMarkView(getContext());
        bookMarkView.setIndex(i);
        bookMarkView.setTag(bookMarkData);
        bookMarkView.setDirection(direction);
        if (bookMarkData.isShowDropIcon()) {
            bookMarkView.setDropIcon(getResources().getDrawable(com.calvovo.lib_qccommon.R.drawable.common_btn_drop_black));
        }
        // The length cap depends on the data: type 11 allows 3 characters, a name with Chinese
        // allows 4, and anything else allows 8. It is set before the text.
        if (bookMarkData.getType() == 11) {
            bookMarkView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        } else {
            if (StringUtils.hasChinese(bookMarkData.getName())) {
                bookMarkView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            } else {
                bookMarkView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            }
        }
        // Side tabs show getCutName stacked one character per line, and top or bottom tabs show
        // getName unchanged.
        bookMarkView.setText(direction == DirectionType.LEFT || direction == DirectionType.RIGHT ? toVerticalText(bookMarkData.getCutName()) : bookMarkData.getName());
        bookMarkView.setGravity(Gravity.CENTER);
        bookMarkView.setTextColor(SkinCompatResources.getColor(getContext(), com.calvovo.lib_qccommon.R.color.qc_text_white));
        // Different start and end colours give a two-colour background, and equal ones a single
        // colour. Both are kept so recoverPreviousViewState can restore them.
        if (bookMarkData.getStartColor() != bookMarkData.getEndColor()) {
            bookMarkView.setColors(bookMarkData.getStartColor(), bookMarkData.getEndColor());
            bookMarkView.setOriginalBgColors(bookMarkData.getStartColor(), bookMarkData.getEndColor());
        } else {
            bookMarkView.setColors(bookMarkData.getStartColor());
            bookMarkView.setOriginalBgColors(bookMarkData.getStartColor());
        }

        bookMarkView.setImageResource(bookMarkData.getPicResId());
        bookMarkView.setChangeBgColor(selectedColor == 0 ? SkinCompatResources.getColor(getContext(), com.calvovo.lib_qccommon.R.color.qc_text_white) : selectedColor);
        bookMarkView.setIncludeFontPadding(false);
        float dynamicTextRatio = SkinPreference.getInstance().getDynamicTextRatio("");
        bookMarkView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * dynamicTextRatio);

        // Earlier tabs get higher Z so each overlaps the next. For example, with 4 tabs the Z
        // values are 4, 3, 2 and 1, and this value is stored for restoring after deselection.
        ViewCompat.setZ(bookMarkView, size - i);
        bookMarkView.setOriginalZ(size - i);
        cacheBookMarkViews.add(bookMarkView);
        // In draggable mode only type 0 data gets this click listener.
        if (draggable) {
            if (bookMarkData.getType() == 0) {
                bindBookMarkClickListener(bookMarkView, bookMarkData, i);
            }
        } else {
            bindBookMarkClickListener(bookMarkView, bookMarkData, i);
        }

        LinearLayout.LayoutParams bookMarkViewLp;
        if (direction == DirectionType.LEFT || direction == DirectionType.RIGHT) {
            bookMarkViewLp = new LinearLayout.LayoutParams(DpPxConvertUtil.dip2px(getContext(), BOOK_MARK_WIDTH), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Negative margins make tabs overlap. The first tab pulls up 13dp under the filter
            // view, or 6dp without one, and every later tab pulls up 20dp.
            bookMarkViewLp.topMargin = -(i == 0 ? DpPxConvertUtil.dip2px(getContext(), needFilterView ? 13 : 6) : DpPxConvertUtil.dip2px(getContext(), DEFAULT_MARGIN_TOP - 4));
            bookMarkViewLp.gravity = Gravity.RIGHT;
            bookMarkView.setMinimumHeight(DpPxConvertUtil.dip2px(getContext(), BOOK_MARK_MIN_HEIGHT));
            bookMarkView.setPadding(0, DpPxConvertUtil.dip2px(getContext(), DEFAULT_MARGIN_TOP - 4), 0, DpPxConvertUtil.dip2px(getContext(), DEFAULT_MARGIN_TOP - 4));
        } else {
            bookMarkViewLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DpPxConvertUtil.dip2px(getContext(), EACH_BOOK_MARK_MARGIN_TOP + 2));
            // Same overlap along the horizontal axis: 13dp or 6dp for the first tab and 15dp for
            // later ones. Tabs are 27dp tall and at least 94dp wide.
            bookMarkViewLp.leftMargin = -(i == 0 ? DpPxConvertUtil.dip2px(getContext(), needFilterView ? 13 : 6) : DpPxConvertUtil.dip2px(getContext(), EACH_BOOK_MARK_MARGIN_TOP - 10));
            bookMarkViewLp.gravity = Gravity.BOTTOM;
            bookMarkView.setMinimumWidth(DpPxConvertUtil.dip2px(getContext(), 94));
        }
        mBookMarkParent.addView(bookMarkView, bookMarkViewLp);
    }


    private void bindBookMarkClickListener(final BookMarkView bookMarkView, final BookMarkData bookMarkData, final int index) {
        bookMarkView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at click time rather than using index, so it follows
                // the current cache order after drags.
                final int position = cacheBookMarkViews.indexOf(bookMarkView);
                // The add tab reports itself without changing selection, but only when a listener
                // is set.
                if (bookMarkData != null && bookMarkData.getValue() != null && "add".equals(bookMarkData.getValue())) {
                    if (mIBookMarkClickListen != null) {
                        mIBookMarkClickListen.onBookMarkClick(v, bookMarkData, hasFilterView() ? position + 1 : position, true);
                        return;
                    }
                }
                BookMarkView clickView = (BookMarkView) v;
                clickView.setTag(bookMarkData);
                // Clicking the selected tab again reports it without touching any view state.
                if (clickView.getIsSelected()) {
                    if (mIBookMarkClickListen != null) {
                        mIBookMarkClickListen.onBookMarkClick(v, bookMarkData, hasFilterView() ? position + 1 : position, true);
                    }
                    return;
                }
                updateItemView(clickView, position);
                if (mIBookMarkClickListen != null) {
                    mIBookMarkClickListen.onBookMarkClick(v, bookMarkData, hasFilterView() ? position + 1 : position, true);
                }
            }
        });
    }

    /**
     * index is a cache index. The filter view is reset, the old tab restored, and the neighbours
     * clipped: the next tab gets LEFT and the previous one RIGHT.
     */
    private void updateItemView(BookMarkView clickView, int index) {
        if (hasFilterView()) {
            mFilterTextView.setTag(null);
            mFilterTextView.setBackgroundResource(com.calvovo.lib_qccommon.R.drawable.record_img_filter_def);
        }
        recoverPreviousViewState();
        clickView.setIsSelected(true);

        // With a single tab, get(index + 1) throws for index 0. The catch then skips the rest of
        // the clip setup, while the Z and colour steps below still run.
        try {
            clickView.setBookMarkClipEnum(BookMarkClipEnum.NONE);
            if (index == 0) {
                cacheBookMarkViews.get(index + 1).setBookMarkClipEnum(BookMarkClipEnum.LEFT);
                // Only the first tab shows its drop icon when selected.
                clickView.showDropIcon = true;
            } else if (index == cacheBookMarkViews.size() - 1) {
                cacheBookMarkViews.get(index - 1).setBookMarkClipEnum(BookMarkClipEnum.RIGHT);
                clickView.showDropIcon = false;
            } else {
                clickView.showDropIcon = false;
                cacheBookMarkViews.get(index + 1).setBookMarkClipEnum(BookMarkClipEnum.LEFT);
                cacheBookMarkViews.get(index - 1).setBookMarkClipEnum(BookMarkClipEnum.RIGHT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewCompat.setZ(clickView, SELECTED_Z);
        clickView.setTextColor(SkinCompatResources.getColor(getContext(), com.calvovo.lib_qccommon.R.color.qc_schedule_text_color));
        clickView.setImageChangeColor(SkinCompatResources.getColor(getContext(), com.calvovo.lib_qccommon.R.color.qc_schedule_text_color));
        clickView.setColors(clickView.getChangeBgColor());
        mCurrentIndex = hasFilterView() ? index + 1 : index;
    }

    private boolean hasFilterView() {
        // True only while this exact TextView is attached to the current parent. clear and
        // setDirection detach it, so this turns false after them even though the field is kept.
        return mFilterTextView != null && mFilterTextView.getParent() == mBookMarkParent;
    }

    /**
     * Every tab's clip is reset, not only the selected one. Selected tabs go back to their
     * original Z, white text and icon, hidden drop icon and original background.
     */
    private void recoverPreviousViewState() {
        // 查找之前选中的,将其恢复
        for (int i = 0; i < cacheBookMarkViews.size(); i++) {
            BookMarkView bmv = cacheBookMarkViews.get(i);
            if (bmv.getIsSelected()) {
                ViewCompat.setZ(bmv, bmv.getOriginalZ());
                bmv.setIsSelected(false);
                bmv.setTextColor(SkinCompatResources.getColor(getContext(), com.calvovo.lib_qccommon.R.color.qc_text_white));
                bmv.setImageChangeColor(SkinCompatResources.getColor(getContext(), com.calvovo.lib_qccommon.R.color.qc_text_white));
                bmv.showDropIcon = false;
                bmv.setColors(bmv.getOriginalBgColors());
            }
            bmv.setBookMarkClipEnum(BookMarkClipEnum.NONE);
        }
    }

    private void addFilterView() {
        mFilterTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        mFilterTextView.setPadding(0, DpPxConvertUtil.dip2px(getContext(), 10), 0, 0);
        mFilterTextView.setIncludeFontPadding(false);
        mFilterTextView.setBackgroundResource(com.calvovo.lib_qccommon.R.drawable.record_img_filter_def);
        mFilterTextView.setText("事项");
        mFilterTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        mFilterTextView.setTextColor(SkinCompatResources.getColor(getContext(), com.calvovo.lib_qccommon.R.color.qc_schedule_text_color));
        // INVISIBLE keeps its layout space. performClick from setCurrentBookMark still runs its
        // listener.
        mFilterTextView.setVisibility(INVISIBLE);
        ViewCompat.setZ(mFilterTextView, 50);
        mFilterTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null tag means the filter view is not selected, and "tag" marks it as
                // selected. updateItemView sets the tag back to null.
                if (mFilterTextView.getTag() == null) {
                    mFilterTextView.setBackgroundResource(com.calvovo.lib_qccommon.R.drawable.record_img_filter_sel);
                    mFilterTextView.setTag("tag");
                    recoverPreviousViewState();
                    if (mIBookMarkClickListen != null) {
                        if (mCacheFilterBookMarkData == null) {
                            mCacheFilterBookMarkData = new BookMarkData();
                            // Type 1000 is the data sent for the filter view, always at index 0
                            // with isClick false.
                            mCacheFilterBookMarkData.setType(1000);
                            mCacheFilterBookMarkData.setName("事项");
                            mCacheFilterBookMarkData.setValue("事项");
                        }
                        mCurrentIndex = 0;
                        if (mIBookMarkClickListen != null) {
                            mIBookMarkClickListen.onBookMarkClick(v, mCacheFilterBookMarkData, 0, false);
                        }
                    }
                }
                // The tracker event fires on every filter click, including clicks while it is
                // already selected.
                TrackerProvider provider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                if(provider!=null) {
                    provider.updateTracherInfo("record_select_click");
                }
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT;
        mBookMarkParent.addView(mFilterTextView, lp);
    }

    private void initBookMarkParentView() {
        mBookMarkParent = new DragLinearLayout(getContext());
        mBookMarkParent.setOrientation(direction == DirectionType.LEFT || direction == DirectionType.RIGHT ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        mBookMarkParent.setOnViewSwapListener(new DragLinearLayout.OnViewSwapListener() {
            @Override
            public void onSwap(View firstView, int firstPosition, View secondView, int secondPosition) {

            }

            @Override
            public void onLastSwap(int firstPosition, int lastPosition) {
                // Drag positions count the filter view as child 0, so they are shifted down to
                // cache indices before reordering. The listener receives the shifted values.
                if (needFilterView) {
                    firstPosition--;
                    lastPosition--;
                }
                adjustZIndex(firstPosition, lastPosition);
                if (mIViewSwapListener != null) {
                    mIViewSwapListener.onViewSwap(firstPosition, lastPosition);
                }
            }
        });
        mBookMarkParent.setOnItemClickListener(new DragLinearLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // Runs when DragLinearLayout reports an item click. The reported index is the
                // index set at creation, plus one when needFilterView is set.
                BookMarkView clickView = (BookMarkView) view;
                BookMarkData bookMarkData = (BookMarkData) clickView.getTag();
                if (clickView.getIsSelected()) {
                    return;
                }
                // 恢复 事项的背景
                if (needFilterView) {
                    mFilterTextView.setTag(null);
                    mFilterTextView.setBackgroundResource(com.calvovo.lib_qccommon.R.drawable.record_img_filter_def);
                }

                // 查找之前选中的,将其恢复
                recoverPreviousViewState();
                clickView.setIsSelected(true);
                ViewCompat.setZ(clickView, SELECTED_Z);
                clickView.setTextColor(SkinCompatResources.getColor(getContext(), com.calvovo.lib_qccommon.R.color.qc_schedule_text_color));
                clickView.setImageChangeColor(SkinCompatResources.getColor(getContext(), com.calvovo.lib_qccommon.R.color.qc_schedule_text_color));
                clickView.setColors(clickView.getChangeBgColor());
                mCurrentIndex = needFilterView ? clickView.getIndex() + 1 : clickView.getIndex();
                if (mIBookMarkClickListen != null) {
                    mIBookMarkClickListen.onBookMarkClick(view, bookMarkData, needFilterView ? clickView.getIndex() + 1 : clickView.getIndex(), true);
                }
            }
        });
    }

    private void addScrollView() {
        // Side tabs scroll vertically in a full-height ScrollView aligned right. Otherwise a
        // full-width HorizontalScrollView is aligned to the bottom.
        if (direction == DirectionType.LEFT || direction == DirectionType.RIGHT) {
            ScrollView scrollView = new ScrollView(getContext());
            scrollView.setVerticalScrollBarEnabled(false);
            scrollView.setHorizontalScrollBarEnabled(false);
            //隐藏边框下的阻影
            scrollView.setOverScrollMode(OVER_SCROLL_NEVER);

            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            addView(scrollView, layoutParams);
            scrollView.addView(mBookMarkParent);

            // Hands the container to the drag layout, which is told its scroll container in both
            // orientations.
            mBookMarkParent.setContainerScrollView(scrollView);
            mScrollView = scrollView;
        } else {
            HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
            scrollView.setVerticalScrollBarEnabled(false);
            scrollView.setHorizontalScrollBarEnabled(false);
            //隐藏边框下的阻影
            scrollView.setOverScrollMode(OVER_SCROLL_NEVER);

            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            addView(scrollView, layoutParams);
            scrollView.addView(mBookMarkParent);

            mBookMarkParent.setContainerHorizontalScrollView(scrollView);
            mScrollView = scrollView;
        }
    }

    /**
     * index is in caller terms, with 0 as the filter view when shown. A negative value selects
     * position 0 but is stored unchanged in mCurrentIndex. An out-of-range index throws inside the
     * try, which is logged, and no scroll happens.
     */
    public void setCurrentBookMark(final int index) {
        try {
            mCurrentIndex = index;
            int realIndex = index < 0 ? 0 : index;
            if (needFilterView) {
                if (realIndex == 0) {
                    mFilterTextView.performClick();
                } else {
                    // Cache index is one less because the filter view is not cached. Both the
                    // click listener and the drag layout's itemClick are invoked on the tab.
                    BookMarkView view = cacheBookMarkViews.get(realIndex - 1);
                    if (view != null) {
                        view.performClick();
                        mBookMarkParent.itemClick(view);
                    }
                }
            } else {
                BookMarkView view = cacheBookMarkViews.get(realIndex);
                if (view != null) {
                    updateItemView(view, realIndex);
                    mBookMarkParent.itemClick(view);
                }
            }
            // realIndex is also the child index in the parent, since the filter view occupies
            // child 0 when it is present.
            scroll2Position(realIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * position is a child index, so the filter view and out-of-range positions return null.
     * ViewGroup.getChildAt returns null outside the children.
     */
    public BookMarkData getBookMark(int position){
        if (mBookMarkParent.getChildCount() >= position && mBookMarkParent.getChildAt(position)!= null && mBookMarkParent.getChildAt(position).getTag() != null && mBookMarkParent.getChildAt(position).getTag() instanceof BookMarkData){
            return (BookMarkData) mBookMarkParent.getChildAt(position).getTag();
        }
        return null;
    }

    /**
     * Same index rules as setCurrentBookMark. Index 0 with the filter view still goes through the
     * filter's click listener, which reports to mIBookMarkClickListen.
     */
    public void setCurrentBookMarkNoCallBack(final int index) {
        try {
            mCurrentIndex = index;
            int realIndex = index < 0 ? 0 : index;
            if (needFilterView) {
                if (realIndex == 0) {
                    mFilterTextView.performClick();
                } else {
                    BookMarkView view = cacheBookMarkViews.get(realIndex - 1);
                    if (view != null) {
                        // Selection is applied directly through updateItemView, so
                        // mIBookMarkClickListen is not called.
                        updateItemView(view, realIndex - 1);
                    }
                }
            } else {
                BookMarkView view = cacheBookMarkViews.get(realIndex);
                if (view != null) {
                    updateItemView(view, realIndex);
                }
            }
            scroll2Position(realIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void scroll2Position(int position) {
        // Delayed 200ms on the parent so the scroll happens after the selection change and a
        // layout pass.
        mBookMarkParent.postDelayed(new Runnable() {
            @Override
            public void run() {
                View child = mBookMarkParent.getChildAt(position);
                if (child == null) {
                    return;
                }
                if (direction == DirectionType.LEFT || direction == DirectionType.RIGHT) {
                    ScrollView scrollView = (ScrollView) mScrollView;
                    // Only scrolls forward, aligning the child's bottom with the viewport bottom.
                    // For example, a 600px viewport and a child bottom of 800 scroll to y 200.
                    int bottomMeasuredHeight = scrollView.getMeasuredHeight();
                    int childBottom = child.getBottom();
                    if (childBottom > bottomMeasuredHeight) {
                        scrollView.smoothScrollTo(0, childBottom - bottomMeasuredHeight);
                    }
                } else {
                    HorizontalScrollView scrollView = (HorizontalScrollView) mScrollView;
                    int right = scrollView.getRight();
                    int childRight = child.getRight();
                    // A child starting left of zero (the first tab has a negative margin) scrolls
                    // toward the start. One ending past the right edge scrolls by the overflow:
                    // childRight 900 and right 720 scroll to x 180.
                    if (child.getLeft() < 0) {
                        scrollView.smoothScrollTo(-childRight, 0);
                    } else {
                        if (childRight > right) {
                            scrollView.smoothScrollTo(childRight - right, 0);
                        }
                    }
                }


            }
        }, 200);
    }

    /**
     * Detaches the filter view and all tabs, but keeps mFilterTextView, mCurrentIndex and
     * listeners.
     */
    public void clear() {
        mBookMarkParent.removeAllViews();
        cacheBookMarkViews.clear();
    }

    /**
     * "abc" becomes "a\nb\nc": each character gets a newline and the last newline is removed. Null
     * or empty text gives "".
     */
    private String toVerticalText(String text) {
        if (!TextUtils.isEmpty(text)) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = text.toCharArray();
            for (char c : charArray) {
                sb.append(c);
                sb.append("\n");
            }
            sb.delete(sb.length() - 1, sb.length());
            return sb.toString();
        }
        return "";
    }

    private void addDragItem() {
        // Skips child 0 and, when the filter view is present, child 1 too, so the first tab and
        // the filter view never drag. Each item acts as its own drag handle.
        int start = needFilterView ? 2 : 1;
        for (int i = start; i < mBookMarkParent.getChildCount(); i++) {
            View item = mBookMarkParent.getChildAt(i);
            mBookMarkParent.setViewDraggable(item, item);
        }
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /**
     * Positions are cache indices. Moving index 0 to 2 in [A,B,C] gives [B,C,A] with Z 3, 2 and 1.
     * A tab at SELECTED_Z keeps its raised Z but still gets the new original Z for when it is
     * deselected.
     */
    private void adjustZIndex(int firstPosition, int lastPosition) {
        BookMarkView targetView = cacheBookMarkViews.remove(firstPosition);
        cacheBookMarkViews.add(lastPosition, targetView);
        for (int i = 0; i < cacheBookMarkViews.size(); i++) {
            BookMarkView bookMarkView = cacheBookMarkViews.get(i);
            //排除当前选中的
            if (ViewCompat.getZ(bookMarkView) != SELECTED_Z) {
                ViewCompat.setZ(bookMarkView, cacheBookMarkViews.size() - i);
            }
            bookMarkView.setOriginalZ(cacheBookMarkViews.size() - i);
        }

    }

    /**
     * Runs only under a dynamic skin whose cached bean has an alphaMap keyed by appletId as an
     * integer. Only the selected tab's background is repainted now, and the others pick up the new
     * colour when selected.
     */
    public void applyDynamicSkin() {
        if (SkinCompatManager.getInstance().isDynamic()){
            SkinBean cacheSelectedPhotoColorBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(getContext(), appletId);
            if (cacheSelectedPhotoColorBean != null && cacheSelectedPhotoColorBean.alphaMap != null) {
                for (BookMarkView bookMarkView : cacheBookMarkViews) {
                    Float colorValue = cacheSelectedPhotoColorBean.alphaMap.get(Integer.parseInt(appletId));
                    if (colorValue != null) {
                        // The alpha comes from the map value. For example, 0.5 gives (int) 127.5,
                        // which is 127, over white, or over selectedColor's RGB when one is set.
                        int color = Color.argb((int) (255 * colorValue), 255, 255, 255);
                        if (selectedColor != 0){
                            color = Color.argb((int) (255 * colorValue), Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
                        }
                        bookMarkView.setChangeBgColor(color);
                    }
                    if (bookMarkView.getIsSelected()) {
                        bookMarkView.setColors(bookMarkView.getChangeBgColor());
                    }
                    float dynamicTextRatio = SkinPreference.getInstance().getDynamicTextRatio("");
                    bookMarkView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * dynamicTextRatio);
                }
            }
        }
    }

    @Override
    public void applySkin() {
        // Dynamic colours are applied before the base skin refresh.
        applyDynamicSkin();
        super.applySkin();
    }

    /**
     * An overload taking a MotionEvent that forwards to the drag layout. It does not override
     * ViewGroup's boolean version.
     */
    public boolean requestDisallowInterceptTouchEvent(MotionEvent event) {
        return mBookMarkParent.requestDisallowInterceptTouchEvent(event);
    }

    /**
     * index counts the filter view as 0 when it is present. isClick is false only for the filter
     * view's own callback.
     */
    public interface IBookMarkClickListen {
        void onBookMarkClick(View v, BookMarkData mBookMarkData, int index, boolean isClick);
    }

    /**
     * Positions are cache indices, with the filter view excluded.
     */
    public interface IViewSwapListener {
        void onViewSwap(int fromPosition, int toPosition);
    }

    private void addBgView(){
    }
}
