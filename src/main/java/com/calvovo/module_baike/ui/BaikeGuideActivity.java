/*
 * Shows the first-visit guide page for the encyclopedia module and sends the user on to its main
 * page. Setup reports a page-view event through a TrackerProvider taken from ARouter, if one is
 * found and the "Tracker" extra is present. The next button records the guide state, opens
 * "/baike/main" with the same tracker source and closes the guide.
 */
package com.calvovo.module_baike.ui;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.MorePopWindowBean;
import com.calvovo.lib_qccommon.utils.AppletGuideCacheUtil;
import com.calvovo.lib_qccommon.widget.commonheader.CommonBaseTitleLayout;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_baike.R;

import java.util.HashMap;
import java.util.Map;

public class BaikeGuideActivity extends BaseTitleActivity {

    private CommonBaseTitleLayout mQcTitle;
    private String                trackerFrom;
    private TrackerProvider       trackerProvider;

    @Override
    protected void setUpViews() {
        mQcTitle = ((CommonBaseTitleLayout) findViewById(R.id.qc_title));
        // With the left back button hidden, the right close button is the only title control that
        // leaves the screen.
        mQcTitle.getLeftButton().setVisibility(View.GONE);
        mQcTitle.setUpTitleText("我的百科");
    }

    @Override
    protected void setUpDatas() {
        trackerFrom = getIntent().getStringExtra("Tracker");

        if (trackerProvider == null) {
            trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        }
        // Skips tracking when the provider route is not found or the screen was opened without a
        // source.
        if (trackerProvider != null && !TextUtils.isEmpty(trackerFrom)) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("sourceName", trackerFrom);
            hashMap.put("fromPath", trackerFrom);
            hashMap.put("toPath", "my_encyclopedia/view_my_encyclopedia_guide");
            trackerProvider.updateTracherViewPageEvent("view_my_encyclopedia_guide", hashMap,
                    "my_encyclopedia/view_my_encyclopedia_guide");
        }
    }

    @Override
    protected void setListenner() {
        mQcTitle.setOnButtonClickListener(new CommonBaseTitleLayout.OnTitleLayoutButtonClickListener() {
            @Override
            public void onRightCloseButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightOtherButtonClick(View view) {

            }

            @Override
            public void onPopWindowButtonClick(View view, int position, MorePopWindowBean listBean) {

            }
        });

        findViewById(R.id.qc_tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the guide state before navigating, and finish then removes the guide
                // from the back stack.
                AppletGuideCacheUtil.getInstance().updateGuideState(context, "40");
                ARouter.getInstance().build("/baike/main").withString("Tracker", trackerFrom).navigation();
                finish();
            }
        });

    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_baike_guide;
    }
}
