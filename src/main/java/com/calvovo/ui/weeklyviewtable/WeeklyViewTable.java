/*
 * A frame layout that shows one weekly table view built by a WeeklyViewTableDelegate. Each
 * constructor runs init, which creates the delegate from the XML attributes and adds the view of
 * the delegate's holder. reset swaps in a fresh holder view. obtain hands that holder to callers
 * as their API type. applySkin passes a skin change to the delegate before the layout's own skin
 * update.
 */
package com.calvovo.ui.weeklyviewtable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.common.IBaseViewFactory;
import com.calvovo.widget.base.layout.QcFrameLayout;

/**
 * @ClassName WeeklyViewTable
 * @Description 周视图表格
 */
public class WeeklyViewTable extends QcFrameLayout implements IBaseViewFactory<WeeklyViewTableType> {

    protected WeeklyViewTableType mType;

    public WeeklyViewTableDelegate mDelegate;

    public WeeklyViewTable(@NonNull Context context) {
        this(context, null);
    }

    public WeeklyViewTable(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WeeklyViewTable(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * This relies on mHolder already being set when the delegate constructor returns; a null
     * holder would make getView throw here.
     */
    protected void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        mDelegate = new WeeklyViewTableDelegate(context, attrs);
        addView(mDelegate.mHolder.getView());
    }

    /**
     * The old holder's view is removed before obtain replaces mHolder, because afterwards it can
     * no longer be reached through the delegate. If mType matches no case, obtain keeps the old
     * holder and the same view is added back.
     */
    public void reset() {
        if (mDelegate != null) {
            removeView(mDelegate.mHolder.getView());
            mDelegate.obtain();
            addView(mDelegate.mHolder.getView());
        }
    }

    /**
     * The type argument is ignored. The single holder is returned for every type and cast
     * unchecked to the caller's T, so a wrong T fails with ClassCastException where the caller
     * assigns it.
     */
    @Override
    public <T extends IBaseViewApi> T obtain(WeeklyViewTableType weeklyViewTableType) {
        return (T) mDelegate.mHolder;
    }

    @Override
    public void applySkin() {
        if (mDelegate != null) {
            mDelegate.applySkin();
        }
        super.applySkin();
    }

}
