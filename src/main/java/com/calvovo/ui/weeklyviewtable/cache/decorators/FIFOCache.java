/*
 * Decorator that limits how many inserted keys another ICache keeps, evicting them in insertion
 * order. Each putObject appends its key to mKeyList and, once the list is longer than the limit,
 * removes the oldest key from the wrapped cache. Reads, removals and size go straight to the
 * wrapped cache.
 */
package com.calvovo.ui.weeklyviewtable.cache.decorators;

import com.calvovo.ui.weeklyviewtable.cache.ICache;

import java.util.Deque;
import java.util.LinkedList;
import java.util.concurrent.locks.ReadWriteLock;

public class FIFOCache implements ICache {

    private final ICache mDelegate;
    private final LinkedList<Object> mKeyList;
    private int mSize = 20;

    public FIFOCache(int size, ICache delegate){
        this.mDelegate = delegate;
        this.mKeyList = new LinkedList<>();
        // The limit is the larger of 20 and size, so a smaller request still gets 20: size 5 gives
        // 20, and size 50 gives 50.
        this.mSize = this.mSize > size ? this.mSize : size;
    }

    @Override
    public String getId() {
        return this.mDelegate.getId();
    }

    @Override
    public void putObject(Object key, Object value) {
        // Every put appends its key, even one already present. A key put twice takes two slots,
        // and evicting its earlier slot removes that key's value from the wrapped cache.
        this.cycleKeyList(key);
        this.mDelegate.putObject(key, value);
    }

    @Override
    public Object getObject(Object key) {
        return this.mDelegate.getObject(key);
    }

    @Override
    public Object removeObject(Object key) {
        return this.mDelegate.removeObject(key);
    }

    @Override
    public void clear() {
        this.mDelegate.clear();
        this.mKeyList.clear();
    }

    @Override
    public int getSize(){
        return this.mDelegate.getSize();
    }

    @Override
    public ReadWriteLock getReadWriteLock(){
        return null;
    }

    private void cycleKeyList(Object key){
        this.mKeyList.addLast(key);
        // With a limit of 20, the 21st put makes the list 21 long, so the first key leaves both
        // the list and the wrapped cache. One eviction per put is enough because each put adds
        // exactly one key.
        if (this.mKeyList.size() > this.mSize) {
            Object oldestKey = this.mKeyList.removeFirst();
            this.mDelegate.removeObject(oldestKey);
        }
    }


    /**
     * Returns the live list rather than a copy, so changes a caller makes alter the eviction
     * order.
     */
    public LinkedList<Object> getKeyList(){
        return this.mKeyList;
    }
}
