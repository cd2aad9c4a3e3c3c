/*
 * A FrameLayout that reads the CardUIType attribute at construction, builds the matching holder
 * (skin, main or birthday card) and adds that holder's view as its only child. Callers then fetch
 * the holder through obtain and drive it through its API interface. The card type is fixed once
 * the constructor has run.
 */
package com.calvovo.ui.cardui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dourong.ui.R;
import com.calvovo.ui.cardui.birthdaycard.BirthdayHolder;
import com.calvovo.ui.cardui.main.MainHolder;
import com.calvovo.ui.cardui.skin.SkinHolder;
import com.calvovo.ui.common.BaseViewHolder;
import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.common.IBaseViewFactory;

public class CardUIFactory extends FrameLayout implements IBaseViewFactory<CardUIType> {
    protected boolean isAttributeCreate = false;
    protected Context mContext;
    protected BaseViewHolder baseViewHolder;
    /**
     * Overwritten in initAttrs during construction, where SKIN is also the fallback when the
     * attribute has no value.
     */
    protected CardUIType mType = CardUIType.SKIN;

    /**
     * Passes on to the constructor that takes attrs, which builds the default holder.
     */
    public CardUIFactory(Context context) {
        this(context, null);
    }

    public CardUIFactory(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttrs(attrs);

    }


    /**
     * Returns the holder built at construction whatever type is passed; the cast is unchecked, so
     * T must match the holder's real API or the caller's assignment throws ClassCastException.
     */
    @Override
    public <T extends IBaseViewApi> T obtain(CardUIType type) {
        return (T) baseViewHolder;
    }

    protected void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CardUI);
        // The attribute's integer is used as an ordinal, so its values must follow the enum order:
        // 2 selects BIRTHDAY_CARD, and a value outside 0 to 2 throws.
        mType = CardUIType.values()[typedArray.getInt(R.styleable.CardUI_CardUIType, CardUIType.SKIN.ordinal())];
        typedArray.recycle();
        isAttributeCreate = true;
        switch (mType) {
            case SKIN:
                baseViewHolder = new SkinHolder(mContext);
                addView(baseViewHolder.getView());
                break;
            case MAIN:
                baseViewHolder = new MainHolder(mContext);
                addView(baseViewHolder.getView());
                break;
            case BIRTHDAY_CARD:
                baseViewHolder  = new BirthdayHolder(mContext);
                addView(baseViewHolder.getView());
                break;
            default:
                break;
        }
    }

}
