/*
 * Loads trashed records for the recycle-bin view and runs batch recover and delete through
 * ScheduleHelperUtils, reporting each result through IRecycleBinUpdate. Before the view receives
 * loaded parents, each parent's son list is attached as its sub-items, sorted, and tagged as child
 * rows, so the adapter binds them with the child layout. A load failure gives the view an empty
 * list. Recover and delete show a loading indicator before the asynchronous call and hide it in
 * both callbacks, and on failure they toast the message.
 */
package com.calvovo.module_user.ui.recyclebin;

import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.utils.ScheduleSonEntityComparator;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

public class RecycleBinPresender implements IRecycleBinPresender {

    private IRecycleBinUpdate mUIUpdate;
    private int mCurrentType;

    public RecycleBinPresender(IRecycleBinUpdate recycleBinFragment,int currentType) {
        mCurrentType=currentType;
        this.mUIUpdate = recycleBinFragment;
    }


    @Override
    public void loadRecycleBinForDB() {
        // The public load goes through the record query, which prepares child rows; the in-trash
        // schedule query below does not.
        loadTodoDataForDb();
    }



    /**
     * Passes query results to the view unchanged, without attaching, sorting or tagging child
     * entities.
     */
    private void loadTodayDataForDb() {
        ScheduleHelperUtils.queryInTrashSchedule(new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                mUIUpdate.initRecyclerView(entitys);
            }

            @Override
            public void onFail(String msg) {
                // On failure the view still gets an empty list, so it can initialise its list
                // either way.
                mUIUpdate.initRecyclerView(new ArrayList<ScheduleEntity>());
            }
        });
    }

    private void loadTodoDataForDb() {
        ScheduleHelperUtils.getInTrashRecord(new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                if(entitys != null && entitys.size() > 0){
                    for (ScheduleEntity scheduleEntity : entitys) {
                        if(scheduleEntity.getSonlist() != null && scheduleEntity.getSonlist().size() > 0){
                            // Sorting runs after the son list is attached as sub-items. Only the
                            // sons are tagged TYPE_CHILD, and parents keep their own item type.
                            scheduleEntity.setmSubItems(scheduleEntity.getSonlist());
                            //排序
                            Collections.sort(scheduleEntity.getSonlist(),new ScheduleSonEntityComparator());
                            //标识是子节点
                            for (ScheduleEntity sonEntity : scheduleEntity.getSonlist()) {
                                sonEntity.setRecycleItemType(RecycleBinNewAdapter.TYPE_CHILD);
                            }
                        }
                    }
                }
                // A successful result is passed through even when it is null or empty, because the
                // preparation loop is skipped in that case.
                mUIUpdate.initRecyclerView(entitys);
            }

            @Override
            public void onFail(String msg) {
                mUIUpdate.initRecyclerView(new ArrayList<ScheduleEntity>());
            }
        });
    }






    @Override
    public void deleteForServer(ArrayList<ScheduleEntity> selectItems) {
        // A null or empty selection returns before the loading indicator is shown, so there is
        // nothing to hide later.
        if(selectItems == null||selectItems.size()==0)return;
        deleteScheduleList(selectItems);
    }





    @Override
    public void recoverToServer(ArrayList<ScheduleEntity> selectItems) {
        // Unlike deletion, there is no empty-selection check here, so a batch recover call is
        // always made.
        recoverScheduleList(selectItems);
    }




    private void recoverScheduleList(final ArrayList<ScheduleEntity> selectItems) {
        mUIUpdate.showLoading();
        ScheduleHelperUtils.batchRecoverRecord(selectItems, new CommonCallBack() {
            @Override
            public void onSuccess() {
                mUIUpdate.hideLoading();
                // The view receives the same list that was submitted, so it can remove exactly
                // those rows; the delete callback passes no list.
                mUIUpdate.recoverSuccess(selectItems);
            }

            @Override
            public void onFail(String msg) {
                mUIUpdate.hideLoading();
                // The failure message from the helper is shown as a centred toast after loading is
                // hidden.
                ToastUtils.showCenter(msg);
            }
        });
    }

    private void deleteScheduleList(ArrayList<ScheduleEntity> selectItems) {
        mUIUpdate.showLoading();
        ScheduleHelperUtils.batchDeleteInTrashRecord(selectItems, new CommonCallBack() {
            @Override
            public void onSuccess() {
                mUIUpdate.hideLoading();
                // Deletion reports success without the deleted items, so the view has to work out
                // what to remove on its own.
                mUIUpdate.delSuccess();
            }

            @Override
            public void onFail(String msg) {
                mUIUpdate.hideLoading();
                ToastUtils.showCenter(msg);
            }
        });
    }





}
