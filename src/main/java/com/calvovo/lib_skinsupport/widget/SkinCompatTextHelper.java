/*
 * Records the resource ids behind a TextView's text colour, hint colour and compound drawables,
 * and resolves them again through SkinCompatResources whenever the skin changes. The ids come from
 * XML in loadFromAttributes, from a text appearance, or from the owning view's setter overrides,
 * and every one of these paths ends in applySkin or applyCompoundDrawables. INVALID_ID marks a
 * slot that has no skinnable resource. Start and end drawables take precedence over left and
 * right.
 */
package com.calvovo.lib_skinsupport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calvovo.lib_skinsupport.R;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;

/**
 * Keeps a text view's text colour, hint colour and compound drawable resource ids and re-resolves
 * them through the skin.
 */
public class SkinCompatTextHelper extends SkinCompatHelper {
    private final TextView mView;
    /**
     * Every id starts as INVALID_ID, so a slot that is never set is skipped in applySkin, and a
     * compound drawable with no id is drawn as null.
     */
    private int mTextColorResId = INVALID_ID;
    private int mTextColorHintResId = INVALID_ID;
    private int mDrawableLeftResId = INVALID_ID;
    private int mDrawableTopResId = INVALID_ID;
    private int mDrawableRightResId = INVALID_ID;
    private int mDrawableBottomResId = INVALID_ID;
    private int mDrawableStartResId = INVALID_ID;
    private int mDrawableEndResId = INVALID_ID;

    private SkinCompatTextHelper(TextView view) {
        mView = view;
    }

    /**
     * The constructor is private, so this factory is the only way to get a helper. The helper is
     * tied to one view for its whole life.
     */
    public static SkinCompatTextHelper create(TextView textView) {
        return new SkinCompatTextHelper(textView);
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = mView.getContext();
        // Only the drawable ids and the textAppearance reference come from this array. Text
        // colours are read afterwards from SkinTextAppearance, in a fixed order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SkinCompatTextHelper, defStyleAttr, 0);
        int appearance = a.getResourceId(R.styleable.SkinCompatTextHelper_android_textAppearance, INVALID_ID);
        mDrawableLeftResId = a.getResourceId(R.styleable.SkinCompatTextHelper_android_drawableLeft, INVALID_ID);
        mDrawableTopResId = a.getResourceId(R.styleable.SkinCompatTextHelper_android_drawableTop, INVALID_ID);
        mDrawableRightResId = a.getResourceId(R.styleable.SkinCompatTextHelper_android_drawableRight, INVALID_ID);
        mDrawableBottomResId = a.getResourceId(R.styleable.SkinCompatTextHelper_android_drawableBottom, INVALID_ID);
        mDrawableStartResId = a.getResourceId(R.styleable.SkinCompatTextHelper_android_drawableStart, INVALID_ID);
        mDrawableEndResId = a.getResourceId(R.styleable.SkinCompatTextHelper_android_drawableEnd, INVALID_ID);
        // The array is recycled before the colour reads, because each of those reads obtains and
        // recycles its own array.
        a.recycle();
        // The appearance is read first. For example, if the appearance gives textColor A and the
        // view's own attributes give B, the second read replaces A with B. If the view gives none,
        // A stays, because readTextColors only writes an attribute that is present.
        if (appearance != INVALID_ID) {
            readTextColors(context.obtainStyledAttributes(appearance, R.styleable.SkinTextAppearance));
        }
        // The view's own attributes win over its text appearance.
        readTextColors(context.obtainStyledAttributes(attrs, R.styleable.SkinTextAppearance, defStyleAttr, 0));
        // Resolves the ids that were just read through the current skin, so the view starts out
        // skinned.
        applySkin();
    }

    /**
     * An id is overwritten only when the array actually has that attribute, so layering several
     * reads keeps the last one present. The array is recycled here, so callers must not touch it
     * afterwards.
     */
    private void readTextColors(TypedArray a) {
        if (a.hasValue(R.styleable.SkinTextAppearance_android_textColor)) {
            mTextColorResId = a.getResourceId(R.styleable.SkinTextAppearance_android_textColor, INVALID_ID);
        }
        if (a.hasValue(R.styleable.SkinTextAppearance_android_textColorHint)) {
            mTextColorHintResId = a.getResourceId(R.styleable.SkinTextAppearance_android_textColorHint, INVALID_ID);
        }
        a.recycle();
    }

    /**
     * An appearance without textColor or textColorHint leaves the earlier ids in place, and those
     * are then re-applied.
     */
    public void onSetTextAppearance(Context context, int resId) {
        readTextColors(context.obtainStyledAttributes(resId, R.styleable.SkinTextAppearance));
        applySkin();
    }

    /**
     * Sets the text colour by resource, so that it follows the skin.
     */
    public void setTextColorResId(int resId) {
        mTextColorResId = resId;
        applySkin();
    }

    /**
     * Left and right ids are kept. If start and end both check as invalid, applyCompoundDrawables
     * falls back to the absolute form, which uses those older left and right ids.
     */
    public void onSetCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        mDrawableStartResId = start;
        mDrawableTopResId = top;
        mDrawableEndResId = end;
        mDrawableBottomResId = bottom;
        applyCompoundDrawables();
    }

    public void onSetCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        mDrawableLeftResId = left;
        mDrawableTopResId = top;
        mDrawableRightResId = right;
        mDrawableBottomResId = bottom;
        // Start and end are cleared. Otherwise a stale start or end id would make
        // applyCompoundDrawables choose the relative form and hide the new left and right
        // drawables.
        mDrawableStartResId = INVALID_ID;
        mDrawableEndResId = INVALID_ID;
        applyCompoundDrawables();
    }

    @Override
    public void applySkin() {
        // The checked id is stored back, so later calls and applyCompoundDrawables's checks see
        // the same value.
        mTextColorResId = checkResourceId(mTextColorResId);
        if (mTextColorResId != INVALID_ID) {
            mView.setTextColor(SkinCompatResources.getColorStateList(mView.getContext(), mTextColorResId));
        }
        mTextColorHintResId = checkResourceId(mTextColorHintResId);
        if (mTextColorHintResId != INVALID_ID) {
            mView.setHintTextColor(SkinCompatResources.getColorStateList(mView.getContext(), mTextColorHintResId));
        }
        applyCompoundDrawables();
    }

    /**
     * Returns null for an id that fails the check, which clears that side of the view.
     */
    private Drawable drawable(int resId) {
        resId = checkResourceId(resId);
        return resId == INVALID_ID ? null : SkinCompatResources.getDrawableCompat(mView.getContext(), resId);
    }

    /**
     * The relative setter is used whenever start or end survives the check, and top and bottom are
     * shared by both forms. If no id survives, neither setter runs, so the view keeps whatever
     * drawables it already has.
     */
    private void applyCompoundDrawables() {
        if (checkResourceId(mDrawableStartResId) != INVALID_ID || checkResourceId(mDrawableEndResId) != INVALID_ID) {
            mView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable(mDrawableStartResId),
                    drawable(mDrawableTopResId), drawable(mDrawableEndResId), drawable(mDrawableBottomResId));
        } else if ((checkResourceId(mDrawableLeftResId) | checkResourceId(mDrawableTopResId)
                | checkResourceId(mDrawableRightResId) | checkResourceId(mDrawableBottomResId)) != INVALID_ID) {
            mView.setCompoundDrawablesWithIntrinsicBounds(drawable(mDrawableLeftResId),
                    drawable(mDrawableTopResId), drawable(mDrawableRightResId), drawable(mDrawableBottomResId));
        }
    }
}
