/*
 * Builds a compound LinearLayout that inflates four tappable rows (image, video, audio and file),
 * each with a count label. refreshTypeCount fills the labels from a list of type and count
 * records. A tap on a row is reported through OnTypeClickListener with the matching AccessoryType.
 * Each click handler reads the listener field at the moment it fires, so the listener can be set
 * or replaced at any time after construction.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.AccessoryTypeBean;

import java.util.List;

public class SearchAccessoryTypeView extends LinearLayout {

    private LinearLayout mPicLl;
    private TextView mPicNumTv;
    private LinearLayout mVideoLl;
    private TextView mVideoNumTv;
    private LinearLayout mAudioLl;
    private TextView mAudioNumTv;
    private LinearLayout mFileLl;
    private TextView mFileNumTv;
    private OnTypeClickListener onTypeClickListener;

    public SearchAccessoryTypeView(Context context) {
        // This delegates with null attributes, so both constructors inflate and bind the rows the
        // same way.
        this(context, null);
    }

    public SearchAccessoryTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    private void initView() {
        // The layout is inflated into this view and attached, so the findViewById calls below find
        // its children.
        LayoutInflater.from(getContext()).inflate(R.layout.memorandum_search_empty_view, this);
        mPicLl = (LinearLayout) findViewById(R.id.memo_search_pic_ll);
        mPicNumTv = (TextView) findViewById(R.id.memo_search_pic_num_tv);
        mVideoLl = (LinearLayout) findViewById(R.id.memo_search_video_ll);
        mVideoNumTv = (TextView) findViewById(R.id.memo_search_video_num_tv);
        mAudioLl = (LinearLayout) findViewById(R.id.memo_search_audio_ll);
        mAudioNumTv = (TextView) findViewById(R.id.memo_search_audio_num_tv);
        mFileLl = (LinearLayout) findViewById(R.id.memo_search_file_ll);
        mFileNumTv = (TextView) findViewById(R.id.memo_search_file_num_tv);
    }

    private void initListener() {
        mPicLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap made before a listener is set, or after null is passed to the setter, does
                // nothing.
                if (onTypeClickListener != null) {
                    onTypeClickListener.onTypeClick(v, AccessoryType.IMG);
                }
            }
        });
        mVideoLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTypeClickListener != null) {
                    onTypeClickListener.onTypeClick(v, AccessoryType.VIDEO);
                }
            }
        });
        mAudioLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTypeClickListener != null) {
                    onTypeClickListener.onTypeClick(v, AccessoryType.AUDIO);
                }
            }
        });
        mFileLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTypeClickListener != null) {
                    // The file row reports OTHER, which matches the catch-all branch in
                    // refreshTypeCount.
                    onTypeClickListener.onTypeClick(v, AccessoryType.OTHER);
                }
            }
        });
    }

    public void refreshTypeCount(List<AccessoryTypeBean> rows) {
        // Every counter starts at 0, so a null or empty list, or a type missing from rows, shows
        // "0".
        int pic = 0;
        int video = 0;
        int audio = 0;
        int other = 0;
        if (rows != null && rows.size() > 0) {
            for (AccessoryTypeBean r : rows) {
                // A type other than "img", "video" or "audio", including null, lands in other. A
                // later row of the same kind overwrites the earlier count instead of adding to it;
                // for example, rows img=3, pdf=2, doc=5 give pic 3 and other 5.
                if ("img".equals(r.getType())) {
                    pic = r.getCount();
                } else if ("video".equals(r.getType())) {
                    video = r.getCount();
                } else if ("audio".equals(r.getType())) {
                    audio = r.getCount();
                } else {
                    other = r.getCount();
                }
            }
        }
        // String.valueOf is needed because setText with an int treats the number as a string
        // resource id.
        mPicNumTv.setText(String.valueOf(pic));
        mVideoNumTv.setText(String.valueOf(video));
        mAudioNumTv.setText(String.valueOf(audio));
        mFileNumTv.setText(String.valueOf(other));
    }

    public void setOnTypeClickListener(OnTypeClickListener onTypeClickListener) {
        this.onTypeClickListener = onTypeClickListener;
    }

    /**
     * The callback receives the tapped row view and the type that row stands for.
     */
    public interface OnTypeClickListener {
        void onTypeClick(View view, AccessoryType type);
    }

    public enum AccessoryType {
        IMG, VIDEO, AUDIO, OTHER
    }
}
