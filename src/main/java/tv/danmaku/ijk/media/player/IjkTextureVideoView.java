/*
 * Replaces the render view of IjkVideoView with a TextureView and forwards its SurfaceTexture
 * lifecycle to setRenderSurface. That call attaches the player's output to the texture or detaches
 * it.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

/**
 * An IjkVideoView drawn on a TextureView, so it can be clipped and faded like any other view.
 */
public class IjkTextureVideoView extends IjkVideoView {

    public IjkTextureVideoView(Context context) {
        super(context);
    }

    public IjkTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createRenderView(Context context) {
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // A new Surface is wrapped around the texture each time it becomes available. An
                // existing player switches to it at once; otherwise openVideo picks it up later
                // from mSurface.
                setRenderSurface(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Detaching first stops the player from drawing into a texture that is going away;
                // returning true lets the TextureView release the SurfaceTexture itself.
                setRenderSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        return textureView;
    }
}
