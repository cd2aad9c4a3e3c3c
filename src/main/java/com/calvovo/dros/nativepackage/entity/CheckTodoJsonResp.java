package com.calvovo.dros.nativepackage.entity;

import java.util.List;

/**
 * 类描述：勾选返回
 */
public class CheckTodoJsonResp {

    /**
     * id : 1548753209558ss1002
     * personalizedInfo : [{"finishState":0,"finishTime":"","taskFinishs":[{"todoTaskId":"15487532093hhf1001","finishState":1,"finishTime":""},{"todoTaskId":"15487532093ggf1002","finishState":1,"finishTime":""}]},{"finishState":0,"finishTime":"","taskFinishs":[]}]
     */

    private String id;
    /**
     * Entries may carry an empty taskFinishs list, as the second entry of the sample does.
     */
    private List<PersonalizedInfoBean> personalizedInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PersonalizedInfoBean> getPersonalizedInfo() {
        return personalizedInfo;
    }

    public void setPersonalizedInfo(List<PersonalizedInfoBean> personalizedInfo) {
        this.personalizedInfo = personalizedInfo;
    }

    /**
     * Static nested, so instances can be built without an enclosing CheckTodoJsonResp; each
     * instance matches one element of the personalizedInfo array.
     */
    public static class PersonalizedInfoBean {
        /**
         * finishState : 0
         * finishTime :
         * taskFinishs : [{"todoTaskId":"15487532093hhf1001","finishState":1,"finishTime":""},{"todoTaskId":"15487532093ggf1002","finishState":1,"finishTime":""}]
         */

        private int finishState;
        /**
         * Kept as a string; in the sample it is an empty string rather than absent.
         */
        private String finishTime;
        private List<TaskFinishsBean> taskFinishs;

        public int getFinishState() {
            return finishState;
        }

        public void setFinishState(int finishState) {
            this.finishState = finishState;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public List<TaskFinishsBean> getTaskFinishs() {
            return taskFinishs;
        }

        public void setTaskFinishs(List<TaskFinishsBean> taskFinishs) {
            this.taskFinishs = taskFinishs;
        }

        public static class TaskFinishsBean {
            /**
             * todoTaskId : 15487532093hhf1001
             * finishState : 1
             * finishTime :
             */

            private String todoTaskId;
            private int finishState;
            private String finishTime;

            public String getTodoTaskId() {
                return todoTaskId;
            }

            public void setTodoTaskId(String todoTaskId) {
                this.todoTaskId = todoTaskId;
            }

            public int getFinishState() {
                return finishState;
            }

            public void setFinishState(int finishState) {
                this.finishState = finishState;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }
        }
    }
}
