/*
 * Turns a pull distance into the look of an embedded list: onPull shifts, scales and fades the
 * view found at R.id.list inside the inflated extend_header layout. When the base layout reports
 * that the list height is reached, a flag holds the list at full scale and a tracking event chosen
 * by the use type is sent. On release or reset, an optional OnStatusChangeListener learns whether
 * the header closed or stays open. Both size getters report the same fixed 90dp height.
 */
package com.calvovo.lib_qccommon.widget.pullextends;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.library.utils.DpPxConvertUtil;

public class ExtendListHeader extends ExtendLayout {
    /**
     * The value given to setUseType is matched against these keys in tracker() to pick the event
     * name.
     */
    public static final String TYPE_MEMO="header_memo";
    public static final String TYPE_WEEK="header_week";
    public static final String TYPE_MONTH="header_month";
    public static final String TYPE_TODAY="header_today";
    public static final String TYPE_RECORD="header_record";
    private ExtendHeaderView mRecyclerView;
    /**
     * Divisor in onPull: a pull of this many pixels gives an extend ratio of 1.
     */
    float containerHeight=DpPxConvertUtil.dip2pxFloat(90);
    float listHeight=DpPxConvertUtil.dip2pxFloat(90);
    /**
     * Latches true in onArrivedListHeight and is cleared only by onReset or a zero pull, so the
     * list stays at full scale meanwhile.
     */
    boolean arrivedListHeight=false;
    private String  type ="";
    private AccelerateInterpolator mAccelerateInterpolator;
    private OnStatusChangeListener mOnStatusChangeListener;

    public ExtendListHeader(Context context) {
        super(context);
        mAccelerateInterpolator = new AccelerateInterpolator(2);
    }

    public ExtendListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAccelerateInterpolator = new AccelerateInterpolator(2);
    }

    @Override
    protected void bindView(View root) {
        mRecyclerView=findViewById(R.id.list);
    }

    public ExtendHeaderView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        // Inflated without a parent, so the root's layout params from the XML are not applied
        // here.
        return LayoutInflater.from(context).inflate(R.layout.extend_header,null);
    }

    @Override
    public int getContentSize() {
        return (int) (containerHeight);
    }
    @Override
    public int getListSize() {
        return (int) (listHeight);
    }
    @Override
    protected void onPullToRefresh() {

    }

    @Override
    protected void onReleaseToRefresh() {

    }

    @Override
    protected void onRefreshing() {

    }

    @Override
    protected void onReset() {
        if(mOnStatusChangeListener!=null)
        {
            mOnStatusChangeListener.onReset();
        }
        // Undoes the offset set in onPull so the next pull starts from the list's laid-out
        // position.
        mRecyclerView.setTranslationY(0);
        mRecyclerView.reset();
        arrivedListHeight=false;
    }

    public   void  setOnStatusChangeListener(OnStatusChangeListener  onStatusChangeListener)
    {
        mOnStatusChangeListener=onStatusChangeListener;
    }
    @Override
    protected void onArrivedListHeight() {
        arrivedListHeight=true;
        tracker();

    }

    private void tracker() {
        // An empty type sends nothing; an unknown type falls to default and also sends nothing.
        if(TextUtils.isEmpty(type)){
            return;
        }
        switch (type){
            case TYPE_MEMO:
                // A null provider from the "/tracker/update" route is skipped rather than
                // dereferenced.
                TrackerProvider providerMemo = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                if(providerMemo!=null){
                    providerMemo.updateTracherInfo("reminder_down_slide");
                }
                break;
            case TYPE_WEEK:
                TrackerProvider providerWeek = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                if(providerWeek!=null){
                    providerWeek.updateTracherInfo("week_down_slide");
                }
                break;
            case TYPE_MONTH:
                TrackerProvider providerMonth = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                if(providerMonth!=null){
                    providerMonth.updateTracherInfo("month_down_slide");
                }
                break;
            case TYPE_TODAY:
                TrackerProvider providerToday = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                if(providerToday!=null){
                    providerToday.updateTracherInfo("today_down_slide");
                }
                break;
            case TYPE_RECORD:
                TrackerProvider providerRecord = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
                if(providerRecord!=null){
                    providerRecord.updateTracherInfo("record_down_slide");
                }
                break;
            default:
        }
    }
    @Override
    public void onReleaseHeader(int arrivedHeight) {
        Log.d("ExtendListHeader","onReleaseToRefresh");
        if(mOnStatusChangeListener!=null)
        {
            // Only a height of exactly zero counts as closed; any other value reports the open
            // state with getListSize().
            if(Math.abs(arrivedHeight)<=0)
            {
                mOnStatusChangeListener.onReset();
            }else {
                mOnStatusChangeListener.onArrivedListHeight(getListSize());
            }

        }
    }

    @Override
    public void onPull(int scrollValue) {
        // A zero pull clears state, but the code below still runs, leaving translation at half the
        // list height and alpha at 0.
        if(scrollValue==0)
        {
            if(mOnStatusChangeListener!=null)
            {
                mOnStatusChangeListener.onReset();
            }
            mRecyclerView.reset();
            arrivedListHeight=false;
        }
        // Scale, shift and fade the list in proportion to how far the header has been pulled
        float extendValue= Math.abs(scrollValue)/ containerHeight;
        // Moves the list up by half the pull: with a 200px list and a 100px pull, translation is
        // -50 + 100 = 50.
        mRecyclerView.setTranslationY(-Math.abs(scrollValue)/2+ mRecyclerView.getHeight()/2);
        // Scaling starts only after the pull reaches half the list height and stops once the latch
        // is set; the ratio is capped at 1, and the pivot at the left edge and pull depth grows it
        // from there.
        if(scrollValue>= mRecyclerView.getHeight()/2&&!arrivedListHeight){
            mRecyclerView.processChildView(extendValue>1? 1:extendValue);
            mRecyclerView.setScaleX(extendValue>1? 1:extendValue);
            mRecyclerView.setScaleY(extendValue>1? 1:extendValue);
            mRecyclerView.setPivotX(0);
            mRecyclerView.setPivotY(scrollValue);
        }
        // After the latch is set, the list is forced to full size whatever the pull.
        if(arrivedListHeight){
            mRecyclerView.processChildView(1);
            mRecyclerView.setScaleX(1);
            mRecyclerView.setScaleY(1);
        }
        // With factor 2 the interpolator returns t^4, so a ratio of 0.5 gives alpha 0.0625 and the
        // list fades in late.
        mRecyclerView.setAlpha(mAccelerateInterpolator.getInterpolation(extendValue));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each new touch, ancestors are told not to intercept, so the gesture reaches this
        // header's list.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Callbacks come from onReset, onPull at zero and onReleaseHeader; onArrivedListHeight
     * receives getListSize().
     */
    public interface  OnStatusChangeListener
    {
        void onArrivedListHeight(int mHeight);
        void onReset();
    }

    /**
     * Must match one of the TYPE_ keys for a tracking event to be sent.
     */
    public void setUseType(String type) {
        this.type = type;
    }
}
