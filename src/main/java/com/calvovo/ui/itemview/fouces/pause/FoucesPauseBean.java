/*
 * Mutable pair of a title and an image resource id for a pause item. Unlike the other item beans,
 * it is not an IRecycleViewBean.
 */
package com.calvovo.ui.itemview.fouces.pause;

public class FoucesPauseBean {
    private String title;
    private int imageRes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
