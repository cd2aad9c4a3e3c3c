/*
 * Hosts two tabs that share one container: a page of the user's own backgrounds and a material
 * library page, and swaps the shown fragment when a tab is tapped. setUpViews creates the views
 * and both fragments, and setUpDatas and the listeners rely on them. setUpDatas requires a
 * non-empty "app_id" extra. It hands all intent extras to the backgrounds fragment, paints the
 * content area with the dynamic background for that app id, and shows the backgrounds fragment
 * first. The selected state of the two tab views records which fragment is showing, and activity
 * results go on to the backgrounds fragment only.
 */
package com.calvovo.module_user.ui.skin;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calvovo.lib_qccommon.skin.util.CustomAppUtil;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;
import com.calvovo.widget.toast.ToastUtils;

/**
 * 仓库
 */
public class SkinWarehouseActivity extends BaseTitleActivity {

    /**
     * Tab views; their selected flags mirror which fragment currently fills R.id.skin_main_fl.
     */
    private View myBgTv;
    private View mateLibsTv;
    private FrameLayout contentFl;

    /**
     * Created once in setUpViews and re-added on each tab switch instead of being recreated.
     */
    private SkinMyBackgroundFragment myBackgroundFragment;
    private SkinMaterialLibraryFragment materialLibraryFragment;


    protected void setUpViews() {
        myBgTv = findViewById(R.id.skin_main_mybg_tv);
        mateLibsTv = findViewById(R.id.skin_main_mate_libs_tv);
        contentFl = findViewById(R.id.skin_main_content_fl);
        title.setBackgroundColor(getResources().getColor(R.color.transparent));
        back.setImageResource(R.drawable.common_icon_back_white_new);
        // Starts on the backgrounds tab, matching the fragment that setUpDatas adds first.
        myBgTv.setSelected(true);
        myBackgroundFragment = new SkinMyBackgroundFragment();
        materialLibraryFragment = new SkinMaterialLibraryFragment();
    }

    protected void setUpDatas() {
        String app_id = getIntent().getStringExtra("app_id");
        // Without an app id neither the background nor the fragment arguments can be resolved, so
        // the page shows an error toast and closes before any fragment is added.
        if (TextUtils.isEmpty(app_id)) {
            ToastUtils.show("数据错误");
            finish();
            return;
        }
        // The caller can hide the library tab; once it is GONE it cannot be clicked, so only the
        // backgrounds fragment is ever shown.
        if (getIntent().getBooleanExtra("is_hide_library", false)) {
            mateLibsTv.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mateLibsTv.getLayoutParams();
            layoutParams.rightMargin = 0;
        }
        // The whole extras bundle, app_id included, goes to the backgrounds fragment; the library
        // fragment gets no arguments.
        myBackgroundFragment.setArguments(getIntent().getExtras());
        // Resolves the dynamic background for this app id, also passing the default resource id
        // that CustomAppUtil gives for the same id.
        Drawable dynamicBgDrawable = SkinDynamicUtil.getDynamicBgDrawable(this, app_id, CustomAppUtil.getDefaultRid(context, app_id));
        contentFl.setBackground(dynamicBgDrawable);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.skin_main_fl, myBackgroundFragment);
        // Runs the transaction synchronously and does not throw if the activity state was already
        // saved.
        transaction.commitNowAllowingStateLoss();
    }

    protected void setListenner() {
        myBgTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, so a fragment is never
                // replaced with itself.
                if (myBgTv.isSelected()) {
                    return;
                }
                myBgTv.setSelected(true);
                mateLibsTv.setSelected(false);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.skin_main_fl, myBackgroundFragment);
                transaction.commitNowAllowingStateLoss();
            }
        });
        // Mirror of the tab above: flips both selection flags and puts the library fragment in the
        // container.
        mateLibsTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mateLibsTv.isSelected()) {
                    return;
                }
                myBgTv.setSelected(false);
                mateLibsTv.setSelected(true);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.skin_main_fl, materialLibraryFragment);
                transaction.commitNowAllowingStateLoss();
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_skin_warehouse;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only to the backgrounds fragment, after the base handling; the
        // library fragment receives none from here.
        super.onActivityResult(requestCode, resultCode, data);
        if (myBackgroundFragment != null) {
            myBackgroundFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
