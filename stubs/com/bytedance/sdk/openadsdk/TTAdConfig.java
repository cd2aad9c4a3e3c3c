// Stand-in for Pangle's TTAdConfig: the SDK settings (unused, as no ad is served here).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    /**
     * Unlike Pangle's builder, every setter ignores its argument, so the built config holds none
     * of these settings.
     */
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
