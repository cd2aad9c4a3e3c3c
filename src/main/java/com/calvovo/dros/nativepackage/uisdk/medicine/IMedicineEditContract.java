/*
 * Reuses the add view unchanged for editing; the presenter only edits or deletes the medicine.
 */
package com.calvovo.dros.nativepackage.uisdk.medicine;

public interface IMedicineEditContract {

    interface IMedicineEditView extends IMedicineAddContract.IMedicineAddView{

    }

    interface IMedicineEditPresenter{
        void edit();
        void delete();
    }
}
