/*
 * Declares the reading contract: the view shows cover URL, author, audio state and
 * IBookDetail.BookListNode items; the controller loads data and starts or ends reading.
 */
package com.calvovo.dros.nativepackage.uisdk.readbook;

import java.util.List;

public interface IBookReading {

    interface IBookReadingView{
        void onSetData(String bookImgUrl,String authName);
        void onSetAudio(boolean enable);
        void onSetNodeList(List<IBookDetail.BookListNode> nodeList);
    }


    interface IBookReadingController{
        void startRead();
        void endRead();
        void loadData();
    }


}
