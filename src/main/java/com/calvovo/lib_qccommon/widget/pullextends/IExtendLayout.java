package com.calvovo.lib_qccommon.widget.pullextends;

public interface IExtendLayout {
    enum State {
        NONE,
        RESET,
        beyondListHeight,
        startShowList,
        arrivedListHeight,

    }
    void setState(State state);
    public State getState() ;
    public void onPull(int scrollValue);
    /**
     * Get the size of the Header in pixels.
     *
     * @return The height of the header view in pixels.
     */
    public int getContentSize();
    /**
     * Called when the pull is let go. A height of zero means nothing is shown.
     */
    void onReleaseHeader(int arrivedHeight);

}
