/*
 * A FrameLayout that reads ProgressUIType from its ProgressUI XML attribute and defaults to
 * BUTTON. It builds the matching holder once during construction and adds that holder's view as
 * its only child. obtain then hands out that same holder, cast to whatever type the caller asks
 * for.
 */
package com.calvovo.ui.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dourong.ui.R;
import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.common.IBaseViewFactory;
import com.calvovo.ui.progress.base.ProgressUIHolder;
import com.calvovo.ui.progress.button.ButtonProgressHolder;

public class ProgressUIFactory extends FrameLayout implements IBaseViewFactory<ProgressUIType> {
    protected Context mContext;
    protected ProgressUIType mType= ProgressUIType.BUTTON;
    protected boolean isAttributeCreate =false;
    protected ProgressUIHolder baseViewHolder;
    public ProgressUIFactory(@NonNull Context context) {
        // With a null attribute set, getInt falls back to the BUTTON default.
        this(context, null);
    }

    public ProgressUIFactory(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext  =context;
        initAttrs(attrs);
    }

    protected void initAttrs(AttributeSet defauleAttrs){
        TypedArray typedArray = mContext.obtainStyledAttributes(defauleAttrs, R.styleable.ProgressUI);
        // The attribute holds an enum ordinal that indexes values(), so 0 selects BUTTON.
        int ordinal = typedArray.getInt(R.styleable.ProgressUI_ProgressUIType, ProgressUIType.BUTTON.ordinal());
        mType = ProgressUIType.values()[ordinal];
        typedArray.recycle();
        isAttributeCreate =true;
        // The typed array is recycled before this switch because only mType is needed from it.
        switch (mType){
            case BUTTON:
                baseViewHolder = new ButtonProgressHolder(mContext);
                addView(baseViewHolder.getView());
                break;
        }

    }
    @Override
    public <T extends IBaseViewApi> T obtain(ProgressUIType type) {

        // The type argument is ignored and the same holder is returned each time; the unchecked
        // cast fails with ClassCastException where a wrong T is assigned.
        return (T) baseViewHolder;

    }
    


}
