/*
 * A FrameLayout that reads an integer CardStackUIType attribute and maps it by ordinal to a
 * CardStackType. While it is being constructed, it builds the matching holder and adds that
 * holder's view as its child. Both obtain overloads return that same holder, cast to whatever API
 * type the caller asks for.
 */
package com.calvovo.lib_qccommon.widget.cardrecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.cardrecyclerview.base.BaseCardStackHolder;
import com.calvovo.lib_qccommon.widget.cardrecyclerview.countdown.CountDownHolder;
import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.common.IBaseViewFactory;

/**
 * Hosts one card-stack holder chosen from the CardStackUIType attribute.
 */
public class CardStackFactory extends FrameLayout implements IBaseViewFactory<CardStackType> {
    private boolean isAttributeCreate;
    private BaseCardStackHolder baseViewHolder;
    private CardStackType mType=CardStackType.COUNTWODN;
    private Context mContext;

    public CardStackFactory(Context context) {
        // With no AttributeSet the styled attributes fall back to their defaults, so the type is
        // COUNTWODN.
        this(context, null);
    }

    public CardStackFactory(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initAttrs(attrs);
    }

    public <T extends IBaseViewApi> T obtain() {
        return (T) baseViewHolder;
    }

    @Override
    public <T extends IBaseViewApi> T obtain(CardStackType type) {
        // The type argument is ignored, and the holder made at construction is returned.
        return (T) baseViewHolder;
    }

    protected void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CardStackUI);
        // The stored integer indexes CardStackType.values(), so the attribute's values must match
        // the enum ordinals. When the attribute is absent, the type is COUNTWODN.
        mType=CardStackType.values()[typedArray.getInt(R.styleable.CardStackUI_CardStackUIType, CardStackType.COUNTWODN.ordinal())];

        typedArray.recycle();
        isAttributeCreate = true;
        switch (mType){
            case COUNTWODN:
                baseViewHolder=new CountDownHolder(mContext);
                addView(baseViewHolder.getView());
                break;
        }
    }
}
