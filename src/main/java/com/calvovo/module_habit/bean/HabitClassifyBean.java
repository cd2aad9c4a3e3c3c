/*
 * A plain data holder: each instance pairs a class name with the preset habits under it, and the
 * nested type carries each habit's display fields plus a selection flag. Both types implement
 * Serializable so a whole class, list included, travels as one value, which works only because
 * every element of habitList is itself serializable.
 */
package com.calvovo.module_habit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One class of the habit library (habitStorehouse, under "classifyList"): its name and the preset
 * habits in it. Serializable, as it is handed to each library page in its arguments.
 */
public class HabitClassifyBean implements Serializable {

    private String classifyName;

    private List<HabitListBean> habitList;

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public List<HabitListBean> getHabitList() {
        return habitList;
    }

    public void setHabitList(List<HabitListBean> habitList) {
        this.habitList = habitList;
    }

    /**
     * A preset habit: name, icon url and colour. selected is the library page's own mark.
     */
    public static class HabitListBean implements Serializable {

        private String name;

        private String icon;

        private String color;

        /**
         * Starts false on every new instance and only setSelected changes it, so a freshly built
         * habit is never shown as picked.
         */
        private boolean selected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
