/*
 * Runs an image carousel over a list of PicUpload entries, each shown in its own ImageView that
 * loads the picture through GlideImageUtil. setImageUrl builds the views and adapter, registers a
 * page listener that forwards selections to the ImageOnCllick and OnPositionChangeListener
 * callbacks, and starts a Timer when auto-scroll is on and there is more than one image. The Timer
 * thread only sends messages; the Handler created in initViews advances the page, wrapping from
 * the last page to the first. setImageUrl must run before notifyDatasetChanged and before the
 * first timer tick, since both use the adapter or list it sets.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.library.utils.GlideImageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AutoScrollViewPager extends NoScrollViewPager {
    private OnPositionChangeListener mOnPositionChangeListener;

    public AutoScrollViewPager(Context context) {
        super(context);
        initViews(context);
    }


    private PagerAdapter adapter;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


    /**
     * The adapter and the handler read this field on every access, so notifyDatasetChanged can
     * swap the list without building a new adapter.
     */
    private List<PicUpload> url;// 网络图片链接集合

    private void initViews(Context context) {
        this.context = context;
        // No Looper is given, so messages run on the looper of the thread that built the view; for
        // a view built on the main thread that is the UI thread setCurrentItem needs.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // With three images and the last page showing, position becomes 3, which equals
                // the size and wraps to 0.
                int position = getCurrentItem() + 1;
                if(position == url.size()){
                    position = 0;
                }
                setCurrentItem(position);
            }
        };
    }

    public interface ImageOnCllick {
        void imageClick(ImageView view, PicUpload url, int position);
        void onPageSelected(int position, PicUpload url);
    }

    private ImageOnCllick onClick;

    private boolean isLoop = true;// 是否轮播
    private Timer timer;// 轮循的timer
    private boolean isScroll = true;// 是否自动轮播
    private Context context;
    private Handler handler;
    private final static int WHAT = 1;// 切换页面的消息

    public void setImageUrl(final List<PicUpload> url) {
        this.url = url;
        // One ImageView per entry, reused whenever the pager builds that position again instead of
        // creating a new view each time.
        final List<ImageView> mImageViews = new ArrayList<>();
        for (int i = 0; i < url.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageViews.add(imageView);
        }
        adapter =  new PagerAdapter() {

            @Override
            public int getCount() {
                return AutoScrollViewPager.this.url.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                container.removeView(mImageViews.get(position));
            }

            @Override
            public Object instantiateItem(View container, final int position) {
                // Grows the view list when notifyDatasetChanged supplied more entries than
                // setImageUrl did.
                while (mImageViews.size() <= position) {
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    mImageViews.add(imageView);
                }
                ((ViewPager) container).addView(mImageViews.get(position));
                // Loads the picture by its name, with 5 passed as the rounding argument.
                GlideImageUtil.loadImageFromIntenetRound(AutoScrollViewPager.this.url.get(position).getPicName(), mImageViews.get(position), 5);
                mImageViews.get(position).setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (onClick != null) {
                            // The click callback gets the view and the position, with null in
                            // place of the entry.
                            onClick.imageClick(mImageViews.get(position), null, position);
                        }
                    }
                });
                return mImageViews.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return (view == object);
            }

            // POSITION_NONE makes the pager destroy and recreate every page on
            // notifyDataSetChanged, so replaced entries are loaded again.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        setAdapter(adapter);
        addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The size check skips the callback when the list has no entry at the selected
                // position.
                if(onClick != null && url != null && url.size() > position) {
                    onClick.onPageSelected(position, url.get(position));
                }
                if (mOnPositionChangeListener != null) {
                    mOnPositionChangeListener.onPositionChange(position);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // With one image or auto-scroll off, no timer starts; setScroll only affects this check
        // and does not stop a running timer.
        if (isScroll && url.size() > 1)
            startTimer();
    }

    public void notifyDatasetChanged(List<PicUpload> url) {
        this.url = url;
        adapter.notifyDataSetChanged();
    }

    public void setOnClick(ImageOnCllick onClick) {
        this.onClick = onClick;
    }

    public boolean isScroll() {
        return isScroll;
    }

    @Override
    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    private void exitLoop() {
        this.isLoop = false;
        this.handler = null;
        System.gc();
    }

    /**
     * 启动轮播图
     */
    public void startTimer() {
        // Does nothing if a timer already exists, so repeated calls never stack timers; the first
        // switch comes one second after start.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    Message.obtain();
                    handler.sendEmptyMessage(WHAT);
                }
            }, 1000, 2000);// 每隔2秒切换一图片
        }

    }

    /**
     * 停止轮播图
     */
    public void stopTimer() {
        // Cancelling and clearing the timer lets a later startTimer create a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    public interface OnPositionChangeListener {
        void onPositionChange(int position);
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        mOnPositionChangeListener = listener;
    }
}
