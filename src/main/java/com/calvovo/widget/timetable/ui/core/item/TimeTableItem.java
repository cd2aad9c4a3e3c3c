/*
 * Draws one timetable entry as a rounded rectangle sized by the inherited mMarginR, with the
 * node's text wrapped into centred rows on top. The ItemNode is held through a weak reference set
 * by setNode. onDraw paints the background from the node's gradient or plain colour, then, when
 * the node's mIsShowText flag is on, runs drawText, which sizes the text area, cuts the text into
 * fixed-width rows and draws them around the cell centre. Click, long-click and touch events are
 * forwarded to an ItemViewGestureHelper, which also receives the NodeListCenter passed to
 * setNodeListCenter. setNode must run before onDraw or getNode, since both read mNode.
 */
package com.calvovo.widget.timetable.ui.core.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.widget.R;
import com.calvovo.widget.timetable.datacenter.ItemNode;
import com.calvovo.widget.timetable.datacenter.NodeListCenter;
import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.drag.DragItemView;
import com.calvovo.widget.timetable.ui.drag.IGestureHelperListener;
import com.calvovo.widget.timetable.ui.drag.ItemViewGestureHelper;
import com.calvovo.widget.timetable.utilits.LogUtils;
import com.calvovo.widget.timetable.utilits.Utils;

import java.lang.ref.WeakReference;

/**
 * Function: 表格item
 */
public class TimeTableItem extends BaseTableItem {
    protected static final String TAG = "TimeTableItem";
    /**
     * Weak, so this view does not keep the node alive; getNode returns null once the node has been
     * collected.
     */
    protected WeakReference<ItemNode> mNode;
    /**
     * When set, isShouldOpenDialog returns true whatever the node's width.
     */
    public boolean isAllDayTypeMaskCount = false;

    /**
     * Column under the finger at the last ACTION_DOWN, worked out in onTouchEvent from the x
     * offset and the default item width.
     */
    public int tupleX;

    /**
     * Inset in px of the background's left and top edges only; the right and bottom edges sit on
     * the full width and height.
     */
    protected int padding = 2;
    /**
     * Used as both the x and the y corner radius of the background.
     */
    protected int mConnerSize = 10;
    protected RectF mRect = new RectF();
    private Paint mPaint = new Paint();
    private Paint.FontMetricsInt mFM;
    private boolean mIsInitShowText = false;

    private String mRawText;//原始字符串

    private int LINE_SPACE = 5;//行间距
    private float mLineSpace=0;//像素 px;

    private String mEllipsisText = "...";
    private boolean mIsShowEllipsis = false;
    private float mEllipsisLength;

    private Paint mContentTextPaint = new Paint();
    private Point mPoint = new Point();

    protected ItemViewGestureHelper mGestureHelper;

    protected NodeListCenter mNodeListCenter;

    //默认的字体大小 9sp
    private int TEXT_DEFAULT_SIZE = 9;

    private String mShowText;
    private float TEXT_AREA_DEFALULT_MARGIN =0 ;//0px
    private float mTextAreaHeight;//文字区域高度
    private float mTextAreaWidth;//文字区域宽度
    private int mCurShowLineCount = 0;//显示的行数
    /**
     * Rows built in textOnDraw; only the first mCurShowLineCount entries belong to the current
     * draw.
     */
    private String[] mShowTextArray = new String[256];
    /**
     * Row height from the font metrics; it is also the divisor for how many rows fit.
     */
    private float mSingleLineHeight;

    public TimeTableItem(Context context) {
        super(context);
        init();
    }

    public TimeTableItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeTableItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TimeTableItem(Context context, TimeTableDelegate delegate) {
        super(context, delegate);
        init();
    }

    /**
     * Runs from every constructor. The gesture helper is built while mNodeListCenter is still
     * null, so setNodeListCenter later hands the center to it.
     */
    private void init() {
        mGestureHelper = new ItemViewGestureHelper(this, mNodeListCenter);
        initDrawText();
        initListener();
    }

    /**
     * Text is shown only when the node's normalised width is at least one third; for example,
     * widthNor 0.30 hides it and 0.34 shows it. Nothing happens when there is no node.
     */
    public void reset() {
        if (null != getNode()) {
            //宽度小于三分之一时不显示文字
            if (getNode().widthNor < (1 / 3f)) {
                getNode().mIsShowText = false;
            } else {
                getNode().mIsShowText = true;
            }
        }

    }

    /**
     * 重要:这里是用来判断item如果显示不完，是否需要弹出dialog
     */
    public boolean isShouldOpenDialog() {
        // True for an all-day mask count item, or for a node narrower than one third, which is the
        // same width case in which reset hides the text.
        if (isAllDayTypeMaskCount)
            return true;
        return getNode() != null && getNode().widthNor < (1 / 3f);
    }

    public DragItemView obtainDragView() {
        DragItemView dragItemView = new DragItemView(this, getContext(), mDelegate);
        dragItemView.init(this);
        return dragItemView;

    }


    public void setNodeListCenter(NodeListCenter nodeListCenter) {
        // Keeps this view and its gesture helper pointing at the same center.
        mNodeListCenter = nodeListCenter;
        mGestureHelper.setListCenter(nodeListCenter);
    }

    public void setGestureHelperListener(IGestureHelperListener listener) {
        mGestureHelper.setListener(listener);
    }

    public int getPadding() {
        return padding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size comes only from mMarginR. The parent's measure specs are ignored and fractions are
        // truncated, so a width of 80.7 measures as 80.
        setMeasuredDimension((int) tableItemLayoutInfo.mMarginR.width(), (int) tableItemLayoutInfo.mMarginR.height());
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is painted first and the text last, so the text lands on top of the fill.
        setBackgroundRounds(canvas);
        super.onDraw(canvas);
        ItemNode node = mNode.get();
        if (node != null && node.mIsShowText) {
            drawText(canvas);
        }
    }


    public ItemNode getNode() {
        return mNode.get();
    }

    public void setNode(ItemNode node) {
        mNode = new WeakReference<>(node);
        // Caches the node's background colour string, which getDefaultBackground returns.
        mBackground = mNode.get().getBackGroundColor();
    }

    protected void initListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mGestureHelper.onClick((TimeTableItem) v);
            }
        });
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mGestureHelper.onLongClick((TimeTableItem) v);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * 绘制比较基础的item背景
     *
     * @param canvas
     */
    private void setBackgroundRounds(Canvas canvas) {
        // A negative width or height skips the background entirely.
        if (tableItemLayoutInfo.mMarginR.height() < 0 || tableItemLayoutInfo.mMarginR.width() < 0)
            return;
        // For example, an 80x40 cell with padding 2 draws from (2,2) to (80,40).
        mRect.set(padding, padding, (int) tableItemLayoutInfo.mMarginR.width(), (int) tableItemLayoutInfo.mMarginR.height());

        if (mNode != null && mNode.get() != null) {
            // A gradient array takes priority and only its index 1 is used, as a solid fill;
            // otherwise the plain mBackgroud string is parsed. When neither applies, mPaint keeps
            // the colour from the previous draw.
            int[] colors = mNode.get().parseBackgroudGradientColor();
            if (colors == null) {
                if (!TextUtils.isEmpty(mNode.get().mBackgroud)) {
                    mPaint.setColor(Color.parseColor(mNode.get().mBackgroud));
                }
            } else {
                //这里只取右边渐变那一部分
                mPaint.setColor(colors[1]);
            }
        } else if (mNode != null && mNode.get() != null && !TextUtils.isEmpty(mNode.get().mBackgroud)) {
            mPaint.setColor(Color.parseColor(mNode.get().mBackgroud));
        }
        mPaint.setAntiAlias(true);
        canvas.drawRoundRect(mRect, mConnerSize, mConnerSize, mPaint);
    }

    /**
     * Base text setup at the default 9 sp; textOnDraw rescales the size and refreshes these
     * metrics on each draw.
     */
    private void initDrawText() {
        mContentTextPaint.setAntiAlias(true);//去掉锯齿
        mContentTextPaint.setTextSize(Utils.sp2px(getContext(), TEXT_DEFAULT_SIZE));
        mContentTextPaint.setColor(getResources().getColor(R.color.widget_text_color_item_weekly ));
        mContentTextPaint.setTextAlign(Paint.Align.CENTER);

        mFM = mContentTextPaint.getFontMetricsInt();

        // The metrics' top is negative, so, for example, top -12 and bottom 3 give a row height of
        // 15.
        mSingleLineHeight = Math.abs(-mFM.top + mFM.bottom);//字符高度 等于行高
        mEllipsisLength = mContentTextPaint.measureText(mEllipsisText);//省略号

        mLineSpace = getTextLineSpace();
    }

    private void drawText(Canvas canvas) {
        // The order matters: the raw text is fetched and the text area measured before textOnDraw
        // uses both.
        mRawText = getRawText();
        textMeasure();
        textLayout();
        textOnDraw(canvas);
    }

    protected String getRawText() {
        ItemNode node = mNode.get();
        // Returns an empty string once the node is gone, and textOnDraw then draws nothing.
        return node != null ? node.mViewText : "";
    }

    private void textOnDraw(Canvas canvas) {
        if (mContentTextPaint != null) {
            // Text size is re-applied each draw with the dynamic ratio. mFM, mSingleLineHeight and
            // mEllipsisLength are measured again from that size.
            mContentTextPaint.setTextSize(Utils.sp2px(getContext(), TEXT_DEFAULT_SIZE) * SkinDynamicUtil.getDynamicTextSizeRatio("9998"));
            mFM = mContentTextPaint.getFontMetricsInt();
            mSingleLineHeight = Math.abs(-mFM.top + mFM.bottom);
            mEllipsisLength = mContentTextPaint.measureText(mEllipsisText);
        }
        // Null or empty text draws nothing.
        if (mRawText != null && mRawText.length() != 0) {
            int i = 0;
            // One sample character sets how many characters fit per row: the first Chinese
            // character, or the first character when there is none.
            for (; i < mRawText.length(); i++) {
                if (Utils.isChineseChar(mRawText.charAt(i))) {
                    break;
                }
            }
            //没有中文字符时取第一个字符
            if (i >= mRawText.length()) {
                i = 0;
            }
            // The +1 keeps the width above zero and rounds the truncation up; for example, a glyph
            // 11.6 px wide gives 12.
            int singleTextWidth = (int) mContentTextPaint.measureText(mRawText, i, i + 1) + 1;

            if (singleTextWidth != 0 && mSingleLineHeight != 0) {
                // Rows and columns that fit, both truncated. For example, a 50 px high area with
                // 15 px rows gives 3 rows, and a 78 px wide area with 12 px characters gives 6
                // columns, so up to 18 characters show.
                int lineCount = (int) ((mTextAreaHeight - getTextMargin() * 2) / mSingleLineHeight);
                int singleLineCount = (int) ((mTextAreaWidth - getTextMargin() * 2) / singleTextWidth);
                if (singleLineCount > 0 && lineCount > 0) {
                    int textShowCount = lineCount * singleLineCount;
                    // Capped at the text length. Longer text is cut to exactly the cells
                    // available, minus three when the ellipsis flag is set.
                    if (textShowCount > mRawText.length()) {
                        textShowCount = mRawText.length();
                    } else {
                        if (mIsShowEllipsis) {
                            textShowCount -= 3;
                        }
                    }
                    // Rows used is the ceiling of characters over columns; for example, 14
                    // characters in 6 columns give 2 full rows plus 1, so 3.
                    mCurShowLineCount = textShowCount / singleLineCount + ((textShowCount % singleLineCount > 0) ? 1 : 0);
                    mShowText = mRawText.substring(0, textShowCount);


                    int cur = 0 ;
                    // Slices consecutive runs of singleLineCount characters; only the last run can
                    // be shorter.
                    for (int j = 0; j < mCurShowLineCount; j++) {
                        int next = cur + singleLineCount;
                        if (next>=mShowText.length()){
                            next = mShowText.length();
                        }
                        mShowTextArray[j] = mShowText.substring(cur, next);//屏幕上从左到右绘制
                        cur = next;
                    }

                    // Anchor at the cell centre. The paint is centre-aligned, so each row is
                    // centred on x, and textCenter spreads the rows vertically around y.
                    mPoint.set((int) (tableItemLayoutInfo.mMarginR.width() / 2f + getTextMargin()), (int) (tableItemLayoutInfo.mMarginR.height() / 2f + getTextMargin()));

                    ItemNode node = mNode.get();
                    // Finished nodes use the finish colour and get a strike-through only when
                    // deleteLineEnable is on. The paint is reused across draws, so every branch
                    // sets the strike flag explicitly to clear any value from the previous draw.
                    if (node.isFinish) {
                        mContentTextPaint.setColor(getResources().getColor(R.color.widget_text_color_item_weekly_finish));
                        if (node.deleteLineEnable) {
                            mContentTextPaint.setStrikeThruText(true);
                        } else {
                            mContentTextPaint.setStrikeThruText(false);
                        }
                    } else {
                        mContentTextPaint.setColor(getResources().getColor(R.color.widget_text_color_item_weekly));
                        mContentTextPaint.setStrikeThruText(false);

                    }

                    textCenter(mShowTextArray, mCurShowLineCount, mContentTextPaint, canvas, mPoint, Paint.Align.CENTER);
                }
            }


        }


    }

    private void textMeasure() {
        // The text area is the cell less 3 dp at top and bottom and 1 dp at left and right; for
        // example, at density 2 an 80x40 px cell gives 76x28.
        mTextAreaHeight = tableItemLayoutInfo.mMarginR.height() - Utils.dip2px(getContext(), 3f) * 2;
        mTextAreaWidth = tableItemLayoutInfo.mMarginR.width() - Utils.dip2px(getContext(), 1f) * 2;


    }

    private void textLayout() {
    }

    private float getTextMargin(){
       // The margin is given in sp and converted with scaledDensity.
       return getResources().getDisplayMetrics().scaledDensity*TEXT_AREA_DEFALULT_MARGIN;
    }

    private float getTextLineSpace(){
        return getResources().getDisplayMetrics().scaledDensity*LINE_SPACE;
    }


    /*
     * 居中绘制，支持多行
     */
    private void textCenter(String[] text, int count, Paint paint, Canvas canvas, Point point, Paint.Align align) {
        paint.setTextAlign(align);
        float top = mFM.top;
        float bottom = mFM.bottom;
        float textHeights = -top + bottom;//获取字体的高度

        float baseLine = ((count - 1) * textHeights + (-mFM.ascent + mFM.descent)) / 2 - bottom;
        for (int i = 0; i < count; i++) {
            String tline = text[i];
            float posY = point.y + (-(count - i - 1) * textHeights + baseLine);//计算每行的高度
            canvas.drawText(tline, point.x, posY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mNodeListCenter != null) {
                    LogUtils.d(TAG, event.getX() + "," + mNodeListCenter.getDefaultItemWidth() + "," + toString());
                    // Truncated division; for example, x 130 with a default width of 50 gives 2.
                    // It is skipped when no list center is set, and tupleX then keeps its last
                    // value.
                    tupleX = (int)(event.getX()/mNodeListCenter.getDefaultItemWidth());
                }
                mGestureHelper.onTouchEventDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                mGestureHelper.onTouchEventMove(event);
                break;
            case MotionEvent.ACTION_UP:
                mGestureHelper.onTouchEventUp(event);
                break;
        }

        // Calling super after forwarding keeps the View's own click and long-click detection,
        // which fires the listeners set in initListener.
        return super.onTouchEvent(event);
    }
}
