/*
 * A FrameLayout that builds and hosts one bottom-menu view holder, picked by BottomMenuType. When
 * inflated from XML, it reads the MenuUIType attribute and builds the holder at once. When created
 * in code, it holds nothing until obtain(type) is called; that call clears its children, builds
 * the matching holder and returns it. obtain() then hands back the current holder, cast to
 * whatever IBaseViewApi type the caller expects.
 */
package com.calvovo.ui.bottompopupmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dourong.ui.R;
import com.calvovo.ui.bottompopupmenu.view.BottomMenuCenterView;
import com.calvovo.ui.bottompopupmenu.view.BottomMenuCommonFoucesNoCloseView;
import com.calvovo.ui.bottompopupmenu.view.BottomMenuCommonNoCloseView;
import com.calvovo.ui.bottompopupmenu.view.BottomMenuCommonView;
import com.calvovo.ui.common.BaseViewHolder;
import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.common.IBaseViewFactory;

/**
 * 底部菜单工厂类
 */
public class BottomMenuFactory extends FrameLayout implements IBaseViewFactory<BottomMenuType> {

    /**
     * Set by both constructors; the one-argument constructor
     * builds no view holder.
     */
    private Context mContext;
    //是否是直接xml中创建出来的
    private boolean isAttributeCreate;
    private BottomMenuType bottomMenuType = BottomMenuType.COMMON;
    private BaseViewHolder baseViewHolder;

    public BottomMenuFactory( Context context) {
        super(context);
        this.mContext = context;
    }

    public BottomMenuFactory( Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        initAttrs(attrs);
    }

    /**
     * Unchecked cast: a wrong target type fails with ClassCastException at the caller, and the
     * result is null if no holder has been built yet.
     */
    public <T extends IBaseViewApi> T obtain() {
        return (T) baseViewHolder;
    }

    @Override
    public <T extends IBaseViewApi> T obtain(BottomMenuType type) {
        // Removing the old children first keeps only the newly built holder's view inside the
        // layout.
        removeAllViews();
        this.bottomMenuType = type;
        isAttributeCreate = false;
        initViewHolder(type);
        return obtain();
    }

    protected void initAttrs(AttributeSet attrs){
        TypedArray typedArray=mContext.obtainStyledAttributes(attrs, R.styleable.BottomMenu_UI);
        int anInt = typedArray.getInt(R.styleable.BottomMenu_UI_MenuUIType, BottomMenuType.COMMON.ordinal());
        // The attribute is an index into values(), so XML values must follow enum order, 0 for
        // COMMON through 3 for COMMON_FOUCES_NO_CLOSE; a value of 4 throws
        // ArrayIndexOutOfBoundsException.
        bottomMenuType = BottomMenuType.values()[anInt];
        typedArray.recycle();
        isAttributeCreate = true;
        initViewHolder(bottomMenuType);
    }

    private void initViewHolder(BottomMenuType type){
        // Switching on a null type throws NullPointerException.
        switch (type) {
            case COMMON:
                baseViewHolder = new BottomMenuCommonView(mContext,type);
                addView(baseViewHolder.getView());
                break;
            case COMMON_CENTER:
                baseViewHolder = new BottomMenuCenterView(mContext,type);
                addView(baseViewHolder.getView());
                break;
            case COMMON_NO_CLOSE:
                baseViewHolder=new BottomMenuCommonNoCloseView(mContext,type);
                addView(baseViewHolder.getView());
                break;
            case COMMON_FOUCES_NO_CLOSE:
                baseViewHolder=new BottomMenuCommonFoucesNoCloseView(mContext,type);
                addView(baseViewHolder.getView());
                break;
        }
    }
}
