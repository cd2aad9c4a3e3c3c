/*
 * Callback set through setProgressListener, receiving play-state codes and progress values.
 */
package tv.danmaku.ijk.media.player;

public interface IjkVideoProgressListener {

    void onPlayState(int playState);

    void onProgress(int progress);
}
