// Stand-in for Pangle's AdSlot: the ad position and size asked for (unused, as no ad is served here).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    /**
     * Unlike Pangle's builder, every setter here ignores its argument.
     */
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
