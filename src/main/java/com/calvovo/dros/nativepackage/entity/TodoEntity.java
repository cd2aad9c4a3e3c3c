/*
 * A to-do carries out its own operations. Each operation passes this entity and the caller's
 * callback to a static method of the to-do helper class, found by name through HelperCall. Results
 * reach the caller only through that callback. Add and the CommonCallBack delete use list-taking
 * helper methods with a one-element list. Update, the OperateCallBack delete, check and uncheck
 * pass the entity itself.
 */
package com.calvovo.dros.nativepackage.entity;

import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.operate.TodoOperate;

import java.util.ArrayList;
import java.util.List;

/**
 * A to-do (type 3); its children (todotype "p1") are to-dos too. id is the record id in the store,
 * localid the id it had when made on this device.
 */
public class TodoEntity extends ScheduleEntity implements TodoOperate {
    private long id;
    private long localid;

    public TodoEntity() {
        type = TODO;
    }

    /**
     * Calling this() first sets the type, so a to-do built with ids is still marked as a to-do.
     */
    public TodoEntity(long id, long localid) {
        this();
        this.id = id;
        this.localid = localid;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLocalid() {
        return localid;
    }

    public void setLocalid(long localid) {
        this.localid = localid;
    }

    @Override
    public String getUniqueKey() {
        // Prefixes the type number 3 to the id: id 42 gives "342".
        return "3" + id;
    }

    @Override
    public String getFromId() {
        return String.valueOf(id);
    }

    @Override
    public TodoOperate getOperate() {
        return this;
    }

    @Override
    public void addTodo(QueryScheduleCallBack queryScheduleCallBack) {
        // The helper's batchAddTodo takes a List, so the single to-do is wrapped. The Class[] must
        // say List.class for getMethod to match.
        List<TodoEntity> list = new ArrayList<>();
        list.add(this);
        HelperCall.call(HelperCall.TODO, "batchAddTodo", new Class[]{List.class, QueryScheduleCallBack.class}, list, queryScheduleCallBack);
    }

    @Override
    public void deleteTodo(CommonCallBack commonCallBack) {
        List<TodoEntity> list = new ArrayList<>();
        list.add(this);
        HelperCall.call(HelperCall.TODO, "deleteTodo", new Class[]{List.class, CommonCallBack.class}, list, commonCallBack);
    }

    @Override
    public void updateSchedule(OperateCallBack operateCallBack) {
        HelperCall.call(HelperCall.TODO, "updateTodo", new Class[]{TodoEntity.class, OperateCallBack.class}, this, operateCallBack);
    }

    @Override
    public void deleteSchedule(OperateCallBack operateCallBack) {
        HelperCall.call(HelperCall.TODO, "deleteTodo", new Class[]{TodoEntity.class, OperateCallBack.class}, this, operateCallBack);
    }

    @Override
    public void checkSchedule(OperateCallBack operateCallBack) {
        // Check and uncheck share checkTodo, and the int argument FINISH or UNFINISH gives the new
        // state. int.class matches the helper's primitive parameter, and invoke unboxes the value.
        HelperCall.call(HelperCall.TODO, "checkTodo", new Class[]{TodoEntity.class, int.class, OperateCallBack.class}, this, FINISH, operateCallBack);
    }

    @Override
    public void unCheckSchedule(OperateCallBack operateCallBack) {
        HelperCall.call(HelperCall.TODO, "checkTodo", new Class[]{TodoEntity.class, int.class, OperateCallBack.class}, this, UNFINISH, operateCallBack);
    }
}
