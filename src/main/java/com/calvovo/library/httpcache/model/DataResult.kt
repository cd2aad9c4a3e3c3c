package com.calvovo.library.httpcache.model

/**
 * One result of a cached request: the data, and whether it came from the local cache.
 */
class DataResult<T>(val data: T?, val isFromCache: Boolean)
