package com.calvovo.lib_qccommon.model.todo;

import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.calvovo.lib_qccommon.model.ClassifyList;
import com.calvovo.lib_qccommon.utils.ScheduleUtilsNew;
import com.calvovo.ui.expandlist.bean.ExpandBeanImpl;
import com.calvovo.ui.expandlist.bean.ExpandStyleBean;
import com.calvovo.widget.drawmark.bean.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 事项数据model层
 */
public class TodoModel implements ExpandBeanImpl, NotProGuard {
    private ScheduleEntity entity;
    private Status status;
    private int itemType; //1：父级，2：子级
    /**
     * Created once and cleared on each setEntity, so a list obtained from getItems is the same
     * object and changes along with it.
     */
    private List<ExpandBeanImpl> sonList;
    private TodoSonComparator comparator = new TodoSonComparator();

    public TodoModel(ScheduleEntity entity) {
        setEntity(entity);
    }

    /**
     * The entity must be non-null; its fields are read without checks.
     */
    public void setEntity(ScheduleEntity entity) {
        if (sonList == null) {
            sonList = new ArrayList<>();
        } else {
            sonList.clear();
        }
        this.entity = entity;
        if (TextUtils.isEmpty(entity.getParenttodoid())) {
            setItemType(1);
        } else {
            setItemType(2);
        }
        int currentStatus = 0;
        if (entity.getFinishstate() == ScheduleEntity.FINISH) {
            currentStatus = 100;
        }
        // Each child's constructor runs setEntity again, so nested son lists are wrapped to any
        // depth.
        if (entity.getSonlist() != null && entity.getSonlist().size() > 0) {
            for (ScheduleEntity entity1 : entity.getSonlist()) {
                TodoModel model = new TodoModel(entity1);
                sonList.add(model);
            }
            Collections.sort(sonList, comparator);
        }
        // Status is replaced only when the classification has a colour config; otherwise the
        // previous Status, or null on the first call, is kept. Color.parseColor throws
        // IllegalArgumentException for a colour string it cannot parse.
        ClassifyList.ListBean classListBeanByClassifyId = ScheduleUtilsNew.getClassListBeanByClassifyId(String.valueOf(entity.getTodoclassifyid()));
        if (null != classListBeanByClassifyId && classListBeanByClassifyId.getExtParams() != null && classListBeanByClassifyId.getExtParams().getColor() != null) {
            status = new Status(Color.parseColor(classListBeanByClassifyId.getExtParams().getColor().getCompleteColor()),
                    Color.parseColor(classListBeanByClassifyId.getExtParams().getColor().getDefaultColor()),
                    currentStatus, itemType);
        }
    }

    /**
     * Changes the wrapped entity directly, so any other holder of that entity sees the new state
     * and finish time; child models are not re-sorted here.
     */
    public void setFinishState(int finishState, long time) {
        entity.setFinishstate(finishState);
        entity.setFinishtime(time);
        setFinishStatus();
    }

    /**
     * Repeats the Status logic of setEntity with the current itemType, and likewise keeps the old
     * Status when there is no colour config.
     */
    public void setFinishStatus() {
        int currentStatus = 0;
        if (entity.getFinishstate() == ScheduleEntity.FINISH) {
            currentStatus = 100;
        }

        ClassifyList.ListBean classListBeanByClassifyId = ScheduleUtilsNew.getClassListBeanByClassifyId(String.valueOf(entity.getTodoclassifyid()));
        if (null != classListBeanByClassifyId && classListBeanByClassifyId.getExtParams() != null && classListBeanByClassifyId.getExtParams().getColor() != null) {
            status = new Status(Color.parseColor(classListBeanByClassifyId.getExtParams().getColor().getCompleteColor()),
                    Color.parseColor(classListBeanByClassifyId.getExtParams().getColor().getDefaultColor()),
                    currentStatus, itemType);
        }
    }

    public ScheduleEntity getEntity() {
        return entity;
    }

    @Override
    public Status getStatus() {
        return status;
    }


    @Override
    public boolean isSelect() {
        return false;
    }

    @Override
    public void setSelect(boolean isSelect) {

    }

    /**
     * Prefers the remark, with line breaks replaced by spaces, then the address; returns null when
     * there is no entity or both are empty.
     */
    @Override
    public String getSubTitle() {
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.getRemark())) {
                return entity.getRemark().replaceAll("\\n", " ");
            } else if (!TextUtils.isEmpty(entity.getAddress())) {
                return entity.getAddress();
            }
        }
        return null;
    }

    @Override
    public int getSubDrawableRes() {
        return 0;
    }

    @Override
    public List<ExpandBeanImpl> getItems() {
        return sonList;
    }

    /**
     * Falls back from title to short title and returns an empty string, not null, when both are
     * missing.
     */
    @Override
    public String getTitle() {
        if (entity.getTitle() != null && !entity.getTitle().isEmpty()) {
            return entity.getTitle();
        } else if (entity.getShorttitle() != null && !entity.getShorttitle().isEmpty()) {
            return entity.getShorttitle();
        }
        return "";
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public String getFromId() {
        return entity.getFromId();
    }

    /**
     * For a top-level master task with children, only the children decide: false if any child is
     * UNFINISH, otherwise true, whatever the parent's own state. Without children, or for a
     * top-level item that is not a master task, the entity itself must be FINISH. A child item
     * counts as done for any state except UNFINISH.
     */
    public boolean isAllFinish() {
        if (itemType == 1) {
            if (entity.isMasterTask()) {
                if (sonList != null && sonList.size() > 0) {
                    for (ExpandBeanImpl impl : sonList) {
                        if (((TodoModel) impl).getEntity().getFinishstate() == ScheduleEntity.UNFINISH) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return entity.getFinishstate() == ScheduleEntity.FINISH;
        } else {
            return entity.getFinishstate() != ScheduleEntity.UNFINISH;
        }
    }

    @Override
    public String getAllTabType() {
        return null;
    }

    @Override
    public Spanned getColorTitle() {
        return null;
    }

    @Override
    public Spanned getColorSubTitle() {
        return null;
    }

    @Override
    public ExpandStyleBean getStyleBean() {
        return null;
    }

    @Override
    public boolean isAllType() {
        return false;
    }


    @Override
    public boolean isSystem() {
        return false;
    }

    @Override
    public boolean isCollapse() {
        return false;
    }

    @Override
    public boolean isLocal() {
        return false;
    }

    @Override
    public boolean isEdit() {
        return false;
    }

    @Override
    public boolean isUploading() {
        return false;
    }
}
