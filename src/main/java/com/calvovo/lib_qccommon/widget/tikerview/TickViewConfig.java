/*
 * Holds the colours, sizes, tick animation choice, clickability and listeners for one tick view,
 * along with a flag that says the values have changed since they were last applied. Setters return
 * this, so calls can be chained. The flag starts true and only setNeedToReApply clears it, so
 * everything is applied at least once.
 */
package com.calvovo.lib_qccommon.widget.tikerview;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.calvovo.lib_qccommon.R;

/**
 * The look and listeners of a HomeTickViewV2. Every setter marks the config to be applied again,
 * so the view rebuilds its paints on the next draw.
 */
public class TickViewConfig {
    private int unCheckBaseColor;
    private int checkBaseColor;
    private int checkTickColor;
    /**
     * repeatCheckColor, repeatTextColor and cicleColorBg have no setters, so after construction
     * only setConfig changes them.
     */
    private int repeatCheckColor;
    private int repeatTextColor = Color.parseColor("#FF9D9DA1");
    private int cicleColorBg = Color.parseColor("#FFE2E2E2");
    /**
     * radius, tickRadius, tickRadiusOffset and tickAnim start at 0 until they are set; tickAnim
     * has no setter, so only setConfig moves it off 0.
     */
    private int radius;
    private int tickRadius;
    private int tickRadiusOffset;
    private int tickAnim;
    private boolean clickable = true;
    /**
     * True from construction, so the first draw applies the config.
     */
    private boolean needToReApply = true;
    private TickAnimatorListener tickAnimatorListener;
    /**
     * Both listeners have only getters here, so they reach a config only through setConfig.
     */
    private OnCheckedChangeListener onCheckedChangeListener;

    public TickViewConfig(Context context) {
        // The unchecked, checked and repeat-check colours all start as the same colour resource.
        unCheckBaseColor = checkBaseColor = repeatCheckColor = ContextCompat.getColor(context, R.color._5b88ff);
        checkTickColor = Color.WHITE;
    }

    /**
     * Takes every value of the other config (nothing when it is this one).
     */
    public void setConfig(TickViewConfig config) {
        // A null config is ignored as well, and in neither case is the flag raised.
        if (config == null || config == this) {
            return;
        }
        unCheckBaseColor = config.unCheckBaseColor;
        checkBaseColor = config.checkBaseColor;
        checkTickColor = config.checkTickColor;
        repeatCheckColor = config.repeatCheckColor;
        repeatTextColor = config.repeatTextColor;
        cicleColorBg = config.cicleColorBg;
        radius = config.radius;
        tickRadius = config.tickRadius;
        tickRadiusOffset = config.tickRadiusOffset;
        tickAnim = config.tickAnim;
        clickable = config.clickable;
        // Listeners are copied by reference, so both configs then call the same listener objects.
        tickAnimatorListener = config.tickAnimatorListener;
        onCheckedChangeListener = config.onCheckedChangeListener;
        // Raised even when every copied value equals the old one, so the values are applied again
        // after any copy.
        needToReApply = true;
    }

    public TickViewConfig setUnCheckBaseColor(int color) {
        unCheckBaseColor = color;
        needToReApply = true;
        return this;
    }

    public TickViewConfig setCheckBaseColor(int color) {
        checkBaseColor = color;
        needToReApply = true;
        return this;
    }

    public TickViewConfig setCheckTickColor(int color) {
        checkTickColor = color;
        needToReApply = true;
        return this;
    }

    public TickViewConfig setRadius(int radius) {
        this.radius = radius;
        needToReApply = true;
        return this;
    }

    public TickViewConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        needToReApply = true;
        return this;
    }

    public TickViewConfig setTickRadius(int tickRadius) {
        this.tickRadius = tickRadius;
        needToReApply = true;
        return this;
    }

    public TickViewConfig setTickRadiusOffset(int tickRadiusOffset) {
        this.tickRadiusOffset = tickRadiusOffset;
        needToReApply = true;
        return this;
    }

    public int getUnCheckBaseColor() {
        return unCheckBaseColor;
    }

    public int getCheckBaseColor() {
        return checkBaseColor;
    }

    public int getCheckTickColor() {
        return checkTickColor;
    }

    public int getRepeatCheckColor() {
        return repeatCheckColor;
    }

    public int getRepeatTextColor() {
        return repeatTextColor;
    }

    public int getCicleColorBg() {
        return cicleColorBg;
    }

    public int getRadius() {
        return radius;
    }

    public int getTickRadius() {
        return tickRadius;
    }

    public int getTickRadiusOffset() {
        return tickRadiusOffset;
    }

    /**
     * 0 fades the tick in; any other value draws it stroke by stroke.
     */
    public int getTickAnim() {
        return tickAnim;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isNeedToReApply() {
        return needToReApply;
    }

    /**
     * The only way to clear the flag; the setters and setConfig only ever set it.
     */
    public void setNeedToReApply(boolean needToReApply) {
        this.needToReApply = needToReApply;
    }

    public TickAnimatorListener getTickAnimatorListener() {
        return tickAnimatorListener;
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }
}
