/*
 * Key-value cache contract with an id, a size and a lock; FIFOCache wraps one implementation of it
 * and adds eviction.
 */
package com.calvovo.ui.weeklyviewtable.cache;

import java.util.concurrent.locks.ReadWriteLock;

public interface ICache {
    String getId();

    void putObject(Object key, Object value);

    Object getObject(Object key);

    Object removeObject(Object key);

    void clear();

    int getSize();

    ReadWriteLock getReadWriteLock();
}
