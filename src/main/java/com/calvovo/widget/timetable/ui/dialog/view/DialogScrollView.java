/*
 * Vertical scroller for the dialog that inflates a layout holding a horizontal scroller and places
 * the DialogContentView inside it, so the content can scroll on both axes. It registers itself
 * with the delegate's dialog layout helper during creation. resetLayout copies the helper's scroll
 * view rect into its frame layout params and then asks the content view to rebuild its items. The
 * offsets of both scrollers can be read back through the getters.
 */
package com.calvovo.widget.timetable.ui.dialog.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.calvovo.widget.R;
import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.layout.dialog.DialogScrollViewLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.dialog.ILayoutInfo;

public class DialogScrollView extends ScrollView implements ILayoutInfo {
    static final String TAG = "DialogScrollView";
    protected DialogContentView mContentView;
    protected TimeTableDelegate mDelegate;
    protected FrameLayout.LayoutParams layoutParams;
    protected DialogScrollViewLayoutInfo layoutInfo;

    private HorizontalScrollView mContent;

    public DialogScrollView(Context context, TimeTableDelegate delegate) {
        super(context);
        mDelegate = delegate;
        init(context);
    }

    public DialogScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    protected void init(Context context) {
        // The inflated layout must contain a HorizontalScrollView with id content, which becomes
        // the parent of the content view.
        LayoutInflater.from(context).inflate(R.layout.ttable_dialog_vertical_herizon, this, true);
        mContent = (HorizontalScrollView) findViewById(R.id.content);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        // Both uses of mDelegate here need the delegate to be set before init runs, which the
        // delegate constructor does.
        mContentView = new DialogContentView(getContext(), mDelegate);
        mDelegate.getDialogLayoutHelper().setDialogScrollView(this);
        mContent.addView(mContentView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // On each touch down, the timetable listener is told to disable its parent's interception,
        // and the event then goes through the normal scroll handling.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mDelegate.getTimeTableGestureHelperListener().onParentDisableOnIntercept(true);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void resetLayout() {

        // The current params are cast to FrameLayout params, so this view must already carry such
        // params; the margin rect gives position and size, truncated to ints.
        layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutInfo = mDelegate.getDialogLayoutHelper().getDialogScrollViewLayoutInfo();

        layoutParams.leftMargin = (int) layoutInfo.mMarginR.left;
        layoutParams.topMargin = (int) layoutInfo.mMarginR.top;
        layoutParams.width = (int) layoutInfo.mMarginR.width();
        layoutParams.height = (int) layoutInfo.mMarginR.height();

        setLayoutParams(layoutParams);
        // The content view is reset after the frame is set, which re-adds its items.
        mContentView.resetLayout();
    }


    public float getDialogVerticalScrolY() {
        return getScrollY();
    }

    public float getDialogVerticalScrolX() {
        return getScrollX();
    }

    /**
     * These read the inner horizontal scroller, whose X offset is the horizontal scroll of the
     * content.
     */
    public float getDialogHorizontalScrolY() {
        return mContent.getScrollY();
    }

    public float getDialogHorizontalScrolX() {
        return mContent.getScrollX();
    }
}
