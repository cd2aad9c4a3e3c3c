/*
 * Builds a tab view from an SVGA animation and plays queued frame ranges of it one after another.
 * The constructor builds a FrameLayout holding an SVGAImageView, an optional day-of-month TextView
 * and an optional title, then decodes the animation source asynchronously. When decoding
 * completes, the drawable is installed and the subclass hook playSomeRange runs. Subclasses
 * enqueue segments with addRange and start them with playInOrder. A single SVGACallback then pulls
 * each next segment from the shared queue until it is empty, clears isPlaying and notifies the
 * OnSVGAPlayListener.
 */
package com.calvovo.lib_qccommon.widget.commontabview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARange;

import java.io.InputStream;
import java.util.LinkedList;
import java.util.Queue;

import org.joda.time.DateTime;

public abstract class SVGATab {
    /**
     * Pending segments in FIFO order; playInOrder and the finish callback poll from the front, and
     * release sets it to null.
     */
    private Queue<SVGAPlayData> svgaRangeQueue;
    View.OnClickListener onClickListener;
    boolean canRepeatClick;//是否允许重复点击
    SVGAImageView svgaImageView;
    SVGAActionData actionData;
    ViewGroup viewGroup;
    /**
     * True from the moment a segment starts in playInOrder until the finish callback finds the
     * queue empty; while true, playInOrder does nothing.
     */
    private volatile boolean isPlaying;

    View extraView;//额外的view, 为TextView时显示当天日期并居中添加到 viewGroup上
    String title;
    //当前正在播放的动画段
    protected SVGAPlayData mCacheSvgaPlayData;
    /**
     * Called once per drained queue, not once per segment.
     */
    private OnSVGAPlayListener onSVGAPlayListener;

    TextView tvTitle;

    public SVGATab(Context context, SVGAActionData actionData, boolean repeatClick){
        this(context,actionData,repeatClick,null,null);
    }

    public SVGATab(Context context,SVGAActionData actionData,boolean repeatClick,View extraView){
        this(context,actionData,repeatClick,extraView,null);
    }
    public SVGATab(Context context,SVGAActionData actionData,boolean repeatClick,String title){
        this(context,actionData,repeatClick,null,title);
    }

    /**
     * When actionData or context is null, only the queue is created, so viewGroup and
     * svgaImageView stay null. build must run before buildSVGA because the decode callback writes
     * into svgaImageView.
     */
    public SVGATab(Context context,SVGAActionData actionData,boolean repeatClick,View extraView,String title){

        svgaRangeQueue = new LinkedList<>();
        if(actionData == null||context==null){
            return;
        }
        this.actionData = actionData;
        canRepeatClick = repeatClick;
        this.extraView = extraView;
        this.title = title;
        build(context,actionData);
        buildSVGA(context,actionData);

    }


    /**
     * 一序列播放完成之后的回调
     * */
    interface OnSVGAPlayListener {

        void onFinish();

    }

    public void setOnSVGAPlayListener(OnSVGAPlayListener onSVGAPlayListener) {
        this.onSVGAPlayListener = onSVGAPlayListener;
    }

    /**
     * The animation view is added first, so the date text and title, added later, draw on top of
     * it.
     */
    private void build(Context context, SVGAActionData actionData){
        FrameLayout mViewGroup = new FrameLayout(context);
        // The tag carries actionData, so code holding only the view can read the tab's data back.
        mViewGroup.setTag(actionData);
        viewGroup = mViewGroup;

        svgaImageView = new SVGAImageView(context);
        //设置播放次数
        svgaImageView.setLoops(1);
        //停止播放后不清除动画
        svgaImageView.setClearsAfterStop(false);
        // The animation is sized in pixels by actionData.width and actionData.height and centred
        // horizontally, while the container keeps default layout params.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(actionData.width,actionData.height);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        mViewGroup.addView(svgaImageView,layoutParams);

        // Any non-TextView extraView is ignored and never added to the layout.
        if (extraView instanceof TextView) {
            TextView textView= (TextView) extraView;
            DateTime dateTime = DateTime.now();
            // The text is the day of month without padding, so on the 5th it shows "5" and on the
            // 25th it shows "25".
            textView.setText(String.valueOf(dateTime.getDayOfMonth()));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
            textView.setIncludeFontPadding(false);
            textView.setTextColor(SkinCompatResources.getColor(context, R.color.qc_theme_operation_color));
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "MS-Bold.ttf");
            textView.setTypeface(typeface);
            textView.setPadding(0,0,0,DpPxConvertUtil.dip2px(context,8));
            FrameLayout.LayoutParams textLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.gravity = Gravity.CENTER;
            mViewGroup.addView(textView, textLayoutParams);

        }
        // A null or empty title adds no view and leaves tvTitle null.
        if(!TextUtils.isEmpty(title)){
            tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
            tvTitle.setIncludeFontPadding(false);
            tvTitle.setTextColor(SkinCompatResources.getColor(context, R.color.qc_text_white));
            tvTitle.setPadding(0,0,0,DpPxConvertUtil.dip2px(context,2.5f));
            FrameLayout.LayoutParams textLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            mViewGroup.addView(tvTitle,textLayoutParams);
        }

    }
    private void buildSVGA(Context context,SVGAActionData actionData){
        InputStream inputStream = null;
        try {
            // A failed lookup is only logged; inputStream then stays null and the tab shows no
            // animation and never calls playSomeRange.
            inputStream = SkinCompatResources.getInputStream(context,actionData.source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(inputStream != null){
            SVGAParser parser = new SVGAParser(context);
            // Decoding is asynchronous; onError is empty, so a bad file leaves the view blank
            // without any callback.
            parser.decodeFromInputStream(inputStream, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImageView.setImageDrawable(drawable);

                    // The hook runs only after the drawable is set, because startAnimation on a
                    // range needs a loaded video.
                    playSomeRange();
                }

                @Override
                public void onError() {

                }
            },true);
        }

    }

    /**
     * 播放底图之后的svga
     * */
    protected abstract void playSomeRange();

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 增加一段播放的动画
     *
     * @param range   动画帧区间 通过此可以进行动画的播放
     * @param reverse 是否倒序播放
     * @param fillMode 播放结束后的填充模式
     */
    SVGATab addRange(SVGARange range, boolean reverse, SVGAImageView.FillMode fillMode) {
        SVGAPlayData mData = new SVGAPlayData();
        mData.range = range;
        mData.reverse = reverse;
        mData.fillMode = fillMode;
        // After release the queue is null, so segments added later are silently dropped.
        if (svgaRangeQueue != null) {
            svgaRangeQueue.offer(mData);
        }

        // Returning this lets calls chain, as in addRange(a).addRange(b).playInOrder().
        return this;
    }
    /**
     * Plays forward and leaves the view's current fill mode unchanged.
     */
    SVGATab addRange(SVGARange range) {
        return addRange(range, false, null);
    }
    /**
     * 多段动画按照顺序播放
     *
     * */
    void playInOrder() {

        // Segments added during playback are not lost; the finish callback picks them up from the
        // shared queue.
        if (isPlaying) {
            return;
        }
        // The callback is installed only once per view, so repeated playInOrder calls reuse the
        // same chaining logic.
        if (svgaImageView.getCallback() == null) {
            //设置动画回调，可以监听动画执行的状态
            svgaImageView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    // Example: with segments A and B queued, playInOrder starts A; when A
                    // finishes, B is polled and started; when B finishes, the queue is empty, so
                    // isPlaying becomes false and onFinish fires once.
                    if (svgaRangeQueue != null) {
                        if (svgaRangeQueue.size() > 0) {
                            SVGAPlayData mData = svgaRangeQueue.poll();
                            mCacheSvgaPlayData = mData;
                            if (mData != null && mData.range != null) {
                                svgaImageView.startAnimation(mData.range, mData.reverse);
                                if (mData.fillMode != null) {
                                    svgaImageView.setFillMode(mData.fillMode);
                                }
                            } else {
                                // An entry without a range is skipped by recursing straight to the
                                // next entry, with no animation for it.
                                onFinished();
                            }
                        } else {
                            isPlaying = false;
                            if (onSVGAPlayListener != null) {
                                onSVGAPlayListener.onFinish();
                            }
                        }
                    }
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {
                }
            });
        }
        if (svgaRangeQueue != null) {
            // Only the first segment is started here; the rest are driven by onFinished.
            SVGAPlayData mData = svgaRangeQueue.poll();
            if (mData != null) {
                this.mCacheSvgaPlayData = mData;
                // If the first entry has no range, nothing starts and isPlaying stays false, so
                // the remaining entries wait until the next playInOrder call.
                if (mData.range != null) {
                    svgaImageView.startAnimation(mData.range, mData.reverse);
                    isPlaying = true;
                    // The fill mode is set after startAnimation and applies to how the view is
                    // left when this segment stops.
                    if (mData.fillMode != null) {
                        svgaImageView.setFillMode(mData.fillMode);
                    }
                }
            }
        }
    }

    /**
     * Drops the queue and views so a subsequent finish callback or addRange finds a null queue and
     * does nothing.
     */
    void release(){
        // The image view is stopped and cleared to null only while it is animating; an idle view
        // stays referenced.
        if(svgaImageView!=null&&svgaImageView.isAnimating()){
            svgaImageView.stopAnimation(true);
            svgaImageView = null;
        }
        if(svgaRangeQueue!=null){
            svgaRangeQueue.clear();
            svgaRangeQueue = null;
        }
        viewGroup = null;
        actionData = null;
    }

    /**
     * Re-reads actionData.source through SkinCompatResources with the given context, swaps in the
     * newly decoded drawable and runs playSomeRange again. It relies on actionData being set, so
     * it must not follow release.
     */
    void updateResource(Context context){
        InputStream inputStream = null;
        try {
            inputStream = SkinCompatResources.getInputStream(context,actionData.source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(inputStream != null){
            SVGAParser parser = new SVGAParser(context);
            parser.decodeFromInputStream(inputStream, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImageView.setImageDrawable(drawable);

                    // Any segments still queued from earlier stay in front of those the hook adds
                    // now.
                    playSomeRange();
                }

                @Override
                public void onError() {

                }
            },true);
        }


    }

}
