/*
 * Wraps a draggable floating character that inflates a layout holding a DragView and an
 * SVGAImageView, decodes one SVGA file and plays sub-ranges of its frames to match drag state and
 * docked side. Drag callbacks chain clips through onFinished: an opening clip, a looping drag
 * clip, a side transition, a random idle clip, a close clip, then a looping static clip, while the
 * drag view slides partly off screen. The saved position and visibility come from UserInfoPref.
 * The view listens on EventBus only while attached, reloading the animation or toggling visibility
 * on string events. Callers place it with add2Parent and take it out with removeFromParent.
 */
package com.calvovo.lib_qccommon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.adapter.SVGACallbackAdapter;
import com.calvovo.lib_qccommon.model.SystemAiBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.xiaoxu.ui.AIBottomDialogFragment;
import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.widget.toast.ToastUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARange;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 可拖拽的悬浮 IP 形象，负责 SVGA 动画的加载与播放
 */
public class QCIPView {

    private View mRootView;
    private DragView mDragView;
    private SVGAImageView mQcSVGAIP;

    /**
     * Guards the one-time restore of the saved position in add2Parent, so later re-parenting keeps
     * the current coordinates.
     */
    private volatile boolean isFirst = true;

    private Context mContext;

    //默认向右
    private int mGravity = Gravity.RIGHT;

    /**
     * Each pair is {start frame, frame count} and reaches updateSVGA as SVGARange(start, length).
     * For example, LEFT_STATIC plays 330 frames from frame 0, and RIGHT_STATIC plays 330 frames
     * from frame 430.
     */
    private static int[] SVGA_RANGE_LEFT_STATIC = new int[]{0, 330};
    private static int[] SVGA_RANGE_RIGHT_STATIC = new int[]{430, 330};
    private static int[] SVGA_RANGE_DRAG_OPENING = new int[]{860, 30};
    private static int[] SVGA_RANGE_DRAGGING = new int[]{890, 60};
    private static int[] SVGA_RANGE_TO_LEFT = new int[]{1000, 11};
    private static int[] SVGA_RANGE_TO_RIGHT = new int[]{1060, 11};
    private static int[] SVGA_RANGE_LEFT_STATE_1 = new int[]{1120, 90};
    private static int[] SVGA_RANGE_LEFT_STATE_2 = new int[]{1130, 90};
    private static int[] SVGA_RANGE_LEFT_STATE_3 = new int[]{1140, 90};
    private static int[] SVGA_RANGE_RIGHT_STATE_1 = new int[]{1450, 90};
    private static int[] SVGA_RANGE_RIGHT_STATE_2 = new int[]{1560, 90};
    private static int[] SVGA_RANGE_RIGHT_STATE_3 = new int[]{1670, 90};
    private static int[] SVGA_RANGE_LEFT_CLOSE = new int[]{1210, 5};
    private static int[] SVGA_RANGE_RIGHT_CLOSE = new int[]{1540, 5};

    /**
     * Picks one of three idle clips per side after a long drag. It is seeded from the current time
     * in init.
     */
    private Random random;
    /**
     * Each list holds the three idle ranges for its side. They are indexed with random.nextInt(3),
     * so each list must keep at least three entries.
     */
    private List<int[]> leftState;
    private List<int[]> rightState;

    /**
     * Set on the first onDrag and cleared in onDragFinish, so the opening clip starts once per
     * gesture instead of restarting on every move callback.
     */
    private boolean dragging;
    /**
     * Created on the first click and reused on later clicks.
     */
    AIBottomDialogFragment fragment;
    /**
     * Holds the last range handed to the player, which the attach listener replays when the view
     * returns to a window.
     */
    private SVGARange svgaRange;

    /**
     * Replaces the context used for dp conversion, screen size, the SVGA parser and the dialog's
     * fragment manager. The root view stays inflated from the constructor's context.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    public QCIPView(Context context) {
        this.mContext = context;
        init();
    }

    /**
     * Builds the idle lists, inflates the layout, applies the saved visibility and wires the drag,
     * attach and click listeners. It then chooses the starting side before loading the animation.
     */
    private void init() {
        random = new Random(System.currentTimeMillis());
        leftState = new ArrayList<>(3);
        rightState = new ArrayList<>(3);
        leftState.add(SVGA_RANGE_LEFT_STATE_1);
        leftState.add(SVGA_RANGE_LEFT_STATE_2);
        leftState.add(SVGA_RANGE_LEFT_STATE_3);

        rightState.add(SVGA_RANGE_RIGHT_STATE_1);
        rightState.add(SVGA_RANGE_RIGHT_STATE_2);
        rightState.add(SVGA_RANGE_RIGHT_STATE_3);

        // Inflated with a null parent, so layout params from the XML root are not kept. add2Parent
        // supplies a 75dp square instead.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_ip, null);

        mDragView = mRootView.findViewById(R.id.qc_dv);
        mQcSVGAIP = mRootView.findViewById(R.id.qc_svga_ip);
        //小旭显示状态
        if (UserInfoPref.getInstance().getXiaoxuShow()) {
            mRootView.setVisibility(View.VISIBLE);
        } else {
            mRootView.setVisibility(View.GONE);
        }


        // Maps drag events onto SVGA clips and, on click, opens the bottom dialog.
        mDragView.setOnDragListener(new DragView.OnDragListener() {
            @Override
            public void onDrag() {
                if (!dragging) {
                    dragging = true;
                    // The opening clip plays once (loops 1). Its onFinished switches to the drag
                    // clip with loops -1, which keeps playing until onDragFinish starts a new
                    // clip.
                    updateSVGA(1, SVGA_RANGE_DRAG_OPENING[0],
                            SVGA_RANGE_DRAG_OPENING[1], new SVGACallbackAdapter() {
                        @Override
                        public void onFinished() {
                            updateSVGA(-1, SVGA_RANGE_DRAGGING[0], SVGA_RANGE_DRAGGING[1], null);
                        }
                    });
                }
            }

            @Override
            public void onDragFinish(int gravity, float xEnd, float yEnd, float xStart, float yStart) {
                // Saves the end position. A negative yEnd falls back to yStart for the stored y.
                UserInfoPref.getInstance().putIpviewX(xEnd);
                UserInfoPref.getInstance().putIpviewY(yEnd >= 0 ? yEnd : yStart);
                mGravity = gravity;
                dragging = false;
                // Horizontal travel decides the sequence. Moving from x=800 to x=100 gives 700,
                // which is at least 200, so the side transition plays. A shift of 50 skips
                // straight to the close clip.
                float delta = Math.abs(xEnd - xStart);
                if (mGravity == Gravity.LEFT) {
                    //拖拽方向是向左
                    if (delta >= 200) {
                        // Transition (11 frames) leads to a random idle clip (90 frames), then the
                        // close clip (5 frames), then hideLeft plus the looping static clip. Each
                        // step starts in the previous step's onFinished because updateSVGA
                        // replaces the player's single callback, so starting them together would
                        // leave only the last one.
                        updateSVGA(1, SVGA_RANGE_TO_LEFT[0], SVGA_RANGE_TO_LEFT[1], new SVGACallbackAdapter() {
                            @Override
                            public void onFinished() {
                                // nextInt(3) returns 0, 1 or 2, picking one of the three left idle
                                // ranges.
                                int[] range = leftState.get(random.nextInt(3));
                                updateSVGA(1, range[0], range[1], new SVGACallbackAdapter() {
                                    @Override
                                    public void onFinished() {
                                        updateSVGA(1, SVGA_RANGE_LEFT_CLOSE[0], SVGA_RANGE_LEFT_CLOSE[1],
                                                new SVGACallbackAdapter() {
                                                    @Override
                                                    public void onFinished() {
                                                        hideLeft();
                                                        updateSVGA(-1, SVGA_RANGE_LEFT_STATIC[0],
                                                                SVGA_RANGE_LEFT_STATIC[1], null);
                                                    }
                                                });
                                    }
                                });
                            }
                        });
                    } else {
                        //点击动画
                        updateSVGA(1, SVGA_RANGE_LEFT_CLOSE[0], SVGA_RANGE_LEFT_CLOSE[1],
                                new SVGACallbackAdapter() {
                                    @Override
                                    public void onFinished() {
                                        hideLeft();
                                        updateSVGA(-1, SVGA_RANGE_LEFT_STATIC[0],
                                                SVGA_RANGE_LEFT_STATIC[1], null);
                                    }
                                });

                    }

                } else if (mGravity == Gravity.RIGHT) {
                    //拖拽方向是向右
                    if (delta >= 200) {
                        // Mirror of the left sequence, using the right-side transition, idle,
                        // close and static ranges and ending in hideRight.
                        updateSVGA(1, SVGA_RANGE_TO_RIGHT[0], SVGA_RANGE_TO_RIGHT[1],
                                new SVGACallbackAdapter() {
                                    @Override
                                    public void onFinished() {
                                        // Same random choice as on the left, taken from
                                        // rightState.
                                        int[] range = rightState.get(random.nextInt(3));
                                        updateSVGA(1, range[0], range[1],
                                                new SVGACallbackAdapter() {
                                                    @Override
                                                    public void onFinished() {
                                                        updateSVGA(1, SVGA_RANGE_RIGHT_CLOSE[0],
                                                                SVGA_RANGE_RIGHT_CLOSE[1],
                                                                new SVGACallbackAdapter() {
                                                                    @Override
                                                                    public void onFinished() {
                                                                        hideRight();
                                                                        updateSVGA(-1,
                                                                                SVGA_RANGE_RIGHT_STATIC[0],
                                                                                SVGA_RANGE_RIGHT_STATIC[1],
                                                                                null);
                                                                    }
                                                                });
                                                    }
                                                });
                                    }
                                });
                    } else {
                        //点击动画
                        updateSVGA(1, SVGA_RANGE_RIGHT_CLOSE[0], SVGA_RANGE_RIGHT_CLOSE[1],
                                new SVGACallbackAdapter() {
                                    @Override
                                    public void onFinished() {
                                        hideRight();
                                        updateSVGA(-1, SVGA_RANGE_RIGHT_STATIC[0],
                                                SVGA_RANGE_RIGHT_STATIC[1], null);
                                    }
                                });
                    }

                }
            }

            @Override
            public void onClick(View v) {

                // The dialog opens only when the current activity is a FragmentActivity. Otherwise
                // the click does nothing.
                if (BaseApplication.getInstance().getCurActivity() instanceof FragmentActivity) {
                    // While the dialog is visible, a second click shows a toast and returns
                    // instead of showing it again.
                    if (null != fragment && fragment.isVisible()) {
                        ToastUtils.show("小序已存在,请先关闭当前页面");
                        return;
                    }
                    if (null == fragment) {
                        fragment = new AIBottomDialogFragment();
                    }
                    // Uses mContext's fragment manager when possible and otherwise the current
                    // activity's. That cast holds because of the instanceof check above.
                    if (mContext instanceof FragmentActivity){
                        fragment.showAllowingStateLoss(((FragmentActivity)mContext).getSupportFragmentManager(), "");
                    }else {
                        fragment.showAllowingStateLoss(((FragmentActivity) BaseApplication.getInstance().getCurActivity()).getSupportFragmentManager(), "");
                    }

                    fragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                }

            }
        });

        // Registration follows attach and detach, so onEvent only receives events while the view
        // is in a window. Playback also stops on detach and restarts from svgaRange on attach.
        mRootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                EventBus.getDefault().register(QCIPView.this);
                //播放svga
                mQcSVGAIP.startAnimation(svgaRange, false);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(QCIPView.this);
                mQcSVGAIP.stopAnimation(false);
            }
        });

        // An empty listener makes the root clickable, so taps on its area are consumed here rather
        // than reaching views below.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A saved x of -1 means no saved position. Any other x at or below 0 means the view was
        // docked left, so loadSVGAFinish picks the left static clip.
        if (UserInfoPref.getInstance().getIpviewX() != -1 && UserInfoPref.getInstance().getIpviewX() <= 0) {
            mGravity = Gravity.LEFT;
        }

        // Runs after the side is decided so the first static clip matches it.
        loadSVGA();
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * 加载IP
     */
    private void loadSVGA() {
        // The cached mascot's isDefault flag chooses between the bundled asset and a downloaded
        // file.
        SystemAiBean systemAiBean = SkinCacheLogicUtil.getCacheMascot();
        SVGAParser parser = new SVGAParser(mContext);
        if (systemAiBean.isDefault) {
            parser.decodeFromAssets("fx_ip_enter_default.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {

                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    loadSVGAFinish(svgaVideoEntity);
                }
            });
        } else {
            try {
                // The file name is the URL's last path segment, so ".../a/ip.svga" is read as
                // "ip.svga" from the user mascot directory. The same name is passed as the
                // parser's cache key, and the trailing true asks the parser to close the stream.
                Uri uri = Uri.parse(ImageUtils.getImageUrl(systemAiBean.aiSvgaUrl));
                parser.decodeFromInputStream(new FileInputStream(SkinConstants.getUserMascotPath(mContext) + uri.getLastPathSegment()), uri.getLastPathSegment(),
                        new SVGAParser.ParseCompletion() {
                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                loadSVGAFinish(svgaVideoEntity);
                            }
                        }, true);
            } catch (Exception e) {
                // A missing file or bad URL is only printed, and the current drawable keeps
                // playing.
                e.printStackTrace();
            }
        }
    }

    /**
     * Installs the decoded drawable, loops forever and starts the static clip for the current
     * side. This replaces whatever range was playing.
     */
    private void loadSVGAFinish(SVGAVideoEntity svgaVideoEntity) {
        SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
        mQcSVGAIP.setImageDrawable(svgaDrawable);
        mQcSVGAIP.setLoops(-1);
        if (Gravity.RIGHT == mGravity) {
            svgaRange = new SVGARange(SVGA_RANGE_RIGHT_STATIC[0], SVGA_RANGE_RIGHT_STATIC[1]);
        } else {
            svgaRange = new SVGARange(SVGA_RANGE_LEFT_STATIC[0], SVGA_RANGE_LEFT_STATIC[1]);
        }
        mQcSVGAIP.startAnimation(svgaRange, false);
    }

    /**
     * Receives String events from the default bus. "EVENT_KEY_UPDATE_IP" reloads the SVGA, and
     * "EVENT_KEY_XIAOXU_STATUS_CHANGE" re-reads the saved visibility flag.
     */
    @Subscribe
    public void onEvent(String event) {
        if ("EVENT_KEY_UPDATE_IP".equals(event)) {
            loadSVGA();
        }else if ("EVENT_KEY_XIAOXU_STATUS_CHANGE".equals(event)){
            if (UserInfoPref.getInstance().getXiaoxuShow()) {
                mRootView.setVisibility(View.VISIBLE);
            } else {
                mRootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A view can have only one parent, so any old parent releases it first. A null viewGroup just
     * detaches it.
     */
    public void add2Parent(ViewGroup viewGroup) {
        if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        if (viewGroup != null) {
            // Width and height are both 75dp, matching the offsets used by hideLeft.
            viewGroup.addView(mRootView, new ViewGroup.LayoutParams(DpPxConvertUtil.dip2px(mContext, 75f),
                    DpPxConvertUtil.dip2px(mContext, 75f)));
            // Posted so the check runs after the add has been processed. The SVGA is reloaded only
            // if nothing is animating.
            mQcSVGAIP.post(() -> {
                if (!mQcSVGAIP.isAnimating()) {
                    loadSVGA();
                }
            });
        }
        // On the first call only, either the saved position is restored or a default corner is
        // used.
        if (isFirst) {
            isFirst = false;
            if (UserInfoPref.getInstance().getIpviewX() != -1) {
                mRootView.setX(UserInfoPref.getInstance().getIpviewX());
                mRootView.setY(UserInfoPref.getInstance().getIpviewY());
                // The same rule as in init applies: an x at or below 0 docks left, anything larger
                // docks right.
                if (UserInfoPref.getInstance().getIpviewX() <= 0) {
                    // 隐藏到左边
                    hideLeft();
                } else {
                    // 隐藏到右边
                    hideRight();
                }
            } else {
                // With no saved position, x sits 42dp left of the right edge and y sits 170dp
                // above the bottom.
                mRootView.setX(AppUtil.getScreenWidth(mContext) - DpPxConvertUtil.dip2px(mContext, 42f));
                mRootView.setY(AppUtil.getScreenHeight(mContext) - DpPxConvertUtil.dip2px(mContext, 170f));
            }
        }
    }

    /**
     * Removes only when the view currently has a parent, and prints any exception instead of
     * throwing.
     */
    public void removeFromParent(ViewGroup viewGroup) {
        try {
            if (viewGroup != null) {
                if (mRootView.getParent() != null) {
                    viewGroup.removeView(mRootView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 播放svga动画
     *
     * @param loop     循环次数
     * @param posion   起始帧
     * @param length   帧数
     * @param callback 播放回调
     */
    private void updateSVGA(int loop, int posion, int length, SVGACallback callback) {
        // Sets loops, range and callback together before starting. A null callback clears the
        // previous chain so no earlier onFinished fires again.
        if (mQcSVGAIP == null) {
            return;
        }
        mQcSVGAIP.setLoops(loop);
        // Stored so the attach listener can replay the same range.
        svgaRange = new SVGARange(posion, length);
        mQcSVGAIP.setCallback(callback);
        mQcSVGAIP.startAnimation(svgaRange, false);
    }

    //隐藏dragview
    private void hideLeft() {
        // Slides the drag view to x = -75dp over 250 ms, then back to -32.5dp. A 75dp view then
        // shows its right 42.5dp.
        mDragView.animate().x(-DpPxConvertUtil.dip2px(mContext, 75f)).setDuration(250)
                .setInterpolator(new LinearInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is cleared so this second move does not trigger itself again on
                // end.
                mDragView.animate().x(-DpPxConvertUtil.dip2px(mContext, 32.5f)).setDuration(250)
                        .setInterpolator(new LinearInterpolator()).setListener(null).start();
            }
        }).start();
    }

    private void hideRight() {
        // Slides the drag view to the screen width, then back to width minus 42dp. For example,
        // with a 1080 px screen at density 3, it comes back to 1080 - 126 = 954 px.
        mDragView.animate().x(AppUtil.getScreenWidth(mContext)).setDuration(250)
                .setInterpolator(new LinearInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mDragView.animate().x(AppUtil.getScreenWidth(mContext) - DpPxConvertUtil.dip2px(mContext, 42f)).setDuration(250)
                        .setInterpolator(new LinearInterpolator()).setListener(null).start();
            }
        }).start();
    }
}
