package com.calvovo.lib_qccommon.widget.pullextends;

/**
 * An interface which defines the common behaviour for views which support the
 * "Pull to Refresh" interaction.
 */
public interface IPullToExtend {

    /**
     * Get whether the 'Pull to Refresh' is enabled for this view.
     *
     * @return true if the user can use 'Pull to Refresh' on this view
     */
    public boolean isPullRefreshEnabled();

    /**
     * Set whether the user can use the 'Pull to Refresh' gesture on this view
     *
     * @param enabled whether the user can use the 'Pull to Refresh' gesture on this view
     */
    public void setPullRefreshEnabled(boolean enabled);

    /**
     * Get whether the 'Pull to Load' is enabled for this view.
     *
     * @return true if the user can use 'Pull to Load' on this view
     */
    public boolean isPullLoadEnabled();

    /**
     * Set whether the user can use the 'Pull to Load' gesture on this view
     *
     * @param enabled whether the user can use the 'Pull to Load' gesture on this view
     */
    public void setPullLoadEnabled(boolean enabled);

    /**
     * Get the Header Loading Layout View to be used when the 'Pull to Refresh' is enabled.
     *
     * This is used to access the loading header directly, or change its properties.
     */
    public ExtendLayout getHeaderExtendLayout();

    /**
     * Get the Footer Loading Layout View to be used when the 'Pull to Load' is enabled.
     *
     * This is used to access the loading footer directly, or change its properties.
     */
    public ExtendLayout getFooterExtendLayout();

}
