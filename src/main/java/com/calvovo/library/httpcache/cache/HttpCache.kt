/*
 * Keeps the last JSON text of each cached request as one file per key, and plugs a CacheStrategy
 * into an rx chain. The strategy calls read and save on this shared instance. read, save and clear
 * all lock that same instance, so they never interleave.
 */
package com.calvovo.library.httpcache.cache

import com.calvovo.library.base.BaseApplication
import com.calvovo.library.httpcache.model.DataResult
import com.calvovo.library.httpcache.strategy.CacheStrategy
import rx.Observable
import java.io.File
import java.lang.reflect.Type
import java.net.URLEncoder

/**
 * Keeps the last JSON of each cached request in a file under the app's cache folder.
 */
class HttpCache private constructor(private val dir: File) {

    companion object {
        @Volatile
        private var instance: HttpCache? = null

        fun getInstance(): HttpCache = instance ?: synchronized(this) {
            instance ?: HttpCache(File(BaseApplication.getInstance().cacheDir, "http_cache")).also { instance = it }
        }
    }

    fun <T> transformObservable(key: String, type: Type, strategy: CacheStrategy): Observable.Transformer<T, DataResult<T>> =
        Observable.Transformer { remote -> strategy.execute(this, key, type, remote) }

    /**
     * URL-encoding makes the key a single file name: "a/b" becomes "a%2Fb", so no key reaches a
     * subfolder.
     */
    private fun file(key: String) = File(dir, URLEncoder.encode(key, "UTF-8"))

    @Synchronized
    fun read(key: String): String? = file(key).takeIf { it.isFile }?.readText()

    @Synchronized
    fun save(key: String, json: String) {
        // Recreates the folder that clear may have deleted.
        dir.mkdirs()
        file(key).writeText(json)
    }

    /**
     * Deletes every cached result; emits whether the cache folder is gone.
     */
    fun clear(): Observable<Boolean> = Observable.fromCallable { synchronized(this) { dir.deleteRecursively() } }
}
