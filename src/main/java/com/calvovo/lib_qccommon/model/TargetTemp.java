/*
 * Models a goal template for display: an id, name, preview image URL and a nested goal definition.
 * The nested GoalTempleteBean carries colour, type, icon, an end date with its rule, a list of
 * sub-goals of its own type, and a GoalRuleBean for quantity and frequency. EndDateRuleBean is
 * nested in TargetTemp itself. All are plain Serializable holders with no validation, and every
 * object or list field stays null until set.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class TargetTemp  implements Serializable {
    private static final long serialVersionUID = -8042698359728828772L;

    private String id;
    private String name;
    private String preImgUrl;
    /**
     * The whole goal definition the template carries; the top-level name here is stored separately
     * from the goal's own name.
     */
    private GoalTempleteBean goalTemplete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreImgUrl() {
        return preImgUrl;
    }

    public void setPreImgUrl(String preImgUrl) {
        this.preImgUrl = preImgUrl;
    }

    public GoalTempleteBean getGoalTemplete() {
        return goalTemplete;
    }

    public void setGoalTemplete(GoalTempleteBean goalTemplete) {
        this.goalTemplete = goalTemplete;
    }
    /**
     * Marks a one-time template. Nothing here limits goalType to this or any other value.
     */
    public final static String SINGLE = "single";// 单次性目标模板
    /**
     * subGoalList reuses this type, so a template can describe a tree of goals, each with its own
     * rule and end date.
     */
    public static class GoalTempleteBean implements Serializable {

        private static final long serialVersionUID = 6494790341584516134L;
        private String color;
        private String goalType;
        private String name;
        private String icon;
        private GoalRuleBean goalRule;

        /**
         * endDate is a raw long that stays 0 when unset. endDateRule describes the end separately,
         * and nothing here derives one from the other.
         */
        private long endDate;
        private EndDateRuleBean endDateRule;
        private List<GoalTempleteBean> subGoalList;

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public List<GoalTempleteBean> getSubGoalList() {
            return subGoalList;
        }

        public void setSubGoalList(List<GoalTempleteBean> subGoalList) {
            this.subGoalList = subGoalList;
        }

        public EndDateRuleBean getEndDateRule() {
            return endDateRule;
        }

        public void setEndDateRule(EndDateRuleBean endDateRule) {
            this.endDateRule = endDateRule;
        }

        public String getGoalType() {
            return goalType;
        }

        public void setGoalType(String goalType) {
            this.goalType = goalType;
        }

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

        public GoalRuleBean getGoalRule() {
            return goalRule;
        }

        public void setGoalRule(GoalRuleBean goalRule) {
            this.goalRule = goalRule;
        }

        /**
         * When built through the constructor, quantifiedType starts as "free" and regularFrequency
         * as "month". The remaining fields start as false or null.
         */
        public static class GoalRuleBean implements Serializable {
            private static final long serialVersionUID = -97444355845989274L;

            private boolean quantifiedGoal;
            /**
             * total is kept as text, not as a number.
             */
            private String total;
            private String quantifiedType = "free";
            private String regularFrequency = "month";
            private boolean regularSmartAdjustment;
            private String unit;

            public boolean isRegularSmartAdjustment() {
                return regularSmartAdjustment;
            }

            public void setRegularSmartAdjustment(boolean regularSmartAdjustment) {
                this.regularSmartAdjustment = regularSmartAdjustment;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public boolean isQuantifiedGoal() {
                return quantifiedGoal;
            }

            public void setQuantifiedGoal(boolean quantifiedGoal) {
                this.quantifiedGoal = quantifiedGoal;
            }

            public String getQuantifiedType() {
                return quantifiedType;
            }

            public void setQuantifiedType(String quantifiedType) {
                this.quantifiedType = quantifiedType;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getRegularFrequency() {
                return regularFrequency;
            }

            public void setRegularFrequency(String regularFrequency) {
                this.regularFrequency = regularFrequency;
            }
        }


    }
    /**
     * Although declared in TargetTemp rather than in GoalTempleteBean, here only GoalTempleteBean
     * refers to it. type is free-form text and value defaults to 0.
     */
    public static class EndDateRuleBean implements Serializable {

        private static final long serialVersionUID = 2195509674250884178L;

        private String type;
        private int value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
