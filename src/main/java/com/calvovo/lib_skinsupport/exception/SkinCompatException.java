/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.calvovo.lib_skinsupport.exception;

public class SkinCompatException extends RuntimeException {

    public SkinCompatException(String detailMessage) {
        super(detailMessage);
    }
}
