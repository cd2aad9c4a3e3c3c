/*
 * Settings the text pager index exposes beyond IBaseViewApi: label text style, selected and
 * unselected colors, the slider, the bar's height and the line color, with TextPagerIndexListener
 * as its listener type.
 */
package com.calvovo.ui.pagerandindex.index.textpagerindex;

import com.calvovo.ui.common.IBaseViewApi;

public interface TextPagerIndexApi extends IBaseViewApi<TextPagerIndexListener> {

    void setSliderResource(int resourceId);

    void setTextColor(int color);

    void setTextSize(int textUnit, float textSize);

    void setSelectedColor(int color);

    void setUnSelectedColor(int color);

    void setIndexLayoutHeight(int height);

    void setSliderColor(int color);

    void setSliderWidth(int width);

    void setLineColor(int color);
}
