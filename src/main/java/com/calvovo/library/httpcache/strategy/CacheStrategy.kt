/*
 * Merges a request's cached JSON with its live response into one stream of DataResult values.
 * execute is what HttpCache.transformObservable runs, and it reads and saves through that
 * HttpCache.
 */
package com.calvovo.library.httpcache.strategy

import com.calvovo.library.httpcache.cache.HttpCache
import com.calvovo.library.httpcache.model.DataResult
import com.calvovo.library.utils.GsonUtils
import rx.Observable
import java.lang.reflect.Type

/**
 * How a cached request combines the cache with the server.
 */
class CacheStrategy private constructor() {

    companion object {
        /**
         * The cached result first, if there is one; then the server's result, only when it differs
         * from the cache, which it replaces.
         */
        @JvmStatic
        fun cacheRemoteChange() = CacheStrategy()
    }

    fun <T> execute(cache: HttpCache, key: String, type: Type, remote: Observable<T>): Observable<DataResult<T>> =
        Observable.defer {
            val gson = GsonUtils.getInstance().gson
            val cached = cache.read(key)
            val fromCache: Observable<DataResult<T>> =
                if (cached == null) Observable.empty()
                else Observable.just(DataResult(gson.fromJson<T>(cached, type), true))
            val fromRemote = remote.flatMap { data ->
                val json = gson.toJson(data, type)
                // Gson writes both texts for the same type, so an unchanged response matches and
                // emits nothing. When nothing was cached, every response is saved and emitted.
                if (json == cached) {
                    Observable.empty<DataResult<T>>()
                } else {
                    cache.save(key, json)
                    Observable.just(DataResult(data, false))
                }
            }
            // concatWith starts the request only after the cached item, so that item always comes
            // first.
            fromCache.concatWith(fromRemote)
        }
}
