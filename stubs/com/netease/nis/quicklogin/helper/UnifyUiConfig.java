// Stand-in for NetEase quick login's UnifyUiConfig: the look of the SDK's login page (never shown, as one-tap login is unavailable here).
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.view.View;

import com.netease.nis.quicklogin.listener.CustomViewListener;

public class UnifyUiConfig {
    /**
     * Every setter drops its value and build returns an empty config, while the SDK's builder
     * keeps each setting for its login page.
     */
    public static class Builder {
        public Builder setNavigationTitle(String v0) {
            return this;
        }

        public Builder setNavigationTitleColor(int v0) {
            return this;
        }

        public Builder setNavigationBackIconWidth(int v0) {
            return this;
        }

        public Builder setHideNavigation(boolean v0) {
            return this;
        }

        public Builder setLogoWidth(int v0) {
            return this;
        }

        public Builder setLogoHeight(int v0) {
            return this;
        }

        public Builder setLogoXOffset(int v0) {
            return this;
        }

        public Builder setLogoTopYOffset(int v0) {
            return this;
        }

        public Builder setHideLogo(boolean v0) {
            return this;
        }

        public Builder setMaskNumberColor(int v0) {
            return this;
        }

        public Builder setMaskNumberSize(int v0) {
            return this;
        }

        public Builder setMaskNumberTopYOffset(int v0) {
            return this;
        }

        public Builder setMaskNumberXOffset(int v0) {
            return this;
        }

        public Builder setSloganSize(int v0) {
            return this;
        }

        public Builder setSloganColor(int v0) {
            return this;
        }

        public Builder setSloganTopYOffset(int v0) {
            return this;
        }

        public Builder setSloganXOffset(int v0) {
            return this;
        }

        public Builder setLoginBtnText(String v0) {
            return this;
        }

        public Builder setLoginBtnTextColor(int v0) {
            return this;
        }

        public Builder setLoginBtnBackgroundRes(String v0) {
            return this;
        }

        public Builder setLoginBtnWidth(int v0) {
            return this;
        }

        public Builder setLoginBtnHeight(int v0) {
            return this;
        }

        public Builder setLoginBtnTextSize(int v0) {
            return this;
        }

        public Builder setLoginBtnXOffset(int v0) {
            return this;
        }

        public Builder setLoginBtnTopYOffset(int v0) {
            return this;
        }

        public Builder setPrivacyTextStart(String v0) {
            return this;
        }

        public Builder setProtocolText(String v0) {
            return this;
        }

        public Builder setProtocolLink(String v0) {
            return this;
        }

        public Builder setProtocol2Text(String v0) {
            return this;
        }

        public Builder setProtocol2Link(String v0) {
            return this;
        }

        public Builder setPrivacyTextEnd(String v0) {
            return this;
        }

        public Builder setPrivacyTextColor(int v0) {
            return this;
        }

        public Builder setPrivacyProtocolColor(int v0) {
            return this;
        }

        public Builder setHidePrivacyCheckBox(boolean v0) {
            return this;
        }

        public Builder setPrivacyState(boolean v0) {
            return this;
        }

        public Builder setPrivacySize(int v0) {
            return this;
        }

        public Builder setPrivacyTextGravityCenter(boolean v0) {
            return this;
        }

        public Builder setCheckedImageName(String v0) {
            return this;
        }

        public Builder setUnCheckedImageName(String v0) {
            return this;
        }

        public Builder setCheckBoxGravity(int v0) {
            return this;
        }

        public Builder setPrivacyTopYOffset(int v0) {
            return this;
        }

        public Builder setPrivacyMarginRight(int v0) {
            return this;
        }

        public Builder setPrivacyMarginLeft(int v0) {
            return this;
        }

        public Builder setProtocolPageNavBackIcon(String v0) {
            return this;
        }

        public Builder setProtocolPageNavColor(int v0) {
            return this;
        }

        public Builder setBackgroundImage(String v0) {
            return this;
        }

        public Builder addCustomView(View v0, String v1, int v2, CustomViewListener v3) {
            return this;
        }

        public Builder setDialogMode(boolean v0, int v1, int v2, int v3, int v4, boolean v5) {
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig();
        }
    }
}
