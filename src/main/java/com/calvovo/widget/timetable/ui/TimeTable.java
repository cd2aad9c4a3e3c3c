/*
 * A week timetable view that draws a grid background (a rounded left strip, shaded column bands,
 * hour labels and a fold icon), places item views at margins they compute themselves, and turns
 * taps, long presses and drags on those items into time values and listener callbacks.
 * NodeListCenter holds the item data and converts touch coordinates into grid cells, while
 * TimeTableCoordinateSys supplies the grid geometry and must be sized in onMeasure before drawing
 * or layout use it. A drag runs in three calls: onLongMoveStart hides the item and attaches a
 * DragItemView to the window's content view, onLongMove converts each position into a day and time
 * label, and onLongMoveEnd asks the listener, then either hands the move to handleMoveItem or
 * restores the item. The date helpers need mStartCalendar from setPosition, and most string
 * helpers share the scratch buffer mSB.
 */
package com.calvovo.widget.timetable.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.widget.R;
import com.calvovo.widget.base.layout.QcFrameLayout;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.timetable.coordinate.CoordinatePoint;
import com.calvovo.widget.timetable.coordinate.TimeTableCoordinateSys;
import com.calvovo.widget.timetable.datacenter.ItemNode;
import com.calvovo.widget.timetable.datacenter.NodeListCenter;
import com.calvovo.widget.timetable.datacenter.TimeAddItemInfo;
import com.calvovo.widget.timetable.ui.core.TimeTableScrollView;
import com.calvovo.widget.timetable.ui.core.item.BaseTableItem;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.dialog.BaseTypeDialog;
import com.calvovo.widget.timetable.ui.drag.DragItemView;
import com.calvovo.widget.timetable.ui.drag.IGestureHelperListener;
import com.calvovo.widget.timetable.ui.layout.DialogLayoutHelper;
import com.calvovo.widget.timetable.ui.layout.IResetLayout;
import com.calvovo.widget.timetable.ui.layout.LayoutInfo;
import com.calvovo.widget.timetable.ui.listener.ITimeTableListener;
import com.calvovo.widget.timetable.ui.listener.IWeekTimeTableListener;
import com.calvovo.widget.timetable.utilits.LogUtils;
import com.calvovo.widget.timetable.utilits.TimeTableAutoScrollHelper;
import com.calvovo.widget.timetable.utilits.Utils;
import com.calvovo.widget.toast.ToastUtils;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Implements IGestureHelperListener so that every TimeTableItem made by obtainItemView reports its
 * clicks, long presses and drag steps back to this view.
 */
public class TimeTable extends QcFrameLayout implements IGestureHelperListener {
    private static final String TAG = "TimeTable";
    /**
     * Built in init from the NodeListCenter created there; it gives the line and row counts, tuple
     * points and layout height used by measuring and drawing.
     */
    protected TimeTableCoordinateSys mTimeTableCoordinateSys;
    /**
     * Shared with the delegate in setDelegate and with each item in obtainItemView; it maps touch
     * x and y to a CoordinatePoint holding column, hour row and 5-minute step.
     */
    protected NodeListCenter mNodeCenter;
    private Paint mPaint = new Paint();
    private Paint mIntersectionPaint = new Paint();
    private Path mIntersectionPath = new Path();
    private Paint mBackgroundTablePaint = new Paint();
    private Path mBackgroundTablePath = new Path();
    /**
     * Used for the intersection paint; it is also set on mPaint in init but overwritten there by
     * the resource colour before any text is drawn.
     */
    private int LINE_COLOR = Color.parseColor("#F2F3F6");//分割线颜色
    /**
     * Multiplied by scaledDensity in getIntervalBetweenLineAndRow, so at a scaledDensity of 3 the
     * gap becomes 6.
     */
    public static final int LINE_WITH = 2;//px
    /**
     * Also multiplied by scaledDensity in getConnerRadius: 5 at a scaledDensity of 3 gives a
     * radius of 15.
     */
    public static final int CONNER_RADIUS = 5;//DP

    /**
     * Read once in init after the 10sp text size is set; drawTableLineText uses top plus bottom to
     * place each hour label's baseline, so it must be read again if the text size changes.
     */
    protected Paint.FontMetrics fontMetrics;
    protected TimeTableDelegate mDelegate;
    /**
     * Handed to every listener callback so the listener knows which page this table is showing.
     */
    protected int mPosition;
    /**
     * The date of column 1 (day index 0); the date helpers add a day offset to it, read a field
     * and subtract the offset again.
     */
    protected Calendar mStartCalendar;
    /**
     * Scratch buffer shared by onLongMove and the date and time helpers; each helper clears it on
     * entry and exit, so a caller that builds text in it must call them first.
     */
    protected StringBuffer mSB = new StringBuffer();
    /**
     * The dialog from the last openDialog, kept so closeOpenDialog can dismiss it; onDismissDialog
     * sets it back to null.
     */
    private BaseTypeDialog mOpenDialog;

    /**
     * Starts true so the first onDraw builds the stripe path; drawBackground clears it after every
     * draw, and requestBackgroundRefresh and applySkin set it again.
     */
    private boolean mBackgroundIsDirty = true;
    /**
     * The window's content view, filled lazily by getDecorView and used as the parent for dialogs
     * and drag views.
     */
    protected ViewGroup mDecorView;
    /**
     * Screen position filled by getLocationOnScreen in calculateDragY; locationPreY is the
     * baseline Y and locationAfterY the latest Y.
     */
    protected int[] location = new int[2];
    protected int locationPreY;
    protected int locationAfterY;

    private TimeTableAutoScrollHelper autoScrollHelper = new TimeTableAutoScrollHelper();

    /**
     * Raw screen Y of the previous drag event; during auto scroll onLongMove takes offsetY from
     * the change in it.
     */
    protected float preY;
    private DragItemView dragView;
    private Paint mLeftBgPaint;
    /**
     * Left strip geometry in pixels: top edge, corner radius and width; applyDynamicSkin replaces
     * the top with 4.5dp.
     */
    private int mLeftBgTop;
    private int mLeftBgRadius;
    private int mLeftBgWidth;
    private RectF mLeftBgRectF;
    private Paint mIconPaint;

    /**
     * Each of the three constructors calls init after the superclass constructor, so paints, the
     * node center and the coordinate system exist before the first measure.
     */
    public TimeTable(Context context) {
        super(context);
        init();
    }

    public TimeTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeTable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Only replaces the field; mTimeTableCoordinateSys was built with the center from init and is
     * not updated here, and items from earlier obtainItemView calls keep the center they were
     * given. Call this before setDelegate so the delegate receives the new center.
     */
    public void setNodeCenter(NodeListCenter nodeCenter) {
        mNodeCenter = nodeCenter;
    }

    /**
     * Must be called before measuring, gestures or dialogs, since initLayout, openDialog and the
     * drag callbacks use mDelegate without a null check. It passes the current mNodeCenter, so
     * calling setNodeCenter after this leaves the delegate with the old center.
     */
    public void setDelegate(TimeTableDelegate delegate) {
        mDelegate = delegate;
        mDelegate.setNodeListCenter(mNodeCenter);
    }

    /**
     * Creates the node center before the coordinate system because the coordinate system's
     * constructor takes it.
     */
    private void init() {
        // Subclass hook; it runs inside the superclass constructor, so a subclass's own field
        // initializers have not run yet when it is called.
        initResourse();

        //全局的数据中心-数据集合
        mNodeCenter = new NodeListCenter();
        //生成坐标系统
        mTimeTableCoordinateSys = new TimeTableCoordinateSys(mNodeCenter, this);
        setFocusable(true);
        // ViewGroups skip onDraw by default, and without this drawBackground would never run.
        setWillNotDraw(false);//开启onDraw绘制
        //初始化时间文字的画笔
        mPaint.setColor(LINE_COLOR);
        mPaint.setTextSize(Utils.sp2px(getContext(), 10));
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.widget_text_color_first_weekly));
        //文字水平居中绘制
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.FILL);
        // Captured after the text size is set so the metrics match the 10sp labels.
        fontMetrics = mPaint.getFontMetrics();

        autoScrollHelper.setContext(getContext());

        mLeftBgPaint = new Paint();
        mLeftBgPaint.setAntiAlias(true);
        mLeftBgPaint.setColor(Color.parseColor("#5CFFFFFF"));
        mLeftBgPaint.setStyle(Paint.Style.FILL);
        mIconPaint = new Paint();
        mIconPaint.setAntiAlias(true);
        mLeftBgTop = Utils.dip2px(getContext(), 26f);
        mLeftBgRadius = Utils.dip2px(getContext(), 8f);
        mLeftBgWidth = Utils.dip2px(getContext(), 45f);
        mLeftBgRectF = new RectF();
        // Fill for the shaded column bands; applyDynamicSkin sets the same colour again.
        mBackgroundTablePaint.setColor(Color.parseColor("#29FFFFFF"));
        mBackgroundTablePaint.setStyle(Paint.Style.FILL);

        // Runs last so a dynamic skin can override the mLeftBgTop value set above.
        applyDynamicSkin();
    }

    protected void initResourse() {
    }

    /**
     * With y equal to 0 it records the current screen Y as the baseline and returns 0; otherwise
     * it returns how far the view has moved since then. Baseline 300 and current 180 give -120.
     * onMeasure always passes y 0, which records the baseline.
     */
    protected int calculateDragY(float x, float y) {
        getLocationOnScreen(location);
        int move = 0;
        if (y == 0) {
            locationPreY = location[1];
            move = 0;
        } else {
            locationAfterY = location[1];
            move = locationAfterY - locationPreY;
        }
        return move;
    }

    /**
     * Labels for line indices 0 to 24: index 0 is the all-day row and indices 1 to 24 are the
     * hours 00:00 to 23:00; createTimeStr indexes it directly, so a line index above 24 throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] mTimeArray = new String[]{"全天", "00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00",
            "07:00", "08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00",
            "15:00", "16:00", "17:00", "18:00", "19:00", "20:00",
            "21:00", "22:00", "23:00"};

    /**
     * 重置初始点，在初始化Layout完成之后
     */
    public void resetStartPoint(final float x, final float y) {
        // Posting with no delay runs the block after the current measure pass returns, so the
        // screen positions and measured sizes read by calculateDragY and initLayout are current.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                int move = calculateDragY(x, y);
                // Auto scroll needs the full grid height and the visible window size to decide
                // when a drag is near the top or bottom edge.
                autoScrollHelper.setScrollCanvasHeight(mTimeTableCoordinateSys.getLayoutHeight());
                autoScrollHelper.setWindowRect(x, move, mTimeTableCoordinateSys.getWindowWidth(), mTimeTableCoordinateSys.getWindowHeight());
                initLayout();
            }
        }, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Paddings go into the coordinate system before initSize so the grid is computed inside
        // them; the measured height is then replaced with the grid's own layout height, making
        // this view as tall as the whole day.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //计算包含于窗口的坐标系统
        mTimeTableCoordinateSys.setPaddingBottom((int) getResources().getDimension(R.dimen.home_bottom_bar_height));
        mTimeTableCoordinateSys.setPaddingTop(Utils.dip2px(getContext(), 27f));
        mTimeTableCoordinateSys.initSize(widthSize, heightSize);
        // Skipped while either size is 0, so no baseline or dialog layout is computed from an
        // unsized pass; every later pass with real sizes recomputes them.
        if (widthSize > 0 && heightSize > 0) {
            resetStartPoint(0, 0);
        }
        int timeHeight = mTimeTableCoordinateSys.getLayoutHeight();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(timeHeight, heightMode);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

        // Children get the same width spec and the grid height, so each child is measured against
        // the full grid.
        initChildrenMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds the LayoutInfo the dialog helper uses: its layout rect is the content view's bounds
     * in the window, its padding rect is the scroll view's bounds on screen. When mMarginR.top is
     * positive everything is shifted up by that amount. Does nothing if no content view is found;
     * the delegate's scroll view must exist.
     */
    protected void initLayout() {
        mDecorView = getDecorView();
        if (mDecorView != null) {
            TimeTableScrollView scrollViewTimeTable = mDelegate.getScrollViewTimeTable();
            int[] decorLocation = new int[2];
            mDecorView.getLocationInWindow(decorLocation);
            int decorWidth = mDecorView.getMeasuredWidth();
            int decorHeight = mDecorView.getMeasuredHeight();
            int[] scrollLocation = new int[2];
            scrollViewTimeTable.getLocationOnScreen(scrollLocation);
            int paddingRightWith = scrollViewTimeTable.getMeasuredWidth();
            int paddingRightHeight = scrollViewTimeTable.getHeight();
            DialogLayoutHelper dialogLayoutHelper = mDelegate.getDialogLayoutHelper();
            LayoutInfo layoutInfo = new LayoutInfo();
            layoutInfo.setLayout(decorLocation[0], decorLocation[1], decorLocation[0] + decorWidth, decorLocation[1] + decorHeight); //最基本的上层布局
            layoutInfo.setPadding(scrollLocation[0], scrollLocation[1], scrollLocation[0] + paddingRightWith, scrollLocation[1] + paddingRightHeight); //时间表
            final float top = layoutInfo.mMarginR.top;
            if (top > 0) {
                layoutInfo.move(new IResetLayout.Imove() {
                    @Override
                    public float moveVertical() {
                        return -top;
                    }

                    @Override
                    public float moveHorization() {
                        return 0;
                    }
                });
            }
            dialogLayoutHelper.setDialogLayout(layoutInfo);
        }
    }

    /**
     * Uses the specs rebuilt in onMeasure, so every child, item or not, is measured at full width
     * and grid height.
     */
    protected void initChildrenMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childSize = getChildCount();
        for (int index = 0; index < childSize; index++) {
            View children = getChildAt(index);
            children.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren(l, t, r, b);
    }

    /**
     * Views that are not BaseTableItem, such as dialog views added with addChildrenView, fill the
     * rect passed in; table items are placed at padding plus their own margins and size. With
     * padding 0, marginLeft 120, marginTop 300, width 90 and height 60 an item lands at
     * 120,300,210,360.
     */
    protected void layoutChildren(int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int childSize = getChildCount();
        for (int index = 0; index < childSize; index++) {
            if (!(getChildAt(index) instanceof BaseTableItem)) {
                View childView = getChildAt(index);
                if (childView.getVisibility() != View.GONE) {
                    childView.layout(l, t, r, b);
                }
                continue;
            }
            BaseTableItem childView = (BaseTableItem) getChildAt(index);
            // The delegate is handed to each item on every layout pass, so items added after
            // setDelegate still receive it.
            childView.setDelegate(mDelegate);
            if (childView.getVisibility() != View.GONE) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) childView.getLayoutParams();
                int width = (int) childView.getLayoutWith();
                int height = (int) childView.getLayoutHeight();
                int left = (int) (paddingLeft + childView.getMarginLeft());
                int top = (int) (paddingTop + childView.getMarginTop());
                int right = left + width;
                int bottom = top + height;
                childView.layout(left, top, right, bottom);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
    }

    /**
     * 描绘背景
     */
    private void drawBackground(Canvas canvas) {
        // Order sets the stacking: left strip first, then the shaded bands, then the hour labels,
        // and the fold icon last on top.
        drawLeftBg(canvas);
        drawBackgroundTable2(canvas);
        drawTableLineText(canvas);
        // Cleared after drawing so later frames reuse the cached band path until something marks
        // it dirty again.
        resetBackgroundDirty(false);

        drawAllDayDateFoldIcon(canvas);
    }


    /**
     * Despite the name, this is the full scaled gap; calculateIntersection halves it where it
     * needs half.
     */
    private float getIntervalBetweenLineAndRow() {
        float lineWith = LINE_WITH;
        float scaledDensity = this.getResources().getDisplayMetrics().scaledDensity;
        return lineWith * scaledDensity;
    }

    private float getConnerRadius() {
        float lineWith = CONNER_RADIUS;
        float scaledDensity = this.getResources().getDisplayMetrics().scaledDensity;
        return lineWith * scaledDensity;
    }

    /**
     * Rebuilds one Path of small filled shapes at grid intersections, each cut with quarter-circle
     * notches of radius getConnerRadius and inset by half the gap. gridLocations are read as x0,y0
     * at [0],[1] and x1,y1 at [2],[3]. Row index 0 is skipped; corners get a single notched
     * corner, first and last lines and rows get edge shapes, and every other point gets a four-arc
     * cross.
     */
    private void calculateIntersection() {
        mIntersectionPaint.reset();
        mIntersectionPath.reset();
        float halfLineWith = getIntervalBetweenLineAndRow();
        float connerRadius = getConnerRadius();
        mIntersectionPaint.setColor(LINE_COLOR);
        for (int lineIndex = 0; lineIndex < mTimeTableCoordinateSys.getLineSize(); lineIndex++) {
            for (int rowIndex = 0; rowIndex < mTimeTableCoordinateSys.getRowSize(); rowIndex++) {
                CoordinatePoint coordinate = mTimeTableCoordinateSys.getTuplePoint(lineIndex, rowIndex);
                if (coordinate == null) {
                    continue;
                }
                float[] gridLocations = coordinate.mPoint;
                if (gridLocations == null) {
                    coordinate.recycle();
                    continue;
                }
                if (rowIndex == 0) {
                    continue;
                }
                float x = gridLocations[0];
                float y = gridLocations[1];
                // The top-left corner only needs one notch, so it stops here instead of falling
                // through to the edge shapes.
                if (lineIndex == 0 && rowIndex == 1) {//绘制左上角的时候，在右下角绘制小圆弧
                    mIntersectionPath.moveTo(x, y);
                    mIntersectionPath.lineTo(x, y + connerRadius + halfLineWith / 2);//border线宽度的一半作为间距
                    mIntersectionPath.lineTo(x + halfLineWith / 2, y + connerRadius + halfLineWith / 2);
                    mIntersectionPath.arcTo(x + halfLineWith / 2, y + halfLineWith / 2, x + connerRadius * 2 + halfLineWith / 2, y + connerRadius * 2 + halfLineWith / 2, 180, 90, false);
                    mIntersectionPath.lineTo(x + halfLineWith / 2 + connerRadius, y);
                    mIntersectionPath.lineTo(x, y);
                    mIntersectionPath.close();
                    continue;
                }
                // The other three corners draw their corner shape from the opposite corner of the
                // cell, then reset x and y to x0,y0 and fall through so the edge shapes below are
                // added too.
                if (lineIndex == 0 && rowIndex == mTimeTableCoordinateSys.getRowSize() - 1) {
                    x = gridLocations[2];
                    y = gridLocations[1];
                    mIntersectionPath.moveTo(x, y);
                    mIntersectionPath.lineTo(x - connerRadius - halfLineWith / 2, y);//border线宽度的一半作为间距
                    mIntersectionPath.lineTo(x - connerRadius - halfLineWith / 2, y + halfLineWith / 2);
                    mIntersectionPath.arcTo(x - connerRadius * 2 - halfLineWith / 2, y + halfLineWith / 2, x - halfLineWith / 2, y + connerRadius * 2 + halfLineWith / 2, 270, 90, false);
                    mIntersectionPath.lineTo(x, y + connerRadius + halfLineWith / 2);
                    mIntersectionPath.lineTo(x, y);
                    mIntersectionPath.close();
                    x = gridLocations[0];
                    y = gridLocations[1];
                }
                if (lineIndex == mTimeTableCoordinateSys.getLineSize() - 1 && rowIndex == 1) {//绘制右上角的时候，在左下角绘制小圆弧
                    x = gridLocations[0];
                    y = gridLocations[3];
                    mIntersectionPath.moveTo(x, y);
                    mIntersectionPath.lineTo(x + connerRadius + halfLineWith / 2, y);
                    mIntersectionPath.lineTo(x + connerRadius + halfLineWith / 2, y - halfLineWith / 2);
                    mIntersectionPath.arcTo(x + halfLineWith / 2, y - connerRadius * 2 - halfLineWith / 2, x + connerRadius * 2 + halfLineWith / 2, y - halfLineWith / 2, 90, 90, false);
                    mIntersectionPath.lineTo(x, y - connerRadius - halfLineWith / 2);
                    mIntersectionPath.lineTo(x, y);
                    mIntersectionPath.close();
                    x = gridLocations[0];
                    y = gridLocations[1];
                }
                if (lineIndex == mTimeTableCoordinateSys.getLineSize() - 1 && rowIndex == mTimeTableCoordinateSys.getRowSize() - 1) {//绘制右下角的时候，在左上角绘制小圆弧
                    x = gridLocations[2];
                    y = gridLocations[3];
                    mIntersectionPath.moveTo(x, y);
                    mIntersectionPath.lineTo(x, y - connerRadius - halfLineWith / 2);
                    mIntersectionPath.lineTo(x - halfLineWith / 2, y - connerRadius - halfLineWith / 2);
                    mIntersectionPath.arcTo(x - connerRadius * 2 - halfLineWith / 2, y - connerRadius * 2 - halfLineWith / 2, x - halfLineWith / 2, y - halfLineWith / 2, 0, 90, false);
                    mIntersectionPath.lineTo(x - halfLineWith / 2 - connerRadius, y);
                    mIntersectionPath.lineTo(x, y);
                    mIntersectionPath.close();
                    x = gridLocations[0];
                    y = gridLocations[1];
                }

                // On the first line each point gets a shape that hangs down from the top edge,
                // with one notch on each side of x.
                if (lineIndex == 0) {//第一条线,开始的圆点
                    mIntersectionPath.moveTo(x, y);
                    //平移端点
                    mIntersectionPath.lineTo(x - halfLineWith / 2 - connerRadius, y);
                    mIntersectionPath.lineTo(x - halfLineWith / 2 - connerRadius, y + halfLineWith / 2);

                    //圆弧1
                    //pathControlRect left
                    mIntersectionPath.arcTo(x - connerRadius * 2 - halfLineWith / 2, y + halfLineWith / 2, x - halfLineWith / 2, y + connerRadius * 2 + halfLineWith / 2, 270, 90, false);

                    //转化为上坐标
                    mIntersectionPath.lineTo(x + halfLineWith / 2, y + halfLineWith / 2 + connerRadius);

                    //圆弧2 right half
                    mIntersectionPath.arcTo(x + halfLineWith / 2, y + halfLineWith / 2, x + connerRadius * 2 + halfLineWith / 2, y + connerRadius * 2 + halfLineWith / 2, 180, 90, false);

                    //转化为上一个平移点
                    mIntersectionPath.lineTo(x + halfLineWith / 2 + connerRadius, y);

                    //返回原点
                    mIntersectionPath.lineTo(x, y);
                    mIntersectionPath.close();
                }
                // On the last line the shape is mirrored upward from the cell's x1,y1 corner.
                if (lineIndex == mTimeTableCoordinateSys.getLineSize() - 1) {//最后一条线,结束的圆点
                    x = gridLocations[2];
                    y = gridLocations[3];
                    mIntersectionPath.moveTo(x, y);
                    //平移端点
                    mIntersectionPath.lineTo(x + halfLineWith / 2 + connerRadius, y);
                    mIntersectionPath.lineTo(x + halfLineWith / 2 + connerRadius, y - halfLineWith / 2);

                    //圆弧1
                    //pathControlRect left
                    mIntersectionPath.arcTo(x + halfLineWith / 2, y - connerRadius * 2 - halfLineWith / 2, x + connerRadius * 2 + halfLineWith / 2, y - halfLineWith / 2, 90, 90, false);

                    //转化为上坐标
                    mIntersectionPath.lineTo(x - halfLineWith / 2, y - halfLineWith / 2 - connerRadius);

                    //圆弧2 right half
                    mIntersectionPath.arcTo(x - connerRadius * 2 - halfLineWith / 2, y - connerRadius * 2 - halfLineWith / 2, x - halfLineWith / 2, y - halfLineWith / 2, 0, 90, false);

                    //转化为上一个平移点
                    mIntersectionPath.lineTo(x - halfLineWith / 2 - connerRadius, y);

                    //返回原点
                    mIntersectionPath.lineTo(x, y);
                    mIntersectionPath.close();
                    x = gridLocations[0];
                    y = gridLocations[1];
                }
                // On the first row the shape points right from the left edge and ends the work for
                // this point.
                if (rowIndex == 1) {//第一排，左侧的圆点
                    mIntersectionPath.moveTo(x, y);
                    //平移端点
                    mIntersectionPath.lineTo(x, y + halfLineWith / 2 + connerRadius);
                    mIntersectionPath.lineTo(x + halfLineWith / 2, y + halfLineWith / 2 + connerRadius);

                    //圆弧1
                    mIntersectionPath.arcTo(x + halfLineWith / 2, y + halfLineWith / 2, x + connerRadius * 2 + halfLineWith / 2, y + connerRadius * 2 + halfLineWith / 2, 180, 90, false);

                    //转化为上坐标
                    mIntersectionPath.lineTo(x + connerRadius + halfLineWith / 2, y - halfLineWith / 2);

                    //圆弧2
                    mIntersectionPath.arcTo(x + halfLineWith / 2, y - halfLineWith / 2 - connerRadius * 2, x + connerRadius * 2 + halfLineWith / 2, y - halfLineWith / 2, 90, 90, false);

                    mIntersectionPath.lineTo(x, y - halfLineWith / 2 - connerRadius);

                    //返回原点
                    mIntersectionPath.lineTo(x, y);
                    mIntersectionPath.close();
                    continue;
                }
                //最后一排横排的时候线绘制线的起始位置需要往上面偏移
                if (rowIndex == mTimeTableCoordinateSys.getRowSize() - 1 && lineIndex < mTimeTableCoordinateSys.getLineSize() - 1) {//最后一排，开头和结尾的圆点
                    x = gridLocations[2];
                    y = gridLocations[3];
                    mIntersectionPath.moveTo(x, y);
                    //平移端点
                    mIntersectionPath.lineTo(x, y - halfLineWith / 2 - connerRadius);
                    mIntersectionPath.lineTo(x - halfLineWith / 2, y - halfLineWith / 2 - connerRadius);

                    //圆弧1
                    //pathControlRect left
                    mIntersectionPath.arcTo(x - connerRadius * 2 - halfLineWith / 2, y - connerRadius * 2 - halfLineWith / 2, x - halfLineWith / 2, y - halfLineWith / 2, 0, 90, false);

                    //转化为上坐标
                    mIntersectionPath.lineTo(x - halfLineWith / 2 - connerRadius, y + halfLineWith / 2);

                    //圆弧2 right half
                    mIntersectionPath.arcTo(x - connerRadius * 2 - halfLineWith / 2, y + halfLineWith / 2, x - halfLineWith / 2, y + connerRadius * 2 + halfLineWith / 2, 270, 90, false);

                    //转化为上一个平移点
                    mIntersectionPath.lineTo(x, y + halfLineWith / 2 + connerRadius);

                    //返回原点
                    mIntersectionPath.lineTo(x, y);
                    mIntersectionPath.close();
                    x = gridLocations[0];
                    y = gridLocations[1];
                }

                // General case: a four-notched cross centred on x,y, each arc sweeping 90 degrees
                // out of a 2 radius box.
                mIntersectionPath.moveTo(x + halfLineWith / 2 + connerRadius, y);
                mIntersectionPath.lineTo(x + halfLineWith / 2 + connerRadius, y + halfLineWith / 2);
                mIntersectionPath.arcTo(x - halfLineWith / 2 - connerRadius * 2, y + halfLineWith / 2, x - halfLineWith / 2, y + connerRadius * 2 + halfLineWith / 2, 270, 90, false);
                mIntersectionPath.lineTo(x + halfLineWith / 2, y + halfLineWith / 2 + connerRadius);

                mIntersectionPath.arcTo(x + halfLineWith / 2, y + halfLineWith / 2, x + connerRadius * 2 + halfLineWith / 2, y + connerRadius * 2 + halfLineWith / 2, 180, 90, false);

                mIntersectionPath.lineTo(x + halfLineWith / 2 + connerRadius, y - halfLineWith / 2);

                mIntersectionPath.arcTo(x + halfLineWith / 2, y - connerRadius * 2 - halfLineWith / 2, x + connerRadius * 2 + halfLineWith / 2, y - halfLineWith / 2, 90, 90, false);

                mIntersectionPath.lineTo(x - halfLineWith / 2, y - halfLineWith / 2 - connerRadius);

                mIntersectionPath.arcTo(x - halfLineWith / 2 - connerRadius * 2, y - halfLineWith / 2 - connerRadius * 2, x - halfLineWith / 2, y - halfLineWith / 2, 0, 90, false);

                mIntersectionPath.lineTo(x - halfLineWith / 2 - connerRadius, y);
                mIntersectionPath.close();
                coordinate.recycle();
            }
        }
    }

    private void resetBackgroundDirty(boolean isDirty) {
        this.mBackgroundIsDirty = isDirty;
    }

    /**
     * 绘制表格背景
     *
     * @param canvas
     */
    private void drawBackgroundTable2(Canvas canvas) {
        if (mBackgroundIsDirty) {
            calculateTableBackground2();
        }
        canvas.drawPath(mBackgroundTablePath, mBackgroundTablePaint);
    }

    /**
     * 绘制表格交点
     *
     * @param canvas
     */
    private void drawIntersectionCoordinateScale(Canvas canvas) {
        if (mBackgroundIsDirty) {
            calculateIntersection();
        }
        long timerStart = System.currentTimeMillis();
        canvas.drawPath(mIntersectionPath, mIntersectionPaint);
    }

    /**
     * 计算表格背景形状
     */
    private void calculateTableBackground2() {
        mBackgroundTablePath.reset();
        mBackgroundTablePath.reset();
        float halfLineWith = getIntervalBetweenLineAndRow();
        int rowSize = mTimeTableCoordinateSys.getRowSize();
        for (int rowIndex = 1; rowIndex < rowSize + 1; rowIndex++) {
            if (rowIndex % 2 == 0) {
                if (rowIndex > 7) {
                    break;
                }
                float[] point = mTimeTableCoordinateSys.getRowPoint(rowIndex);
                float[] nextRowPoint = mTimeTableCoordinateSys.getRowPoint(rowIndex + 1);
                mBackgroundTablePath.moveTo(point[0], 0);
                mBackgroundTablePath.lineTo(point[2], mTimeTableCoordinateSys.getLayoutHeight() - mTimeTableCoordinateSys.getPaddingBottom());
                mBackgroundTablePath.lineTo(nextRowPoint[2], mTimeTableCoordinateSys.getLayoutHeight() - mTimeTableCoordinateSys.getPaddingBottom());
                mBackgroundTablePath.lineTo(nextRowPoint[0], 0);
                mBackgroundTablePath.lineTo(point[0], 0);
                mBackgroundTablePath.close();
            }
        }
    }

    /**
     * Draws one label per line from the line's column-0 tuple point: x is the cell centre, since
     * mPaint centres text, and the baseline is the cell's top y minus (top plus bottom). With top
     * -11 and bottom 3 the baseline sits 8 px below that y.
     */
    private void drawTableLineText(Canvas canvas) {
        final float distance = (fontMetrics.top + fontMetrics.bottom);
        float scaledDensity = this.getResources().getDisplayMetrics().scaledDensity;
        for (int lineIndex = 0; lineIndex < mTimeTableCoordinateSys.getLineSize(); lineIndex++) {
            CoordinatePoint coordinate = mTimeTableCoordinateSys.getTuplePoint(lineIndex, 0);
            if (coordinate == null) {
                continue;
            }
            float[] point = coordinate.mPoint;
            float baseLineY = point[1] - distance;

            float halfCellWidth = (point[2] - point[0]) / 2;
            float baseLineX = point[0] + halfCellWidth;
            String text = createTimeStr(lineIndex);
            canvas.drawText(text, baseLineX, baseLineY, mPaint);
            coordinate.recycle();
            // The listener gets the same text and coordinates just drawn, once per label per
            // frame.
            if (mOnTextDrawListener != null) {
                mOnTextDrawListener.onDrawText(text, baseLineX, baseLineY);
            }
        }
    }

    public void setOnTextDrawListener(OnTextDrawListener onTextDrawListener) {
        mOnTextDrawListener = onTextDrawListener;
    }

    /**
     * Only under a dynamic skin: a strip from x 0 to mLeftBgWidth, from mLeftBgTop down to the
     * grid bottom, with its top-right corner rounded by an arc that sweeps from 0 to -90 degrees.
     * A new Path starts at the origin, so the first lineTo draws from 0,0.
     */
    private void drawLeftBg(Canvas canvas) {
        if (SkinCompatManager.getInstance().isDynamic()) {
            Path bgPath = new Path();
            bgPath.lineTo(0, mLeftBgTop);
            bgPath.lineTo(0, (mTimeTableCoordinateSys.getLayoutHeight() - mTimeTableCoordinateSys.getPaddingBottom()));
            bgPath.lineTo(mLeftBgWidth, (mTimeTableCoordinateSys.getLayoutHeight() - mTimeTableCoordinateSys.getPaddingBottom()));
            bgPath.lineTo(mLeftBgWidth, mLeftBgTop + mLeftBgRadius);
            mLeftBgRectF.left = mLeftBgWidth - mLeftBgRadius * 2;
            mLeftBgRectF.top = mLeftBgTop;
            mLeftBgRectF.right = mLeftBgWidth;
            mLeftBgRectF.bottom = mLeftBgTop + mLeftBgRadius * 2;
            bgPath.arcTo(mLeftBgRectF, 0, -90, false);
            bgPath.lineTo(0, mLeftBgTop);
            bgPath.close();
            canvas.drawPath(bgPath, mLeftBgPaint);
        }
    }


    /**
     * Called once for each hour label drawn, letting another view mirror the labels at the same
     * positions.
     */
    public interface OnTextDrawListener {
        void onDrawText(String text, float x, float y);
    }

    private OnTextDrawListener mOnTextDrawListener;

    /**
     * Shows nothing unless getMaxCount is above 4; otherwise picks one of two drawables from the
     * saved fold preference. The bitmap is decoded on every draw and recycled straight after. It
     * is centred in the left strip: at density 3 the strip is 135 px, so a 48 px bitmap lands at x
     * 43.5, with y fixed at 45dp.
     */
    private void drawAllDayDateFoldIcon(Canvas canvas) {
        if (this.mTimeTableCoordinateSys == null) {
            return;
        }
        if (this.mTimeTableCoordinateSys.getMaxCount() <= 4) {
            return;
        }
        boolean foldWeekView = WidgetUserInfoPref.getInstance(getContext()).getWeekViewFold();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), foldWeekView ? R.drawable.common_month_drop : R.drawable.common_month_pullup);
        canvas.drawBitmap(bitmap, (mLeftBgWidth - bitmap.getWidth()) / 2f, Utils.dip2px(getContext(), 45f), mIconPaint);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private String createTimeStr(int lineIndex) {
        return mTimeArray[lineIndex];
    }

    public NodeListCenter getNodeCenter() {
        return mNodeCenter;
    }


    /**
     * Null views are ignored; the view is laid out by layoutChildren on the next pass.
     */
    public void addChildrenView(View view) {
        if (view != null) {
            addView(view);
        }
    }

    /**
     * Only a layout pass is needed, because layoutChildren reads each item's margins and size
     * again.
     */
    public void requestUpdateItemView() {
        requestLayout();
    }

    /**
     * Marks the band path dirty so the next onDraw rebuilds it from the current grid.
     */
    public void requestBackgroundRefresh() {
        resetBackgroundDirty(true);
        invalidate();
    }

    /**
     * The new item reports gestures to this view and uses the current node center; the caller
     * still has to add it, for example with addChildrenView.
     */
    public TimeTableItem obtainItemView() {
        TimeTableItem timeTableItem = new TimeTableItem(getContext());
        timeTableItem.setGestureHelperListener(this);
        timeTableItem.setNodeListCenter(mNodeCenter);
        return timeTableItem;
    }

    public void removeItemView(View view) {
        removeView(view);
    }

    /**
     * The dialog view goes into the window's content view when one is found, so it can cover more
     * than this table, otherwise into this view. Null dialogs are ignored. After show, a listener
     * that is an IWeekTimeTableListener is also told through clickMoreTab.
     */
    protected void openDialog(BaseTypeDialog dialog) {
        if (dialog == null) {
            return;
        }
        mOpenDialog = dialog;

        mDecorView = getDecorView();
        if (mDecorView != null) {
            ViewGroup contentView = (ViewGroup) dialog.obtainView();
            mDecorView.addView(contentView);
        } else {
            addChildrenView(dialog.obtainView());
        }

        dialog.show();
        if (mDelegate.getTimeTableListener() != null && mDelegate.getTimeTableListener() instanceof IWeekTimeTableListener) {
            IWeekTimeTableListener temp = (IWeekTimeTableListener) mDelegate.getTimeTableListener();
            temp.clickMoreTab();
        }
    }

    @Override
    public void onClick(TimeTableItem view) {
        if (mDelegate.getTimeTableListener() != null) {
            mDelegate.getTimeTableListener().onItemViewHandle(view, view.getNode(), mPosition);
        }
    }

    @Override

    public void onClickOpenDialog(BaseTypeDialog dialog) {
        openDialog(dialog);
    }

    @Override
    public void onLongClick(TimeTableItem view) {
        if (mDelegate.getTimeTableListener() != null) {
            mDelegate.getTimeTableListener().onItemViewHandle(view, view.getNode(), mPosition);
        }
    }

    @Override
    public void onLongClickOpenDialog(BaseTypeDialog dialog) {
        openDialog(dialog);
    }

    //x， y表示拖拽起点位置
    @Override
    public void onLongMoveStart(float x, float y, TimeTableItem timeTableItem, DragItemView dragView, int inItemTimeArea) {
        autoScrollHelper.setScrollView(mDelegate.getScrollViewTimeTable());
        autoScrollHelper.setScrollCanvasHeight(mTimeTableCoordinateSys.getLayoutHeight());
        if (inItemTimeArea == 1 && mDelegate.getTimeTableListener() != null) {
            mDelegate.getTimeTableListener().onDragStart(dragView, dragView.getNode(), mPosition);
        }
        downY = dragView.event.getY();
        addDragAndView(timeTableItem, dragView);
    }

    /**
     * Touch Y at drag start; for "d" nodes that are not cross-day, onLongMove adds the finger's
     * movement since this point to the item's top.
     */
    private float downY = 0;

    @Override
    public void onLongMove(float x, float y, float offsetX, float offsetY, TimeTableItem timeTableItem, DragItemView dragView, int inItemTimeArea) {
        DialogLayoutHelper dialogLayoutHelper = mDelegate.getDialogLayoutHelper();
        LayoutInfo layoutInfo = dialogLayoutHelper.getDragMoveLayoutInfo();

        boolean isTopOrBottom = false;
        if (autoScrollHelper.moveScroll(x, y - mDelegate.getScrollViewTimeTable().getScrollY())) {
            //用户正在拖动接近顶部或底部边界
            isTopOrBottom = true;
        } else {
            if (dragView.event != null) {
                preY = dragView.event.getRawY();
            }
        }

        // pos turns content y into the same space as the LayoutInfo padding rect: y 900, scrollY
        // 600 and a top of 150 give 450.
        if (inItemTimeArea == 1 && mDelegate.getDialogLayoutHelper() != null && mDelegate.getTimeTableListener() != null) {
            LayoutInfo info = (LayoutInfo) mDelegate.getDialogLayoutHelper().getTimeTableLayoutInfo();
            float pos = y - mDelegate.getScrollViewTimeTable().getScrollY() + info.mPaddingR.top;
            mDelegate.getTimeTableListener().onDragMove(x, pos, timeTableItem.getNode(), dragView, mPosition);
        }

        if (dragView == null) {
            return;
        }
        CoordinatePoint coordinatePoint = null;
        try {
            float realMoveY = y;
            // For "d" nodes not spanning days, the row is found from the item's top plus the
            // finger's movement since downY, not from the touch y: marginTop 300, event Y 140 and
            // downY 100 give 340.
            if (dragView.getNode().rawType.equals("d")
                    && dragView.getNode().crossDayIndex == -1) {
                //按拖拽偏移计算纵坐标
                realMoveY = (dragView.timeTableItem.getMarginTop() + dragView.event.getY() - downY);
            }
            // Any exception from the lookup is printed and leaves the point null, and then the
            // drag view is not moved for this event.
            coordinatePoint = mNodeCenter.motionXY2TimeIndex(x, realMoveY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (coordinatePoint == null) {
            return;
        }

        // Tuple row 0 is the all-day row, so hour is the row minus 1 and minute is the 5-minute
        // step times 5: row 10 and step 6 give 09:30. Column 0 is treated as column 1, the first
        // day.
        int hour = (coordinatePoint.timeTupleY - 1);
        int minute = coordinatePoint.timeGridYInTuple * 5;
        mSB.setLength(0);
        if (coordinatePoint.timeTupleX == 0) {
            coordinatePoint.timeTupleX = 1;
        }
        LogUtils.d(TAG, "timeTupleY:" + coordinatePoint.timeTupleY + ",tuples:" + dragView.getNode().tuples);
        // A negative hour means the all-day row: the day index subtracts the item's own tupleX and
        // 1, so timeTupleX 4 with tupleX 1 gives 2. The label becomes the month-day text and
        // setTime gets no time and the all-day flag.
        if (hour < 0) {//是date栏

            int realTupleX = coordinatePoint.timeTupleX - timeTableItem.tupleX - 1;
            LogUtils.d(TAG, "point.timeTupleX:" + coordinatePoint.timeTupleX + ",realTupleX:" + realTupleX + "," + timeTableItem.tupleX);

            String dayStr = getDayStrByIndex(realTupleX);
            String dayStrYYMMDD = getDayStrYYMMDDByIndex(realTupleX);
            mSB.setLength(0);
            mSB.append(dayStr);
            dragView.setTime(dayStrYYMMDD, null, true);
            dragView.setInTimeArea(true);
        } else {
            LogUtils.d(TAG, "point.timeTupleX:" + coordinatePoint.timeTupleX + "," + timeTableItem.tupleX
                    + ",timeGridYInTuple:" + coordinatePoint.timeGridYInTuple);
            // These helpers clear mSB, so they must run before the HH:mm label is built in it.
            String dayYYMMStr = getDayStrYYMMDDByIndex(coordinatePoint.timeTupleX - 1);
            String DetailStr = getHHMMSS(hour, minute);
            if (hour < 10) {
                mSB.append("0");
            }
            mSB.append(hour);
            mSB.append(":");
            if (minute < 10) {
                mSB.append("0");
            }
            mSB.append(minute);
            dragView.setTime(dayYYMMStr, DetailStr, false);
            dragView.setInTimeArea(true);
        }
        // While auto scrolling, offsetY is replaced by the change in raw screen Y since the last
        // event, or 0 without an event.
        if (isTopOrBottom) {//自动滚动
            if (dragView.event != null) {
                offsetY = preY - dragView.event.getRawY();
                preY = dragView.event.getRawY();
            } else {
                offsetY = 0;
            }
        }
        // The last flag is true only for SCHEDULE nodes.
        if (dragView.getNode().mDataType == ItemNode.DataType.SCHEDULE) {
            dragView.resetLayoutParent(offsetX, offsetY, mSB.toString(), true);
        } else {
            dragView.resetLayoutParent(offsetX, offsetY, mSB.toString(), false);
        }
        coordinatePoint.recycle();
    }

    @Override
    public void onLongMoveEnd(float x, float y, TimeTableItem timeTableItem, DragItemView dragView, int inItemTimeArea) {
        autoScrollHelper.moveScrollEnd();
        if (inItemTimeArea == 1 && mDelegate.getTimeTableListener() != null) {
            ITimeTableListener.DragUpType result = mDelegate.getTimeTableListener().onDragUp(dragView.getNode(), mPosition, timeTableItem, dragView);
            if (result == ITimeTableListener.DragUpType.DISMISS) {
                if ("0".equals(dragView.getNode().specialtype)) {
                    handleMoveItem(timeTableItem, dragView);
                } else {
                    resetDragAndView(timeTableItem, dragView);
                }
                return;
            } else if (result == ITimeTableListener.DragUpType.COMMIT) {
                if ("0".equals(dragView.getNode().specialtype)) {
                    removeDragView(dragView);
                } else {
                    resetDragAndView(timeTableItem, dragView);
                }
                return;
            }
        }
        if (inItemTimeArea == 2) {
            resetDragAndView(timeTableItem, dragView);
        }
    }

    @Override
    public void onParentDisableOnIntercept(boolean disallow) {
        ViewParent parent = getParent();
        parent.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public void onDismissDialog(BaseTypeDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
            mDecorView = getDecorView();
            if (mDecorView != null) {
                mDecorView.removeView(dialog.obtainView());
            } else {
                removeItemView(dialog.obtainView());
            }
            mOpenDialog = null;
        }
    }

    public void closeOpenDialog() {
        onDismissDialog(mOpenDialog);
    }

    /**
     * INVISIBLE keeps the item in layout, unlike GONE, which layoutChildren skips, so the item's
     * slot stays in place while the drag view moves.
     */
    public void addDragAndView(View itemView, DragItemView dragView) {
        if (itemView != null) {
            itemView.setVisibility(INVISIBLE);
        }
        if (dragView != null) {
            addDragView(dragView);
        }
    }

    /**
     * The drag view is attached to and removed from the window's content view from getDecorView,
     * which may be null.
     */
    public void addDragView(DragItemView dragView) {
        dragView.add2DecorLayout(getDecorView());
    }

    public void removeDragView(DragItemView dragView) {
        dragView.removeFromDecorLayout(getDecorView());
    }

    /**
     * Makes the item visible again, calls its reset, then detaches the drag view; either argument
     * may be null.
     */
    public void resetDragAndView(TimeTableItem itemView, DragItemView dragView) {
        if (itemView != null) {
            itemView.setVisibility(View.VISIBLE);
            itemView.reset();
        }
        if (dragView != null) {
            removeDragView(dragView);
        }
    }

    public void removeresetDrag(DragItemView dragView) {
        if (dragView != null) {
            removeDragView(dragView);
        }
    }

    //设置位置
    public void setPosition(int position, Calendar dayCalendar) {
        mPosition = position;
        mStartCalendar = dayCalendar;
    }

    /**
     * Walks up the parents and returns the nearest ScrollView, or null if none.
     */
    private ScrollView getScrollViewUp() {
        ViewParent targetParentView = getParent();
        while (targetParentView != null) {
            if (targetParentView instanceof ScrollView) {
                return (ScrollView) targetParentView;
            }
            targetParentView = targetParentView.getParent();
        }
        return null;
    }

    /**
     * The first ancestor whose findViewById finds android.R.id.content supplies the content view,
     * which is then cached; while detached it returns null and tries again on the next call.
     */
    protected ViewGroup getDecorView() {
        if (mDecorView == null) {
            ViewParent targetParentView = this;
            while (targetParentView.getParent() != null) {
                targetParentView = targetParentView.getParent();
                if (targetParentView instanceof ViewGroup) {
                    View contentView = ((ViewGroup) targetParentView).findViewById(android.R.id.content);
                    if (contentView == null) {
                        continue;
                    }
                    mDecorView = (ViewGroup) contentView;
                    break;
                }
            }
        }
        return mDecorView;
    }

    /**
     * Adds the offset, reads the field and subtracts it again so the start date is unchanged;
     * start Dec 30 with index 3 reads the next year. Month adds 1 because Calendar.MONTH counts
     * from 0.
     */
    protected int getYearByIndex(int index) {
        mStartCalendar.add(Calendar.DAY_OF_MONTH, index);
        int year = mStartCalendar.get(Calendar.YEAR);
        mStartCalendar.add(Calendar.DAY_OF_MONTH, -index);
        return year;
    }

    protected int getMonthByIndex(int index) {
        mStartCalendar.add(Calendar.DAY_OF_MONTH, index);
        int year = mStartCalendar.get(Calendar.MONTH) + 1;
        mStartCalendar.add(Calendar.DAY_OF_MONTH, -index);
        return year;
    }

    public int getDayByIndex(int index) {
        mStartCalendar.add(Calendar.DAY_OF_MONTH, index);
        int year = mStartCalendar.get(Calendar.DAY_OF_MONTH);
        mStartCalendar.add(Calendar.DAY_OF_MONTH, -index);
        return year;
    }

    /**
     * Formats a two-digit month and day with the 月 and 日 suffixes: month 3 and day 7 give
     * "03月07日". mSB is cleared before and after.
     */
    protected String getDayStrByIndex(int index) {
        int year = getYearByIndex(index);
        int month = getMonthByIndex(index);
        int day = getDayByIndex(index);
        mSB.setLength(0);
        if (month < 10) {
            mSB.append("0");
        }
        mSB.append(month);
        mSB.append("月");
        if (day < 10) {
            mSB.append("0");
        }
        mSB.append(day);
        mSB.append("日");
        String result = mSB.toString();
        mSB.setLength(0);
        return result;
    }

    /**
     * Year, two-digit month and day joined by dashes: month 3 and day 7 give "-03-07" after the
     * year.
     */
    protected String getDayStrYYMMDDByIndex(int index) {
        int year = getYearByIndex(index);
        int month = getMonthByIndex(index);
        int day = getDayByIndex(index);
        mSB.setLength(0);
        mSB.append(year);
        mSB.append("-");

        if (month < 10) {
            mSB.append("0");
        }
        mSB.append(month);
        mSB.append("-");
        if (day < 10) {
            mSB.append("0");
        }
        mSB.append(day);
        String result = mSB.toString();
        mSB.setLength(0);
        return result;
    }

    /**
     * Zero-pads both fields and appends ":00": hour 9 and minute 5 give "09:05:00".
     */
    protected String getHHMMSS(int hour, int min) {
        mSB.setLength(0);
        if (hour < 10) {
            mSB.append("0");
        }
        mSB.append(hour);
        mSB.append(":");

        if (min < 10) {
            mSB.append("0");
        }
        mSB.append(min);
        mSB.append(":");
        mSB.append("00");
        String result = mSB.toString();
        mSB.setLength(0);
        return result;
    }

    /**
     * 处理拖拽结束后条目的移动
     */
    protected void handleMoveItem(TimeTableItem itemView, DragItemView dragView) {
        if (!dragView.isInTimeArea) {
            resetDragAndView(itemView, dragView);
            return;
        }
        ItemNode node = dragView.getNode();

        //已完成的日程不能更改时间
        if (node.isFinish) {
            ToastUtils.showCenter("已完成日程，不能更改时间", getContext());
            resetDragAndView(itemView, dragView);
            return;
        }
        if (node.mIsRepeat) {
            if (repeatIsChangeType(node, dragView)) {
                resetDragAndView(itemView, dragView);
                return;
            }
            // Today's local midnight: a repeating node whose start time falls anywhere before it
            // is refused.
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.set(Calendar.HOUR_OF_DAY, 0);//时
            currentCalendar.set(Calendar.MINUTE, 0);//分
            currentCalendar.set(Calendar.SECOND, 0);//秒
            currentCalendar.set(Calendar.MILLISECOND, 0);
            long todayTime = currentCalendar.getTimeInMillis();
            if (node.mStartTime < todayTime) {
                ToastUtils.showCenter("重复日程已过去，不能更改时间", getContext());
                resetDragAndView(itemView, dragView);
                return;
            }
            boolean outWeek = judgeOutOfRepeat(dragView);
            if (outWeek) {
                ToastUtils.showCenter("只能在重复周期内更改时间", getContext());
                resetDragAndView(itemView, dragView);
                return;
            }
        }
        if (mDelegate.getItemDragOpanTimeSelete() != null) {
            mDelegate.getItemDragOpanTimeSelete().onItemDrag(itemView, dragView);
        }
    }

    /**
     * Parses the drop day at midnight, then for nodes that are not all-day the drop day plus drag
     * time, both with Utils.TIME_FORMAT. If parsing fails the Calendar keeps its previous value.
     * Returns true only when the result is before mRepeatStartTime or after mRepeatEndTime, so
     * both bounds count as inside.
     */
    protected boolean judgeOutOfRepeat(DragItemView dragView) {
        Calendar calendar = Calendar.getInstance();
        String dateStr = dragView.getDragDay() + " 00:00:00";
        try {
            calendar.setTime(Utils.stringToDate(dateStr, Utils.TIME_FORMAT));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (dragView.getNode().mType != ItemNode.TimeType.TIME_ALL) {
            dateStr = dragView.getDragDay() + " " + dragView.getDragTime();
            try {
                calendar.setTime(Utils.stringToDate(dateStr, Utils.TIME_FORMAT));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return (calendar.getTimeInMillis() < dragView.getNode().mRepeatStartTime)
                || calendar.getTimeInMillis() > dragView.getNode().mRepeatEndTime;
    }

    /**
     * 重复日程是否变化了时间类型
     *
     * @param node
     * @param dragView
     * @return
     */
    public boolean repeatIsChangeType(ItemNode node, DragItemView dragView) {
        switch (node.mType) {
            case TIME_SECTION:
                if (dragView.isAllDay) {
                    ToastUtils.showCenter("重复日程不能更改时间类型", getContext());
                    return true;
                }
                break;
            case TIME_ALL:
                //重复日程的全天任务拖动到非全天区域
                if ("ad".equals(dragView.getNode().rawType)
                        && !dragView.isAllDay) {
                    ToastUtils.showCenter("重复日程不能更改时间类型", getContext());
                    return true;
                }
                break;
            case TIME_POINT:
                if (dragView.isAllDay) {
                    ToastUtils.showCenter("重复日程不能更改时间类型", getContext());
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * 点击时获得点击的时间段
     *
     * @param x
     * @param y
     * @return
     */
    public TimeAddItemInfo getOnClickInfo(float x, float y) {
        TimeAddItemInfo info = new TimeAddItemInfo();
        CoordinatePoint coordinatePoint = (CoordinatePoint) mNodeCenter.motionXY2TimeIndex(x, y);
        if (coordinatePoint.timeTupleY == 0) {
            info.timeType = ItemNode.TimeType.TIME_ALL;
        } else {
            info.timeType = ItemNode.TimeType.TIME_POINT;
        }
        if (coordinatePoint.timeTupleY == 0 && coordinatePoint.timeTupleX == 0) {
            info.mCalendar = null;
        } else {
            int hour = (coordinatePoint.timeTupleY - 1);
            int minute = coordinatePoint.timeGridYInTuple * 5;
            if (coordinatePoint.timeTupleX == 0) {
                coordinatePoint.timeTupleX = 1;
            }
            int year = getYearByIndex(coordinatePoint.timeTupleX - 1);
            int month = getMonthByIndex(coordinatePoint.timeTupleX - 1);
            int dayOfMonth = getDayByIndex(coordinatePoint.timeTupleX - 1);
            info.mCalendar.set(Calendar.YEAR, year);
            info.mCalendar.set(Calendar.MONTH, month - 1);
            info.mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            if (hour < 0) {
                info.mCalendar.set(Calendar.HOUR_OF_DAY, 0);//时
                info.mCalendar.set(Calendar.MINUTE, 0);//分
                info.mCalendar.set(Calendar.SECOND, 0);//秒
            } else {
                info.mCalendar.set(Calendar.HOUR_OF_DAY, hour);//时
                info.mCalendar.set(Calendar.MINUTE, minute);//分
                info.mCalendar.set(Calendar.SECOND, 0);//秒
            }
            info.mCalendar.set(Calendar.MILLISECOND, 0);
        }
        coordinatePoint.recycle();
        return info;
    }

    @Override
    public void applySkin() {
        applyDynamicSkin();
        resetBackgroundDirty(true);
        requestLayout();
        postInvalidate();
    }

    /**
     * Does nothing unless the skin is dynamic; then it clears the view background, moves the strip
     * top to 4.5dp, resets the band colour and picks the strip colour. With an alpha entry the
     * strip is white at 0.75 times that alpha, so alpha 1.0 gives 191; any missing id, map or
     * entry uses the fixed colour.
     */
    private void applyDynamicSkin() {
        if (SkinCompatManager.getInstance().isDynamic()) {
            SkinBean skinBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(getContext(), "9998");
            TimeTable.this.setBackgroundColor(0);
            mLeftBgTop = Utils.dip2px(getContext(), 4.5f);
            mBackgroundTablePaint.setColor(Color.parseColor("#29FFFFFF"));
            if (skinBean != null) {
                if (!TextUtils.isEmpty(skinBean.id)) {
                    if (skinBean.alphaMap != null) {
                        Float alpha = skinBean.alphaMap.get(9996);
                        if (alpha != null) {
                            mLeftBgPaint.setColor(Color.argb((int) ((0.75) * alpha * 255), 255, 255, 255));
                        } else {
                            mLeftBgPaint.setColor(Color.parseColor("#BFFFFFFF"));
                        }
                    } else {
                        mLeftBgPaint.setColor(Color.parseColor("#BFFFFFFF"));
                    }
                } else {
                    mLeftBgPaint.setColor(Color.parseColor("#BFFFFFFF"));
                }
            } else {
                mLeftBgPaint.setColor(Color.parseColor("#BFFFFFFF"));
            }
        }
    }
}
