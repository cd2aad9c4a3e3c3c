/*
 * Shows a swipeable list of videos, one per ViewPager2 page, each with its own IjkVideoView, media
 * controller, play button and preview image. setUpViews reads the list, start index and delete
 * flag from the intent built by newIntent. It then binds pages, collecting their holders in
 * mPlayers, and uses mCurrentPlayIndex to track the playing page so a swipe can pause it. For each
 * bound video a background task grabs the first frame as the preview and posts the saved image on
 * the EventBus. Delete posts a VideoBean for the current page and finishes, share opens
 * ShareActivity for the current page, and onStop stops and releases every collected player.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.VideoSpanItemBean;
import com.calvovo.lib_qccommon.model.daily.VideoBean;
import com.calvovo.lib_qccommon.ui.share.ShareActivity;
import com.calvovo.lib_qccommon.ui.share.ShareDataBean;
import com.calvovo.lib_qccommon.ui.share.ShareType;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.FileUtils;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.widget.PlayerProgressFrameLayout;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class IjkVideoActivity extends BaseTitleActivity {

    static {
        // Runs once, when the class is first used: loads the native player libraries and begins
        // native profiling, which onStop ends.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    /**
     * Items to show, filled once from the intent in setUpViews; a page position indexes straight
     * into this list.
     */
    protected List<VideoSpanItemBean> mVideoPaths = new ArrayList<>();
    private ViewPager2 mViewPager;
    private PlayerProgressFrameLayout ppfLayout;
    /**
     * Zero-based page now shown; the title shows it plus one over the total, so the third of five
     * videos reads 3/5.
     */
    protected int currentIndex = 0;
    /**
     * Share button, visible only while the current item's resolved url starts with http.
     */
    private ImageView right_button3;

    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Delegates with canDelete set to true, so the delete button shows unless a caller turns it
     * off.
     */
    public static Intent newIntent(Context context, ArrayList<VideoSpanItemBean> videoPath, int currentIndex) {
        return newIntent(context, videoPath, currentIndex, true);
    }

    /**
     * The extra keys written here are the ones setUpViews reads back, so the two must be changed
     * together.
     */
    public static Intent newIntent(Context context, ArrayList<VideoSpanItemBean> videoPath, int currentIndex, boolean canDelete) {
        Intent intent = new Intent(context, IjkVideoActivity.class);
        intent.putParcelableArrayListExtra("videoPath", videoPath);
        intent.putExtra("currentIndex", currentIndex);
        intent.putExtra("canDelete", canDelete);
        return intent;
    }

    @Override
    protected void setUpViews() {
        setTitleBarBlackTheme();
        right_button3 = findViewById(R.id.right_button3);
        right_button3.setImageResource(R.drawable.daily_icon_share_nor);
        title.setBackgroundColor(0x80000000);
        back.setImageResource(R.drawable.nav_icon_back_white_new_nor);
        rightButton.setImageResource(R.drawable.nav_icon_delete_white_nor);
        mViewPager = findViewById(R.id.mViewPager);
        ppfLayout = findViewById(R.id.ppfLayout);
        // Callers must supply this list through newIntent, because addAll below needs it to be
        // non-null.
        ArrayList<VideoSpanItemBean> videoPaths = getIntent().getParcelableArrayListExtra("videoPath");
        boolean canDelete = getIntent().getBooleanExtra("canDelete", true);
        rightButton.setVisibility(canDelete ? View.VISIBLE : View.GONE);

        mVideoPaths.addAll(videoPaths);
        mTitle.setText(currentIndex + 1 + "/" + mVideoPaths.size());
        currentIndex = getIntent().getIntExtra("currentIndex", 0);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Share is offered only when the item's resolved url is remote, that is, when it
                // starts with http.
                String memoAndDiaryImageUrl = ImageUtils.getMemoAndDiaryImageUrl(mVideoPaths.get(position).getPlayPath());
                if (!memoAndDiaryImageUrl.startsWith("http")) {
                    right_button3.setVisibility(View.GONE);
                } else {
                    right_button3.setVisibility(View.VISIBLE);
                }
                // A value of -1 means nothing is playing; otherwise the page that was left gets
                // paused, its button reset to the play icon and its controller shown.
                if (mCurrentPlayIndex != -1) {
                    for (VideoViewHolder viewHolder : mPlayers) {
                        if (viewHolder.getAbsoluteAdapterPosition() == mCurrentPlayIndex) {
                            viewHolder.btn_start.setImageResource(R.drawable.memo_video_play_160px);
                            viewHolder.mIjkVideoView.pause();
                            viewHolder.mIjkVideoView.getMediaController().show();
                        }
                    }
                    mCurrentPlayIndex = -1;
                }
                currentIndex = position;
                mTitle.setText(currentIndex + 1 + "/" + mVideoPaths.size());
                // mPlayers can hold several holders, so each one is checked and only the holder
                // bound at the new position shows its controller.
                for (VideoViewHolder viewHolder : mPlayers) {
                    if (viewHolder.getAbsoluteAdapterPosition() == currentIndex) {
                        viewHolder.mIjkVideoView.getMediaController().show();
                    }
                }
            }
        });
        // Keeps up to three pages on each side bound, so their players and preview tasks are set
        // up before the user swipes to them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(IjkVideoActivity.this).inflate(R.layout.video_player_item, parent, false);
                // 视频播放view
                return new VideoViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
                // Takes the holder's absolute adapter position instead of pos and fixes it in a
                // final value that all the listeners below capture.
                final int position = holder.getAbsoluteAdapterPosition();
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                // Each bind creates a fresh controller that shares the activity's handler, title
                // bar and progress layout and drives this holder's start button.
                videoViewHolder.mIjkVideoView.setMediaController(new AndroidMediaController(context, mHandler, title, videoViewHolder.btn_start, ppfLayout));
                // Each bind appends, and nothing is removed, so the loops in the page callback and
                // in onStop see every holder bound so far.
                mPlayers.add(videoViewHolder);
                // The single progress layout follows whichever view was bound last, which is not
                // always the page on screen.
                ppfLayout.setIjkVideoView(videoViewHolder.mIjkVideoView);
                videoViewHolder.mIjkVideoView.setVideoPath(mVideoPaths.get(position).getPlayPath());
                // The field keeps only the latest task, and onDestroy cancels just that one.
                asyncTask = new AsyncTask<Void, Bitmap, Bitmap>() {
                    @Override
                    protected Bitmap doInBackground(Void... voids) {
                        // Takes the frame at time 0. Any runtime failure makes the task return
                        // null, so no preview is set, and the retriever is released in both cases.
                        FFmpegMediaMetadataRetriever fFmpegMediaMetadataRetriever = new FFmpegMediaMetadataRetriever();
                        Bitmap bitmap;
                        try {
                            fFmpegMediaMetadataRetriever.setDataSource(mVideoPaths.get(position).getPlayPath());
                            bitmap = fFmpegMediaMetadataRetriever.getFrameAtTime(0);
                        } catch (RuntimeException e) {
                            return null;
                        } finally {
                            fFmpegMediaMetadataRetriever.release();
                        }
                        // The saved frame's path is posted with the play path under
                        // key_video_image_cache; nothing is posted when saving returns an empty
                        // path.
                        String imagePath = FileUtils.saveToSdCard(bitmap);
                        if (!TextUtils.isEmpty(imagePath)) {
                            String mVideoUrl = mVideoPaths.get(position).getPlayPath();
                            EventActionBean eventActionBean = new EventActionBean("key_video_image_cache");
                            eventActionBean.getAction_data().put("url", mVideoUrl);
                            eventActionBean.getAction_data().put("imagePath", imagePath);
                            EventBus.getDefault().post(eventActionBean);
                        }
                        return bitmap;
                    }

                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        // Runs on the main thread and sets the frame as the preview, or null when
                        // extraction failed.
                        if (videoViewHolder.video_preview != null) {
                            videoViewHolder.video_preview.setImageBitmap(bitmap);
                        }
                    }
                }.execute();
                videoViewHolder.mIjkVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(IMediaPlayer player) {

                    }
                });
                // On completion the button goes back to play and the video rewinds, so the next
                // tap replays it from the start.
                videoViewHolder.mIjkVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(IMediaPlayer player) {
                        videoViewHolder.btn_start.setImageResource(R.drawable.memo_video_play_160px);
                        videoViewHolder.mIjkVideoView.seekTo(0);
                    }
                });
                // Chooses by the player's own state. Starting records this page in
                // mCurrentPlayIndex so a later swipe pauses it, hides the preview and shows the
                // controller with timeout 0. Pausing shows the controller with its default
                // timeout.
                videoViewHolder.btn_start.setOnClickListener(view -> {
                    if (!videoViewHolder.mIjkVideoView.isPlaying()) {
                        videoViewHolder.btn_start.setImageResource(R.drawable.memo_video_pause_160px);
                        videoViewHolder.mIjkVideoView.start();
                        mCurrentPlayIndex = position;
                        videoViewHolder.video_preview.setVisibility(View.GONE);
                        videoViewHolder.mIjkVideoView.getMediaController().show(0);
                    } else {
                        videoViewHolder.btn_start.setImageResource(R.drawable.memo_video_play_160px);
                        videoViewHolder.mIjkVideoView.pause();
                        videoViewHolder.mIjkVideoView.getMediaController().show();
                    }
                });
                videoViewHolder.mIjkVideoView.setProgressListener(new IjkVideoProgressListener() {
                    @Override
                    public void onPlayState(int state) {
                        // State 3 is handled like a start, and every other value like a pause.
                        if (state == 3) {
                            videoViewHolder.btn_start.setImageResource(R.drawable.memo_video_pause_160px);
                            mCurrentPlayIndex = position;
                            videoViewHolder.video_preview.setVisibility(View.GONE);
                            videoViewHolder.mIjkVideoView.getMediaController().show(0);
                        } else {
                            videoViewHolder.btn_start.setImageResource(R.drawable.memo_video_play_160px);
                            videoViewHolder.mIjkVideoView.getMediaController().show();
                        }
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
            }

            @Override
            public int getItemCount() {
                return mVideoPaths.size();
            }
        });
        // Opens directly on the requested page, without a scroll animation.
        mViewPager.setCurrentItem(currentIndex, false);
        // Clamps the start index to the last item, so with 5 items an index of 7 reads item 4 here
        // instead of throwing.
        String memoAndDiaryImageUrl = ImageUtils.getMemoAndDiaryImageUrl(mVideoPaths.get(Math.min(mVideoPaths.size() - 1, currentIndex)).getPlayPath());
        if (!memoAndDiaryImageUrl.startsWith("http")) {
            right_button3.setVisibility(View.GONE);
        } else {
            right_button3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setUpDatas() {

    }

    private void showDeleteNoticeDialog() {
        LitPgNoticeApi dialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
        dialog.onSetListener(new LitPgNoticeListener() {

            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(Object value) {

            }

            @Override
            public void onLeftClick() {
                dialog.onDismiss();
            }

            @Override
            public void onRightClick() {
                dialog.onDismiss();
                // Posts a VideoBean carrying the current index, its play path and its video url,
                // then closes the viewer.
                EventBus.getDefault().post(new VideoBean(currentIndex, mVideoPaths.get(currentIndex).getPlayPath(), mVideoPaths.get(currentIndex).getmVideoUrl()));
                finish();
            }
        });
        // The left button only dismisses and the right one deletes, and the text colours below
        // follow that split.
        dialog.setTitleText("\u786e\u5b9a\u662f\u5426\u5220\u9664\uff1f");
        dialog.setLeftBtnText("\u53d6\u6d88");
        dialog.setRightBtnText("\u5220\u9664");
        dialog.setLeftBtnTextColor(Color.parseColor("#CC3C3C43"));
        dialog.setRightBtnTextColor(Color.parseColor("#FFFA4941"));
        dialog.onShow("");
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_player;
    }

    /**
     * Holds one page's video view, start button and preview image, all looked up once from the
     * inflated item layout.
     */
    private class VideoViewHolder extends RecyclerView.ViewHolder {

        public IjkVideoView mIjkVideoView;
        private ImageView btn_start;
        private ImageView video_preview;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            mIjkVideoView = itemView.findViewById(R.id.video_view);
            btn_start = itemView.findViewById(R.id.btn_start);
            video_preview = itemView.findViewById(R.id.video_preview);
        }
    }

    /**
     * Every holder bound so far, used to find pages by position and to release all players in
     * onStop.
     */
    private List<VideoViewHolder> mPlayers = new ArrayList<>();

    /**
     * Main-thread handler shared by all controllers. A message whose obj is an
     * AndroidMediaController is handed back to that controller, and any exception it throws is
     * swallowed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.obj != null) {
                    AndroidMediaController androidMediaController = (AndroidMediaController) msg.obj;
                    androidMediaController.handleMessage(msg);
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * Position of the page that was started by its button or reported state 3, or -1 when none is
     * playing.
     */
    private int mCurrentPlayIndex = -1;

    @Override
    protected void onStop() {
        super.onStop();
        // Stops and releases every collected player with release(true), then ends the native
        // profiling begun in the static block.
        if (mPlayers.size() > 0) {
            for (VideoViewHolder videoViewHolder : mPlayers) {
                videoViewHolder.mIjkVideoView.stopPlayback();
                videoViewHolder.mIjkVideoView.release(true);
            }
        }
        IjkMediaPlayer.native_profileEnd();
    }

    /**
     * Only the most recently started thumbnail task is kept here.
     */
    private AsyncTask<Void, Bitmap, Bitmap> asyncTask;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
    }

    @Override
    protected void setListenner() {
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteNoticeDialog();
            }
        });

        right_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDataBean shareDataBean = new ShareDataBean();
                shareDataBean.setShareType(ShareType.SHARE_VIDEO);
                shareDataBean.setNeedSave(false); //是否需要保存功能
                // Reads the page from the ViewPager rather than from currentIndex.
                VideoSpanItemBean videoSpanItemBean = mVideoPaths.get(mViewPager.getCurrentItem());
                shareDataBean.setVideoUrl(videoSpanItemBean.getPlayPath());
                // Builds the thumbnail address by appending a video snapshot processing query to
                // the play path.
                shareDataBean.setVideoThumb(videoSpanItemBean.getPlayPath() + "?x-oss-process=video/snapshot,t_1,f_png,w_0,h_0,m_fast,ar_auto");
                shareDataBean.setNeedFinishActivity(true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("BASE_BEAN", shareDataBean);
                startActivity(ShareActivity.class, bundle);
            }
        });
    }
}
