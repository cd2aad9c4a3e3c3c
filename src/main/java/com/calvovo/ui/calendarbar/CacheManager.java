/*
 * Shared cache of WeekItem objects by string key, reached through getInstance. The map is wrapped
 * synchronized, so single get and put calls from different threads are serialized.
 */
package com.calvovo.ui.calendarbar;

import com.calvovo.library.utils.LogUtil;
import com.calvovo.ui.calendarbar.impl.WeekItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CacheManager {

    private static CacheManager cacheManager = new CacheManager();

    private Map<String, WeekItem> caches;

    /**
     * A separately constructed instance has its own map, not shared with getInstance.
     */
    public CacheManager() {
        //初始化线程安全的HashMap
        caches = Collections.synchronizedMap(new HashMap<String, WeekItem>());
    }

    public static CacheManager getInstance() {
        return cacheManager;
    }

    public WeekItem getWeekItemFromCache(String key) {
        return caches.get(key);
    }

    /**
     * Logs the key, then replaces any entry already stored under it.
     */
    public void putWeekItemFromCache(String key, WeekItem data) {
        LogUtil.d("CacheManager", "key:" + key);
        caches.put(key, data);
    }
}
