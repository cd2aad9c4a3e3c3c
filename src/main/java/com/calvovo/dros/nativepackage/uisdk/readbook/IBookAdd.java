/*
 * Declares the book add contracts: a manual view whose getters supply name, author, image path and
 * page count, an auto view filled by one onSetData call, and a commit controller for each.
 */
package com.calvovo.dros.nativepackage.uisdk.readbook;

public interface IBookAdd {

    interface IBookAddView{
        void onCommitSuccess();
        String getBookName();
        String getAuthorName();
        String getImgPath();
        long getBookPageSize();
    }

    interface IBookAddAutoView{
        void onSetData(String bookName,String authorName,String img,long bookPageSize);
    }

    interface IBookAddAutoController{
        void commit();
    }

    interface IBookAddController{
        void commit();
    }


}
