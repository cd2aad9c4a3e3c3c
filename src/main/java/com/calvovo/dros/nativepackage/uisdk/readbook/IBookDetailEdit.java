/*
 * Extends the add view with update and delete callbacks, paired with a controller that commits
 * changes or deletes the book.
 */
package com.calvovo.dros.nativepackage.uisdk.readbook;

public interface IBookDetailEdit {

    interface IBookDetailEditView extends IBookAdd.IBookAddView{
        void onUpdateSuccess();
        void onDeleteSuccess();
    }


    interface IBookDetailEditController{
        void commit();
        void doDelete();
    }



}
