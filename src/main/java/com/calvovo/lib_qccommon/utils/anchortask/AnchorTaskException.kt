/*
 * Unchecked exception for the anchortask package, carrying only a message.
 */
package com.calvovo.lib_qccommon.utils.anchortask

class AnchorTaskException(message: String) : RuntimeException(message) {
}
