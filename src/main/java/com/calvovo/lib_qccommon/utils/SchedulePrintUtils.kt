/*
 * Writes schedule and repeat-rule entities to the debug log as single readable lines. Both methods
 * take any number of entities and log one line for each. Nested repeat details and custom rule
 * objects are serialised to JSON through GsonUtils.
 */
package com.calvovo.lib_qccommon.utils

import com.calvovo.dros.nativepackage.entity.DateScheduleEntity
import com.calvovo.dros.nativepackage.entity.RepeatEntity
import com.calvovo.dros.nativepackage.entity.ScheduleEntity
import com.calvovo.library.utils.GsonUtils

object SchedulePrintUtils {

    /**
     * 打印重复规则对象
     */
    @JvmStatic
    fun printlnRepeat(vararg repeatEntities: RepeatEntity) {
        val builder = StringBuilder()
        for (repeatEntity in repeatEntities) {
            // One builder is reused for every entity, so it is cleared first; otherwise one
            // entity's repeats would run on into the next entity's line.
            builder.delete(0,builder.length)
            // An entity with no repeats logs "repeats=" followed by nothing.
            if (CollectionUtils.isNotEmpty(repeatEntity.repeats)) {
                // The repeats are joined back to back, with no separator between them.
                repeatEntity.repeats.forEach { dateRepeatEntity ->
                    builder.append("duration:"+dateRepeatEntity.duration+"getTodotime:"+dateRepeatEntity.todotime+"MonthdaysJson:"+dateRepeatEntity.monthdaysJson+"getCustoms:"+ GsonUtils.getInstance().toJson(dateRepeatEntity.customs)+"getEbbinghaus:"+GsonUtils.getInstance().toJson( dateRepeatEntity.ebbinghaus) +"getFrequencyRule:"+ GsonUtils.getInstance().toJson( dateRepeatEntity.frequencyRule))
                }
            }
            LogUtils.d("RepeatEntity{" +
                    "todotime=" + repeatEntity.todotime +
                    ", repeatId=" + repeatEntity.repeatId +
                    ", repeatType='" + repeatEntity.repeatType + '\'' +
                    ", isForever=" + repeatEntity.isForever +
                    ", repeats=" + builder +
                    '}')
        }
    }

    /**
     * 打印日程对象
     */
    @JvmStatic
    fun printlnSchedule(vararg entitys: ScheduleEntity) {
        for (ent in entitys) {
           var log = (  "ScheduleEntity{" +
                    "todotime=" + ent.todotime +
                    "，todoclassifyid=" + ent.todoclassifyid +
                    "，specialtype=" + ent.specialtype +
                    ",crossDayIndex=" + ent.crossDayIndex +
                    ",ValidTime=" + ent.validTime+
                    ",RestCrossDayCount=" + ent.restCrossDayCount +
                    ",ViewDateTime=" + ent.viewDateTime +
                    ",FromId=" + ent.fromId +
                    ", todosort=" + ent.todosort +
                    ", todotype='" + ent.todotype + '\'' +
                    ", todosubtype='" + ent.todosubtype + '\'' +
                    ", finishstate=" + ent.finishstate +
                    ", finishtime=" + ent.finishtime +
                    ", duration=" + ent.duration +
                    ", remark='" + ent.remark + '\'' +
                    ", Importance='" + ent.importance + '\'' +
                    ", type=" + ent.type +
                    ", ViewTitle=" + ent.viewTitle +
                    ", getViewRemark=" + ent.viewRemark +
                    ", getShorttitle=" + ent.shorttitle +
                    ", getTitle=" + ent.title +
                    ", starttime=" + ent.starttime +
                    ", create=" + ent.createtime +
                    ", getEndtime=" + ent.endtime +
                    ", recordRemark=" + ent.recordRemark +
                    '}')
            // Only the DateScheduleEntity subtype carries a repeat type, and it is added after the
            // closing brace.
            if (ent is DateScheduleEntity){
                log += ",RepeatType:${ent.repeatType}"
            }

            LogUtils.d( log)
        }
    }

}
