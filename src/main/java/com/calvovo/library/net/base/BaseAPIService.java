/*
 * Tells a caller which API interface class of type T to use and which host string to use with it.
 */
package com.calvovo.library.net.base;

public abstract class BaseAPIService<T> {
    public abstract Class<T> getAPI();

    public abstract String getHost();
}
