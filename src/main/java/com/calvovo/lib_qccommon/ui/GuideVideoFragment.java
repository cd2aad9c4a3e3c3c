/*
 * Plays a guide video for one applet inside a rounded card, with a play/pause overlay and a mute
 * toggle whose choice is kept in UserInfoPref. Arguments built by getInstance carry the applet id
 * and an optional navigate flag. setUpData turns them into an mp4 URL under the OSS path, reports
 * the guide as finished to the server, sizes the player, wires the player callbacks and starts
 * loading. Once the video is prepared, playback starts and the stored sound setting is applied,
 * and the speaker button flips that same setting. The volume read in setUpView is reused whenever
 * sound is on, and onStop stops and releases the player.
 */
package com.calvovo.lib_qccommon.ui;

import android.content.Context;
import android.graphics.Outline;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.PreventFastClick;
import com.calvovo.lib_qccommon.widget.PlayerProgressFrameLayout;
import com.calvovo.library.base.BasePostDelayFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkVideoProgressListener;
import tv.danmaku.ijk.media.player.IjkVideoView;

public class GuideVideoFragment extends BasePostDelayFragment {

    private ImageView imImage;


    private IjkVideoView videoView;
    /**
     * Speaker toggle where the selected state means muted; every place that changes volume keeps
     * the icon, the selected state and the player volume in step.
     */
    private ImageView vioceImage;
    private String url;
    /**
     * Music stream level captured once in setUpView and passed to setVolume for both channels
     * whenever sound is on, so later system volume changes are not picked up here.
     */
    private int mCurrentVolume;
    private PlayerProgressFrameLayout ppfLayout;
    private ImageView common_iv_play_state;
    private boolean prepared = false;
    private LinearLayout llContainer;

    static {
        // Runs once when the class loads, so the native player libraries are present before any
        // IjkVideoView here creates a player; the profiling started here is ended in onStop.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }


    @Override
    protected int generateLayout() {
        return R.layout.item_common_guide_video_player;
    }

    @Override
    protected void setUpView(View rootView) {
        llContainer = (LinearLayout) rootView.findViewById(R.id.ll_container);
        imImage = (ImageView) rootView.findViewById(R.id.im_image);
        vioceImage = (ImageView) rootView.findViewById(R.id.vioce_image);
        videoView = (IjkVideoView) rootView.findViewById(R.id.video_view);
        ppfLayout = (PlayerProgressFrameLayout) rootView.findViewById(R.id.ppfLayout);
        common_iv_play_state = (ImageView) rootView.findViewById(R.id.common_iv_play_state);


        // Outline clipping exists only from API 21, so older devices get square corners. One 10dp
        // round-rect provider clips the container, the video and the cover image, and the progress
        // layout gets a radius only in its last two corner arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {

                @Override
                public void getOutline(View view, Outline outline) {
                    // Recomputed from the view's current size each time the outline is requested,
                    // so it follows later size changes.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DpPxConvertUtil.dip2px(context,10));
                }
            };
            llContainer.setOutlineProvider(outlineProvider);
            llContainer.setClipToOutline(true);
            videoView.setOutlineProvider(outlineProvider);
            videoView.setClipToOutline(true);
            imImage.setOutlineProvider(outlineProvider);
            imImage.setClipToOutline(true);

            ppfLayout.setCornerRadius(0,0,DpPxConvertUtil.dip2px(context,10),DpPxConvertUtil.dip2px(context,10));
        }

        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mCurrentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Without an app_id argument no URL is built, url stays null, and the player below is
        // never configured.
        if (getArguments() != null && getArguments().containsKey("app_id")) {
            String APP_ID = getArguments().getString("app_id");
            if (!TextUtils.isEmpty(APP_ID)) {
                // Only an explicit true IS_FROM_NAVIGATE selects the _2.mp4 variant; a missing key
                // or false both give <id>.mp4. Example: id abc opened from navigation gives
                // .../video/index/abc_2.mp4.
                if (getArguments().containsKey("IS_FROM_NAVIGATE")) {
                    if (getArguments().getBoolean("IS_FROM_NAVIGATE")) {
                        url = Constant.systemConfig.getOssFilePath() + "butler/res/sgx/video/index/" + APP_ID + "_2.mp4";
                    } else {
                        url = Constant.systemConfig.getOssFilePath() + "butler/res/sgx/video/index/" + APP_ID + ".mp4";
                    }
                } else {
                    url = Constant.systemConfig.getOssFilePath() + "butler/res/sgx/video/index/" + APP_ID + ".mp4";
                }
            }
            // Reported whenever the app_id key is present, even when its value is empty and no
            // video will play.
            finishAppletGuide(APP_ID);
        }
        if (!TextUtils.isEmpty(url)) {

            // Keeps the player at a 600:1066 frame ratio. Example: a 1080px screen at density 3
            // loses 357px, giving width 723 and height 723*1066/600 = 1284 after integer division;
            // multiplying before dividing keeps that precision.
            int imageW = 600;
            int imageH = 1066;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();


            layoutParams.width = AppUtil.getScreenWidth(context) - DpPxConvertUtil.dip2px(context, 119);//屏幕宽度-图片左右的padding
            layoutParams.height = layoutParams.width * imageH / imageW;
            videoView.setLayoutParams(layoutParams);
            // The cover image shares the same params object, so it has exactly the video's size.
            imImage.setLayoutParams(layoutParams);

            ppfLayout.setIjkVideoView(videoView);
            videoView.setProgressListener(new IjkVideoProgressListener() {
                @Override
                public void onProgress(int progress) {
                }

                // The overlay is hidden only while playing; in any other state it is shown with
                // the play icon, so paused and completed videos both offer a play button.
                @Override
                public void onPlayState(int state) {
                    // 3: playing
                    if (state == 3) {
                        common_iv_play_state.setVisibility(View.GONE);
                        common_iv_play_state.setImageResource(R.drawable.memo_video_pause_160px);

                    } else {
                        common_iv_play_state.setVisibility(View.VISIBLE);
                        common_iv_play_state.setImageResource(R.drawable.memo_video_play_160px);
                    }
                }
            });
            // PreventFastClick filters rapid repeat taps. Each tap chooses between start and pause
            // from the player's live isPlaying rather than from the icon.
            common_iv_play_state.setOnClickListener(new PreventFastClick() {
                @Override
                public void onClickNotFast(View v) {
                    if (!videoView.isPlaying()) {
                        common_iv_play_state.setImageResource(R.drawable.memo_video_pause_160px);
                        videoView.start();
                    } else {
                        common_iv_play_state.setImageResource(R.drawable.memo_video_play_160px);
                        videoView.pause();
                    }
                }
            });

            videoView.setVideoPath(url);
            videoView.setOnCompletionListener((player) -> {
                common_iv_play_state.setVisibility(View.VISIBLE);
                common_iv_play_state.setImageResource(R.drawable.memo_video_play_160px);
            });
            videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    // Stops a repeated prepare callback during playback from calling start again
                    // and re-running the volume setup.
                    if (videoView != null && videoView.isPlaying()) {
                        return;
                    }
                    if (videoView != null) {
                        videoView.setVisibility(View.VISIBLE);
                        videoView.start();
                        // Volume is applied in a posted runnable after start returns. A stored
                        // true means sound on at the captured volume, and false means muted at 0.
                        videoView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (UserInfoPref.getInstance().isKEY_VIP_VIP_VIDIO_GUIDE_VIOCE()) {
                                    vioceImage.setSelected(false);
                                    vioceImage.setImageResource(R.drawable.video_icon_wave);
                                    videoView.setVolume(mCurrentVolume, mCurrentVolume);
                                } else {
                                    vioceImage.setSelected(true);
                                    vioceImage.setImageResource(R.drawable.video_icon_mute);
                                    videoView.setVolume(0, 0);
                                }
                            }
                        });
                    }
                }
            });

            videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    // Returning true reports the error as handled by this listener, so nothing
                    // further is done here and the overlay follows onPlayState.
                    return true;
                }
            });
            videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    // Rewinds on completion so the next tap on the play overlay replays from the
                    // start.
                    videoView.seekTo(0);
                }
            });
        }

    }

    @Override
    protected void setListenner() {
        vioceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selected means muted, so tapping a selected button restores sound. Each branch
                // writes the preference so the next prepared video opens in the same mode.
                if (vioceImage.isSelected()) {
                    vioceImage.setSelected(false);
                    vioceImage.setImageResource(R.drawable.video_icon_wave);
                    videoView.setVolume(mCurrentVolume, mCurrentVolume);
                    UserInfoPref.getInstance().putKEY_VIP_VIP_VIDIO_GUIDE_VIOCE(true);
                } else {
                    vioceImage.setSelected(true);
                    vioceImage.setImageResource(R.drawable.video_icon_mute);
                    videoView.setVolume(0, 0);
                    UserInfoPref.getInstance().putKEY_VIP_VIP_VIDIO_GUIDE_VIOCE(false);

                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }


    @Override
    public void onStop() {
        super.onStop();
        if (videoView != null) {
            // The player is stopped and released on every stop, not only on destroy, and the
            // native profiling begun in the static block is ended afterwards.
            videoView.stopPlayback();
            videoView.release(true);
        }
        IjkMediaPlayer.native_profileEnd();
    }


    public static GuideVideoFragment getInstance(String APPID) {
        Bundle bundle = new Bundle();
        // The id is stored as a Serializable String and read back with getString in setUpData.
        // This overload sets no IS_FROM_NAVIGATE, which gives the plain .mp4 URL.
        bundle.putSerializable("app_id", APPID);
        GuideVideoFragment fragment = new GuideVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GuideVideoFragment getInstance(String APPID,boolean IS_FROM_NAVIGATE) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("app_id", APPID);
        bundle.putBoolean("IS_FROM_NAVIGATE",IS_FROM_NAVIGATE);
        GuideVideoFragment fragment = new GuideVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 删除小程序引导
     */
    private void finishAppletGuide(String APP_ID) {
        // Posts {"appletId": id} as a JSON body. A failure only shows its message as a toast and a
        // success result is ignored; setUpData goes on with the player setup without waiting for
        // this call.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("appletId", APP_ID);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .finishAppletGuide(GsonUtils.createJsonRequestBody(objectMap))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult o) {


                    }
                });
    }


}
