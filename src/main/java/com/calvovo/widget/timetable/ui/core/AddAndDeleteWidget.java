/*
 * A ViewGroup that keeps a two-state mode flag, add or delete, in mStatus. changeStatus switches
 * the mode and isAdd and isDelete read it back. The two flags are distinct values, 1 and 16, so
 * exactly one predicate is true at any time.
 */
package com.calvovo.widget.timetable.ui.core;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

class AddAndDeleteWidget extends ViewGroup {

    /**
     * 标签状态,add为添加标签,delete为删除标签
     */
    private final int FLAG_ADD=1,FLAG_DELETE=1<<4;
    /**
     * Starts in add mode until changeStatus selects delete.
     */
    private int mStatus=FLAG_ADD;
    public AddAndDeleteWidget(Context context) {
        super(context);
    }

    public AddAndDeleteWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddAndDeleteWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AddAndDeleteWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    /**
     * 改变标签的显示类型
     * @param status 标签显示类型，FLAG_ADD为添加标签,FLAG_DELETE为删除标签
     */
    private void changeStatus(int status){
        // Any value other than the two flags leaves mStatus as it was, so passing 0 keeps the
        // current mode.
        if(status==FLAG_ADD){
            mStatus=FLAG_ADD;
        }else if(status==FLAG_DELETE){
            mStatus=FLAG_DELETE;
        }
    }
    private boolean isAdd(){

        return mStatus==FLAG_ADD;
    }
    private boolean isDelete(){

        return mStatus==FLAG_DELETE;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
