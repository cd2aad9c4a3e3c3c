/*
 * Keeps cache entries in a HashMap under an id and forwards every ICache call straight to it, with
 * no eviction, expiry or size limit.
 */
package com.calvovo.ui.weeklyviewtable.cache.impl;

import com.calvovo.ui.weeklyviewtable.cache.ICache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * The plain map that the decorators in cache.decorators wrap: nothing is ever evicted here.
 */
public class PerpetualCache implements ICache {

    private final String mId;
    /**
     * The HashMap is not synchronized and getReadWriteLock returns null, so any locking has to
     * come from a wrapping decorator. It accepts null keys and values, and getObject returns null
     * both for a missing key and for a stored null.
     */
    private final Map<Object, Object> mCache = new HashMap<>();

    public PerpetualCache(String id) {
        this.mId = id;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public void putObject(Object key, Object value) {
        mCache.put(key, value);
    }

    @Override
    public Object getObject(Object key) {
        return mCache.get(key);
    }

    @Override
    public Object removeObject(Object key) {
        return mCache.remove(key);
    }

    @Override
    public void clear() {
        mCache.clear();
    }

    @Override
    public int getSize() {
        return mCache.size();
    }

    @Override
    public ReadWriteLock getReadWriteLock() {
        return null;
    }
}
