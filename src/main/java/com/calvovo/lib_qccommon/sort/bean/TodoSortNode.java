/*
 * One ordering move: the moved id, the id it follows, and a delete id.
 */
package com.calvovo.lib_qccommon.sort.bean;

public class TodoSortNode {
    public Long addNode;
    public Long afterNode;
    public Long deleteNode;
    public TodoSortNode(long addNode, long afterNode, long deleteNode) {
        this.addNode = addNode;
        // A negative afterNode leaves the field null, meaning no predecessor.
        if (afterNode >= 0l) {
            this.afterNode = afterNode;
        }
        this.deleteNode = deleteNode;
    }
}
