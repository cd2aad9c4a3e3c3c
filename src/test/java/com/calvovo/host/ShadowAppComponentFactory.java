// Host side of manifest receivers: Android makes one when a broadcast comes, after the application; Robolectric makes them all first.
package com.calvovo.host;

import android.app.AppComponentFactory;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow of AppComponentFactory. Every manifest receiver it is asked for becomes a
 * ManifestReceiver wrapping the class name, so Robolectric can create them all up front.
 */
@Implements(AppComponentFactory.class)
public class ShadowAppComponentFactory {

    @Implementation
    protected BroadcastReceiver instantiateReceiver(ClassLoader cl, String className, Intent intent) {
        // Only the loader and class name are kept here. The real receiver class is neither loaded
        // nor constructed until a broadcast arrives.
        return new ManifestReceiver(cl, className);
    }

    /** Stands for a manifest receiver: each broadcast gets a new instance of the receiver class. */
    private static class ManifestReceiver extends BroadcastReceiver {
        private final ClassLoader classLoader;
        private final String className;

        ManifestReceiver(ClassLoader classLoader, String className) {
            this.classLoader = classLoader;
            this.className = className;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A new instance is made per broadcast, so no field values carry over between
                // broadcasts. The class needs an accessible no-argument constructor.
                BroadcastReceiver receiver = (BroadcastReceiver) classLoader.loadClass(className).getDeclaredConstructor().newInstance();
                // Hands this broadcast's pending result to the real receiver, so its goAsync and
                // result calls act on this broadcast.
                receiver.setPendingResult(getPendingResult());
                receiver.onReceive(context, intent);
            } catch (ReflectiveOperationException e) {
                // A missing class or constructor fails the broadcast with IllegalStateException
                // wrapping the reflective cause.
                throw new IllegalStateException(e);
            }
        }
    }
}
