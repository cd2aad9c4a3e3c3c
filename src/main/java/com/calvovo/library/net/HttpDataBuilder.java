/*
 * Declares a generic class with type parameter S and no members.
 */
package com.calvovo.library.net;

public class HttpDataBuilder<S> {
}
