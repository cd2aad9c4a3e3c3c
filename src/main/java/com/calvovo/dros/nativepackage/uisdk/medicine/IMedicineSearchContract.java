/*
 * Declares the medicine search contract: the presenter searches by a string, and the view shows
 * the matching MedicineSearchVO list and exposes its search text.
 */
package com.calvovo.dros.nativepackage.uisdk.medicine;

import java.util.List;

public interface IMedicineSearchContract {


    interface IMedicineSearchView{
        void refreshList(List<MedicineSearchVO> medicines);
        String getSearchText();
    }

    interface IMedicineSearchPresenter{
        void search(String searchStr);
    }
}
