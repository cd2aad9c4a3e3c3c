/*
 * Runs a chat-style feedback screen where the user sends text, pictures and videos under one of
 * four categories and reads replies in a RecyclerView. History arrives through getAdviceChatList,
 * older pages come from pull-to-refresh using the cursor ids it stores, and
 * RefreshConversationRunnable calls getLatestAdviceReplyList every 30 seconds after a first 5
 * second delay. Each outgoing message is added to ConversationAdapter at once with a null id; text
 * goes straight to addUserAdvice, while media first passes through ObservableUpload and OSSUpload
 * on an IO scheduler. updateMsgStatus later finds the row by the bean's toString() key and writes
 * the server id or a negative failure code, which drives the spinner, error icon and retry. The
 * same four integer constants serve both as categories sent to the server and as the adapter's
 * view types.
 */
package com.calvovo.module_user.ui.suggeust;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.imageselect.ImagesSelectorActivity;
import com.calvovo.lib_qccommon.imageselect.VideoSelectoraActivity;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.OssCallBackBean;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.lib_qccommon.model.UploadFileBean;
import com.calvovo.lib_qccommon.model.VideoSpanItemBean;
import com.calvovo.lib_qccommon.oss.OssService;
import com.calvovo.lib_qccommon.oss.OssUploadUtil;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.utils.keybord.KeyboardUtil;
import com.calvovo.lib_qccommon.utils.keybord.KeybordFrameLayout;
import com.calvovo.lib_qccommon.widget.VoiceRecordView;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.ColorFilterTransformation;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GlideRoundTransformV2;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.ui.suggeust.bean.SuggestionConversationBean;
import com.calvovo.module_user.ui.suggeust.bean.SuggestionConversationDetailBean;
import com.calvovo.module_user.ui.suggeust.bean.SuggestionConversationListBean;
import com.calvovo.module_user.ui.suggeust.bean.SuggestionConversionAutoReplyBean;
import com.calvovo.module_user.ui.suggeust.bean.SuggestionConversionRichTextBean;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.notice.LitPgNoticeTypeDialog;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;
import com.calvovo.ui.util.ViewUtil;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.necer.ncalendar.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;
import org.joda.time.Minutes;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import tv.danmaku.ijk.media.player.IjkVideoActivity;
import tv.danmaku.ijk.media.player.videorecord.VideoRecordActivity;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * The fields and helpers context, back, mUiHandler, hideSoftInput, performRequestPermissions and
 * startActivitywithnoBundle are not declared here and come from BaseTitleActivity; setUpViews,
 * setUpDatas, setListenner and generateLayout are its hooks for building the screen.
 */
public class SuggestionActivityNew extends BaseTitleActivity {
    /**
     * Request codes matched in onActivityResult. The album picker reports under
     * REQUEST_CODE_ALBUM, the video picker under REQUEST_CODE_PICK_VIDEO, and VideoRecordActivity
     * under CAMERA_REQUEST_CODE, where the returned file can be either a video or a picture.
     */
    private static final int REQUEST_CODE_ALBUM = 600;
    private static final int REQUEST_CODE_CLIP_IMAGE = 601;
    private static final int REQUEST_CODE_PICK_VIDEO = 603;
    private static final int CAMERA_REQUEST_CODE = 694;
    // 文件最大30M
    private static final long MAXIMUM_SIZE_PER_FILE = 1024 * 1024 * 30;

    /**
     * These four values have two roles. As categories they are stored in mSuggestionType,
     * persisted through UserInfoPref and sent as adviceClassifyId. As adapter view types they pick
     * the layout: CONSULT is the admin message, BUG a user text, OPTIMIZE a user picture and
     * NEW_NEED a user video, so a user picture row is created with type OPTIMIZE whatever category
     * is selected.
     */
    private static final int SUGGESTION_TYPE_CONSULT = 1;
    private static final int SUGGESTION_TYPE_BUG = 2;
    private static final int SUGGESTION_TYPE_OPTIMIZE = 3;
    private static final int SUGGESTION_TYPE_NEW_NEED = 4;

    /**
     * Polling interval for new replies, 30,000 ms; RefreshConversationRunnable reposts itself with
     * this delay after every run.
     */
    private static final long REFRESH_DURATION = 1000 * 30L;

    /**
     * Currently selected category, restored from UserInfoPref on start and written back on each
     * tab change; every new message takes it as its adviceClassifyId.
     */
    private int mSuggestionType;

    private static final String REGEX = "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";

    //region UI

    private SmartRefreshLayout mQcSmrf;
    private RecyclerView mQcRvConversation;
    private ImageView mQcImgOp;
    private EditText mQcEtInput;
    private ImageView mQcImgVoiceInput;
    /**
     * Attachment panel holding the take-picture, pick-picture and pick-video entries; toggled by
     * the op button when the input is empty.
     */
    private View mQcLlMore;
    /**
     * Container of the voice input panel; its visibility is what hideRecord, onBackPressed and the
     * voice button test.
     */
    private View mRecordVoice;
    private TextView mQcTvConsult;
    private TextView mQcTvBug;
    private TextView mQcTvOptimize;
    private TextView mQcTvNewNeed;
    /**
     * Overlay shown while the keyboard or the attachment panel is up; a touch on it hides itself,
     * the keyboard and the panel.
     */
    private View mQcVMask;
    //endregion

    private ConversationAdapter mAdapter;

    /**
     * Categories whose hot question has already been requested during this screen's life, so
     * switching back to a tab does not request it again. The category restored at start is added
     * first, so no hot question is requested for it until another tab has been chosen and this one
     * is chosen again... which the set then blocks, meaning the starting category never triggers
     * getHotMsg.
     */
    private HashSet<Integer> mCacheHotKey;

    /**
     * Single popup reused for every long press; the long-press handler sets its message and button
     * flags before each show.
     */
    private ConversationPopupWindow mConversationPopupWindow;

    private VoiceRecordView mVoiceRecordView;

    /**
     * Kept in a field so onDestroy can remove exactly this instance from mUiHandler.
     */
    private RefreshConversationRunnable mRefreshConversationRunnable;

    /**
     * Paging cursors from the last successful getAdviceChatList response, sent back on
     * pull-to-refresh to load older history. While lastUserAdviceId is empty, a refresh only
     * closes the refresh header.
     */
    private String mLastUserAdviceId;

    private String mLastUserAdviceReplyId;

    /**
     * Holds the activity through a WeakReference so the queued runnable does not keep a strong
     * reference to it. Each run fetches new replies and schedules itself again, so it keeps
     * polling until onDestroy removes it or the activity has been collected.
     */
    private static class RefreshConversationRunnable implements Runnable {

        WeakReference<SuggestionActivityNew> reference;

        public RefreshConversationRunnable(SuggestionActivityNew suggestionActivity) {
            reference = new WeakReference<>(suggestionActivity);
        }

        @Override
        public void run() {
            SuggestionActivityNew activity = reference.get();
            // Once the activity is gone the chain ends here, because the next postDelayed is never
            // made.
            if (activity == null) return;
            activity.getLatestAdviceReplyList();
            // Rescheduled after starting the request, so polls are spaced 30 s apart regardless of
            // how long a response takes.
            activity.mUiHandler.postDelayed(this, REFRESH_DURATION);
        }
    }

    /**
     * Looks up views and binds the adapter; listeners are attached later in setListenner, so any
     * view used there must be found here first.
     */
    @Override
    protected void setUpViews() {
        mQcSmrf = findViewById(R.id.qc_smrf);
        mQcRvConversation = findViewById(R.id.qc_rv_conversation);
        mQcRvConversation.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ConversationAdapter();
        mAdapter.bindToRecyclerView(mQcRvConversation);

        // Adds a 46 dp empty footer. With no header, adapter position getData().size() is this
        // footer, which is the target of every scroll-to-bottom call in this class.
        View footerV = new View(context);
        footerV.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, DpPxConvertUtil.dip2px(context, 46)));
        mAdapter.addFooterView(footerV);

        mQcImgOp = findViewById(R.id.qc_img_op);
        mQcEtInput = findViewById(R.id.qc_et_input);
        mQcImgVoiceInput = findViewById(R.id.qc_img_voice_input);
        // INVISIBLE keeps the button's space in the layout while it is not shown.
        mQcImgVoiceInput.setVisibility(View.INVISIBLE);
        mQcLlMore = findViewById(R.id.qc_ll_more);
        mVoiceRecordView = findViewById(R.id.voice_speak);
        mRecordVoice = findViewById(R.id.record_voice);
        mQcTvConsult = findViewById(R.id.qc_tv_consult);
        mQcTvBug = findViewById(R.id.qc_tv_bug);
        mQcTvOptimize = findViewById(R.id.qc_tv_optimize);
        mQcTvNewNeed = findViewById(R.id.qc_tv_new_need);

        // Built once here and reused; setListenner attaches its copy and delete callbacks.
        mConversationPopupWindow = new ConversationPopupWindow(context);
        mVoiceRecordView.setTipText("说出你想留言的内容");
        mQcVMask = findViewById(R.id.qc_v_mask);
    }

    /**
     * Order matters: EventBus is registered before any event can arrive, the runnable exists
     * before it is posted, and the category is restored before the first list request so that
     * request is filtered by it.
     */
    @Override
    protected void setUpDatas() {
        EventBus.getDefault().register(this);

        mRefreshConversationRunnable = new RefreshConversationRunnable(this);

        mCacheHotKey = new HashSet<>();
        // Any stored value outside 1 to 4 runs none of selectSuggestType's branches, so the tabs
        // keep the styling from the layout.
        mSuggestionType = UserInfoPref.getInstance().getSuggestionHotKey();
        mCacheHotKey.add(mSuggestionType);
        selectSuggestType(mSuggestionType);
        //语音评测
        initializeSpeechRecord();
        //获取列表
        getAdviceChatList(mSuggestionType,"","");
        // First poll after 5 s; later polls follow every REFRESH_DURATION.
        mUiHandler.postDelayed(mRefreshConversationRunnable, 5000L);

        // One-time guide dialog. Both buttons clear the flag and report the answer through
        // voteState, so the dialog is not shown again after either choice; cancel and confirm do
        // nothing.
        if (UserInfoPref.getInstance().getNeedShowSuggestionGuide()) {
            final LitPgNoticeApi dialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
            dialog.onSetListener(new LitPgNoticeListener() {
                @Override
                public void onLeftClick() {
                    UserInfoPref.getInstance().putNeedShowSuggestionGuide(false);
                    voteState(false);
                    dialog.onDismiss();
                }

                @Override
                public void onRightClick() {
                    UserInfoPref.getInstance().putNeedShowSuggestionGuide(false);
                    voteState(true);
                    dialog.onDismiss();
                }

                @Override
                public void onCancelClick() {

                }

                @Override
                public void onConfirmClick(Object valueData) {

                }
            });
            dialog.setTitleText("亲爱的"+ getString(R.string.app_name) +"用户");
            dialog.setContentText("欢迎来到意见反馈专区，除了问答解疑外，您是否有意愿参与【需求投票】呢？如果"
                    + "愿意，我们将不定期给您发送投票链接，让我们陪伴" + getString(R.string.app_name) + "一起变好！");
            dialog.setLeftBtnText("不愿意");
            dialog.setRightBtnText("愿意");
            dialog.setLeftBtnTextColor(Color.parseColor("#CC3C3C43"));
            dialog.setRightBtnTextColor(Color.parseColor("#FF2899FB"));
            ((LitPgNoticeTypeDialog) dialog).setCanceledOnTouchOutside(false);
            dialog.onShow("");
        }
    }

    @Override
    protected void setListenner() {

        // Returns false so this listener does not consume the touch; the mask also hides only
        // itself here, leaving the voice panel as it is.
        mQcVMask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mQcVMask.setVisibility(View.GONE);
                KeyboardUtil.hideKeyboard(mQcEtInput);
                hideMore(false);
                return false;
            }
        });
        // Saves the draft before closing, the same as onBackPressed does for the system back key,
        // so the text is restored by the last step of setListenner next time.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoPref.getInstance().putSuggestionInput(mQcEtInput.getText().toString());
                finish();
            }
        });

        mQcRvConversation.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("addOnScrollListener", "");
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("addOnScrollListener", "");
            }
        });

        // Passes -1 so getAdviceChatList leaves out the category filter and pages by the stored
        // cursors only; before the first successful load the cursor is empty and the refresh just
        // finishes.
        mQcSmrf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //获取列表
                getAdviceChatList(-1,mLastUserAdviceId,mLastUserAdviceReplyId);
            }
        });

        // Start re-runs initialization and recording, cancel ends speech on the view, and finish
        // closes the voice panel and shows the keyboard again.
        mVoiceRecordView.setUserActionCallback(new VoiceRecordView.UserActionCallback() {
            @Override public void onUesrStart() {
                initializeSpeechRecord();
                startRecord();
            }

            @Override public void onUserCancel() {
                cancelRecord();
            }

            @Override public void onUserFinish() {
                hideRecord(true);
            }
        });

        KeybordFrameLayout frameLayout = new KeybordFrameLayout(context);

        // When the keyboard opens the panels close, the mask appears and the list scrolls to the
        // footer so the newest message stays visible above the keyboard.
        KeyboardUtil.attachV2(context, frameLayout, isShowing -> {
            if (isShowing) {
                hideMore(false);
                hideRecord(false);
                mQcVMask.setVisibility(View.VISIBLE);
                if (mQcRvConversation != null && mAdapter != null) {
                    mQcRvConversation.smoothScrollToPosition(mAdapter.getData().size());
                }
            }
        });

        mQcImgVoiceInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second press on the voice button closes the panel and brings back the keyboard.
                if (mRecordVoice.getVisibility() == View.VISIBLE) {
                    hideRecord(true);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        list.add(Manifest.permission.RECORD_AUDIO);
                    }

                    if (list.size() > 0) {
                        // Requests RECORD_AUDIO with request code 1; the panel opens only when it
                        // is granted, and the second callback shows the blocked-permission toast.
                        performRequestPermissions(null, new String[]{Manifest.permission.RECORD_AUDIO}, 1, new BasePermissionsActivity.PermissionsResultListener() {
                            @Override
                            public void onPermissionAllGranted() {
                                showRecord(true);
                            }

                            @Override
                            public void onPermissionGranted(int[] grantResults) {
                                ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                            }
                        });
                    } else {
                        showRecord(true);
                    }
                }
            }
        });

        mQcEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty does not trim, so whitespace-only text still sets mTyped and
                // shows the send icon; the op button handler checks trimmed text before sending.
                mTyped = !TextUtils.isEmpty(s);
                if (mTyped) {
                    mQcImgOp.setImageResource(R.drawable.feedback_icon_send_nor);
                } else {
                    mQcImgOp.setImageResource(R.drawable.feedback_icon_add1_nor);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // One button with two roles: with text it sends, without text it toggles the attachment
        // panel. For input "  " mTyped is true, the trimmed text is empty, and the toast is shown
        // instead of sending.
        mQcImgOp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTyped) {
                    if (TextUtils.isEmpty(mQcEtInput.getText().toString().trim())) {
                        ToastUtils.show("不能发送空白消息。");
                    } else {
                        // The untrimmed text is sent, and the field is cleared after, which fires
                        // the TextWatcher and switches the icon back to add.
                        sendTextMsg(mQcEtInput.getText().toString());
                        mQcEtInput.setText("");
                    }
                } else {
                    if (mQcLlMore.getVisibility() == View.VISIBLE) {
                        hideMore(true);
                    } else {
                        showMore(true);
                    }
                }
            }
        });

        findViewById(R.id.qc_ll_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the permissions not yet granted among camera, storage write and audio are
                // requested, with request code 2; the recorder opens when all of them are granted.
                ArrayList<String> permissions = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(android.Manifest.permission.CAMERA);
                }

                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(android.Manifest.permission.RECORD_AUDIO);
                }

                if (permissions.size() > 0) {
                    String[] arrays = new String[permissions.size()];
                    permissions.toArray(arrays);
                    performRequestPermissions(null, arrays, 2, new BasePermissionsActivity.PermissionsResultListener() {
                        @Override
                        public void onPermissionAllGranted() {
                            // Recording result comes back to onActivityResult under
                            // CAMERA_REQUEST_CODE with the file in the "save_path" extra.
                            VideoRecordActivity.start(context, CAMERA_REQUEST_CODE);
                        }

                        @Override
                        public void onPermissionGranted(int[] grantResults) {
                            ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                        }
                    });
                } else {
                    VideoRecordActivity.start(context, CAMERA_REQUEST_CODE);
                }
            }
        });

        findViewById(R.id.qc_ll_pick_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Results come back under REQUEST_CODE_ALBUM as a string list in
                // "selector_results"; each path becomes a separate picture message.
                Intent intent = new Intent(context, ImagesSelectorActivity.class);
                intent.putExtra("selector_max_image_number", 9); //最大显示选择数量
                intent.putExtra("selector_min_image_size", 100 * 1000);  //图片过滤最小尺寸
                intent.putExtra("selector_show_camera", true);   //是否显示相机
                intent.putStringArrayListExtra("selector_initial_selected_list", null);//要默认选中的图片列表
                context.startActivityForResult(intent, REQUEST_CODE_ALBUM);
            }
        });

        findViewById(R.id.qc_ll_pick_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result comes back under REQUEST_CODE_PICK_VIDEO with a single path in
                // "selector_results".
                VideoSelectoraActivity.start(context, REQUEST_CODE_PICK_VIDEO);
            }
        });

        findViewById(R.id.qc_img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(SuggestionSettingActivity.class);
            }
        });

        // Category tab pattern shared by all four tabs: a tap on the selected tab does nothing;
        // otherwise the choice is persisted, the tabs restyled and, only the first time this
        // category is chosen during this screen's life, its hot question is requested and
        // appended.
        mQcTvConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SUGGESTION_TYPE_CONSULT == mSuggestionType) return;
                UserInfoPref.getInstance().putSuggestionHotKey(SUGGESTION_TYPE_CONSULT);
                mSuggestionType = SUGGESTION_TYPE_CONSULT;
                selectSuggestType(SUGGESTION_TYPE_CONSULT);
                if (!mCacheHotKey.contains(SUGGESTION_TYPE_CONSULT)) {
                    mCacheHotKey.add(SUGGESTION_TYPE_CONSULT);
                    getHotMsg(SUGGESTION_TYPE_CONSULT);
                }
            }
        });

        // Same flow as the consult tab, for the BUG category.
        mQcTvBug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SUGGESTION_TYPE_BUG == mSuggestionType) return;
                UserInfoPref.getInstance().putSuggestionHotKey(SUGGESTION_TYPE_BUG);
                mSuggestionType = SUGGESTION_TYPE_BUG;
                selectSuggestType(SUGGESTION_TYPE_BUG);
                if (!mCacheHotKey.contains(SUGGESTION_TYPE_BUG)) {
                    mCacheHotKey.add(SUGGESTION_TYPE_BUG);
                    getHotMsg(SUGGESTION_TYPE_BUG);
                }
            }
        });

        // Same flow as the consult tab, for the OPTIMIZE category.
        mQcTvOptimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SUGGESTION_TYPE_OPTIMIZE == mSuggestionType) return;
                UserInfoPref.getInstance().putSuggestionHotKey(SUGGESTION_TYPE_OPTIMIZE);
                mSuggestionType = SUGGESTION_TYPE_OPTIMIZE;
                selectSuggestType(SUGGESTION_TYPE_OPTIMIZE);
                if (!mCacheHotKey.contains(SUGGESTION_TYPE_OPTIMIZE)) {
                    mCacheHotKey.add(SUGGESTION_TYPE_OPTIMIZE);
                    getHotMsg(SUGGESTION_TYPE_OPTIMIZE);
                }
            }
        });

        // Same flow as the consult tab, for the NEW_NEED category.
        mQcTvNewNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SUGGESTION_TYPE_NEW_NEED == mSuggestionType) return;
                UserInfoPref.getInstance().putSuggestionHotKey(SUGGESTION_TYPE_NEW_NEED);
                mSuggestionType = SUGGESTION_TYPE_NEW_NEED;
                selectSuggestType(SUGGESTION_TYPE_NEW_NEED);
                if (!mCacheHotKey.contains(SUGGESTION_TYPE_NEW_NEED)) {
                    mCacheHotKey.add(SUGGESTION_TYPE_NEW_NEED);
                    getHotMsg(SUGGESTION_TYPE_NEW_NEED);
                }
            }
        });

        // Called from rich-text spans in admin messages. "quick_ask" sends the span's text as a
        // user text message under the clicked message's adviceClassifyId, not the selected tab;
        // "redirect" opens the span's functionValue in LoadUrlActivity; any other function value
        // does nothing.
        mAdapter.setOnAskClickListener(new ConversationAdapter.OnAskClickListener() {
            @Override
            public void onAskClick(View view, int adviceClassifyId, SuggestionConversionRichTextBean suggestionConversionRichTextBean) {
                //快速点击校验
                if (!PreventFastClickUtil.isNotFastClick()) return;
                if (suggestionConversionRichTextBean == null) return;
                if ("quick_ask".equals(suggestionConversionRichTextBean.function)) {
                    SuggestionConversationDetailBean advice = new SuggestionConversationDetailBean();
                    advice.adviceContentType = "text";
                    advice.adviceClassifyId = adviceClassifyId;
                    advice.chatBelongType = "user";
                    advice.content = suggestionConversionRichTextBean.content;
                    advice.createdTime = DateTime.now().toString("yyyyMMddHHmmss");

                    SuggestionConversationBean suggestionConversationBean = new SuggestionConversationBean();
                    suggestionConversationBean.advice = advice;
                    // BUG is the user-text view type, not a category here; the category is in
                    // advice.adviceClassifyId.
                    suggestionConversationBean.type = SUGGESTION_TYPE_BUG;
                    // The row is shown first with a null id, so it renders with the spinner until
                    // updateMsgStatus writes the outcome.
                    mAdapter.addData(suggestionConversationBean);
                    // The key is this bean's toString() value; updateMsgStatus later compares it
                    // with each adapter item's toString() to find this row again.
                    addUserAdvice(suggestionConversationBean.toString(), adviceClassifyId, "text", suggestionConversionRichTextBean.content);
                } else if ("redirect".equals(suggestionConversionRichTextBean.function)) {
                    Intent webIntent = new Intent(context, LoadUrlActivity.class);
                    webIntent.putExtra("url", suggestionConversionRichTextBean.functionValue);
                    webIntent.putExtra("WHITE_STYPE", true);
                    startActivity(webIntent);
                }
            }
        });

        // Closes both panels, then routes by the tapped child. The error icon retries a failed
        // send; pictures and videos, in the message or in the quoted reply, open the matching
        // previewer.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //快速点击校验
                if (!PreventFastClickUtil.isNotFastClick()) return;
                if (mAdapter == null) return;
                if (position < 0) return;
                // Position is checked against the data size because the footer also has an adapter
                // position.
                if (position >= mAdapter.getData().size()) return;
                hideMore(false);
                hideRecord(false);
                if (view.getId() == R.id.qc_img_error) {
                    SuggestionConversationBean item = mAdapter.getItem(position);
                    if (item == null) return;
                    if (item.advice == null) return;
                    SuggestionConversationDetailBean adviceDetailBean = item.advice;
                    if (adviceDetailBean.id == null) return;
                    // advice.id also carries the send state. It is null while sending, -1 when a
                    // send failed (a picture or video is then uploaded again), -2 when the upload
                    // failed, and any other value is the server id. The retry key is taken from
                    // the item before id is cleared.
                    if (adviceDetailBean.id == -1L && "text".equals(adviceDetailBean.adviceContentType)) {
                        //文本重新发送
                        retrySendTextMsg(item.toString(), adviceDetailBean.adviceClassifyId, adviceDetailBean.content);
                    } else if (adviceDetailBean.id == -2L || adviceDetailBean.id == -1L) {
                        // Media retry uploads advice.content again; after a failure content still
                        // holds the local file path, since updateMsgStatus replaces it only for
                        // videos and only when a path is passed on success.
                        ObservableUpload(adviceDetailBean.content, "image".equals(adviceDetailBean.adviceContentType), item.toString(), adviceDetailBean.adviceClassifyId);
                    }
                    // A null id puts the row back in the sending state, so the adapter shows the
                    // spinner in place of the error icon until the retry reports.
                    adviceDetailBean.id = null;
                    mAdapter.setData(position, item);
                } else if (view.getId() == R.id.qc_ll_content) {
                } else if (view.getId() == R.id.qc_img_reply) {
                    toImagePreview(position);
                } else if (view.getId() == R.id.qc_ll_reply_video) {
                    toVideoPreview(position);
                } else if (view.getId() == R.id.qc_img_content) {
                    toImagePreview(position);
                } else if (view.getId() == R.id.qc_ll_video) {
                    toVideoPreview(position);
                } else if (view.getId() == R.id.qc_img_pic) {
                    toImagePreview(position);
                } else if (view.getId() == R.id.qc_fl_video) {
                    toVideoPreview(position);
                }
            }
        });

        // Long press on a user message shows the popup centred above the view: x = viewLeft +
        // (viewWidth - popupWidth) / 2 and y = viewTop - 40 dp. With the view at x = 100 px and
        // 300 px wide and a 180 px popup, x = 100 + 60 = 160. Admin messages return false and show
        // nothing.
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (mAdapter == null) return false;
                if (position < 0) return false;
                if (position >= mAdapter.getData().size()) return false;
                SuggestionConversationBean item = mAdapter.getItem(position);
                if (item == null) return false;
                if (item.advice == null) return false;
                SuggestionConversationDetailBean advice = item.advice;

                mConversationPopupWindow.setSuggestionConversationDetailBean(advice);

                if ("user".equals(advice.chatBelongType)) {
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    int x;
                    int y;
                    int width;

                    // While sending or after a failure only text messages get the popup, with the
                    // single-button 60 dp width; long presses on media in these states are
                    // consumed but show nothing.
                    if (advice.id == null) {
                        //发送中长按
                        if ("text".equals(advice.adviceContentType)) {
                            width = DpPxConvertUtil.dip2px(context, 60);
                            x = location[0] + (view.getMeasuredWidth() - width) / 2;
                            y = location[1] - DpPxConvertUtil.dip2px(context, 40);
                            mConversationPopupWindow.setShowBtn(true, false);
                            mConversationPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, x, y);
                        }
                    } else if (advice.id < 0) {
                        //发送失败长按
                        if ("text".equals(advice.adviceContentType)) {
                            width = DpPxConvertUtil.dip2px(context, 60);
                            x = location[0] + (view.getMeasuredWidth() - width) / 2;
                            y = location[1] - DpPxConvertUtil.dip2px(context, 40);
                            mConversationPopupWindow.setShowBtn(true, false);
                            mConversationPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, x, y);
                        }
                    } else {
                        //发送成功长按
                        DateTime createDateTime = DateUtils.transformYYYYMMddHHmm2Date(StringUtils.parseLong(advice.createdTime));
                        DateTime currentDateTime = DateTime.now();
                        int offsetY = location[1] - DpPxConvertUtil.dip2px(context, 40);

                        // Joda Minutes counts whole minutes, so 2 min 59 s gives 2 and passes the
                        // check while 3 min 0 s gives 3 and does not.
                        int min = Minutes.minutesBetween(createDateTime, currentDateTime).getMinutes();
                        if (min <= 2) {
                            if ("text".equals(advice.adviceContentType)) {
                                width = DpPxConvertUtil.dip2px(context, 120);
                                x = location[0] + (view.getMeasuredWidth() - width) / 2;
                                y = offsetY;
                                mConversationPopupWindow.setShowBtn(true, true);
                                mConversationPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, x, y);
                            } else {
                                width = DpPxConvertUtil.dip2px(context, 60);
                                x = location[0] + (view.getMeasuredWidth() - width) / 2;
                                y = offsetY;
                                mConversationPopupWindow.setShowBtn(false, true);
                                mConversationPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, x, y);
                            }
                        } else {
                            if ("text".equals(advice.adviceContentType)) {
                                mConversationPopupWindow.setShowBtn(true, false);
                                width = DpPxConvertUtil.dip2px(context, 60);
                                x = location[0] + (view.getMeasuredWidth() - width) / 2;
                                y = offsetY;
                                mConversationPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, x, y);
                            }
                        }
                    }
                    // Returns true for every user message, even when no popup was shown, so the
                    // long press is treated as handled.
                    return true;
                }
                return false;
            }
        });

        mConversationPopupWindow.setOnOperationClick(new ConversationPopupWindow.OnOperationClick() {
            @Override
            public void onCopyClick(PopupWindow window, String data) {
                // Copies the given text as plain text with no label, then closes the popup.
                ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, data);
                clip.setPrimaryClip(clipData);
                ToastUtils.show("已复制");
                window.dismiss();
            }

            @Override
            public void onDeleteClick(PopupWindow window, Long id) {
                // The row is removed only after the server confirms, in delUserAdvice's success
                // branch.
                window.dismiss();
                delUserAdvice(id);
            }
        });

        // Restores the saved draft last, after the TextWatcher is attached, so the op button icon
        // matches the restored text.
        mQcEtInput.setText(UserInfoPref.getInstance().getSuggestionInput());
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_suggestion_new;
    }

    /**
     * True while the input holds any character, including only spaces; decides whether the op
     * button sends or toggles the panel.
     */
    private boolean mTyped;

    /**
     * Acts only when the panel is visible: hides it and restores the add icon. With order true the
     * keyboard is shown again; the mask is left for the caller.
     */
    private void hideMore(boolean order) {
        if (mQcLlMore != null && mQcLlMore.getVisibility() == View.VISIBLE) {
            mQcLlMore.setVisibility(View.GONE);
            mQcImgOp.setImageResource(R.drawable.feedback_icon_add1_nor);
            if (order) {
                KeyboardUtil.showKeyboard(mQcEtInput);
            }
        }
    }

    /**
     * Acts only when the panel is hidden. Shows the mask, closes the voice panel, hides the
     * keyboard when order is true, shows the panel with the close icon, then scrolls to the footer
     * in a posted runnable so the scroll runs after the layout change.
     */
    private void showMore(boolean order) {
        if (mQcLlMore != null && mQcLlMore.getVisibility() != View.VISIBLE) {
            mQcVMask.setVisibility(View.VISIBLE);
            hideRecord(false);
            if (order) {
                hideSoftInput(context);
            }
            mQcLlMore.setVisibility(View.VISIBLE);
            mQcImgOp.setImageResource(R.drawable.feedback_icon_close_nor);

            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mQcRvConversation != null && mAdapter != null) {
                        mQcRvConversation.smoothScrollToPosition(mAdapter.getData().size());
                    }
                }
            });
        }
    }

    /**
     * Both cancelRecord and stopRecord end speech on the view; hideRecord calls stopRecord and
     * then resets the view.
     */
    private void cancelRecord() {
        mVoiceRecordView.speechEnded();
    }

    private void initializeSpeechRecord() {
    }

    private void startRecord() {
    }

    private void stopRecord() {
        mVoiceRecordView.speechEnded();
    }

    /**
     * Undoes the two registrations made in setUpDatas: the pending poll is removed and the
     * EventBus subscription dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUiHandler.removeCallbacks(mRefreshConversationRunnable);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Acts only when the voice panel is visible: hides it, restores the voice icon, ends and
     * resets the recorder view and moves the caret to the end of the text. With order true the
     * keyboard is shown again.
     */
    private void hideRecord(boolean order) {
        if (mRecordVoice.getVisibility() == View.VISIBLE) {
            mRecordVoice.setVisibility(View.GONE);
            mQcImgVoiceInput.setImageResource(R.drawable.feedback_icon_voice_nor);
            stopRecord();
            mVoiceRecordView.reset();
            mQcEtInput.setSelection(mQcEtInput.getText().toString().length());
            if (order) {
                KeyboardUtil.showKeyboard(mQcEtInput);
            }
        }
    }

    /**
     * Has no visibility check, so each call starts the voice view again. Hides the keyboard when
     * order is true, closes the attachment panel, puts the caret at the end, and scrolls to the
     * footer after layout.
     */
    private void showRecord(boolean order) {
        if (order) {
            hideSoftInput(context);
        }
        hideMore(false);

        mRecordVoice.setVisibility(View.VISIBLE);
        mQcImgVoiceInput.setImageResource(R.drawable.feedback_icon_voice_sel);
        mVoiceRecordView.startSpeek();
        mQcEtInput.setSelection(mQcEtInput.getText().toString().length());

        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mQcRvConversation != null && mAdapter != null) {
                    mQcRvConversation.smoothScrollToPosition(mAdapter.getData().size());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below needs RESULT_OK, which is why data is read without a null check.
        if (resultCode != RESULT_OK) return;

        // Recorder result: the file must exist and be between 1 byte and 30 MB (31,457,280 bytes);
        // 0 or less is rejected as invalid, more than the limit as too large.
        if (requestCode == CAMERA_REQUEST_CODE) {
            String videoPath = data.getStringExtra("save_path");
            if (TextUtils.isEmpty(videoPath)) return;
            File videoFile = new File(videoPath);
            if (!videoFile.exists()) return;
            long size = videoFile.length();
            if (size > MAXIMUM_SIZE_PER_FILE) {
                ToastUtils.showCenter("不能发送超过30MB的文件");
                return;
            }
            if (size <= 0) {
                ToastUtils.showCenter("文件无效");
                return;
            }

            // The ".mp4" check is case-sensitive, so a file ending in ".MP4" is sent as a picture.
            // Either way the local path is kept in content until upload.
            if (videoFile.getAbsolutePath().endsWith(".mp4")) {
                //视频消息
                SuggestionConversationDetailBean advice = new SuggestionConversationDetailBean();
                advice.adviceContentType = "video";
                advice.adviceClassifyId = mSuggestionType;
                advice.chatBelongType = "user";
                advice.content = videoPath;
                advice.createdTime = DateTime.now().toString("yyyyMMddHHmmss");

                SuggestionConversationBean suggestionConversationBean = new SuggestionConversationBean();
                suggestionConversationBean.advice = advice;
                // NEW_NEED selects the user-video layout, while adviceClassifyId above keeps the
                // selected category.
                suggestionConversationBean.type = SUGGESTION_TYPE_NEW_NEED;

                mAdapter.addData(suggestionConversationBean);
                ObservableUpload(videoPath, false, suggestionConversationBean.toString(), advice.adviceClassifyId);
            } else {
                //图片消息
                SuggestionConversationDetailBean advice = new SuggestionConversationDetailBean();
                advice.adviceContentType = "image";
                advice.adviceClassifyId = mSuggestionType;
                advice.chatBelongType = "user";
                advice.content = videoPath;
                advice.createdTime = DateTime.now().toString("yyyyMMddHHmmss");

                SuggestionConversationBean suggestionConversationBean = new SuggestionConversationBean();
                suggestionConversationBean.advice = advice;
                // OPTIMIZE selects the user-picture layout.
                suggestionConversationBean.type = SUGGESTION_TYPE_OPTIMIZE;

                mAdapter.addData(suggestionConversationBean);
                ObservableUpload(videoPath, true, suggestionConversationBean.toString(), advice.adviceClassifyId);
            }
            return;
        }

        // Each selected picture becomes its own row and its own upload, in list order; a missing
        // or empty path shows a toast and is skipped, and pictures have no size check.
        if (requestCode == REQUEST_CODE_ALBUM) {
            ArrayList<String> pathList = data.getStringArrayListExtra("selector_results");
            if (pathList == null || pathList.size() <= 0) {
                return;
            }

            for (String realPath : pathList) {
                if (TextUtils.isEmpty(realPath) || !new File(realPath).exists()) {
                    ToastUtils.show("图片加载出错");
                    continue;
                }
                SuggestionConversationDetailBean advice = new SuggestionConversationDetailBean();
                advice.adviceContentType = "image";
                advice.adviceClassifyId = mSuggestionType;
                advice.chatBelongType = "user";
                advice.content = realPath;
                advice.createdTime = DateTime.now().toString("yyyyMMddHHmmss");

                SuggestionConversationBean suggestionConversationBean = new SuggestionConversationBean();
                suggestionConversationBean.advice = advice;
                suggestionConversationBean.type = SUGGESTION_TYPE_OPTIMIZE;

                mAdapter.addData(suggestionConversationBean);
                ObservableUpload(realPath, true, suggestionConversationBean.toString(), advice.adviceClassifyId);
            }
        }

        // Same size rules as the recorder result: over 30 MB or not larger than 0 bytes is
        // rejected before a row is created.
        if (requestCode == REQUEST_CODE_PICK_VIDEO) {
            String videoPath = data.getStringExtra("selector_results");
            if (TextUtils.isEmpty(videoPath)) return;
            File videoFile = new File(videoPath);
            if (!videoFile.exists()) return;
            long size = videoFile.length();
            if (size > MAXIMUM_SIZE_PER_FILE) {
                ToastUtils.showCenter("不能发送超过30MB的文件");
                return;
            }
            if (size <= 0) {
                ToastUtils.showCenter("文件无效");
                return;
            }

            //视频消息
            SuggestionConversationDetailBean advice = new SuggestionConversationDetailBean();
            advice.adviceContentType = "video";
            advice.adviceClassifyId = mSuggestionType;
            advice.chatBelongType = "user";
            advice.content = videoPath;
            advice.createdTime = DateTime.now().toString("yyyyMMddHHmmss");

            SuggestionConversationBean suggestionConversationBean = new SuggestionConversationBean();
            suggestionConversationBean.advice = advice;
            suggestionConversationBean.type = SUGGESTION_TYPE_NEW_NEED;

            mAdapter.addData(suggestionConversationBean);
            ObservableUpload(videoPath, false, suggestionConversationBean.toString(), advice.adviceClassifyId);

            return;
        }
    }

    /**
     * Each press closes one layer: first the attachment panel, then the voice panel, and only then
     * saves the draft and leaves.
     */
    @Override
    public void onBackPressed() {
        if (mQcLlMore.getVisibility() == View.VISIBLE) {
            hideMore(false);
        } else if (mRecordVoice.getVisibility() == View.VISIBLE) {
            hideRecord(false);
        } else {
            String string = mQcEtInput.getText().toString();
            UserInfoPref.getInstance().putSuggestionInput(string);
            super.onBackPressed();
        }
    }

    /**
     * Highlights exactly one of the four tabs with the blue background, white text and selected
     * icon, and draws the other three outlined with dark text; a value outside 1 to 4 changes
     * nothing.
     */
    private void selectSuggestType(int type) {
        if (SUGGESTION_TYPE_CONSULT == type) {
            mQcTvConsult.setBackgroundResource(R.drawable.shape_ff2899fb_15);
            mQcTvConsult.setTextColor(Color.WHITE);
            mQcTvConsult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_advisory_sel, 0, 0, 0);

            mQcTvBug.setBackgroundResource(R.drawable.shape_1a000000_stroke_15);
            mQcTvBug.setTextColor(Color.parseColor("#FF232323"));
            mQcTvBug.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_bug_nor, 0, 0, 0);

            mQcTvOptimize.setBackgroundResource(R.drawable.shape_1a000000_stroke_15);
            mQcTvOptimize.setTextColor(Color.parseColor("#FF232323"));
            mQcTvOptimize.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_upgrade_nor, 0, 0, 0);

            mQcTvNewNeed.setBackgroundResource(R.drawable.shape_1a000000_stroke_15);
            mQcTvNewNeed.setTextColor(Color.parseColor("#FF232323"));
            mQcTvNewNeed.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_demand_nor, 0, 0, 0);

        } else if (SUGGESTION_TYPE_BUG == type) {
            mQcTvConsult.setBackgroundResource(R.drawable.shape_1a000000_stroke_15);
            mQcTvConsult.setTextColor(Color.parseColor("#FF232323"));
            mQcTvConsult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_advisory_nor, 0, 0, 0);

            mQcTvBug.setBackgroundResource(R.drawable.shape_ff2899fb_15);
            mQcTvBug.setTextColor(Color.WHITE);
            mQcTvBug.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_bug_sel, 0, 0, 0);

            mQcTvOptimize.setBackgroundResource(R.drawable.shape_1a000000_stroke_15);
            mQcTvOptimize.setTextColor(Color.parseColor("#FF232323"));
            mQcTvOptimize.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_upgrade_nor, 0, 0, 0);

            mQcTvNewNeed.setBackgroundResource(R.drawable.shape_1a000000_stroke_15);
            mQcTvNewNeed.setTextColor(Color.parseColor("#FF232323"));
            mQcTvNewNeed.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_demand_nor, 0, 0, 0);
        } else if (SUGGESTION_TYPE_OPTIMIZE == type) {
            mQcTvConsult.setBackgroundResource(R.drawable.shape_1a000000_stroke_15);
            mQcTvConsult.setTextColor(Color.parseColor("#FF232323"));
            mQcTvConsult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_advisory_nor, 0, 0, 0);

            mQcTvBug.setBackgroundResource(R.drawable.shape_1a000000_stroke_15);
            mQcTvBug.setTextColor(Color.parseColor("#FF232323"));
            mQcTvBug.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_bug_nor, 0, 0, 0);

            mQcTvOptimize.setBackgroundResource(R.drawable.shape_ff2899fb_15);
            mQcTvOptimize.setTextColor(Color.WHITE);
            mQcTvOptimize.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_upgrade_sel, 0, 0, 0);

            mQcTvNewNeed.setBackgroundResource(R.drawable.shape_1a000000_stroke_15);
            mQcTvNewNeed.setTextColor(Color.parseColor("#FF232323"));
            mQcTvNewNeed.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_demand_nor, 0, 0, 0);
        } else if (SUGGESTION_TYPE_NEW_NEED == type) {
            mQcTvConsult.setBackgroundResource(R.drawable.shape_1a000000_stroke_15);
            mQcTvConsult.setTextColor(Color.parseColor("#FF232323"));
            mQcTvConsult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_advisory_nor, 0, 0, 0);

            mQcTvBug.setBackgroundResource(R.drawable.shape_1a000000_stroke_15);
            mQcTvBug.setTextColor(Color.parseColor("#FF232323"));
            mQcTvBug.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_bug_nor, 0, 0, 0);

            mQcTvOptimize.setBackgroundResource(R.drawable.shape_1a000000_stroke_15);
            mQcTvOptimize.setTextColor(Color.parseColor("#FF232323"));
            mQcTvOptimize.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_upgrade_nor, 0, 0, 0);

            mQcTvNewNeed.setBackgroundResource(R.drawable.shape_ff2899fb_15);
            mQcTvNewNeed.setTextColor(Color.WHITE);
            mQcTvNewNeed.setCompoundDrawablesWithIntrinsicBounds(R.drawable.feedback_icon_demand_sel, 0, 0, 0);
        }
    }

    /**
     * Builds the request from what is set: device always, adviceClassifyId only when not negative,
     * and each cursor only when not empty. A negative id with no lastUserAdviceId means a refresh
     * with nothing to page from, so it only closes the header after 300 ms.
     */
    private void getAdviceChatList(int adviceClassifyId,String lastUserAdviceId,String lastUserAdviceReplyId){
        Map<String,Object> paramterMap = new HashMap<>();
        paramterMap.put("device", AppUtils.getErminalCode(context));
        if(adviceClassifyId >= 0){
            paramterMap.put("adviceClassifyId", adviceClassifyId);
        }
        if(!TextUtils.isEmpty(lastUserAdviceId)){
            paramterMap.put("lastUserAdviceId", lastUserAdviceId);
        }
        if(!TextUtils.isEmpty(lastUserAdviceReplyId)){
            paramterMap.put("lastUserAdviceReplyId", lastUserAdviceReplyId);
        }

        if(adviceClassifyId < 0 && TextUtils.isEmpty(lastUserAdviceId)){
            mQcSmrf.finishRefresh(300);
            return;
        }
        HttpUtils.createRetrofit(context, UserAPIService.API.class).getAdviceChatList(GsonUtils.createJsonRequestBody(paramterMap))
                .subscribe(new BaseSubscriber<BaseResult<SuggestionConversationListBean>>() {
                    @Override public void onNext(BaseResult<SuggestionConversationListBean> suggestionConversationListBeanBaseResult) {
                        if (suggestionConversationListBeanBaseResult.isSuccessful()) {
                            if(suggestionConversationListBeanBaseResult.getData() != null){

                                // Both cursors are overwritten from every successful response, so
                                // a response with an empty or null lastUserAdviceId ends paging:
                                // the next pull-to-refresh then closes at once.
                                mLastUserAdviceId = suggestionConversationListBeanBaseResult.getData().lastUserAdviceId;
                                mLastUserAdviceReplyId = suggestionConversationListBeanBaseResult.getData().lastUserAdviceReplyId;

                                List<SuggestionConversationBean> adviceChatList = suggestionConversationListBeanBaseResult.getData().adviceChatList;
                                if (adviceChatList != null && adviceChatList.size() > 0) {
                                    //先筛选数据
                                    filterInvalidateData(adviceChatList);
                                    if (adviceChatList.size() > 0) {
                                        //按消息归属和内容类型设置条目类型
                                        buildSuggestionConversationListBean(adviceChatList);
                                        //首次加载追加在后，下拉加载历史插入在前
                                        if(TextUtils.isEmpty(lastUserAdviceId)){
                                            mAdapter.addData(suggestionConversationListBeanBaseResult.getData().adviceChatList);
                                        }else{
                                            mAdapter.addData(0,suggestionConversationListBeanBaseResult.getData().adviceChatList);
                                        }
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showCenter(suggestionConversationListBeanBaseResult.getMsg());
                        }
                        // The refresh header is closed after 300 ms on success and on server
                        // errors alike, and in onError too.
                        mQcSmrf.finishRefresh(300);
                    }

                    @Override public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        responeThrowable.printStackTrace();
                        mQcSmrf.finishRefresh(300);
                    }
                });
    }

    //添加反馈
    private void addUserAdvice(String cacheKey, int adviceClassifyId, String adviceContentType, String content) {
        // Posts one message. On success any auto replies in the response are filtered, typed and
        // appended, then the row matched by cacheKey gets the server id; for videos the uploaded
        // path also replaces the local path. A server error or request failure marks the row -1,
        // which shows the error icon and allows retry.
        Map<String, Object> paramterMap = new HashMap<>(4);
        paramterMap.put("adviceClassifyId", adviceClassifyId);
        paramterMap.put("adviceContentType", adviceContentType);
        paramterMap.put("content", content);
        paramterMap.put("userMobile", UserInfoPref.getInstance().getMobile());
        paramterMap.put("device", AppUtils.getErminalCode(context));

        LogUtils.d("sgx cacheKey: " + cacheKey + " typeId: " + adviceClassifyId + " adviceContentType: " + adviceContentType + " content: " + content);
        HttpUtils.createRetrofit(context, UserAPIService.API.class).addUserAdvice(GsonUtils.createJsonRequestBody(paramterMap))
                .subscribe(new BaseSubscriber<BaseResult<SuggestionConversionAutoReplyBean>>() {
                    @Override public void onNext(BaseResult<SuggestionConversionAutoReplyBean> baseResult) {
                        if (baseResult.isSuccessful()) {
                            SuggestionConversionAutoReplyBean autoReplyBean = baseResult.getData();
                            if (autoReplyBean == null) return;
                            List<SuggestionConversationBean> autoReplyBeanList = autoReplyBean.adviceChatList;
                            if (autoReplyBeanList != null && autoReplyBeanList.size() > 0) {
                                //先筛选数据
                                filterInvalidateData(autoReplyBeanList);
                                if (autoReplyBeanList.size() > 0) {
                                    //按消息归属和内容类型设置条目类型
                                    buildSuggestionConversationListBean(autoReplyBeanList);
                                    // Auto replies are appended before updateMsgStatus runs, and
                                    // that update is delayed 300 ms, so the reply can appear
                                    // before the sent row leaves the sending state.
                                    mAdapter.addData(autoReplyBeanList);
                                }
                            }

                            //更新消息发送状态
                            updateMsgStatus(cacheKey, baseResult.getData().id, "video".equals(adviceContentType)?content:null);
                        } else {
                            ToastUtils.showCenter(baseResult.getMsg());
                            updateMsgStatus(cacheKey, -1L, null);
                        }
                    }

                    @Override public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        responeThrowable.printStackTrace();
                        updateMsgStatus(cacheKey, -1L, null);
                    }
                });
    }

    //热点问题
    private void getHotMsg(int type) {
        // Requests the hot question of a category, sent as "id". The single result is shown only
        // when it has an id and could be wrapped by buildSuggestionConversationBean; a server
        // error shows its message.
        Map<String, Object> paramterMap = new HashMap<>(2);
        paramterMap.put("id", type);
        paramterMap.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, UserAPIService.API.class).getHotMsg(GsonUtils.createJsonRequestBody(paramterMap))
                .subscribe(new BaseSubscriber<BaseResult<SuggestionConversationDetailBean>>() {
                    @Override public void onNext(BaseResult<SuggestionConversationDetailBean> listBaseResult) {
                        if (listBaseResult.isSuccessful()) {
                            SuggestionConversationDetailBean adviceDetailBean = listBaseResult.getData();
                            if (adviceDetailBean == null) return;
                            if (adviceDetailBean.id == null) return;
                            SuggestionConversationBean suggestionConversationBean = buildSuggestionConversationBean(adviceDetailBean);
                            if (suggestionConversationBean == null) return;
                            mAdapter.addData(suggestionConversationBean);
                        } else {
                            ToastUtils.showCenter(listBaseResult.getMsg());
                        }
                    }

                    @Override public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        responeThrowable.printStackTrace();
                    }
                });
    }

    /**
     * Wraps one detail bean and picks the view type: "admin" gives CONSULT, and a "user" message
     * gets BUG, OPTIMIZE or NEW_NEED for text, image or video. Other owners or content types leave
     * type unset. A null advice throws on the first check and the method returns null, which
     * getHotMsg tests for.
     */
    private SuggestionConversationBean buildSuggestionConversationBean(SuggestionConversationDetailBean advice) {
        try {
            SuggestionConversationBean suggestionConversationBean = new SuggestionConversationBean();
            suggestionConversationBean.advice = advice;

            if ("admin".equals(advice.chatBelongType)) {
                suggestionConversationBean.type = SUGGESTION_TYPE_CONSULT;
            } else if ("user".equals(advice.chatBelongType)) {
                if ("text".equals(advice.adviceContentType)) {
                    suggestionConversationBean.type = SUGGESTION_TYPE_BUG;
                } else if ("image".equals(advice.adviceContentType)) {
                    suggestionConversationBean.type = SUGGESTION_TYPE_OPTIMIZE;
                } else if ("video".equals(advice.adviceContentType)) {
                    suggestionConversationBean.type = SUGGESTION_TYPE_NEW_NEED;
                }
            }
            return suggestionConversationBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sets the view type of each bean in place with the same mapping as
     * buildSuggestionConversationBean. A bean with no advice gets CONSULT, the admin layout, which
     * can show a refAdvice alone.
     */
    private void buildSuggestionConversationListBean(List<SuggestionConversationBean> suggestionConversationBeans) {
        if (suggestionConversationBeans == null) return;
        for (SuggestionConversationBean item : suggestionConversationBeans) {
            SuggestionConversationDetailBean advice = item.advice;
            if (advice == null) {
                item.type = SUGGESTION_TYPE_CONSULT;
                continue;
            }
            if ("admin".equals(advice.chatBelongType)) {
                item.type = SUGGESTION_TYPE_CONSULT;
            } else if ("user".equals(advice.chatBelongType)) {
                if ("text".equals(advice.adviceContentType)) {
                    item.type = SUGGESTION_TYPE_BUG;
                } else if ("image".equals(advice.adviceContentType)) {
                    item.type = SUGGESTION_TYPE_OPTIMIZE;
                } else if ("video".equals(advice.adviceContentType)) {
                    item.type = SUGGESTION_TYPE_NEW_NEED;
                }
            }
        }
    }

    /**
     * Removes in place, through the iterator so the list can change while it is walked: null
     * beans, beans with neither part, and beans whose only part has a null id. A bean with both
     * parts is kept whatever its ids. Example: [null, {advice id 5}, {advice id null}, {ref id 7}]
     * leaves [{advice id 5}, {ref id 7}].
     */
    private void filterInvalidateData(List<SuggestionConversationBean> suggestionConversationBeans) {
        if (suggestionConversationBeans == null || suggestionConversationBeans.size() <= 0) return;

        Iterator<SuggestionConversationBean> iterator = suggestionConversationBeans.iterator();
        while (iterator.hasNext()) {
            SuggestionConversationBean conversationBean = iterator.next();
            if (conversationBean == null) {
                iterator.remove();
                continue;
            }
            if (conversationBean.advice == null && conversationBean.refAdvice == null) {
                iterator.remove();
                continue;
            }
            if (conversationBean.advice != null && conversationBean.refAdvice == null) {
                if (conversationBean.advice.id == null) {
                    iterator.remove();
                }
                continue;
            }
            if (conversationBean.advice == null && conversationBean.refAdvice != null) {
                if (conversationBean.refAdvice.id == null) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Reports the guide dialog answer as isJoinVote; only a server error or request failure is
     * shown to the user.
     */
    private void voteState(final boolean state) {
        Map<String, Object> paramterMap = new HashMap<>(1);
        paramterMap.put("isJoinVote", state);
        HttpUtils.createRetrofit(context, UserAPIService.API.class).updateIsJoinVote(GsonUtils.createJsonRequestBody(paramterMap))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override public void onNext(BaseResult baseResult) {
                        if (!baseResult.isSuccessful()) {
                            ToastUtils.showCenter(baseResult.getMsg());
                        }
                    }

                    @Override public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtils.showCenter(responeThrowable.getMessage());
                    }
                });
    }

    /**
     * Text send path: creates the row with the selected category and the current time as 14 digits
     * in yyyyMMddHHmmss form, shows it at once with a null id, and posts it keyed by the bean's
     * toString().
     */
    private void sendTextMsg(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        SuggestionConversationDetailBean advice = new SuggestionConversationDetailBean();
        advice.adviceContentType = "text";
        advice.adviceClassifyId = mSuggestionType;
        advice.chatBelongType = "user";
        advice.content = msg;
        advice.createdTime = DateTime.now().toString("yyyyMMddHHmmss");

        SuggestionConversationBean suggestionConversationBean = new SuggestionConversationBean();
        suggestionConversationBean.advice = advice;
        suggestionConversationBean.type = SUGGESTION_TYPE_BUG;

        mAdapter.addData(suggestionConversationBean);
        addUserAdvice(suggestionConversationBean.toString(), mSuggestionType, "text", msg);
    }

    /**
     * Retry keeps the original key and category, so the result updates the row that failed.
     */
    private void retrySendTextMsg(String cacheKey, int adviceClassifyId, String msg) {
        addUserAdvice(cacheKey, adviceClassifyId, "text", msg);
    }

    /**
     * Runs 300 ms later on mUiHandler. Scans from the top for the first user-owned row whose
     * toString() equals cacheKey, writes id into it, replaces a video's content only when a
     * non-empty path is given, and rebinds that row with setData. An empty key or an empty list
     * does nothing.
     */
    private void updateMsgStatus(final String cacheKey, final Long id, final String content) {
        try {
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(cacheKey)) return;
                    if (mAdapter == null || mAdapter.getData().size() <= 0) return;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        SuggestionConversationBean item = mAdapter.getData().get(i);
                        if (item == null) continue;
                        SuggestionConversationDetailBean advice = item.advice;
                        if (advice == null) continue;
                        if (!"user".equals(advice.chatBelongType)) continue;
                        if (!item.toString().equals(cacheKey)) continue;
                        advice.id = id;
                        if ("video".equals(advice.adviceContentType) && !TextUtils.isEmpty(content)) {
                            advice.content = content;
                        }
                        mAdapter.setData(i, item);
                        break;
                    }
                }
            }, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Media send path: wraps the single file in a one-element list with a file type chosen by
     * isPic, runs OSSUpload on BaseApplication.io() and delivers on the main thread. A returned
     * path becomes a relative path under the images or videos folder and is posted with
     * addUserAdvice under the same key; any upload error marks the row -2.
     */
    private void ObservableUpload(String originPath, final boolean isPic, final String cacheKey, final int adviceClassifyId) {
        final List<UploadFileBean> list = new ArrayList<>(1);
        UploadFileBean uploadFileBean = new UploadFileBean();
        uploadFileBean.setFileType(isPic ? "26" : "27");
        LogUtils.d("sgx: originPath: " + originPath);
        uploadFileBean.setFilePath(originPath);
        list.add(uploadFileBean);
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override public void call(Subscriber<? super String> subscriber) {
                OSSUpload(list, subscriber);
            }
        }).subscribeOn(BaseApplication.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override public void onError(Throwable e) {
                e.printStackTrace();
                updateMsgStatus(cacheKey, -2L, null);
            }

            @Override public void onNext(String path) {
                //提交会话消息
                addUserAdvice(cacheKey, adviceClassifyId, isPic ? "image" : "video", StringUtils.getOSSRelativePath(isPic ? "livelihood/qa/images" : "livelihood/qa/videos", path));
            }
        });
    }

    /**
     * Adapts the OssService callbacks to the RxJava subscriber: only the first returned path is
     * emitted, followed by completion, and a failure callback becomes onError. Progress callbacks
     * are ignored.
     */
    private void OSSUpload(List<UploadFileBean> list, final Subscriber<? super String> subscriber) {
        final OssService ossService = OssUploadUtil.uploadPic(context, list, "");
        ossService.setUploadCallBackListenner(new OssService.UploadCallBackListener() {
            @Override public void uploadSuccess(List<String> path, List<OssCallBackBean> imageCallBack) {
                LogUtils.d("sgx ossService: " + ossService + " uploadSuccess: " + path);
                if (path != null && path.size() > 0) {
                    subscriber.onNext(path.get(0));
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(null);
                }
            }

            @Override public void uploadFail() {
                subscriber.onError(new Exception("上传失败"));
            }

            @Override public void uploadProgres(long max, long prograss) {
            }
        });
    }

    /**
     * Builds a gallery of every picture in the conversation in list order, taking within each row
     * the quoted picture before the message picture. chooseP is the index of the last picture
     * added for the tapped row; with rows [text], [picture], [quoted picture + picture], tapping
     * the third row gives three pictures and chooseP 2.
     */
    private void toImagePreview(int position) {
        SuggestionConversationBean item = mAdapter.getItem(position);
        ArrayList<PicUpload> picList = new ArrayList<>();
        int chooseP = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            SuggestionConversationBean picItem = mAdapter.getItem(i);
            if (picItem == null) continue;
            SuggestionConversationDetailBean refAdvice = picItem.refAdvice;
            SuggestionConversationDetailBean advice = picItem.advice;
            if (refAdvice != null && "image".equals(refAdvice.adviceContentType)) {
                PicUpload picUpload = new PicUpload();
                picUpload.setPicName(ImageUtils.getImageUrl(refAdvice.content));
                picList.add(picUpload);
            }
            if (advice != null && "image".equals(advice.adviceContentType)) {
                PicUpload picUpload = new PicUpload();
                picUpload.setPicName(ImageUtils.getImageUrl(advice.content));
                picList.add(picUpload);
            }
            if (picItem == item) {
                chooseP = picList.size() - 1;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("image_list", picList);
        bundle.putInt("choose_pos", chooseP);
        bundle.putBoolean("KEY_SHARE", true);
        // Opens the image browser route with the list, start index and share flag.
        ARouter
                .getInstance().build("/util/image_browse_new")
                .with(bundle).navigation();
    }

    /**
     * Same walk as toImagePreview for videos; each entry gets the same URL for both constructor
     * arguments, and the player starts at the tapped row's last video.
     */
    private void toVideoPreview(int position) {
        SuggestionConversationBean item = mAdapter.getItem(position);
        ArrayList<VideoSpanItemBean> picList = new ArrayList<>();
        int chooseP = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            SuggestionConversationBean videoItem = mAdapter.getItem(i);
            if (videoItem == null) continue;
            SuggestionConversationDetailBean refAdvice = videoItem.refAdvice;
            SuggestionConversationDetailBean advice = videoItem.advice;
            if (refAdvice != null && "video".equals(refAdvice.adviceContentType)) {
                picList.add(new VideoSpanItemBean(ImageUtils.getImageUrl(refAdvice.content), ImageUtils.getImageUrl(refAdvice.content)));
            }
            if (advice != null && "video".equals(advice.adviceContentType)) {
                picList.add(new VideoSpanItemBean(ImageUtils.getImageUrl(advice.content), ImageUtils.getImageUrl(advice.content)));
            }
            if (videoItem == item) {
                chooseP = picList.size() - 1;
            }
        }
        IjkVideoActivity.start(context, IjkVideoActivity.newIntent(context, picList, chooseP, false));
    }

    /**
     * Deletes on the server first; on success the row whose message or quoted part carries this id
     * is removed, if it is still in the list.
     */
    private void delUserAdvice(final long id) {
        Map<String, Object> paramterMap = new HashMap<>(1);
        paramterMap.put("id", id);
        HttpUtils.createRetrofit(context, UserAPIService.API.class).delUserAdvice(GsonUtils.createJsonRequestBody(paramterMap))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override public void onNext(BaseResult baseResult) {
                        if (baseResult.isSuccessful()) {
                            int p = getMsgPositionById(id);
                            if (p >= 0 && p < mAdapter.getData().size()) {
                                mAdapter.remove(p);
                            }
                        }
                    }

                    @Override public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        responeThrowable.printStackTrace();
                    }
                });
    }

    /**
     * Returns the first row whose advice or refAdvice id equals id, or -1. The null checks come
     * first because comparing a null Long with a long would throw while unboxing.
     */
    private int getMsgPositionById(long id) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                SuggestionConversationBean item = mAdapter.getItem(i);
                if (item == null) continue;
                SuggestionConversationDetailBean advice = item.advice;
                SuggestionConversationDetailBean refAdvice = item.refAdvice;
                if (advice != null && advice.id != null && advice.id == id) {
                    return i;
                }
                if (refAdvice != null && refAdvice.id != null && refAdvice.id == id) {
                    return i;
                }
            }
        }
        return -1;
    }

    //定时拉取最新回复
    private void getLatestAdviceReplyList() {
        // Uses the createdTime of the last row as the cursor; with an empty list or no time the
        // poll is skipped. New rows are filtered, typed and appended, which also scrolls down, and
        // a server error shows a toast on every poll.
        String chatTime = getLastChatTime();
        if (TextUtils.isEmpty(chatTime)) return;
        Map<String, Object> paramterMap = new HashMap<>(1);
        paramterMap.put("lastChatTime", chatTime);
        HttpUtils.createRetrofit(context, UserAPIService.API.class).getLatestAdviceReplyList(GsonUtils.createJsonRequestBody(paramterMap))
                .subscribe(new BaseSubscriber<BaseResult<SuggestionConversationListBean>>() {
                    @Override public void onNext(BaseResult<SuggestionConversationListBean> suggestionConversationListBeanBaseResult) {
                        if (suggestionConversationListBeanBaseResult.isSuccessful() && suggestionConversationListBeanBaseResult.getData() != null) {
                            List<SuggestionConversationBean> adviceChatList = suggestionConversationListBeanBaseResult.getData().adviceChatList;
                            if (adviceChatList != null && adviceChatList.size() > 0) {
                                //先筛选数据
                                filterInvalidateData(adviceChatList);
                                if (adviceChatList.size() > 0) {
                                    //按消息归属和内容类型设置条目类型
                                    buildSuggestionConversationListBean(suggestionConversationListBeanBaseResult.getData().adviceChatList);
                                    mAdapter.addData(suggestionConversationListBeanBaseResult.getData().adviceChatList);
                                }
                            }
                        }else{
                            ToastUtils.showCenter(suggestionConversationListBeanBaseResult.getMsg());
                        }
                    }
                    @Override public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        responeThrowable.printStackTrace();
                    }
                });
    }

    /**
     * Takes the last row's message time, else its quoted part's time, else an empty string. The
     * last row can be a local message whose time came from the device clock.
     */
    private String getLastChatTime() {
        if (mAdapter != null && mAdapter.getData().size() > 0) {
            SuggestionConversationBean conversationBean = mAdapter.getItem(mAdapter.getData().size() - 1);
            if (conversationBean != null && conversationBean.advice != null) {
                return conversationBean.advice.createdTime;
            } else if (conversationBean != null && conversationBean.refAdvice != null) {
                return conversationBean.refAdvice.createdTime;
            }
        }
        return "";
    }

    /**
     * EventBus subscriber for String events; the clear action empties the list through
     * setNewData(null). The stored paging cursors are left as they are.
     */
    @Subscribe
    public void onEvent(String action) {
        if ("EVENT_KEY_CLEAR_ADVICE_RECORD".equals(action)) {
            if (mAdapter != null) {
                mAdapter.setNewData(null);
            }
        }
    }

    /**
     * Static nested adapter with four layouts keyed by the category constants; the activity sets
     * each bean's type to one of them before adding it. It reads the class's static REGEX and
     * raises OnAskClickListener from rich-text spans.
     */
    static class ConversationAdapter extends BaseMultiItemQuickAdapter<SuggestionConversationBean, BaseViewHolder> {

        public ConversationAdapter() {
            // Starts with no data; rows arrive through addData and setNewData.
            super(null);
            addItemType(SUGGESTION_TYPE_CONSULT, R.layout.item_suggestion_from);
            addItemType(SUGGESTION_TYPE_BUG, R.layout.item_suggestion_to_text);
            addItemType(SUGGESTION_TYPE_OPTIMIZE, R.layout.item_suggestion_to_pic);
            addItemType(SUGGESTION_TYPE_NEW_NEED, R.layout.item_suggestion_to_video);
        }

        @Override
        protected void convert(BaseViewHolder helper, SuggestionConversationBean item) {
            // View holders are recycled, so each case first resets the views it may hide or show
            // and then sets them from this item.
            switch (item.getItemType()) {
                // Admin message: an optional quoted user message, shown in the reply area above a
                // divider, and the message itself, which can be text, picture, video or rich text.
                case SUGGESTION_TYPE_CONSULT: {
                    TextView fromTimeTv = helper.getView(R.id.qc_tv_from_time);
                    ImageView fromLogoImg = helper.getView(R.id.qc_img_from_logo);
                    View replyZoomView = helper.getView(R.id.qc_ll_reply_zoom);
                    View lineView = helper.getView(R.id.qc_v_line);
                    TextView replayTv = helper.getView(R.id.qc_tv_reply);
                    ImageView replyImg = helper.getView(R.id.qc_img_reply);
                    View replyVideoView = helper.getView(R.id.qc_ll_reply_video);
                    ImageView replyVideoBg = helper.getView(R.id.qc_img_reply_video_bg);
                    TextView toContentTv = helper.getView(R.id.qc_tv_content);
                    ImageView toPic = helper.getView(R.id.qc_img_content);
                    View toVideo = helper.getView(R.id.qc_ll_video);
                    ImageView toVideoBg = helper.getView(R.id.qc_img_video_bg);
                    View contentZoomView = helper.getView(R.id.qc_ll_content);

                    setTime(helper, item, fromTimeTv);

                    SuggestionConversationDetailBean advice = item.advice;
                    SuggestionConversationDetailBean refAdvice = item.refAdvice;
                    // 意见反馈默认头像
                    GlideImageUtil.loadImageFromResourceCircleNoDefault(R.drawable.ic_launcher, fromLogoImg);
                    //set ref advice
                    replyZoomView.setVisibility(refAdvice == null ? View.GONE : View.VISIBLE);
                    lineView.setVisibility(refAdvice == null ? View.GONE : View.VISIBLE);
                    if (refAdvice != null) {
                        // All four reply views are hidden first so a recycled holder does not keep
                        // the previous row's reply content.
                        replayTv.setVisibility(View.GONE);
                        replyImg.setVisibility(View.GONE);
                        replyVideoView.setVisibility(View.GONE);
                        replyVideoBg.setVisibility(View.GONE);
                        if ("text".equals(refAdvice.adviceContentType)) {
                            replayTv.setVisibility(View.VISIBLE);
                            setContent(refAdvice.content, replayTv);
                        } else if ("image".equals(refAdvice.adviceContentType)) {
                            replyImg.setVisibility(View.VISIBLE);
                            GlideImageUtil.loadImageFromInternetTargetWithRadiusAndMaskColor(ImageUtils.getImageUrl(refAdvice.content), new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    replyImg.setImageDrawable(resource);
                                    // Passes 80 dp and the drawable's intrinsic size to
                                    // ViewUtil.widthFixed once the image has loaded.
                                    ViewUtil.widthFixed(replyImg, DpPxConvertUtil.dip2px(mContext, 80), resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            }, 4, Color.TRANSPARENT);
                        } else if ("video".equals(refAdvice.adviceContentType)) {
                            replyVideoView.setVisibility(View.VISIBLE);
                            replyVideoBg.setVisibility(View.VISIBLE);
                            // Video replies load their content URL through the same loader with a
                            // translucent black mask, unlike the transparent mask for pictures.
                            GlideImageUtil.loadImageFromInternetTargetWithRadiusAndMaskColor(ImageUtils.getImageUrl(refAdvice.content), new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    replyVideoBg.setImageDrawable(resource);
                                    ViewUtil.widthFixed(replyVideoBg, DpPxConvertUtil.dip2px(mContext, 80), resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            }, 4, Color.parseColor("#66000000"));
                        }
                    }
                    //set advice
                    if (advice != null) {
                        // The time text is set here, after setTime has decided its visibility.
                        fromTimeTv.setText(getTimeStr(advice.createdTime));
                        toContentTv.setVisibility(View.GONE);
                        toPic.setVisibility(View.GONE);
                        toVideo.setVisibility(View.GONE);
                        toVideoBg.setVisibility(View.GONE);
                        // Bubble style: a quoted reply or a text or rich-text body gets the white
                        // bubble with 16/10 dp padding and a 4 dp left margin; a bare picture or
                        // video body gets no background, no padding and a 10 dp margin.
                        if (refAdvice != null) {
                            contentZoomView.setBackgroundResource(R.drawable.feedback_img_bubble_white);
                            contentZoomView.setPadding(DpPxConvertUtil.dip2px(mContext, 16),
                                    DpPxConvertUtil.dip2px(mContext, 10),
                                    DpPxConvertUtil.dip2px(mContext, 16),
                                    DpPxConvertUtil.dip2px(mContext, 10));
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentZoomView.getLayoutParams();
                            params.leftMargin = DpPxConvertUtil.dip2px(mContext, 4);
                            contentZoomView.setLayoutParams(params);

                        } else if ("text".equals(advice.adviceContentType) || "rich_text".equals(advice.adviceContentType)) {
                            contentZoomView.setBackgroundResource(R.drawable.feedback_img_bubble_white);
                            contentZoomView.setPadding(DpPxConvertUtil.dip2px(mContext, 16),
                                    DpPxConvertUtil.dip2px(mContext, 10),
                                    DpPxConvertUtil.dip2px(mContext, 16),
                                    DpPxConvertUtil.dip2px(mContext, 10));
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentZoomView.getLayoutParams();
                            params.leftMargin = DpPxConvertUtil.dip2px(mContext, 4);
                            contentZoomView.setLayoutParams(params);
                        } else if ("image".equals(advice.adviceContentType) || "video".equals(advice.adviceContentType)) {
                            contentZoomView.setBackground(null);
                            contentZoomView.setPadding(0, 0, 0, 0);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentZoomView.getLayoutParams();
                            params.leftMargin = DpPxConvertUtil.dip2px(mContext, 10);
                            contentZoomView.setLayoutParams(params);
                        }

                        if ("text".equals(advice.adviceContentType)) {
                            toContentTv.setVisibility(View.VISIBLE);
                            setContent(advice.content, toContentTv);
                        } else if ("image".equals(advice.adviceContentType)) {
                            toPic.setVisibility(View.VISIBLE);
                            GlideImageUtil.loadImageFromInternetCenterCropRadius(ImageUtils.getImageUrl(advice.content), toPic, 4);
                        } else if ("video".equals(advice.adviceContentType)) {
                            toVideo.setVisibility(View.VISIBLE);
                            toVideoBg.setVisibility(View.VISIBLE);
                            // Video thumbnails are centre-cropped, rounded at 4 and dimmed with
                            // the 0x66 black filter.
                            Glide.with(mContext).load(ImageUtils.getImageUrl(advice.content)).transform(new CenterCrop(), new GlideRoundTransformV2(BaseApplication.getInstance().getApplicationContext(), 4), new ColorFilterTransformation(Color.parseColor("#66000000"))).into(toVideoBg);
                        } else if ("rich_text".equals(advice.adviceContentType)) {
                            // Each segment goes on its own line, with no newline after the last. A
                            // segment with function "none" or empty only has its URLs linked; any
                            // other function makes the whole segment clickable and reports it
                            // through onAskClickListener, styled blue and underlined for
                            // "redirect" and dark and plain otherwise.
                            List<SuggestionConversionRichTextBean> suggestionConversionRichTextBeans = advice.richTexts;
                            if (suggestionConversionRichTextBeans != null && suggestionConversionRichTextBeans.size() > 0) {
                                toContentTv.setVisibility(View.VISIBLE);
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                for (int i = 0; i < suggestionConversionRichTextBeans.size(); i++) {
                                    final SuggestionConversionRichTextBean suggestionConversionRichTextBean = suggestionConversionRichTextBeans.get(i);

                                    SpannableString spannableString;
                                    if ("none".equals(suggestionConversionRichTextBean.function) || TextUtils.isEmpty(suggestionConversionRichTextBean.function)) {
                                        spannableString = getContainUrlSpannableString(suggestionConversionRichTextBean.content);
                                        if (spannableString == null) {
                                            spannableString = new SpannableString(suggestionConversionRichTextBean.content);
                                        }
                                    } else {
                                        spannableString = new SpannableString(suggestionConversionRichTextBean.content);
                                        spannableString.setSpan(new ClickableSpan() {
                                            @Override
                                            public void onClick(@NonNull View widget) {
                                                if (onAskClickListener != null) {
                                                    onAskClickListener.onAskClick(widget, advice.adviceClassifyId, suggestionConversionRichTextBean);
                                                }
                                            }

                                            @Override
                                            public void updateDrawState(@NonNull TextPaint ds) {
                                                if ("redirect".equals(suggestionConversionRichTextBean.function)) {
                                                    ds.setColor(Color.parseColor("#FF2899FB"));
                                                    ds.setUnderlineText(true);
                                                } else {
                                                    ds.setColor(Color.parseColor("#FF232323"));
                                                    ds.setUnderlineText(false);
                                                }
                                            }
                                        }, 0, suggestionConversionRichTextBean.content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                    builder.append(spannableString);
                                    if (i < suggestionConversionRichTextBeans.size() - 1) {
                                        builder.append("\n");
                                    }
                                }
                                toContentTv.setText(builder);
                                // LinkMovementMethod is needed for taps on ClickableSpan to reach
                                // onClick.
                                toContentTv.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        }
                    }
                    // These ids are routed to the activity's onItemChildClick, which opens the
                    // previewers.
                    helper.addOnClickListener(R.id.qc_tv_content);
                    helper.addOnClickListener(R.id.qc_img_reply);
                    helper.addOnClickListener(R.id.qc_ll_reply_video);
                    helper.addOnClickListener(R.id.qc_img_content);
                    helper.addOnClickListener(R.id.qc_ll_video);

                    break;
                }
                // User text: the body is prefixed by category, 2 as "【BUG】", 3 as "【优化】" and 4 as
                // "【新需求】", with no prefix for 1; "crash" under category 2 shows "【BUG】crash". A
                // null id shows the spinning loader, a negative id the error icon, and a positive
                // id neither.
                case SUGGESTION_TYPE_BUG: {
                    ImageView toLogoImg = helper.getView(R.id.qc_img_to_logo);
                    TextView toContentTv = helper.getView(R.id.qc_tv_content);
                    View loadingImgBg = helper.getView(R.id.qc_img_loading);
                    View errorImgBg = helper.getView(R.id.qc_img_error);
                    TextView toTimeTv = helper.getView(R.id.qc_tv_time);

                    // Both state icons are hidden first because holders are recycled.
                    loadingImgBg.setVisibility(View.GONE);
                    errorImgBg.setVisibility(View.GONE);

                    setTime(helper, item, toTimeTv);

                    // 加载用户头像，没有则按性别显示默认头像
                    loadUserIcon(toLogoImg);
                    SuggestionConversationDetailBean advice = item.advice;
                    if (advice != null) {
                        toTimeTv.setText(getTimeStr(advice.createdTime));

                        String text = advice.content;
                        if (SUGGESTION_TYPE_BUG == advice.adviceClassifyId) {
                            text = "【BUG】" + text;
                        } else if (SUGGESTION_TYPE_OPTIMIZE == advice.adviceClassifyId) {
                            text = "【优化】" + text;
                        } else if (SUGGESTION_TYPE_NEW_NEED == advice.adviceClassifyId) {
                            text = "【新需求】" + text;
                        }
                        setContent(text, toContentTv);

                        if (advice.id == null) {
                            loadingImgBg.setVisibility(View.VISIBLE);
                            loadingImgBg.clearAnimation();
                            loadingImgBg.startAnimation(getAnimation());
                        } else if (advice.id < 0) {
                            loadingImgBg.setVisibility(View.GONE);
                            errorImgBg.setVisibility(View.VISIBLE);
                        }
                    }
                    helper.addOnClickListener(R.id.qc_ll_content);
                    helper.addOnClickListener(R.id.qc_img_error);
                    helper.addOnLongClickListener(R.id.qc_ll_content);

                    break;
                }
                // User picture: while sending, the local file is shown dimmed with the spinner;
                // once an id is set it loads normally, and a negative id adds the error icon. The
                // click ids are registered only when advice is present.
                case SUGGESTION_TYPE_OPTIMIZE: {
                    ImageView toLogoImg = helper.getView(R.id.qc_img_to_logo);
                    ImageView toPic = helper.getView(R.id.qc_img_pic);
                    View loadingImgBg = helper.getView(R.id.qc_img_loading);
                    View errorImgBg = helper.getView(R.id.qc_img_error);
                    TextView toTimeTv = helper.getView(R.id.qc_tv_time);

                    loadingImgBg.setVisibility(View.GONE);
                    errorImgBg.setVisibility(View.GONE);

                    setTime(helper, item, toTimeTv);

                    // 加载用户头像，没有则按性别显示默认头像
                    loadUserIcon(toLogoImg);
                    SuggestionConversationDetailBean advice = item.advice;
                    if (advice != null) {
                        toTimeTv.setText(getTimeStr(advice.createdTime));

                        if (advice.id == null) {
                            loadingImgBg.setVisibility(View.VISIBLE);
                            loadingImgBg.clearAnimation();
                            loadingImgBg.startAnimation(getAnimation());
                            Glide.with(BaseApplication.getInstance().getApplicationContext()).load(ImageUtils.getImageUrl(advice.content)).transform(new CenterCrop(),
                                    new GlideRoundTransformV2(BaseApplication.getInstance().getApplicationContext(), 4),
                                    new ColorFilterTransformation(Color.parseColor("#66000000"))).into(toPic);
                        } else {
                            if (advice.id < 0) {
                                loadingImgBg.setVisibility(View.GONE);
                                errorImgBg.setVisibility(View.VISIBLE);
                            }
                            GlideImageUtil.loadImageFromInternetCenterCropRadius(ImageUtils.getImageUrl(advice.content), toPic, 4);
                        }

                        helper.addOnClickListener(R.id.qc_img_error);
                        helper.addOnClickListener(R.id.qc_img_pic);
                        helper.addOnLongClickListener(R.id.qc_img_pic);
                    }

                    break;
                }
                // User video: a null id shows the spinner, a negative id the error icon, and only
                // a positive id shows the play icon.
                case SUGGESTION_TYPE_NEW_NEED: {
                    ImageView toLogoImg = helper.getView(R.id.qc_img_to_logo);
                    ImageView toVideoCover = helper.getView(R.id.qc_img_video_bg);
                    View loadingImgBg = helper.getView(R.id.qc_img_loading);
                    View errorImgBg = helper.getView(R.id.qc_img_error);
                    TextView toTimeTv = helper.getView(R.id.qc_tv_time);
                    View videoPlay = helper.getView(R.id.qc_img_play);

                    loadingImgBg.setVisibility(View.GONE);
                    errorImgBg.setVisibility(View.GONE);
                    videoPlay.setVisibility(View.GONE);

                    setTime(helper, item, toTimeTv);

                    // 加载用户头像，没有则按性别显示默认头像
                    loadUserIcon(toLogoImg);
                    final SuggestionConversationDetailBean advice = item.advice;
                    if (advice != null) {
                        toTimeTv.setText(getTimeStr(advice.createdTime));

                        if (advice.id == null) {
                            loadingImgBg.setVisibility(View.VISIBLE);
                            videoPlay.setVisibility(View.GONE);
                            loadingImgBg.clearAnimation();
                            loadingImgBg.startAnimation(getAnimation());
                        } else if (advice.id < 0) {
                            loadingImgBg.setVisibility(View.GONE);
                            errorImgBg.setVisibility(View.VISIBLE);
                        } else {
                            loadingImgBg.setVisibility(View.GONE);
                            videoPlay.setVisibility(View.VISIBLE);
                        }
                        // 截取视频首帧作为封面
                        new AsyncTask<Void, Bitmap, Bitmap>() {
                            @Override
                            protected Bitmap doInBackground(Void... params) {
                                try {
                                    FFmpegMediaMetadataRetriever mmr = new FFmpegMediaMetadataRetriever();
                                    mmr.setDataSource(ImageUtils.getImageUrl(advice.content));
                                    Bitmap bitmap = mmr.getFrameAtTime(0);
                                    mmr.release();
                                    return bitmap;
                                } catch (Exception e) {
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Bitmap bitmap) {
                                // Only a usable bitmap with positive size is shown, with the same
                                // rounded, dimmed style as other video covers.
                                if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                                    Glide.with(mContext).load(bitmap).transform(new CenterCrop(), new GlideRoundTransformV2(BaseApplication.getInstance().getApplicationContext(), 4), new ColorFilterTransformation(Color.parseColor("#66000000"))).into(toVideoCover);
                                }
                            }
                        }.execute();
                    }
                    helper.addOnClickListener(R.id.qc_img_error);
                    helper.addOnClickListener(R.id.qc_fl_video);
                    helper.addOnLongClickListener(R.id.qc_fl_video);
                    break;
                }
            }
        }

        /**
         * Uses the stored avatar URL when present. Otherwise it parses the stored login JSON:
         * gender "1" gives the boy avatar, "0" the girl avatar, and any other value sets nothing;
         * no stored message or a null parse result gives the boy avatar.
         */
        private void loadUserIcon(ImageView imageView) {
            String head = UserInfoPref.getInstance().getUserImage();
            if (!TextUtils.isEmpty(head)) {
                GlideImageUtil.loadImageFromIntenetCircle(ImageUtils.getImageUrl(head), imageView);
            } else {
                String message = UserInfoPref.getInstance().getUserMessage();
                if (!TextUtils.isEmpty(message)) {
                    LoginMessage loginMessage = GsonUtils.getInstance().getGson().fromJson(message, new TypeToken<LoginMessage>(){}.getType());
                    if (loginMessage != null) {
                        // 判断用户性别
                        String gender = loginMessage.getGender();
                        if ("1".equals(gender)) {
                            imageView.setImageResource(R.drawable.uc_avatar_boy);
                        } else if ("0".equals(gender)) {
                            imageView.setImageResource(R.drawable.uc_avatar_girl);
                        }
                    } else {
                        imageView.setImageResource(R.drawable.uc_avatar_boy);
                    }
                } else {
                    imageView.setImageResource(R.drawable.uc_avatar_boy);
                }
            }
        }

        /**
         * Row 0 always shows its time. Later rows compare their createdTime with the previous
         * row's as parsed numbers and hide the time when the difference is 60 or less: 101500 then
         * 101545 gives 45 and hides it, 101500 then 101700 gives 200 and shows it. A negative
         * position, a missing advice or a value that parses to 0 leaves visibility as it was.
         */
        private void setTime(BaseViewHolder helper, SuggestionConversationBean item, TextView toTimeTv) {
            int p = helper.getBindingAdapterPosition();
            if (p == 0) {
                toTimeTv.setVisibility(View.VISIBLE);
            } else if (p > 0) {
                SuggestionConversationBean preItem = getItem(p - 1);
                if (preItem != null && preItem.advice != null && item.advice != null) {
                    //比较上一条和当前条的时间
                    long preTimeStamp = StringUtils.parseLong(preItem.advice.createdTime);
                    long currentTimeStamp = StringUtils.parseLong(item.advice.createdTime);
                    if (preTimeStamp == 0 || currentTimeStamp == 0) return;
                    long threshold = 60;
                    toTimeTv.setVisibility(currentTimeStamp - preTimeStamp <= threshold ? View.GONE : View.VISIBLE);

                }
            }
        }

        /**
         * Today gives "HH:mm", one day before gives "昨天 HH:mm", earlier days give "MM/dd EEE
         * HH:mm", and any later day gives an empty string. Joda treats characters outside a-z and
         * A-Z as literal text, so the Chinese prefix is printed as written.
         */
        private String getTimeStr(String timeStr) {
            DateTime time = DateUtils.transformYYYYMMddHHmm2Date(StringUtils.parseLong(timeStr));
            String str;
            if (DateUtils.isToday(time)) {
                str = time.toString("HH:mm");
            } else {
                if (time.withTimeAtStartOfDay().isBefore(DateTime.now().withTimeAtStartOfDay())) {
                    int intervalDay = Utils.getIntervalDay(time.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay());
                    if (Math.abs(intervalDay) == 1) {
                        str = time.toString("昨天 HH:mm");
                    } else {
                        str = time.toString("MM/dd EEE HH:mm");
                    }
                } else {
                    str = "";
                }
            }
            return str;
        }

        public void setOnAskClickListener(OnAskClickListener onAskClickListener) {
            this.onAskClickListener = onAskClickListener;
        }

        /**
         * Set by the activity through setOnAskClickListener; rich-text spans skip the call while
         * it is null.
         */
        OnAskClickListener onAskClickListener;

        /**
         * Reports a tapped rich-text segment together with the category of the message that holds
         * it.
         */
        interface OnAskClickListener {
            void onAskClick(View view, int adviceClassifyId, SuggestionConversionRichTextBean suggestionConversionRichTextBean);
        }

        /**
         * Both single and list appends scroll to the footer afterwards. The scroll is posted so it
         * runs after the RecyclerView has taken in the new rows.
         */
        @Override
        public void addData(SuggestionConversationBean data) {
            super.addData(data);
            if (getRecyclerView() != null) {
                getRecyclerView().post(new Runnable() {
                    @Override
                    public void run() {
                        getRecyclerView().smoothScrollToPosition(getData().size());
                    }
                });
            }
        }

        @Override
        public void addData(@NonNull Collection<? extends SuggestionConversationBean> newData) {
            super.addData(newData);
            if (getRecyclerView() != null) {
                getRecyclerView().post(new Runnable() {
                    @Override
                    public void run() {
                        getRecyclerView().smoothScrollToPosition(getData().size());
                    }
                });
            }
        }

        /**
         * A new infinite linear rotation per bind: two full turns every 1200 ms around the view's
         * centre, restarting each cycle.
         */
        private Animation getAnimation() {
            Animation animation = new RotateAnimation(0, 720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setFillAfter(true);
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(1200);
            animation.setRepeatCount(-1);
            animation.setRepeatMode(Animation.RESTART);
            return animation;
        }

        /**
         * Returns every REGEX match in content in order of appearance, or an empty list; the
         * pattern is compiled again on each call.
         */
        private List<String> filterSpecialStr(String content) {
            List<String> list = new ArrayList<>();
            Pattern pattern = Pattern.compile(REGEX);
            Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {
                list.add(matcher.group());
            }
            return list;
        }

        /**
         * Text with at least one URL gets clickable links and LinkMovementMethod; other text is
         * set plainly. Empty content or a null view sets nothing.
         */
        private void setContent(String content, TextView textView) {
            if (!TextUtils.isEmpty(content) && textView != null) {
                SpannableString spannableString = getContainUrlSpannableString(content);
                if (spannableString != null) {
                    textView.setText(spannableString);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    textView.setText(content);
                }
            }
        }

        /**
         * Returns null when content is empty or has no URL, so callers fall back to plain text.
         * Each found URL gets a blue underlined span placed at content.indexOf(url), and a tap
         * opens it through the "/util/load_url" route.
         */
        private SpannableString getContainUrlSpannableString(String content) {
            if (TextUtils.isEmpty(content)) return null;
            List<String> list = filterSpecialStr(content);
            if (list.size() > 0) {
                SpannableString spannableString = new SpannableString(content);
                for (String url : list) {
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ARouter.getInstance()
                                    .build("/util/load_url")
                                    .withString("url", url)
                                    .withBoolean("WHITE_STYPE", true)
                                    .navigation();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(Color.parseColor("#FF2899FB"));
                            ds.setUnderlineText(true);
                        }
                    }, content.indexOf(url), content.indexOf(url) + url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return spannableString;
            }
            return null;
        }
    }
}
