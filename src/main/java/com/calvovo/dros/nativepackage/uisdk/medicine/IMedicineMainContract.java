/*
 * Declares the medicine home contract. The view shows medicines as cards split into to-do, done
 * and timed-out lists, as a box list or one refreshed box item, or an empty notice; the presenter
 * loads a date's data and handles checkMedicine for one item.
 */
package com.calvovo.dros.nativepackage.uisdk.medicine;

import java.util.List;

public interface IMedicineMainContract {

    /**
     *  实现一下方法
     *  1.展示药品盒
     *  2.展示卡片
     *  3.展示空信息
     */
    interface IMedicineMainView{

        void refreshMedicineCard(List<MedicineMainVO> todoMedicine,List<MedicineMainVO> doneMedicine,List<MedicineMainVO> timeoutMedicine);

        void refreshMedicineBox(List<MedicineMainVO> medicine);

        void refreshMedicineBoxItem(MedicineMainVO medicine);

        /**
         * 显示空状态提示
         */
        void showEmptyInfo();

        void showMedicinesCard();

    }
    /**
     *  NATIVE 刷新数据
     */
    interface IMedicineMainPresenter{
            void checkMedicine(MedicineMainVO medicine);
            void loadData(long date);
    }
}
