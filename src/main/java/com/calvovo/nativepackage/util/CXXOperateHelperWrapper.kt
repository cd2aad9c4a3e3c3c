/*
 * Forwards schedule, to-do, repeat, push and sync requests to the native CXXOperateHelper,
 * replacing each caller's callback with a matching nested wrapper. When the native side answers,
 * the wrapper passes the same arguments through ThreadUtils.runOnUiThread to the caller's
 * callback. Every call builds a fresh wrapper, so the object keeps no state between requests, and
 * each wrapper's only state is its callBack field. Nearly all entry points accept a null callback,
 * in which case results are dropped. syncData alone skips this path and calls Http2CXXHelper with
 * no callback.
 */
package com.calvovo.nativepackage.util

import com.calvovo.dros.nativepackage.CXXOperateHelper
import com.calvovo.dros.nativepackage.Http2CXXHelper
import com.calvovo.dros.nativepackage.callback.AddOrUpdateScheduleCallBack
import com.calvovo.dros.nativepackage.callback.CommonBooleanCallBack
import com.calvovo.dros.nativepackage.callback.OperateJsonCallBack
import com.calvovo.dros.nativepackage.callback.QueryDateCallBack
import com.calvovo.dros.nativepackage.callback.QueryPushEntityCallBack
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack
import com.calvovo.dros.nativepackage.callback.RepeatListCallBack
import com.calvovo.dros.nativepackage.entity.DateScheduleEntity
import com.calvovo.dros.nativepackage.entity.DeleteEntity
import com.calvovo.dros.nativepackage.entity.PushEntity
import com.calvovo.dros.nativepackage.entity.RepeatEntity
import com.calvovo.dros.nativepackage.entity.ScheduleEntity
import com.calvovo.dros.nativepackage.entity.TodoEntity
import com.calvovo.lib_qccommon.utils.ThreadUtils
import java.util.ArrayList

/**
 * describe: native 方法回调 方法和线程包装类
 */

object CXXOperateHelperWrapper {
    /**
     * 按起止日期查询日程，结果回调切回主线程
     */
    @JvmStatic
    fun queryScheduleForStartDate(startDate: Long, endDate: Long, callBack: QueryScheduleCallBack) {
        // Unlike the other entry points, this one takes a non-null callback, although the wrapper
        // it builds would also tolerate null.
        CXXOperateHelper.queryScheduleForStartDate(
            startDate,
            endDate,
            QueryScheduleCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun queryTodoRecordAddPreviewDate(
        record: DateScheduleEntity?,
        startDate: Long,
        endDate: Long,
        callBack: QueryDateCallBack?
    ) {
        // The record and the range are passed through unchanged, and the native answer arrives as
        // a list of Long values through QueryDateCallBackBackWrapper.
        CXXOperateHelper.queryTodoRecordAddPreviewDate(
            record,
            startDate,
            endDate,
            QueryDateCallBackBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun queryScheduleWithViewTypeForStartDate(
        startDate: Long,
        endDate: Long, viewType: Int,
        repeatOnlyRecent: Boolean,
        callBack: QueryScheduleCallBack?
    ) {
        // viewType and repeatOnlyRecent reach the native query untouched, because this method adds
        // no filtering or range checks of its own.
        CXXOperateHelper.queryScheduleWithViewTypeForStartDate(
            startDate,
            endDate,
            viewType,
            repeatOnlyRecent,
            QueryScheduleCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun queryScheduleById(scheduleId: Long, callBack: QueryScheduleCallBack?) {
        CXXOperateHelper.queryScheduleById(
            scheduleId,
            QueryScheduleCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun updateSchedule(schedule: DateScheduleEntity?, callBack: AddOrUpdateScheduleCallBack?) {
        // Adding and updating share AddOrUpdateScheduleCallBackWrapper, so both report success as
        // an entity list plus a JSON string, and either of them may be null.
        CXXOperateHelper.updateSchedule(
            schedule,
            AddOrUpdateScheduleCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun addSchedule(
        schedules: java.util.ArrayList<DateScheduleEntity>?,
        callBack: AddOrUpdateScheduleCallBack?
    ) {
        CXXOperateHelper.addSchedule(
            schedules,
            AddOrUpdateScheduleCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun batchAddRecord(
        entitys: java.util.ArrayList<DateScheduleEntity>?,
        todos: java.util.ArrayList<TodoEntity>?,
        sortArray: LongArray?,
        callBack: OperateJsonCallBack?
    ) {
        // The three collections are handed over exactly as given, and the native result comes back
        // as a single JSON string.
        CXXOperateHelper.batchAddRecord(
            entitys,
            todos,
            sortArray,
            OperateJsonCallBackCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun addRepeat(
        entity: RepeatEntity?,
        callBack: OperateJsonCallBack?
    ) {
        CXXOperateHelper.addRepeat(
            entity,
            OperateJsonCallBackCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun updateRepeat(
        entity: RepeatEntity?,
        callBack: OperateJsonCallBack?
    ) {
        CXXOperateHelper.updateRepeat(
            entity,
            OperateJsonCallBackCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun queryRepeatEntity(
        entity: RepeatEntity?,
        callBack: RepeatListCallBack?
    ) {
        // The answer is a list of RepeatEntity delivered through RepeatListCallBackWrapper, the
        // same wrapper that queryRepeatList uses.
        CXXOperateHelper.queryRepeatEntity(
            entity,
            RepeatListCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun queryRepeatDetail(
        startTime: Long,
        endTime: Long,
        repeatId: Long,
        callBack: QueryScheduleCallBack?
    ) {
        // Repeat detail comes back as schedule entities, so it reuses QueryScheduleCallBackWrapper
        // rather than the repeat-list wrapper.
        CXXOperateHelper.queryRepeatDetail(
            startTime,
            endTime,
            repeatId,
            QueryScheduleCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun syncDataByType(type: Int, callBack: CommonBooleanCallBack?) {
        // The outcome reaches the caller only as the single Boolean passed to callBack.
        CXXOperateHelper.syncDataByType(
            type, CommonBooleanCallBackWrapper(callBack)
        )
    }

    fun syncData() {
        Http2CXXHelper.syncData()
    }

    @JvmStatic
    fun deleteSchedules(
        deleteEntityList: List<DeleteEntity>?,
        callBack: OperateJsonCallBack?
    ) {
        // Deletion reports through the JSON wrapper, as the batch, repeat-add and repeat-update
        // calls do.
        CXXOperateHelper.deleteSchedules(
            deleteEntityList,
            OperateJsonCallBackCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun queryPushList(
        currenttime: Long,
        limit: Int,
        callBack: QueryPushEntityCallBack?,
        flag: Boolean
    ) {
        // The wrapped callback goes third, before flag, which follows the native method's
        // parameter order rather than this method's.
        CXXOperateHelper.queryPushList(
            currenttime,
            limit,
            QueryPushEntityCallBackBackWrapper(callBack),
            flag
        )
    }

    @JvmStatic
    fun queryWorkRest(callBack: QueryScheduleCallBack?) {
        // The work-rest, history and festival queries all reuse QueryScheduleCallBackWrapper, so
        // each reports either a list of ScheduleEntity or a failure message.
        CXXOperateHelper.queryWorkRest(
            QueryScheduleCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun queryHistoryRecordList(
        word: String?, currentTime: Long, callBack: QueryScheduleCallBack?
    ) {
        CXXOperateHelper.queryHistoryRecordList(
            word,
            currentTime,
            QueryScheduleCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun queryFestival(callBack: QueryScheduleCallBack?) {
        CXXOperateHelper.queryFestival(
            QueryScheduleCallBackWrapper(callBack)
        )
    }

    @JvmStatic
    fun queryRepeatList(startTime: Long, endTime: Long, callBack: RepeatListCallBack?) {
        CXXOperateHelper.queryRepeatList(
            startTime,
            endTime,
            RepeatListCallBackWrapper(callBack)
        )
    }


    /**
     * Every wrapper class below follows this pattern: the native side calls onSuccess or onFail,
     * and the wrapper passes the same arguments through ThreadUtils.runOnUiThread before they
     * reach the caller.
     */
    class QueryScheduleCallBackWrapper(callBack: QueryScheduleCallBack?) : QueryScheduleCallBack {
        /**
         * The posted block reads this property when it runs, not when the wrapper is built, so
         * setting it to null in between suppresses delivery, and a null value drops results
         * silently.
         */
        var callBack: QueryScheduleCallBack? = callBack

        override fun onSuccess(entitys: java.util.ArrayList<ScheduleEntity>) {
            ThreadUtils.runOnUiThread {
                callBack?.onSuccess(entitys)
            }
        }

        /**
         * Failure messages take the same route as results, so both arrive through the same helper.
         */
        override fun onFail(msg: String) {
            ThreadUtils.runOnUiThread {
                callBack?.onFail(msg)
            }
        }
    }


    /**
     * Only queryTodoRecordAddPreviewDate uses this wrapper; it forwards the list of Long dates or
     * the failure message.
     */
    class QueryDateCallBackBackWrapper(callBack: QueryDateCallBack?) : QueryDateCallBack {
        var callBack: QueryDateCallBack? = callBack
        override fun onSuccess(dates: java.util.ArrayList<Long>) {
            ThreadUtils.runOnUiThread {
                callBack?.onSuccess(dates)
            }
        }

        override fun onFail(msg: String) {
            ThreadUtils.runOnUiThread {
                callBack?.onFail(msg)
            }
        }

    }


    class AddOrUpdateScheduleCallBackWrapper(callBack: AddOrUpdateScheduleCallBack?) :
        AddOrUpdateScheduleCallBack {
        var callBack: AddOrUpdateScheduleCallBack? = callBack

        /**
         * Both parameters are nullable, so callers must handle a missing entity list or a missing
         * JSON string.
         */
        override fun onSuccess(entitys: ArrayList<ScheduleEntity>?, json: String?) {
            ThreadUtils.runOnUiThread {
                callBack?.onSuccess(entitys, json)
            }
        }

        override fun onFail(msg: String) {
            ThreadUtils.runOnUiThread {
                callBack?.onFail(msg)
            }
        }

    }

    /**
     * batchAddRecord, addRepeat, updateRepeat and deleteSchedules share this wrapper; it forwards
     * the JSON on success and the message on failure unchanged.
     */
    class OperateJsonCallBackCallBackWrapper(callBack: OperateJsonCallBack?) :
        OperateJsonCallBack {
        var callBack: OperateJsonCallBack? = callBack

        override fun onSuccess(json: String?) {
            ThreadUtils.runOnUiThread {
                callBack?.onSuccess(json)
            }
        }

        override fun onFail(msg: String) {
            ThreadUtils.runOnUiThread {
                callBack?.onFail(msg)
            }
        }
    }

    /**
     * queryRepeatEntity and queryRepeatList both use this wrapper.
     */
    class RepeatListCallBackWrapper(callBack: RepeatListCallBack?) :
        RepeatListCallBack {
        var callBack: RepeatListCallBack? = callBack

        override fun onSuccess(entitys: ArrayList<RepeatEntity>?) {
            ThreadUtils.runOnUiThread {
                callBack?.onSuccess(entitys)
            }
        }

        override fun onFail(msg: String) {
            ThreadUtils.runOnUiThread {
                callBack?.onFail(msg)
            }
        }
    }

    /**
     * This wrapper has only callBack(Boolean), so there is no separate failure path to forward.
     */
    class CommonBooleanCallBackWrapper(callBack: CommonBooleanCallBack?) :
        CommonBooleanCallBack {
        var callBack: CommonBooleanCallBack? = callBack

        override fun callBack(b: Boolean) {
            ThreadUtils.runOnUiThread {
                callBack?.callBack(b)
            }
        }

    }

    class QueryPushEntityCallBackBackWrapper(callBack: QueryPushEntityCallBack?) :
        QueryPushEntityCallBack {
        var callBack: QueryPushEntityCallBack? = callBack

        override fun onSuccess(entitys: java.util.ArrayList<PushEntity>?) {
            ThreadUtils.runOnUiThread {
                callBack?.onSuccess(entitys)
            }
        }

        /**
         * Unlike the other wrappers, onFail here accepts a null message and passes it on as null.
         */
        override fun onFail(msg: String?) {
            ThreadUtils.runOnUiThread {
                callBack?.onFail(msg)
            }
        }
    }


}
