package com.calvovo.lib_qccommon.manager

import com.calvovo.dros.nativepackage.entity.DateScheduleEntity
import com.calvovo.dros.nativepackage.entity.RepeatEntity
import com.calvovo.dros.nativepackage.entity.ScheduleEntity
import com.calvovo.dros.nativepackage.entity.TodoEntity
import com.calvovo.lib_qccommon.R
import com.calvovo.lib_qccommon.adapter.QueryScheduleCallBackAdapter
import com.calvovo.lib_qccommon.bean.CacheRepeatEntity
import com.calvovo.lib_qccommon.bean.CacheScheduleEntity
import com.calvovo.lib_qccommon.bean.CacheScheduleUploadEvent
import com.calvovo.lib_qccommon.bean.CacheScheduleUploadStatus
import com.calvovo.lib_qccommon.bean.QueryItem
import com.calvovo.lib_qccommon.model.ClassifyList
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.utils.CollectionUtils
import com.calvovo.lib_qccommon.utils.DateUtils
import com.calvovo.lib_qccommon.utils.EventBusHelper
import com.calvovo.lib_qccommon.utils.GsonUtils
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.ScheduleEntityUtils
import com.calvovo.lib_qccommon.utils.UserInfoUtils
import com.calvovo.library.utils.NetworkUtil
import com.calvovo.widget.toast.ToastUtils
import org.joda.time.DateTime
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

object CacheScheduleManager {
    private const val DEBUG = true
    private const val SP_NAME = "cache_schedule_"
    /**
     * The store starts under the "none" suffix, and both caches stay empty until lastUserid
     * changes, because only its setter loads them.
     */
    private var sp : UserInfoPref = UserInfoPref.getInstance(SP_NAME+"none")
    private const val KEY_CHACHE_SCHEDULE = "cache_schedule"
    private const val SP_REPEAT_NAME = "cache_repeat_"
    private var spRepeat : UserInfoPref = UserInfoPref.getInstance(SP_REPEAT_NAME+"none")
    /**
     * These are the in-memory copies of the stored lists, and each write serializes the full list
     * back, so they must be loaded before any save or the store would be overwritten.
     */
    private  var cacheRepeats :MutableList<CacheRepeatEntity> = ArrayList()
    private var cacheSchedules :MutableList<CacheScheduleEntity> = ArrayList()
    private const val KEY_CHACHE_REPEAT = "cache_repeat"

    /**
     * Set by synchToServer and cleared only when the upload queue drains, so a second full sync is
     * refused while any queued item is still pending.
     */
    @Volatile
    var isSynch = false

    /**
     * True while a request chain runs; preUpload returns early when it is set, so later calls only
     * add to the queue and the running chain picks those items up.
     */
    @Volatile
    private var isUploading = false

    // switching user reloads the caches from that user's stores
    var lastUserid = ""
        set(value) {
            if (field != value){
                // The field is assigned before loading because getAllRepeat and getAllSchedule
                // append lastUserid to the key; setting the same id again reloads nothing.
                field = value
                sp = UserInfoPref.getInstance(SP_NAME+value)
                spRepeat = UserInfoPref.getInstance(SP_REPEAT_NAME+value)
                cacheRepeats = getAllRepeat()
                cacheSchedules = getAllSchedule()
            }
        }

    var bean: ClassifyList.ListBean? = UserInfoUtils.getClassify()

    /**
     * Holds new instances made by copy(), and the head is the entry in flight; it is removed only
     * after its callback.
     */
    var currentUploadings: CopyOnWriteArrayList<CacheScheduleEntity> = CopyOnWriteArrayList()
    /**
     * The createtime of the entry being sent, reset to 0 when the queue drains.
     */
    var currentUploadCreateTime = 0L
    private val lock = ReentrantLock()

    /**
     * Matches by createtime, so it returns true for entries still waiting in the queue as well as
     * for the head.
     */
    fun isUploading(createtime: Long): Boolean{
        return currentUploadings.any { it.createtime == createtime }
    }

    /**
     * The key repeats the user id inside a store that is already named per user, for example store
     * "cache_repeat_42" and key "cache_repeat42"; an empty stored string gives a new empty list.
     */
    private fun getAllRepeat(): MutableList<CacheRepeatEntity> = spRepeat.getString(KEY_CHACHE_REPEAT + lastUserid, "")
        .let { if (it.isNotEmpty()) GsonUtils.fromJson(it, GsonUtils.getListType(CacheRepeatEntity::class.java)) else ArrayList() }


    private fun getAllSchedule(): MutableList<CacheScheduleEntity> = sp.getString(KEY_CHACHE_SCHEDULE + lastUserid, "")
        .let { if (it.isNotEmpty()) GsonUtils.fromJson(it, GsonUtils.getListType(CacheScheduleEntity::class.java)) else
        ArrayList() }

    private fun handlerClassify(list: List<CacheScheduleEntity>){
        val classify = UserInfoUtils.getClassifies()
       if (CollectionUtils.isNotEmpty(classify)){
           for (i in list.indices){
               val dataTodoClassifyId = list[i].todoclassifyid
               val firstOrNull = classify.firstOrNull { it.classifyId == dataTodoClassifyId.toString() }
               if (firstOrNull != null){
                   debugRun({})
               }else{
                   debugRun({
                       LogUtils.d("no has classifyId:${list[i].todoclassifyid}")
                   })
                   val firstOrNull = classify.firstOrNull()
                   if (firstOrNull != null){
                       list[i].todoclassifyid = firstOrNull.dataTodoClassifyId
                       debugRun({
                           LogUtils.d("reset classifyId:${list[i].todoclassifyid}")
                       })
                   }
               }
           }
       }
    }

    /**
     * An unset user id is read from the default store first, and the setter then loads that user's
     * caches before filtering.
     */
    fun getAllCacheSchedule(queryItem : QueryItem): List<ScheduleEntity> {
        if (lastUserid == ""){
            lastUserid = UserInfoPref.getInstance().getuserId()
        }
        val result = ArrayList<ScheduleEntity>()
        // The classify fix runs before filtering, so a classify filter sees the reassigned ids.
        handlerClassify(cacheSchedules)
        // A classify id above 0 takes priority over importance, and a non-empty type list also
        // requires the entry's type to be in it; for example, classify 0, importance 2 and no type
        // keeps every entry with importance 2.
        cacheSchedules.filter {
            when{
                queryItem.type.isNullOrEmpty() ->{//分类
                    if (queryItem.todoclassifyid > 0){//分类
                        it.todoclassifyid == queryItem.todoclassifyid
                    }else{//重要程度
                        if (queryItem.importance > 0){
                            it.importance == queryItem.importance
                        }else{
                            true
                        }
                    }
                }
                else->{
                    if (queryItem.todoclassifyid > 0){//分类
                        it.todoclassifyid == queryItem.todoclassifyid && queryItem.type?.contains(it.type) == true
                    }else{//重要程度
                        if (queryItem.importance > 0){
                            it.importance == queryItem.importance && queryItem.type?.contains(it.type) == true
                        }else{
                            queryItem.type?.contains(it.type) == true
                        }
                    }
                }
            }

        }.forEach {schedule->
                val dataScheduleEntity = toDataScheduleEntity(schedule)
                // Both remarks get the same cache subtitle, which is built from the converted
                // entity.
                dataScheduleEntity.recordRemark = ScheduleEntityUtils.getCacheScheduleSubTitle(dataScheduleEntity)
                dataScheduleEntity.viewRemark = ScheduleEntityUtils.getCacheScheduleSubTitle(dataScheduleEntity)
                result.add(dataScheduleEntity)
        }
        return result
    }

    private fun debugRun(run: () -> Unit) {
        if (DEBUG){
            run.invoke()
        }
    }

    /**
     * Requires a token, a network and no sync already running; then it queues every cached entry
     * not already queued, matched by createtime.
     */
    fun synchToServer(){
        val token = UserInfoPref.getInstance().token
        if (token.isNullOrEmpty()){
            LogUtils.e("not login...")
            return
        }
        if (!NetworkUtil.isNetworkAvailable()){
            LogUtils.e("not  network...")
            return
        }
        if (isSynch){
            LogUtils.e("already synch...")
            return
        }
        isSynch = true
        cacheSchedules.forEach {
            // Skips entries that clickToSyn has already queued, so the same createtime is not
            // uploaded twice.
            if (!isUploading(it.createtime)){
                currentUploadings.add(it.copy())
            }
        }
        if (currentUploadings.isNotEmpty()){
            preUpload()
        }else{
            // Nothing was queued, so the flag is cleared at once; otherwise a later sync would be
            // blocked.
            isSynch = false
        }
    }

    /**
     * Unlike synchToServer, this shows a toast when there is no network, checks the network before
     * the login, and leaves isSynch alone.
     */
    fun clickToSyn(createtime: Long){
        if (!NetworkUtil.isNetworkAvailable()){
           ToastUtils.show(R.string.upload_server_fail_tips)
            return
        }
        val token = UserInfoPref.getInstance().token
        if (token.isNullOrEmpty()){
            LogUtils.e("not login...")
            return
        }
        val bean = cacheSchedules.firstOrNull { it.createtime == createtime }
        if (bean != null) {
            val firstOrNull = currentUploadings.firstOrNull { it.createtime == createtime }
            if (firstOrNull!= null){
                LogUtils.d("currentUploadings has ..."+createtime)
            }else{
                currentUploadings.add(bean.copy())
                LogUtils.d("currentUploadings add Uploading..."+createtime)
                // When a chain is running the item only waits, so UPLOADING is posted here to mark
                // it; otherwise uploadSchedule posts it.
                if (isUploading){
                    EventBusHelper.postOnMain(CacheScheduleUploadEvent(createtime,CacheScheduleUploadStatus.UPLOADING))
                }
                preUpload()
            }
        }
    }

    //是否正在上传除了第一次其他的都不处理
    private fun preUpload() {
        if(isUploading){
            LogUtils.d("isUploading..."+isUploading)
            return
        }
        if (currentUploadings.isEmpty()){
            LogUtils.d("currentUploadings.isEmpty()...")
            isUploading = false
            return
        }
        isUploading =true
        uploadInner()
    }

    /**
     * Sends the head without removing it; callbackFinished removes it, so the head stays the entry
     * in flight.
     */
    private fun uploadInner(){

        val first = currentUploadings.firstOrNull()
        if (first == null) {
            LogUtils.d("first is Null)...")
            isUploading = false
            currentUploadings.removeFirstOrNull()
        } else {
            uploadSchedule(first)
        }
    }


    private fun uploadSchedule(first: CacheScheduleEntity) {
        debugRun({
            LogUtils.d("synch..." + first)
        })
        currentUploadCreateTime = first.createtime
        EventBusHelper.postOnMain(CacheScheduleUploadEvent(currentUploadCreateTime,CacheScheduleUploadStatus.UPLOADING))
        // Both outcomes end in callbackFinished, so the chain continues after a failure.
        val queryScheduleCallBackAdapter = object : QueryScheduleCallBackAdapter(){
            override fun onSuccess(entitys: ArrayList<ScheduleEntity>?) {
                // Only on success are the cached entry and its repeat rule removed, which updates
                // both stores.
                deleteSchedule(first)
                debugRun({
                    LogUtils.d("success..." + first)
                })

                EventBusHelper.postOnMain(CacheScheduleUploadEvent(first.createtime,CacheScheduleUploadStatus.UPLOAD_SUCCESS))
                callbackFinished()
            }

            // A failed entry stays in the cache, so a later sync sends it again.
            override fun onFail(msg: String?) {
                debugRun({
                    LogUtils.d("onFail..."+msg+","+first)
                })
                EventBusHelper.postOnMain(CacheScheduleUploadEvent(first.createtime,CacheScheduleUploadStatus.UPLOAD_FAILD))
                callbackFinished()
            }

            // Pops the head and sends the next entry. When the queue is empty it resets the flags
            // and posts FINISHED with the last entry's createtime, so isSynch stays set until
            // items queued by clickToSyn are done too.
            fun callbackFinished() {
                currentUploadings.removeFirstOrNull()
                if (currentUploadings.firstOrNull() != null) {
                    uploadInner()
                } else {
                    debugRun({
                        LogUtils.d("finished")
                    })
                    isUploading = false
                    EventBusHelper.postOnMain(
                        CacheScheduleUploadEvent(
                            first.createtime,
                            CacheScheduleUploadStatus.UPLOAD_FINISHED
                        )
                    )
                    isSynch = false
                    currentUploadCreateTime = 0
                }
            }
        }
        if (first.todotype == "t"){
            toTodoEntity(first).operate.addTodo(queryScheduleCallBackAdapter)
        }else{
            toDataScheduleEntity(first).operate.addSchedule(queryScheduleCallBackAdapter)
        }
        debugRun({
            LogUtils.d("synch add..."+first)
        })
    }

    /**
     * The repeat rule is removed only if the schedule was found and has type 2; the schedule list
     * is rewritten even when nothing matched.
     */
    fun deleteSchedule(cacheScheduleEntity: CacheScheduleEntity){
        LogUtils.d("remove size:${cacheSchedules.size},$cacheScheduleEntity")
        val removeIfKt = removeIfKt(cacheSchedules) { it.createtime == cacheScheduleEntity.createtime }
        if (removeIfKt){
            LogUtils.d("remove after size:${cacheSchedules.size}")
            val repeat = isRepeat(cacheScheduleEntity)
            if (repeat){
                val removeIfKt = removeIfKt(cacheRepeats) { it.createtime == cacheScheduleEntity.createtime }
                if (removeIfKt){
                    LogUtils.d("remove repeat size:${cacheRepeats.size}")
                    spRepeat.putString(KEY_CHACHE_REPEAT + lastUserid, GsonUtils.toJson(cacheRepeats))
                }
            }
        }
        sp.putString(KEY_CHACHE_SCHEDULE + lastUserid, GsonUtils.toJson(cacheSchedules))

    }

    /**
     * Only createtime is used for matching, so converting is enough to find the cached entry.
     */
    fun deleteSchedule(scheduleEntity: ScheduleEntity){
        val toEntity = CacheScheduleEntity(scheduleEntity)
       deleteSchedule(toEntity)
    }

    /**
     * Replaces an existing entry only and does nothing when createtime is not cached, unlike
     * saveOrUpdateSchedule, which also inserts.
     */
    fun updateSchedule(scheduleEntity: ScheduleEntity){
        val cacheScheduleEntity = cacheSchedules.firstOrNull {
            it.createtime == scheduleEntity.createtime
        }
        if (cacheScheduleEntity != null){
            val toEntity = CacheScheduleEntity(scheduleEntity)
            cacheSchedules[cacheSchedules.indexOf(cacheScheduleEntity)] = toEntity
            sp.putString(KEY_CHACHE_SCHEDULE + lastUserid, GsonUtils.toJson(cacheSchedules))
        }
    }


    fun saveOrUpdateSchedule(scheduleEntity : ScheduleEntity) : List<ScheduleEntity>{
        // A null repeatType becomes "" before conversion, and a createtime of 0 is filled from the
        // current time because createtime is the key for every lookup.
        if (scheduleEntity.repeatType == null){
            scheduleEntity.repeatType = ""
        }
        if (scheduleEntity.createtime == 0L){
            scheduleEntity.createtime =  DateUtils.transformDate2YYYYMMddHHmm(DateTime.now())
        }
        val toEntity = CacheScheduleEntity(scheduleEntity)
        ScheduleEntityUtils.printlnSchedule(scheduleEntity)
        LogUtils.d("saveSchedule:$toEntity")
        // An entry with the same createtime is replaced; otherwise the new entry goes to the
        // front.
        addOrUpdate(cacheSchedules,toEntity){ it.createtime == scheduleEntity.createtime }
        sp.putString(KEY_CHACHE_SCHEDULE + lastUserid, GsonUtils.toJson(cacheSchedules))
        val repeat = isRepeat(toEntity)
        // A repeat rule is stored only for a DateScheduleEntity of type 2, and its createtime is
        // overwritten to link it to the schedule.
        if (repeat && scheduleEntity is DateScheduleEntity){
            val repeatEntity = scheduleEntity.repeatEntity
            if (repeatEntity != null){
                repeatEntity.createtime = scheduleEntity.createtime
                addRepeat(repeatEntity)
            }
        }
        // Returns a one-element list holding the same object that was passed in, with its defaults
        // filled in.
        return mutableListOf(scheduleEntity)
    }

    private fun addRepeat(repeat : RepeatEntity){
        val toEntity = CacheRepeatEntity(repeat)
        addOrUpdate(cacheRepeats,toEntity) { it.createtime == toEntity.createtime }
        LogUtils.d("add repeat size:${cacheRepeats.size},$toEntity")
        spRepeat.putString(KEY_CHACHE_REPEAT + lastUserid, GsonUtils.toJson(cacheRepeats))
    }


    /**
     * Replaces the first match at its own index; otherwise it inserts at index 0, so the newest
     * entries come first. Both paths return true.
     */
    private fun <T> addOrUpdate(list : MutableList<T>, t: T, predicate: (T) -> Boolean) : Boolean{
       val firstOrNull = list.firstOrNull(predicate)
       if (firstOrNull!=null){
           LogUtils.d("update :$t")
           val set = list.set(list.indexOf(firstOrNull), t)
           if (set != null){
               return true
           }
       }
        LogUtils.d("add :$t")
        if (list.isEmpty()){
            list.add(t)
        }else{
            list.add(0,t)
        }
        return true
    }

    /**
     * Collects the matches into a separate list before removing them, so the list is not changed
     * while it is being iterated; returns whether anything matched.
     */
    private fun <T> removeIfKt(list : MutableList<T>, predicate: (T) -> Boolean) : Boolean{
        if (list.isEmpty()){
            return false
        }
        var result = false
        list.filter(predicate).forEach {
            result = true
            list.remove(it)
        }
        return result
    }



    private fun toRepeatEntity(cacheRepeatEntity: CacheRepeatEntity) : RepeatEntity{
        val dataRepeat = RepeatEntity()
        dataRepeat.createtime = cacheRepeatEntity.createtime
        dataRepeat.setForever(cacheRepeatEntity.isForever)
        dataRepeat.repeatType = cacheRepeatEntity.repeatType
        dataRepeat.starttime = cacheRepeatEntity.starttime
        dataRepeat.endtime = cacheRepeatEntity.endtime
        dataRepeat.repeats = cacheRepeatEntity.repeats
        dataRepeat.todotype = cacheRepeatEntity.todotype
        dataRepeat.todosubtype = cacheRepeatEntity.todosubtype
        return dataRepeat
    }

    /**
     * Type 2 marks a repeating entry, and only those consult or update the repeat cache.
     */
    private fun isRepeat(cacheScheduleEntity: CacheScheduleEntity) : Boolean {
        return cacheScheduleEntity.type == 2
    }


    private fun toDataScheduleEntity(cacheScheduleEntity: CacheScheduleEntity): DateScheduleEntity{
        val dataSchedule = DateScheduleEntity()
        dataSchedule.title = cacheScheduleEntity.title
        dataSchedule.shorttitle = cacheScheduleEntity.title
        dataSchedule.todotime = cacheScheduleEntity.todotime
        dataSchedule.createtime = cacheScheduleEntity.createtime
        dataSchedule.duration = cacheScheduleEntity.duration
        dataSchedule.importance = cacheScheduleEntity.importance
        dataSchedule.todoclassifyid = cacheScheduleEntity.todoclassifyid
        dataSchedule.todotype = cacheScheduleEntity.todotype
        dataSchedule.todosubtype = cacheScheduleEntity.todotype
        dataSchedule.type = cacheScheduleEntity.type
        dataSchedule.repeatType = cacheScheduleEntity.repeatType
        val repeat = isRepeat(cacheScheduleEntity)
        if (repeat){
            val firstOrNull = cacheRepeats.firstOrNull { it.createtime == cacheScheduleEntity.createtime }
            if (firstOrNull != null){
                dataSchedule.repeatEntity = toRepeatEntity(firstOrNull)
                dataSchedule.starttime = firstOrNull.starttime
                dataSchedule.endtime = firstOrNull.endtime
                dataSchedule.repeatType = firstOrNull.repeatType
                dataSchedule.todotype = firstOrNull.todotype
                dataSchedule.todosubtype = firstOrNull.todosubtype
            }
        }else{
            dataSchedule.repeatType = ""
        }
        return dataSchedule
    }

    /**
     * Copies the same base fields as toDataScheduleEntity, with no repeat lookup and no
     * repeatType.
     */
    private fun toTodoEntity(cacheScheduleEntity: CacheScheduleEntity): TodoEntity{
        val dataSchedule = TodoEntity()
        dataSchedule.title = cacheScheduleEntity.title
        dataSchedule.shorttitle = cacheScheduleEntity.title
        dataSchedule.todotime = cacheScheduleEntity.todotime
        dataSchedule.createtime = cacheScheduleEntity.createtime
        dataSchedule.duration = cacheScheduleEntity.duration
        dataSchedule.importance = cacheScheduleEntity.importance
        dataSchedule.todoclassifyid = cacheScheduleEntity.todoclassifyid
        dataSchedule.todotype = cacheScheduleEntity.todotype
        dataSchedule.todosubtype = cacheScheduleEntity.todotype
        dataSchedule.type = cacheScheduleEntity.type
        return dataSchedule
    }

}
