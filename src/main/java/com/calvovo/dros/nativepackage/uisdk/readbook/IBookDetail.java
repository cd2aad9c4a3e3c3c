package com.calvovo.dros.nativepackage.uisdk.readbook;

/**
 * 描述: 读书详情
 */
public interface IBookDetail {
    /** One entry of a book's reading list. */
    class BookListNode {
    }
}
