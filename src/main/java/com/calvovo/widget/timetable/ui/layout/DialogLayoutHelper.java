/*
 * Computes the rectangles for a dialog shown over the timetable: the dialog itself, its scroll
 * area, its content, the matching timetable area and the region that dragging may use.
 * dialogLayout takes the tapped area, scrolls the timetable, and moves or clamps the rect so that
 * it fits inside the drag region; adjustLayout then derives the inner rects from it with 5 dp
 * insets. setDialogLayout fills the dialog and timetable rects from a given LayoutInfo, shrinks
 * them by the table's start y and bottom padding, and only then copies them into the drag region
 * that dialogLayout reads as its bounds.
 */
package com.calvovo.widget.timetable.ui.layout;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.calvovo.widget.timetable.ui.delegate.TimeTableDelegate;
import com.calvovo.widget.timetable.ui.dialog.view.DialogScrollView;
import com.calvovo.widget.timetable.ui.dialog.view.item.DialogItemView;
import com.calvovo.widget.timetable.ui.layout.dialog.DialogContentViewLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.dialog.DialogScrollViewLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.dialog.DialogViewLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.dialog.DragMoveLayoutInfo;
import com.calvovo.widget.timetable.ui.layout.dialog.ItemDataType;
import com.calvovo.widget.timetable.ui.listener.ITimeTableListener;
import com.calvovo.widget.timetable.utilits.Utils;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public   class DialogLayoutHelper{


    protected TimeTableDelegate mDelegate;


    protected ITimeTableListener mTimeTableListener;

    //包含内边距
    protected TimeTableLayoutInfo timeTableLayoutInfo;
    protected DialogViewLayoutInfo dialogViewLayoutInfo;
    protected DialogScrollViewLayoutInfo dialogScrollViewLayoutInfo;
    protected DialogContentViewLayoutInfo contentViewLayoutInfo;
    protected DragMoveLayoutInfo dragMoveLayoutInfo;

    protected DialogScrollView dialogScrollView;
    protected List<DialogItemView> mViews;

    // dialog的Handler
    protected Handler mHandler;

    /**
     * Must run on a thread that has a Looper, because the handler is bound to Looper.myLooper();
     * the layout-info objects created here are the ones every later call updates.
     */
    public DialogLayoutHelper(TimeTableDelegate delegate) {
        mViews = new ArrayList<>();
        timeTableLayoutInfo = new TimeTableLayoutInfo();
        dialogViewLayoutInfo = new DialogViewLayoutInfo();
        dialogScrollViewLayoutInfo = new DialogScrollViewLayoutInfo();
        contentViewLayoutInfo = new DialogContentViewLayoutInfo();
        dragMoveLayoutInfo = new DragMoveLayoutInfo();
        mHandler = new Handler(Looper.myLooper());
        mDelegate = delegate;
    }

    public void setDialogScrollView(DialogScrollView dialogScrollView) {
        this.dialogScrollView = dialogScrollView;
    }

    public void setViews(List<DialogItemView> views) {
        this.mViews = views;
    }

    /**
     * These four read the dialog scroll view's offsets, so setDialogScrollView must have been
     * called first.
     */
    public float getDialogVerticalScrollY(){
       return dialogScrollView.getDialogVerticalScrolY();
    }

    public float getDialogVerticalScrollX(){
        return dialogScrollView.getDialogVerticalScrolX();
    }

    public float getDialogHorizontalScrollY(){
        return dialogScrollView.getDialogHorizontalScrolY();
    }

    public float getDialogHorizontalScrollX(){
        return dialogScrollView.getDialogHorizontalScrolX();
    }


    //根据弹框区域计算布局
    public void dialogLayout(Context context,float left, float top, float right, float bottom, ItemDataType type) {
        // In the ALL_TIME case, a positive value means the table is scrolled, and it is then
        // scrolled back to the top.
        float currentY = mDelegate.getTimeTableScrollY();//单位为px
        RectF dragMoveFormalt = dragMoveLayoutInfo.mPaddingR;
        float tupleWidth = mDelegate.getTupleWidth();
        float tupleHeight = mDelegate.getTupleDefaultHeight();

        //原始区域作为内边距
        float originLeft = left, originTop = top, originRight = right, originBottom = bottom;

        // The original size is kept so that, after all adjustments, a hint toast can report any
        // shrinking.
        float height  = bottom - top;
        float width = right - left;
        // A rect narrower than one tuple is widened to the right: a width of 80 with tupleWidth
        // 100 moves right out by 20.
        if( width <tupleWidth){
            right = right+ (tupleWidth - width);
        }

        float shouldOpenHeight = 0;
        switch (type) {
            case ALL_TIME:
                if (currentY > 0) {
                    mDelegate.getScrollViewTimeTable().smoothScrollTo(0, 0);
                    //这种情况可先滑动到顶部再统一处理布局
                }
                // The all-day case only clamps the bottom to p px above the drag region's inner
                // bottom, where p is LayoutInfo.PADDING converted from dp to px; top stays as
                // given.
                if (bottom > dragMoveFormalt.bottom) {
                    bottom = dragMoveFormalt.bottom-Utils.dip2px(context,LayoutInfo.PADDING);
                }
                break;
            case DEFAULT:
                float defaultheight = mDelegate.getDownPoint().layoutHeight;
                float defaultWidth = mDelegate.getNodeListCenter().getTupleWidth() ;

                // 起始点上移
                // 终点下移，只能在中间部分进行滑动
                DragMoveLayoutInfo dragMoveLayoutInfo = mDelegate.getDialogLayoutHelper().getDragMoveLayoutInfo();
                float paddingsize = 0;
                // If the rect starts above the drag region's inner top, the table scrolls up by
                // the gap plus p and the rect moves down by the same amount: with inner top 200
                // and top 150, the table scrolls by -(50+p) and top becomes 200+p.
                if(top<dragMoveLayoutInfo.mPaddingR.top){
                    paddingsize=  dragMoveLayoutInfo.mPaddingR.top -top+Utils.dip2px(context,LayoutInfo.PADDING);
                }
                if( paddingsize>0){
                    mDelegate.getScrollViewTimeTable().smoothScrollBy(0,(int) -paddingsize);
                    top+=paddingsize;
                }

                // The opened height is at least three default tuple heights, measured down from
                // the adjusted top.
                if(defaultheight < tupleHeight * 3){
                    defaultheight =  tupleHeight * 3;
                }
                shouldOpenHeight =  top + defaultheight;
                float paddingToptop = 0;
                // Overflow past the drag region's inner bottom, plus p, moves top and bottom up by
                // that amount: an opened bottom of 900 with inner bottom 800 gives a shift of
                // 100+p.
                if(shouldOpenHeight>dragMoveLayoutInfo.mPaddingR.bottom){
                    paddingToptop = shouldOpenHeight - dragMoveLayoutInfo.mPaddingR.bottom - Utils.dip2px(context,LayoutInfo.PADDING) ;
                }

                top = top -paddingToptop;
                bottom  = shouldOpenHeight - paddingToptop;

                // maxBottom is the scroll position plus the height of the timetable layout's
                // margin rect, so proceBottom is how far the table can still scroll down, and the
                // scroll below is limited to it.
                float maxBottom = mDelegate.getTimeTableScrollY() + mDelegate.getDialogLayoutHelper().getTimeTableLayoutInfo().mMarginR.height();
                float proceBottom = mDelegate.getNodeListCenter().getTimeTableCoordinateSys().getLayoutHeight()-maxBottom;

                if(proceBottom<=paddingToptop){
                    paddingToptop = proceBottom;
                }

                if(paddingToptop>0){
                    mDelegate.getScrollViewTimeTable().smoothScrollBy(0,(int) paddingToptop);
                }


                // When the rect reaches past the drag region's width, left moves back by the
                // overflow but not below one tuple width, and right is pinned 2p inside that
                // width: with width 1000, right 1100 and left 950, left becomes 850 and right
                // becomes 1000-2p.
                if(right >dragMoveFormalt.width()){
                    float overflow =  right - dragMoveFormalt.width();
                    left = left - overflow;
                    if(left < defaultWidth){
                        left = defaultWidth;
                    }
                    right  = dragMoveFormalt.width() - Utils.dip2px(context,LayoutInfo.PADDING)*2;
                }

            default:

        }


        // Shrinking in either direction shows a centered toast asking the user to scroll that way
        // to see more; widening never triggers it.
        float  after_width =right -left;
        float  after_height = bottom - top;

        if(height>after_height&&width>after_width){
                ToastUtils.showCenter("上下左右滑动，查看更多",mDelegate.getScrollViewTimeTable().getContext());
        }else if(height>after_height){
            ToastUtils.showCenter("上下滑动，查看更多",mDelegate.getScrollViewTimeTable().getContext());
        }else if(width>after_width){
            ToastUtils.showCenter("左右滑动，查看更多",mDelegate.getScrollViewTimeTable().getContext());
        }



        // The final rect becomes the dialog area and the original rect its padding, which
        // adjustLayout turns into the inner rects.
        LayoutInfo info = new LayoutInfo();
        info.setLayout(left, top, right, bottom);
        info.setPadding(originLeft, originTop, originRight, originBottom);
        adjustLayout(context,info);
    }

    protected void adjustLayout(Context context, LayoutInfo info) {
        //分为两个区域，一个是滚动区域，一个是拖动区域
        //dialog整体布局的内边距取info的margin区域
        dialogViewLayoutInfo.setPadding(info.mMarginR);
        dialogViewLayoutInfo.extendPaddingR(new IResetLayout.IExtend() {
            @Override
            public float extendSize() {
                return Utils.dip2px(mDelegate.getContext(),5.0F);
            }
        });

        //滚动区域占满整个 dialogViewLayout的内边距区域
        dialogScrollViewLayoutInfo.setContext(mDelegate.getContext());
        dialogScrollViewLayoutInfo.setLayout(dialogViewLayoutInfo.mPaddingR);

        // Runs before the content size is read from info.mPaddingR, so whatever it changes there
        // is included in that size.
        info.extendPaddingR(new IResetLayout.IExtend() {
            @Override
            public float extendSize() {
                return Utils.dip2px(mDelegate.getContext(),5.0F);
            }
        });
        //接着是内容区域


        contentViewLayoutInfo.setLayout(0,0,info.mPaddingR.width(),info.mPaddingR.height());
        //ContentView 的内边距也需要添加
        contentViewLayoutInfo.movePaddingR(new IResetLayout.Imove() {
            @Override
            public float moveHorization() {
                return Utils.dip2px(mDelegate.getContext(),5.0F);
            }

            @Override
            public float moveVertical() {
                return Utils.dip2px(mDelegate.getContext(),5.0F);
            }
        });

    }

    //计算当前拖动的区域，注意这个拖动在外边还包含了一层内边距
    protected void calculateDragMoveLayout() {
        // The drag region copies the dialog rects as they are at call time, so this must follow
        // the top and bottom reductions in setDialogLayout.
        dragMoveLayoutInfo.setLayout(dialogViewLayoutInfo.mMarginR);
        dragMoveLayoutInfo.setPadding(dialogViewLayoutInfo.mPaddingR);
    }


    public void setDialogLayout(LayoutInfo info) {
        // The dialog rect takes the given margin rect and its inner rect the padding rect; the
        // same padding rect seeds the timetable layout before any reduction.
        dialogViewLayoutInfo.setLayout(info.mMarginR);
        //内容(课表)编辑，必须进行内边距设置
        dialogViewLayoutInfo.setPadding(info.mPaddingR);
        //1.计算时间课表的布局
        calculateTimeTableLayoutInfo(info.mPaddingR);

        //2.计算拖动范围
        //2.1 上下边缘：范围在课表的上下两原点
        int marginTop = mDelegate.getNodeListCenter().getTimeTableCoordinateSys().getStartY();
        //内边距上边缘回缩课表的起始位置
        dialogViewLayoutInfo.reducePaddingRTop(new IResetLayout.Ireduce() {
            @Override
            public float reduceSize() {
                return marginTop;
            }
        });

        int marginBottom = mDelegate.getNodeListCenter().getTimeTableCoordinateSys().getPaddingBottom();
        //内边距下边缘回缩课表的底部内边距
        dialogViewLayoutInfo.reducePaddingRBottom(new IResetLayout.Ireduce() {
            @Override
            public float reduceSize() {
                //底部的回缩是一个负值
                return -marginBottom;
            }
        });

        //3.计算编辑拖动范围
        calculateDragMoveLayout();

    }

    //计算编辑Timetable 的时候跟TimeTable匹配的布局
    protected void calculateTimeTableLayoutInfo(RectF rect) {
        //会带内边距设置
        timeTableLayoutInfo.setLayout(rect);
        int marginTop = mDelegate.getNodeListCenter().getTimeTableCoordinateSys().getStartY();
        //内边距上边缘回缩课表的起始位置
       timeTableLayoutInfo.reducePaddingRTop(new IResetLayout.Ireduce() {
            @Override
            public float reduceSize() {
                return marginTop;
            }
        });

        // After the bottom reduction below, getTimeTableLayoutInfo overwrites mPaddingR.bottom
        // with the margin top plus the canvas height.
        int marginBottom = mDelegate.getNodeListCenter().getTimeTableCoordinateSys().getPaddingBottom();
        //内边距下边缘回缩课表的底部内边距
        timeTableLayoutInfo.reducePaddingRBottom(new IResetLayout.Ireduce() {
            @Override
            public float reduceSize() {
                //底部的回缩是一个负值
                return -marginBottom;
            }
        });

        //刷新底部边界
        getTimeTableLayoutInfo();

    }

    public TimeTableLayoutInfo getTimeTableLayoutInfo() {
       // Every call resets the padding bottom to the margin top plus the canvas height, or to the
       // margin top when there is no node list center: a margin top of 40 and a canvas of 1200
       // give 1240.
       float height =  mDelegate.getNodeListCenter() ==null ? 0: mDelegate.getNodeListCenter().getCanvasHeight();

        //先把最下面给捞出来
        timeTableLayoutInfo.mPaddingR.bottom=  timeTableLayoutInfo.mMarginR.top+height;
        return timeTableLayoutInfo;
    }

    public TimeTableDelegate getDelegate() {
        return mDelegate;
    }

    public DialogViewLayoutInfo getDialogViewLayoutInfo() {
        return dialogViewLayoutInfo;
    }

    public DialogScrollViewLayoutInfo getDialogScrollViewLayoutInfo() {
        return dialogScrollViewLayoutInfo;
    }

    public DialogContentViewLayoutInfo getContentViewLayoutInfo() {
        return contentViewLayoutInfo;
    }

    public DragMoveLayoutInfo getDragMoveLayoutInfo() {
        return dragMoveLayoutInfo;
    }

    public DialogScrollView getDialogScrollView() {
        return dialogScrollView;
    }

    public List<DialogItemView> getViews() {
        return mViews;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public ITimeTableListener getTimeTableListener() {
        return mTimeTableListener;
    }


}
