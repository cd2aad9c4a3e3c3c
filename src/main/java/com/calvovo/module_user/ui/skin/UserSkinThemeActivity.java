/*
 * Reuses the two-tab warehouse layout for themes. It relabels the tabs and shows a my-theme
 * fragment or a theme library fragment in the shared container. The content background comes from
 * the cached theme's wallpaper file, but only when that resource exists and decodes; otherwise the
 * layout's own background stays. No intent extras are read. Tab selection flags track the visible
 * fragment, and activity results are forwarded to the my-theme fragment only.
 */
package com.calvovo.module_user.ui.skin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;

/**
 * 仓库
 */
public class UserSkinThemeActivity extends BaseTitleActivity {

    private TextView myBgTv;
    private TextView mateLibsTv;
    private FrameLayout contentFl;

    /**
     * Despite the field names, these hold the theme fragments, not background ones.
     */
    private SkinMyThemeFragment myBackgroundFragment;
    private SkinThemeLibraryFragment materialLibraryFragment;


    protected void setUpViews() {
        myBgTv = findViewById(R.id.skin_main_mybg_tv);
        mateLibsTv = findViewById(R.id.skin_main_mate_libs_tv);
        contentFl = findViewById(R.id.skin_main_content_fl);
        title.setBackgroundColor(getResources().getColor(R.color.transparent));
        back.setImageResource(R.drawable.common_icon_back_white_new);
        // The first tab starts selected, matching the my-theme fragment that setUpDatas adds
        // first.
        myBgTv.setSelected(true);
        myBackgroundFragment = new SkinMyThemeFragment();
        materialLibraryFragment = new SkinThemeLibraryFragment();
        // The labels are set in code because generateLayout returns the same layout as the
        // background warehouse page.
        myBgTv.setText("我的主题");
        mateLibsTv.setText("主题库");
    }

    protected void setUpDatas() {
        SkinThemeBean cacheTheme = SkinCacheLogicUtil.getCacheTheme();
        // Both checks must pass before the background is replaced. The resource must exist in the
        // cached theme, and decodeFile must not return null, which it does for an unreadable or
        // non-image file.
        if (cacheTheme.isResExist(this, "theme_wallpaper.jpg")) {
            Bitmap bitmap = BitmapFactory.decodeFile(cacheTheme.getResNameByType(this, "theme_wallpaper.jpg"));
            if (bitmap != null) {
                contentFl.setBackground(new BitmapDrawable(bitmap));
            }
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.skin_main_fl, myBackgroundFragment);
        // Synchronous commit that tolerates an already-saved state; the my-theme fragment is shown
        // first.
        transaction.commitNowAllowingStateLoss();
    }

    protected void setListenner() {
        myBgTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A tap on the already selected tab returns early, so the current fragment is not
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
        // Mirror of the tab above: flips both flags and shows the theme library fragment.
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
        super.onActivityResult(requestCode, resultCode, data);
        // Only the my-theme fragment gets forwarded results; the theme library fragment gets none
        // from here.
        if (myBackgroundFragment != null) {
            myBackgroundFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
