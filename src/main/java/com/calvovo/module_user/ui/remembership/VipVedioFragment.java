/*
 * Shows one membership privilege page inside a pager, with a title, a description and one detail
 * item loaded from the configured OSS path prefix joined to the bean's detail URL. A URL
 * containing ".mp4" goes to the IjkPlayer view. A URL whose suffix maps to an image goes to Glide,
 * and any other URL is decoded as an SVGA animation into the same image view. setUpView binds the
 * views, reads the bean from the arguments, captures the music stream volume, sets prepared and
 * calls lazyLoad. setUpData fills the views and wires the player listeners. lazyLoad starts
 * playback while the page is visible and reapplies the stored mute choice, which the sound button
 * and setUpData also read, together with mCurrentVolume. onPagerChange pauses the player, and
 * onDestroy stops and releases it.
 */
package com.calvovo.module_user.ui.remembership;

import android.content.Context;
import android.graphics.Outline;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.model.AttachmentType;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BasePostDelayFragment;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_user.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTextureVideoView;
import tv.danmaku.ijk.media.player.IjkVideoActivity;
import tv.danmaku.ijk.media.player.IjkVideoFullScreenActivity;

/**
 * Built through getInstance so the bean travels in the arguments Bundle; the host VipVedioActivity
 * reaches it through onPagerChange.
 */
public class VipVedioFragment extends BasePostDelayFragment implements VipVedioActivity.OnViewPagerChangeListener {
    private SVGAImageView svgaView;
    private LinearLayout llContainer;
    private ImageView vioceImage;
    private IjkTextureVideoView ijkVideoView;
    private TextView tv_name;
    private TextView tv_sub;
    private SVGAParser svgaParser;
    private View playerContainer;
    private View ivBtnFullScreen;
    private VipCenter.PrerogativeListBean prerogativeListBean;
    /**
     * Set to true at the end of setUpView, once the views and bean exist; lazyLoad reads it
     * together with isVisible.
     */
    private boolean prepared = false;
    /**
     * If the bean is null, no text, media or player listeners are set up, but the rounded outline
     * below is still applied.
     */
    protected void setUpData(Bundle savedInstanceState) {
        svgaParser = new SVGAParser(context);
        if (prerogativeListBean != null) {
            tv_name.setText(prerogativeListBean.getListTitle());
            tv_sub.setText(prerogativeListBean.getDescription());
            if(!TextUtils.isEmpty(prerogativeListBean.getDetailUrl())){
                // This is a substring test, not a suffix test, so "a.mp4?t=1" also counts as video
                // and shows the sound and full-screen buttons.
                if(prerogativeListBean.getDetailUrl().contains(".mp4")){
                    // Only the path is set here; playback begins in lazyLoad.
                    ijkVideoView.setVideoPath(Constant.systemConfig.getOssFilePath() + prerogativeListBean.getDetailUrl());
                    vioceImage.setVisibility(View.VISIBLE);
                    ivBtnFullScreen.setVisibility(View.VISIBLE);
                }else {
                    vioceImage.setVisibility(View.GONE);
                    ivBtnFullScreen.setVisibility(View.GONE);
                    // Takes the text after the last dot, so "vip/icon.png" gives "png"; with no
                    // dot, lastIndexOf returns -1 and the whole URL becomes the suffix.
                    String format = prerogativeListBean.getDetailUrl().substring(prerogativeListBean.getDetailUrl().lastIndexOf(".")+1);
                    AttachmentType attachmentType = AttachmentType.getAttachmentTypeBySuffix(format);
                    // Every suffix not classified as IMG falls through to the SVGA parser.
                    if (attachmentType == AttachmentType.IMG) {
                        GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.getOssFilePath() + prerogativeListBean.getDetailUrl(), svgaView);
                    }else{
                        try {
                            // A MalformedURLException comes from the URL constructor when the
                            // joined string is not a valid URL; it is only printed, and the view
                            // stays empty.
                            svgaParser.decodeFromURL(new URL(Constant.systemConfig.getOssFilePath() + prerogativeListBean.getDetailUrl()), new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(SVGAVideoEntity videoItem) {
                                    SVGADrawable drawable = new SVGADrawable(videoItem);
                                    svgaView.setImageDrawable(drawable);
                                    svgaView.startAnimation();
                                    svgaView.setLoops(0);
                                }
                                @Override
                                public void onError() {
                                }
                            });
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            // The SVGA view is hidden only once the player is prepared, so it stays visible under
            // the video until then.
            ijkVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    if(!TextUtils.isEmpty(prerogativeListBean.getDetailUrl())){
                        if(prerogativeListBean.getDetailUrl().contains(".mp4")){
                            svgaView.setVisibility(View.GONE);
                        }
                    }
                }
            });
            // Returning true reports every playback error as handled here, with no change to the
            // views.
            ijkVideoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    return true;
                }
            });
            // A selected sound button means muted; the unmuted level is the stream volume captured
            // in setUpView.
            if(UserInfoPref.getInstance().isKEY_VIP_VIP_VIDIO_VIOCEShow()){
                vioceImage.setSelected(false);
                vioceImage.setImageResource(R.drawable.video_icon_wave);
                ijkVideoView.setVolume(mCurrentVolume,mCurrentVolume);
            }else{
                vioceImage.setSelected(true);
                vioceImage.setImageResource(R.drawable.video_icon_mute);
                ijkVideoView.setVolume(0,0);
            }
            // At the end of the video the player is rewound to position 0.
            ijkVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    ijkVideoView.seekTo(0);
                }
            });
            // Pauses the inline player first, then passes the full URL and the current position to
            // the full-screen activity so it can resume at the same point.
            ivBtnFullScreen.setOnClickListener(view -> {
                if(ijkVideoView!=null){
                    if(ijkVideoView.isPlaying()){
                        ijkVideoView.pause();
                    }
                }
                if(!TextUtils.isEmpty(prerogativeListBean.getDetailUrl())){
                    IjkVideoActivity.start(getContext(), IjkVideoFullScreenActivity.newIntent(getContext(), Constant.systemConfig.getOssFilePath() + prerogativeListBean.getDetailUrl(), ijkVideoView.getCurrentPosition()));
                }
            });
        }
        // View outlines and clipping to them need API 21, so older devices keep square corners.
        if (Build.VERSION.SDK_INT >= 21) {
            ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    //13dp的圆角矩形
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DpPxConvertUtil.dip2px(context, 13));
                }
            };
            ijkVideoView.setOutlineProvider(outlineProvider);
            ijkVideoView.setClipToOutline(true);
            svgaView.setOutlineProvider(outlineProvider);
            svgaView.setClipToOutline(true);
        }
    }
    /**
     * Read once in setUpView from STREAM_MUSIC, so later changes to the system volume are not seen
     * here.
     */
    private int mCurrentVolume;
    /**
     * Each tap flips the muted state, the icon and the player volume, and stores the choice, so
     * lazyLoad and later pages start in the same state.
     */
    protected void setListenner() {
        vioceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vioceImage.isSelected()){
                    vioceImage.setSelected(false);
                    vioceImage.setImageResource(R.drawable.video_icon_wave);
                    ijkVideoView.setVolume(mCurrentVolume,mCurrentVolume);
                    UserInfoPref.getInstance().putKEY_VIP_VIP_VIDIO_VIOCE(true);
                }else {
                    vioceImage.setSelected(true);
                    vioceImage.setImageResource(R.drawable.video_icon_mute);
                    ijkVideoView.setVolume(0,0);
                    UserInfoPref.getInstance().putKEY_VIP_VIP_VIDIO_VIOCE(false);
                }
            }
        });
    }
    static {
        // Runs once when the class loads, before any fragment creates a player, so the native
        // libraries are present for every instance.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }
    @Override
    protected int generateLayout() {
        return R.layout.item_vedio_player;
    }

    /**
     * The order matters: the views and bean must exist before prepared is set, because lazyLoad
     * touches ijkVideoView and vioceImage.
     */
    protected void setUpView(View rootView) {
        llContainer =  rootView.findViewById(R.id.ll_container);
        svgaView =  rootView.findViewById(R.id.svgaView);
        vioceImage =  rootView.findViewById(R.id.vioce_image);
        ijkVideoView = rootView.findViewById(R.id.video_view);
        tv_name = rootView.findViewById(R.id.tv_name);
        tv_sub = rootView.findViewById(R.id.tv_sub);
        ivBtnFullScreen = rootView.findViewById(R.id.ivBtnFullScreen);
        playerContainer =rootView.findViewById(R.id.rlPlayerContainer);
        // If the key is missing, the bean stays null and setUpData skips all media setup.
        if (getArguments() != null && getArguments().containsKey("BASE_BEAN")) {
            prerogativeListBean = (VipCenter.PrerogativeListBean) getArguments().getSerializable("BASE_BEAN");
        }
        // Captures the current music volume before the first lazyLoad can apply it.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        prepared = true;
        //调用延迟加载
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs lazyLoad again on resume, so a visible page restarts after returning, for example
        // from the full-screen activity.
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // This early return and the isVisible check below together mean lazyLoad acts only while
        // the page is visible.
        if (!isVisible && !prepared) {
            return;
        }
        if(isVisible){
            // A player that is already playing is left alone, so repeated calls from setUpView and
            // onResume do not restart it.
            if(ijkVideoView!=null){
                if(ijkVideoView.isPlaying()){
                    return;
                }
            }
            if(ijkVideoView!=null){
                ijkVideoView.setVisibility(View.VISIBLE);
                // The player is started whenever the page is visible, whatever kind of detail item
                // the bean holds.
                ijkVideoView.start();
                // Posting puts the mute state on the view's message queue, so it is reapplied
                // after the start call.
                ijkVideoView.post(new Runnable() {
                    @Override
                    public void run() {
                        if(UserInfoPref.getInstance().isKEY_VIP_VIP_VIDIO_VIOCEShow()){
                            vioceImage.setSelected(false);
                            vioceImage.setImageResource(R.drawable.video_icon_wave);
                            ijkVideoView.setVolume(mCurrentVolume,mCurrentVolume);
                        }else {
                            vioceImage.setSelected(true);
                            vioceImage.setImageResource(R.drawable.video_icon_mute);
                            ijkVideoView.setVolume(0,0);
                        }
                    }
                });
            }
        }
    }
    @Override
    public void onDestroy() {
        if (ijkVideoView != null) {
            ijkVideoView.stopPlayback();
            // Stops playback, then releases the player on destroy, so a page removed from the
            // pager frees its native player.
            ijkVideoView.release(true);
        }
        // Closes the native profiling started in the static block; it runs on every destroy, while
        // the begin call ran only once.
        IjkMediaPlayer.native_profileEnd();
        super.onDestroy();
    }

    /**
     * The bean must be Serializable because it is stored in the Bundle under "BASE_BEAN", which
     * setUpView reads back.
     */
    public static VipVedioFragment getInstance(VipCenter.PrerogativeListBean prerogativeListBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BASE_BEAN", prerogativeListBean);
        VipVedioFragment sampleFragment = new VipVedioFragment();
        sampleFragment.setArguments(bundle);
        return sampleFragment;
    }

    @Override
    public void onPagerChange() {
        if(ijkVideoView!=null){
            if(ijkVideoView.isPlaying()){
                ijkVideoView.pause();
            }
        }
    }
}
