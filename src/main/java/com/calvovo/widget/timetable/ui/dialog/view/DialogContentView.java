/*
 * Content pane of the dialog that hosts the dialog item views, sizes and places them from layout
 * info supplied by the delegate's dialog layout helper, and relays their gestures to the
 * timetable's gesture listener. resetLayout rebuilds the children from the helper's view list and
 * registers this view as each child's listener, so item clicks and drags arrive here. A drag
 * started inside the dialog is converted into timetable coordinates and the dialog is dismissed.
 * Later moves and the end are then forwarded with the position tracked in mLastX and mLastY, so
 * onLongMoveStart must run before onLongMove or onLongMoveEnd.
 */
package com.calvovo.widget.timetable.ui.dialog.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.calvovo.widget.timetable.ui.core.item.BaseTableItem;
import com.calvovo.widget.timetable.ui.core.item.TimeTableItem;
import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.dialog.BaseTypeDialog;
import com.calvovo.widget.timetable.ui.dialog.view.item.DialogItemView;
import com.calvovo.widget.timetable.ui.drag.DragItemView;
import com.calvovo.widget.timetable.ui.drag.IGestureHelperListener;
import com.calvovo.widget.timetable.ui.layout.Item.DialogItemLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.dialog.DialogContentViewLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.dialog.DragMoveLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.dialog.ILayoutInfo;

import java.util.List;

public class DialogContentView extends RelativeLayout implements IGestureHelperListener, ILayoutInfo{
    static final String TAG = "DialogContentView";
    protected TimeTableDelegate mDelegate;
    protected float mLastX;
    protected float mLastY;
    protected float mLastScrollY;

    public DialogContentView(Context context, TimeTableDelegate delegate) {
        super(context);
        mDelegate = delegate;
        Log.d(TAG, "DialogContentView: ");
    }

    public DialogContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Log.d(TAG, "DialogContentView: ");
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The parent's specs are ignored, and width and height come from the content layout info's
        // margin rect.
        if (mDelegate != null) {
            DialogContentViewLayoutInfo layoutInfo = mDelegate.getDialogLayoutHelper().getContentViewLayoutInfo();
            RectF rectf = layoutInfo.mMarginR;
            setMeasuredDimension(MeasureSpec.makeMeasureSpec((int) rectf.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) rectf.height(), MeasureSpec.EXACTLY));
        }
        Log.d(TAG, "onMeasure: ");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fills the whole canvas with a fixed, fully opaque colour before anything else is drawn.
        canvas.drawARGB(0xff, 00, 128, 114);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren(l, t, r, b);
    }

    /**
     * Each visible BaseTableItem child is placed at the content padding rect's top-left plus its
     * own padding rect offset, with its padding rect's size, and the bounds passed in are not
     * used. For example, a content left of 10, an item padding left of 40 and a width of 100 give
     * left 50 and right 150. Children of other types are not laid out.
     */
    protected void layoutChildren(int l, int t, int r, int b) {
        DialogContentViewLayoutInfo layoutInfo = mDelegate.getDialogLayoutHelper().getContentViewLayoutInfo();
        RectF rectf = layoutInfo.mPaddingR;
        int left = (int) rectf.left;
        float right = rectf.right;
        int top = (int) rectf.top;
        float bottom = rectf.bottom;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            if (view instanceof BaseTableItem) {
                // Any BaseTableItem child is treated as a DialogItemView, so another subclass
                // would fail this cast.
                DialogItemView dialogItemView = (DialogItemView) getChildAt(i);

                if (dialogItemView.getVisibility() == View.GONE) {
                    continue;
                }

                dialogItemView.getLayoutWith();
                dialogItemView.getLayoutHeight();

                // children are placed by their own padding rect, offset by the content padding
                DialogItemLayoutInfo itemLayoutInfo = dialogItemView.dialogItemLayoutInfo;
                int childLeft = (int) (left + itemLayoutInfo.mPaddingR.left);

                int childTop = (int) (top + itemLayoutInfo.mPaddingR.top);

                Log.d(TAG, "layoutChildren: left:" + childLeft);

                dialogItemView.layout(childLeft , childTop , (int) (childLeft +  itemLayoutInfo.mPaddingR.width()), (int) (childTop + itemLayoutInfo.mPaddingR.height()));
            }
        }
    }

    @Override
    public void resetLayout() {
        // All children are dropped first so that repeated resets do not add duplicates, and null
        // entries in the helper's list are skipped.
        removeAllViews();
        List<?> views = mDelegate.getDialogLayoutHelper().getViews();
        Log.d(TAG, "resetLayout: size:" + views.size());
        for(int i = 0; i < views.size(); i++) {
            DialogItemView view = (DialogItemView)views.get(i);
            if(view != null) {
                // Routing each child's gestures to this view is what makes the click and drag
                // callbacks below fire.
                view.setGestureHelperListener(this);
                addView(view);
            }
        }
        invalidate();
    }

    @Override
    public void onLongClickOpenDialog(BaseTypeDialog dialog) {

    }

    @Override
    public void onClickOpenDialog(BaseTypeDialog dialog) {

    }

    @Override
    public void onDismissDialog(BaseTypeDialog dialog) {

    }

    @Override
    public void onParentDisableOnIntercept(boolean disable) {

    }

    @Override
    public void onClick(TimeTableItem item) {
        // The dialog is dismissed before the click reaches the timetable listener.
        mDelegate.getTimeTableGestureHelperListener().onDismissDialog(mDelegate.getDialog());
        mDelegate.getTimeTableGestureHelperListener().onClick(item);
    }

    @Override
    public void onLongClick(TimeTableItem item) {
        // A long click is forwarded to the timetable as a plain click after dismissing.
        mDelegate.getTimeTableGestureHelperListener().onDismissDialog(mDelegate.getDialog());
        mDelegate.getTimeTableGestureHelperListener().onClick(item);
    }

    @Override
    public void onLongMoveStart(float downX, float downY, TimeTableItem item, DragItemView view, int currentScrollY) {
        // Stops ancestors from intercepting the rest of this gesture so the drag keeps receiving
        // events.
        ViewParent parent = getParent();
        parent.requestDisallowInterceptTouchEvent(true);
        DialogItemView originView = (DialogItemView)item;
        // The touch point becomes an offset inside the original item and is re-applied to the drag
        // view's margin rect, so the grab point stays at the same spot on the dragged copy.
        float itemX = downX - originView.tableItemLayoutInfo.mMarginR.left;
        float itemY = downY - originView.tableItemLayoutInfo.mMarginR.top;

        mLastX = itemX + view.tableItemLayoutInfo.mMarginR.left;
        mLastY = itemY + view.tableItemLayoutInfo.mMarginR.top;

        DragMoveLayoutInfo dragMoveLayoutInfo = mDelegate.getDialogLayoutHelper().getDragMoveLayoutInfo();
        // Y is moved into the timetable's scrolled content by subtracting the drag layout's top
        // padding, adding the gap between the content view's padding and margin tops, and adding
        // the current timetable scroll. For example, 300 - 20 + 8 + 150 = 438.
        mLastY = mLastY - dragMoveLayoutInfo.mPaddingR.top;

        mDelegate.getDialogLayoutHelper().getTimeTableLayoutInfo();
        DialogContentViewLayoutInfo dialogContentViewLayoutInfo = mDelegate.getDialogLayoutHelper().getContentViewLayoutInfo();
        float diffY = dialogContentViewLayoutInfo.mPaddingR.top - dialogContentViewLayoutInfo.mMarginR.top;
        mLastY = mLastY + diffY;

        mLastY = mLastY + mDelegate.getTimeTableScrollY();

        // The scroll is remembered so each later move adds only the change in scroll since the
        // previous event.
        mLastScrollY = mDelegate.getTimeTableScrollY();
        mDelegate.getDialog().dismiss();
        // The timetable receives the original table item rather than the dialog copy, together
        // with the converted coordinates.
        mDelegate.getTimeTableGestureHelperListener().onLongMoveStart(mLastX, mLastY, originView.mOriginalView, view, currentScrollY);
    }

    @Override
    public void onLongMove(float moveX, float moveY, float diffX, float diffY, TimeTableItem item, DragItemView view,
                           int currentScrollY) {
        // The position is tracked by subtracting each event's deltas, so the sign of diffX and
        // diffY as supplied decides the direction.
        mLastX -= diffX;
        mLastY -= diffY;

        // Scroll that happened between events is added; for example, a scroll going from 150 to
        // 170 raises mLastY by 20, keeping the point fixed relative to the content.
        float scrollDiff = mDelegate.getTimeTableScrollY() - mLastScrollY;
        mLastScrollY = mDelegate.getTimeTableScrollY();

        mLastY += scrollDiff;
        mDelegate.getTimeTableGestureHelperListener().onLongMove(mLastX, mLastY, diffX, diffY, item, view, currentScrollY);
    }

    @Override
    public void onLongMoveEnd(float currentX, float cirremtY, TimeTableItem item, DragItemView view, int currentScrollY) {
        DialogItemView originView = (DialogItemView)item;
        mDelegate.getTimeTableGestureHelperListener().onDismissDialog(mDelegate.getDialog());
        // The coordinates passed in are ignored, and the tracked mLastX and mLastY are sent
        // instead, with the original item.
        mDelegate.getTimeTableGestureHelperListener().onLongMoveEnd(mLastX, mLastY, originView.mOriginalView, view, currentScrollY);
    }
}
