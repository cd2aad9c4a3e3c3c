/*
 * A frame that holds one content view built by the subclass and turns state changes into hook
 * calls. The constructor builds the view, attaches it and then hands it to bindView. setState
 * stores each new state and calls the hook that belongs to it, so a hook fires once per change.
 */
package com.calvovo.lib_qccommon.widget.pullextends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The header (or footer) a PullExtendLayoutForRecyclerView pulls out. A subclass gives its view
 * and sizes; the pull layout sets the state, which calls the matching hook.
 */
public abstract class ExtendLayout extends FrameLayout implements IExtendLayout {

    /**
     * Starts as NONE, so setting NONE first changes nothing.
     */
    private State mState = State.NONE;

    public ExtendLayout(Context context) {
        this(context, null);
    }

    public ExtendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called from this constructor, before a subclass's own field initializers have run. A
        // null return leaves the frame empty and skips bindView.
        View content = createLoadingView(context, attrs);
        if (content != null) {
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            bindView(content);
        }
    }

    protected abstract View createLoadingView(Context context, AttributeSet attrs);

    protected abstract void bindView(View root);

    /**
     * The height of the list the header shows once it is pulled out far enough.
     */
    public abstract int getListSize();

    @Override
    public void setState(State state) {
        if (mState == state) {
            return;
        }
        mState = state;
        switch (state) {
            case RESET:
                onReset();
                break;
            case startShowList:
                onPullToRefresh();
                break;
            case beyondListHeight:
                onReleaseToRefresh();
                break;
            case arrivedListHeight:
                onArrivedListHeight();
                break;
            // NONE and any other unlisted state are stored without calling a hook.
            default:
                break;
        }
    }

    @Override
    public State getState() {
        return mState;
    }

    protected abstract void onReset();

    protected abstract void onPullToRefresh();

    protected abstract void onReleaseToRefresh();

    protected abstract void onRefreshing();

    protected abstract void onArrivedListHeight();
}
