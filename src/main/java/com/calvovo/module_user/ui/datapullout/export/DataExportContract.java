/*
 * Pairs the presenter requests of the export screen with the view callbacks that deliver their
 * results. The presenter loads the email, the exportable types, the date options, a has-data check
 * and the final export confirm. In return the view updates its email panel, button list and
 * dialogs. DataExportActivity implements the view side.
 */
package com.calvovo.module_user.ui.datapullout.export;

import android.content.Context;

import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.library.base.mvp.IBaseView;
import com.calvovo.module_user.bean.ExportButtonIsEnable;
import com.calvovo.module_user.bean.ExportDateBean;
import com.calvovo.module_user.bean.ExportPickerBean;

public interface DataExportContract {

    interface IDataExportPresenter{
        void loadUserEmailInfo();

        void loadExportAvailableDatas(Context context);

        void loadExportDateList(Context context, int pos, String type);

        /**
         * The position and type are carried through the check so that
         * onLoadHasExportDataOrNotSuccess can mark the matching row and key the pick by type.
         */
        void loadHasExportDataOrNot(Context context, int positon, String type, ExportPickerBean pick);

        void loadExportConfirm(Context context);
    }

    interface IDataExportView extends IBaseView {

        void updateHistoryTipsViews();

        void updateUserEmailInfoViews(String email);

        void updateExportBtnViews(BaseResult<ExportButtonIsEnable> result);

        void updateExportConfirmBtnViews();

        void closeAllExportDatePickerDialog();

        void showExportDatePickerDialog(int positon, ExportDateBean data, ExportPickerBean define);

        void onLoadHasExportDataOrNotSuccess(int btnIndex, String type, ExportPickerBean pick, boolean hasData);

        void closeActivity();

        void showExportSuccessDialog(String email);

        void showExportFailDialog();

        void showCommonTipsDialog(String title);
    }

}
