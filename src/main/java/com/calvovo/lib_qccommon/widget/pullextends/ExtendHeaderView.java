/*
 * A horizontal strip that reveals adapter-supplied views one by one as a pull grows.
 * processChildView turns the pull fraction into a target child count and queues one runnable per
 * missing child. A main-thread handler runs one runnable per message, 30 ms apart; each adds the
 * next view and starts its fade-scale animation. childCount counts views queued, not views already
 * added, so later calls queue only the difference. reset empties the strip and the queue, and an
 * adapter data change rebuilds all children at once when any were already shown.
 */
package com.calvovo.lib_qccommon.widget.pullextends;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.calvovo.lib_qccommon.R;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class ExtendHeaderView extends HorizontalScrollView {
    private LinearLayout mContentView;
    private ExtendHeaderViewAdapter mExtendHeaderViewAdapter;
    /**
     * Runs on the main looper because each runnable adds views. The chain reschedules itself while
     * runnables remain and stops when poll finds the queue empty, which is also how reset halts a
     * pending chain.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                AnimationRunnable runnable = animationRunnable.poll();
                if (runnable != null) {
                    runnable.run();
                    handler.sendEmptyMessageDelayed(1,30);
                }
            }
        }
    };
    int childCount = 0;
    private Queue<AnimationRunnable> animationRunnable = new LinkedBlockingQueue<>();
    private boolean isFullVisible = false;

    public ExtendHeaderView(Context context) {
        super(context);
        init();
    }

    public ExtendHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExtendHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setExtendHeaderViewAdapter(ExtendHeaderViewAdapter adapter) {
        mExtendHeaderViewAdapter = adapter;
        if (adapter != null) {
            // An adapter keeps only one observer, so binding it to a second header view replaces
            // this one.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onDataChange() {
                    notifyDataSetChange();
                }
            });
        }
    }

    public void notifyDataSetChange() {
        // Nothing is rebuilt while the strip is empty, leaving the first reveal to
        // processChildView. Otherwise all children are added at once without animation, and queued
        // runnables are dropped so they cannot add duplicates.
        if (childCount > 0) {
            childCount = 0;
            mContentView.removeAllViews();
            animationRunnable.clear();
            for (int i = 0; i < mExtendHeaderViewAdapter.getCount(); i++) {
                View view = mExtendHeaderViewAdapter.getView(i, ExtendHeaderView.this);
                mContentView.addView(view);
                childCount++;
            }

        }
    }

    private void init() {
        // Inflated without a parent, then added with WRAP_CONTENT params so the row can grow wider
        // than the scroll view and scroll.
        mContentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_extent_head, null, false);
        mContentView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mContentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setScrollBarSize(0);
    }

    public void reset() {
        childCount = 0;
        mContentView.removeAllViews();
        animationRunnable.clear();
        isFullVisible = false;
    }


    public void processChildView(float prioty) {
        // Below 1 the fraction is shifted down by 0.5, so nothing appears until it reaches 0.6.
        // For example, 0.9 becomes 0.4, which with 10 items targets 4 children, while 1.0 stays as
        // it is and targets all 10.
        if (prioty < 1f) {
            prioty -= 0.5f;
        }
        if (prioty < 0.1f) {
            return;
        }
        if (mExtendHeaderViewAdapter == null) return;
        if (mExtendHeaderViewAdapter.getCount() == childCount)
            return;
        int childCoutn = (int) (prioty * mExtendHeaderViewAdapter.getCount());
        // A smaller target gives a negative delta, so the loop adds nothing; children are never
        // removed here.
        int delta = childCoutn - childCount;
        for (int i = 0; i < delta; i++) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_header_alpha_scale_in);
            // The runnable captures childCount as its index before the increment, so queued views
            // are taken from the adapter in order.
            if (animationRunnable.offer(new AnimationRunnable(childCount, ExtendHeaderView.this, animation) {
                @Override
                public void run() {
                    View view = mExtendHeaderViewAdapter.getView(lastChildIndex++, group);
                    mContentView.addView(view);
                    view.startAnimation(mAnimation);
                }
            })) {
                childCount++;
                // The first item entering an empty queue starts the handler chain after 100 ms;
                // the running chain picks up later items.
                if (animationRunnable.size() == 1) {
                    handler.sendEmptyMessageDelayed(1,100);
                }
            }
        }
        isFullVisible = true;
    }

    private abstract class AnimationRunnable implements Runnable {
        public int lastChildIndex;
        public ViewGroup group;
        public Animation mAnimation;
        private Animation.AnimationListener animationListener;

        public void setAnimationListener(Animation.AnimationListener animationListener) {
            this.animationListener = animationListener;
        }

        public AnimationRunnable(int lastChildIndex, ViewGroup group, Animation animation) {
            this.lastChildIndex = lastChildIndex;
            this.group = group;
            this.mAnimation = animation;
            // The forwarding listener is installed now, so a listener passed later to
            // setAnimationListener still receives the callbacks.
            this.mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (animationListener != null) {
                        animationListener.onAnimationStart(animation);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (animationListener != null) {
                        animationListener.onAnimationEnd(animation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    if (animationListener != null) {
                        animationListener.onAnimationRepeat(animation);
                    }
                }
            });
        }
    }

    public static abstract class ExtendHeaderViewAdapter {
        private DataSetObserver mDataSetObserver;

        void registerDataSetObserver(DataSetObserver dataSetObserver) {
            mDataSetObserver = dataSetObserver;
        }

        public abstract View getView(int position, ViewGroup parent);

        public abstract int getCount();

        public void notifyDataSetChange() {
            if (mDataSetObserver != null) {
                mDataSetObserver.onDataChange();
            }
        }
    }

    public interface DataSetObserver {
        void onDataChange();
    }
}
