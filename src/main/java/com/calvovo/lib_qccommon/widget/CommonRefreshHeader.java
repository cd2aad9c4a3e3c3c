/*
 * Builds a SmartRefreshLayout header in code rather than from XML: a 20 dp spinner and a grey
 * label in a centred row 60 dp high. SmartRefreshLayout calls onStateChanged as the pull moves
 * between states and onFinish when refreshing ends. The header responds only by switching the
 * spinner's visibility and the label's text.
 */
package com.calvovo.lib_qccommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvovo.lib_qccommon.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-to-refresh header of every SmartRefreshLayout of the app: a line of text telling what
 * letting go does, with a spinner while refreshing.
 */
public class CommonRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final TextView mTitle;
    private final ProgressBar mProgress;

    public CommonRefreshHeader(Context context) {
        this(context, null);
    }

    public CommonRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Sizes are dp times density, so at density 3 the spinner is 60 px square and the row is
        // 180 px high.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        // The spinner stays hidden until refreshing starts.
        mProgress.setVisibility(View.GONE);
        int size = (int) (20 * density);
        content.addView(mProgress, new LinearLayout.LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setTextColor(0xFF666666);
        mTitle.setPadding((int) (8 * density), 0, 0, 0);
        mTitle.setText(R.string.qcscreens_refresh_pull);
        content.addView(mTitle);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (60 * density));
        addView(content, params);
        setMinimumHeight((int) (60 * density));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // At rest or when pulled short of the trigger, the spinner is hidden and the pull hint
            // is shown.
            case None:
            case PullDownToRefresh:
                mProgress.setVisibility(View.GONE);
                mTitle.setText(R.string.qcscreens_refresh_pull);
                break;
            case ReleaseToRefresh:
                // Only the text changes; the spinner stays as the pull state left it.
                mTitle.setText(R.string.qcscreens_refresh_release);
                break;
            case RefreshReleased:
            case Refreshing:
                // The release hand-off and the refresh itself both show the spinner, so it appears
                // as soon as the finger lifts.
                mProgress.setVisibility(View.VISIBLE);
                mTitle.setText(R.string.qcscreens_refresh_refreshing);
                break;
            // Any other state leaves the header as it is.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mProgress.setVisibility(View.GONE);
        // The success or failure text stays until the header closes.
        mTitle.setText(success ? R.string.qcscreens_refresh_finish : R.string.qcscreens_refresh_failed);
        // how long the result stays before the header closes
        return 500;
    }
}
