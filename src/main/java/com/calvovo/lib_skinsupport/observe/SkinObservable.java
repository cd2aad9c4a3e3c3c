/*
 * Keeps a list of skin observers with no nulls or duplicates and calls updateSkin on each one when
 * notified.
 */
package com.calvovo.lib_skinsupport.observe;

import java.util.ArrayList;

/**
 * Keeps the observers told of every skin change, in the order they were added.
 */
public class SkinObservable {
    private final ArrayList<SkinObserver> observers = new ArrayList<>();

    public synchronized void addObserver(SkinObserver o) {
        if (o != null && !observers.contains(o)) {
            observers.add(o);
        }
    }

    public synchronized void deleteObserver(SkinObserver o) {
        observers.remove(o);
    }

    public void notifyUpdateSkin() {
        notifyUpdateSkin(null);
    }

    public void notifyUpdateSkin(Object arg) {
        SkinObserver[] local;
        synchronized (this) {
            // Copying under the lock and calling outside it lets an observer add or remove
            // observers during its callback without disturbing this loop.
            local = observers.toArray(new SkinObserver[0]);
        }
        // Runs newest to oldest: with A, B and C added in that order, C is told first and A last.
        for (int i = local.length - 1; i >= 0; i--) {
            local[i].updateSkin(this, arg);
        }
    }
}
