/*
 * Extends the add view with toEdit(medicineID), so the detail screen carries the same fields; the
 * presenter queries a medicine by id and starts editing.
 */
package com.calvovo.dros.nativepackage.uisdk.medicine;

public interface IMedicineDetailContract {

    /**
     *  需要实现
     *  1.编辑跳转界面方法
     */
    interface IMedicineDetailView extends IMedicineAddContract.IMedicineAddView {
        void toEdit(long medicineID);

    }

    /**
     *  需要实现
     *  1.编辑跳转方法
     */
    interface IMedicineDetailPresenter{
        void toEdit();
        void queryMedicineDetail(long medicineId);
    }
}
