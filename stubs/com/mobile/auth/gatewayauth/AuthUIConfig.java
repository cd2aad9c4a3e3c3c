// Stand-in for Aliyun number auth's AuthUIConfig: the look of the SDK's login page (never shown, as one-tap login is unavailable here).
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

public class AuthUIConfig {
    /**
     * Every setter ignores its value and create builds an empty config, unlike the SDK, whose
     * builder keeps each value for its login page.
     */
    public static class Builder {
        public Builder setStatusBarColor(int v0) {
            return this;
        }

        public Builder setNavTextSizeDp(int v0) {
            return this;
        }

        public Builder setDialogAlpha(float v0) {
            return this;
        }

        public Builder setLogBtnToastHidden(boolean v0) {
            return this;
        }

        public Builder setNavTextColor(int v0) {
            return this;
        }

        public Builder setNavColor(int v0) {
            return this;
        }

        public Builder setNavHidden(boolean v0) {
            return this;
        }

        public Builder setStatusBarHidden(boolean v0) {
            return this;
        }

        public Builder setNumberSizeDp(int v0) {
            return this;
        }

        public Builder setNumberColor(int v0) {
            return this;
        }

        public Builder setNumFieldOffsetY(int v0) {
            return this;
        }

        public Builder setLogBtnText(String v0) {
            return this;
        }

        public Builder setSloganOffsetY(int v0) {
            return this;
        }

        public Builder setSloganTextColor(int v0) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String v0) {
            return this;
        }

        public Builder setLogBtnTextSizeDp(int v0) {
            return this;
        }

        public Builder setLogBtnTextColor(int v0) {
            return this;
        }

        public Builder setLogBtnWidth(int v0) {
            return this;
        }

        public Builder setLogBtnHeight(int v0) {
            return this;
        }

        public Builder setLogBtnOffsetY(int v0) {
            return this;
        }

        public Builder setLogBtnLayoutGravity(int v0) {
            return this;
        }

        public Builder setSwitchOffsetY(int v0) {
            return this;
        }

        public Builder setCheckedImgPath(String v0) {
            return this;
        }

        public Builder setUncheckedImgPath(String v0) {
            return this;
        }

        public Builder setCheckBoxHeight(int v0) {
            return this;
        }

        public Builder setCheckBoxWidth(int v0) {
            return this;
        }

        public Builder setPrivacyState(boolean v0) {
            return this;
        }

        public Builder setAppPrivacyOne(String v0, String v1) {
            return this;
        }

        public Builder setAppPrivacyTwo(String v0, String v1) {
            return this;
        }

        public Builder setPrivacyTextSize(int v0) {
            return this;
        }

        public Builder setAppPrivacyColor(int v0, int v1) {
            return this;
        }

        public Builder setPrivacyMargin(int v0) {
            return this;
        }

        public Builder setPrivacyOffsetY(int v0) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean v0) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String v0) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String v0) {
            return this;
        }

        public Builder setPageBackgroundDrawable(Drawable v0) {
            return this;
        }

        public Builder setDialogWidth(int v0) {
            return this;
        }

        public Builder setDialogHeight(int v0) {
            return this;
        }

        public Builder setSwitchAccText(String v0) {
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int v0) {
            return this;
        }

        public Builder setSwitchAccTextColor(int v0) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
