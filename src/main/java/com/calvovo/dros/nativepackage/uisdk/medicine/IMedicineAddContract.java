/*
 * Declares the medicine add contract. The view receives the medicine's identity, dosage and extra
 * details through three refresh methods and returns each form value through a getter; the
 * presenter adds the medicine, refreshes repeat settings for a batch of ids and fills the view
 * from a search result.
 */
package com.calvovo.dros.nativepackage.uisdk.medicine;

import java.util.List;

public interface IMedicineAddContract {

    /**
     *  需要实现
     *  1.展示添加药品信息
     *  2.获取界面上的所有状态
     */
    interface IMedicineAddView{
        void refreshMedicineInfo(String medicineName,String company,String expire);
        void refreshMedicineDosage(String times,List<String> tdoTimes,String unit,String ramark,String reminderType);
        void refreshMoreInfo(String ingredient,String indication,String precautions,String instruction,String storage,String remark);

        String getName();
        String getCompany();
        String getExpire();

        String getIndication();
        String getInstruction();
        String getPrecautions();
        String getRemake();
        String getIngredient();
        String getStorage();

        String getDosage();
        String getRepeatType();
        List<String> getTodotimes();
        String getPicPath();
    }

    /**
     *  需要实现
     *  1.添加药品
     *  2.NATIVE 通知界面刷新
     */
    interface IMedicineAddPresenter{
        void add();
        void refreshRepeat(String repeatUnit,List<Long> batchID);

        /**
         * Takes the same MedicineSearchVO type that the search view's refreshList receives, so a
         * search hit can fill this form.
         */
        void refreshAllView(MedicineSearchVO searchItem);
    }

}
