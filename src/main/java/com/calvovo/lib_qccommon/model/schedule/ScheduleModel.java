package com.calvovo.lib_qccommon.model.schedule;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.dros.nativepackage.entity.AppletEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.dros.nativepackage.entity.TodoEntity;
import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.ScheduleEntityComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListSet;

import org.joda.time.DateTime;

public class ScheduleModel implements MultiItemEntity, Comparable<ScheduleModel>, NotProGuard {
    /**
     * Set by getScheduleModels to the date it was given, which is null when the one-argument
     * overload is used.
     */
    public DateTime dateTime;
    public boolean isDayLast;
    private String fromId;
    private int signCount;
    private int allCount;
    private boolean isRepeat = false;
    private ScheduleEntity defaultEntity;
    /**
     * Used only by setSign to order a copy of the entities; the set below has its own instance of
     * the same comparator type.
     */
    private ScheduleEntityComparator comparator = new ScheduleEntityComparator();
    /**
     * Ordered by the comparator, which also decides membership: an entity the comparator ranks
     * equal to one already held is not added, and contains() tests with the comparator rather than
     * equals().
     */
    private ConcurrentSkipListSet<ScheduleEntity> list = new ConcurrentSkipListSet<>(new ScheduleEntityComparator());
    public boolean isSelect;
    public boolean isShow;
    private boolean isLocal = false;
    private boolean isUploading = false;

    public boolean showTimeLine = false;
    public String timeLine = "";

    /**
     * The given entity becomes the default entity; the finish count starts at 0 and the total at
     * 1.
     */
    public ScheduleModel(ScheduleEntity entity) {
        this.fromId = entity.getFromId();
        this.signCount = 0;
        this.allCount = 1;
        this.isRepeat = false;
        this.defaultEntity = entity;
        this.list.add(entity);
    }

    /**
     * Leaves the set empty and the default entity null, so getDefaultEntity returns null until an
     * entity is added.
     */
    public ScheduleModel(String fromId) {
        this.fromId = fromId;
    }

    /**
     * Accepts only a non-null entity with this model's from-id that the set does not already hold;
     * the entity's getFromId is called without a null check, and allCount is refreshed from the
     * set size.
     */
    public void addEntity(ScheduleEntity entity) {
        if (entity != null && entity.getFromId().equals(this.fromId) && !list.contains(entity)) {
            this.list.add(entity);
            this.allCount = list.size();
        }
        // Runs even when the entity was rejected above, so while one entity is held isRepeat takes
        // the passed entity's type; once two or more are held it is left unchanged.
        if (list.size() == 1 && entity != null) {
            this.isRepeat = entity.getType() == ScheduleEntity.REPEAT;
        }
    }

    /**
     * Un-signing when exactly one entity is not finished resets every entity in the set to
     * UNFINISH; for example, with 3 entities and 2 finished, 2 + 1 equals 3. Signing changes no
     * state here, and either way the default entity is returned.
     */
    public ScheduleEntity setSign(ScheduleEntity entity, boolean isSign) {
        if ((getfinsishSize() + 1) == list.size() && !isSign) {
            for (ScheduleEntity temp : list) {
                temp.setFinishstate(ScheduleEntity.UNFINISH);
            }
        }

        // A skip-list set places each element when it is inserted, so after finish states change
        // the stored order can be stale; clearing and re-adding makes the set rank the entities
        // again. The set may be shared with sibling models, which see the new contents too.
        List<ScheduleEntity> listTemp = new ArrayList<>(list);
        Collections.sort(listTemp, comparator);
        list.clear();
        list.addAll(listTemp);
        return getDefaultEntity();
    }

    /**
     * Recounts FINISH entities on each call and stores the result in signCount, so the field is
     * current only right after this runs.
     */
    public int getSignCount() {
        signCount = 0;
        for (ScheduleEntity entity : list) {
            if (entity.getFinishstate() == ScheduleEntity.FINISH) {
                signCount++;
            }
        }
        return this.signCount;
    }

    /**
     * Unlike addEntity, this does no from-id or duplicate check of its own and does not touch
     * allCount; the first entity added becomes the default if none is set.
     */
    public void add(ScheduleEntity entity) {
        if (defaultEntity == null) {
            defaultEntity = entity;
        }
        list.add(entity);
    }

    private int itemType;
    /**
     * Counts the set itself rather than reading the allCount field, so it stays right for models
     * that share a set.
     */
    public int getAllCount() {
        return getList().size();
    }

    public String getFromId() {
        return fromId;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public ScheduleEntity getDefaultEntity() {
        if (defaultEntity != null) {
            return defaultEntity;
        }
        if (list.size() > 0)
            return list.first();
        else
            return null;
    }

    /**
     * Returns 1 only when every entity is FINISH, which includes an empty set, and 0 as soon as
     * one is not.
     */
    public int getFinishState() {
        for (ScheduleEntity temp : list) {
            if (temp.getFinishstate() == ScheduleEntity.FINISH) continue;
            return 0;
        }
        return 1;
    }

    /**
     * Same count as getSignCount, but it does not write the signCount field.
     */
    public int getfinsishSize() {
        int size = 0;
        for (ScheduleEntity entity : list) {
            if (entity.getFinishstate() == ScheduleEntity.FINISH) {
                size++;
            }
        }
        return size;
    }

    public static List<ScheduleModel> getScheduleModels(List<ScheduleEntity> entityList) {
        return getScheduleModels(entityList, false, null);
    }

    /**
     * Always passes isToday as false, so this overload never uses the today ordering.
     */
    public static List<ScheduleModel> getScheduleModels(List<ScheduleEntity> entityList, boolean canDragSort, DateTime dateTime) {
        return getScheduleModels(entityList, false, canDragSort, dateTime);
    }

    /**
     * Emits one model per input entity, in input order before any sort. For a repeated key, the
     * entity joins the first model's set, and a new model is made with that entity as its default,
     * sharing the set and copying the incremented count. For example, three entities with one key
     * give three models holding the same set, with allCount 3 on the first, 2 on the second and 3
     * on the third.
     */
    public static List<ScheduleModel> getScheduleModels(List<ScheduleEntity> entityList, boolean isToday, boolean canDragSort, DateTime dateTime) {
        List<ScheduleModel> list = new ArrayList<>();
        Map<String, ScheduleModel> hashMap = new HashMap<>();
        if (entityList != null) {
            for (ScheduleEntity t : entityList) {
                if (t instanceof AppletEntity || t instanceof TodoEntity) {
                    ScheduleModel scheduleModel = new ScheduleModel(t.getFromId());
                    scheduleModel.list.add(t);
                    scheduleModel.allCount = 1;
                    scheduleModel.isRepeat = false;
                    scheduleModel.dateTime = dateTime;
                    list.add(scheduleModel);
                    continue;
                }
                ScheduleModel temp;
                // The map keeps the first model made for each key, so every later entity with that
                // key joins that model's set.
                if ((temp = hashMap.get(getKey(t))) == null) {
                    ScheduleModel data = new ScheduleModel(t.getFromId());
                    data.add(t);
                    data.allCount = 1;
                    data.isRepeat = t.getType() == ScheduleEntity.REPEAT;
                    data.dateTime = dateTime;
                    list.add(data);
                    hashMap.put(getKey(t), data);
                } else {
                    temp.list.add(t);
                    temp.allCount++;
                    // Each later entity overwrites isRepeat on the first model, so it ends up
                    // reflecting the last entity of the key.
                    temp.isRepeat = t.getType() == ScheduleEntity.REPEAT;

                    ScheduleModel data = new ScheduleModel(t.getFromId());
                    data.setDefaultEntity(t);
                    // Shares the set object rather than copying it, so all models of one key see
                    // the same entities.
                    data.list = temp.list;
                    data.allCount = temp.allCount;
                    data.isRepeat = t.getType() == ScheduleEntity.REPEAT;
                    data.dateTime = dateTime;
                    list.add(data);
                }

            }
        }

        /**
         * 在当天展示中sort未去掉会影响到自定义或者其他更多拖动排序的初始化 在不支持拖动排序的情况下应该排序，在支持的情况下不用于排序
         */
        if (!canDragSort) {
            // Today lists use TodayScheduleComparator; other lists use compareTo, which ranks
            // models by their default entities.
            if (isToday) {
                Collections.sort(list, new TodayScheduleComparator());
                LogUtils.d("*********************sort**********************************");
            } else {
                Collections.sort(list);
            }
        }
        return list;
    }

    private static String getKey(ScheduleEntity t) {
        if (t == null)
            return "";
        return new StringBuilder().append(t.getFromId())
                .append("_")
                .append(t.getTodotime() / 1000000)
                .append("_")
                .append(t.getSpecialtype())
                .toString();
    }

    private static ScheduleModel isContains(List<ScheduleModel> list, ScheduleEntity temp) {
        if (list == null || temp == null) {
            return null;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            ScheduleModel model = list.get(i);
            ScheduleEntity first = model.getDefaultEntity();
            if (first == null)
                return null;
            long firstDay = first.getTodotime() / 1000000;
            long tempDay = temp.getTodotime() / 1000000;
            if (model.getFromId().equalsIgnoreCase(temp.getFromId()) && firstDay == tempDay &&
                    first.getSpecialtype().equalsIgnoreCase(temp.getSpecialtype())) {
                return model;
            }
        }
        return null;
    }


    /**
     * Returns a fresh copy in set order, so callers cannot change the set through it.
     */
    public List<ScheduleEntity> getList() {
        return new ArrayList<>(list);
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Ranks models with a MonthScheduleComparator over their default entities; sibling models that
     * share a set still differ here because each has its own default.
     */
    @Override
    public int compareTo(ScheduleModel o) {
        ScheduleEntity entity = getDefaultEntity();
        ScheduleEntity entityO = o.getDefaultEntity();

        return new MonthScheduleComparator().compare(entity, entityO);
    }

    private boolean isFinished;

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }


    public void setDefaultEntity(ScheduleEntity defaultEntity) {
        this.defaultEntity = defaultEntity;
    }

    public void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }
}
