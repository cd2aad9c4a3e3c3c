package com.calvovo.module_user.bean;

import java.util.List;

/**
 * A month's usage statistics: focus time per day, bill expense and income shares, water per day
 * against its target, and sleep per day.
 */
public class StatisticsBean {
    private FocusStatisticsBean focusStatistics;
    private BillStatisticsBean billStatistics;
    private WaterStatisticsBean waterStatistics;
    private SleepStatisticsBean sleepStatistics;

    public FocusStatisticsBean getFocusStatistics() {
        return focusStatistics;
    }

    public void setFocusStatistics(FocusStatisticsBean focusStatistics) {
        this.focusStatistics = focusStatistics;
    }

    public BillStatisticsBean getBillStatistics() {
        return billStatistics;
    }

    public void setBillStatistics(BillStatisticsBean billStatistics) {
        this.billStatistics = billStatistics;
    }

    public WaterStatisticsBean getWaterStatistics() {
        return waterStatistics;
    }

    public void setWaterStatistics(WaterStatisticsBean waterStatistics) {
        this.waterStatistics = waterStatistics;
    }

    public SleepStatisticsBean getSleepStatistics() {
        return sleepStatistics;
    }

    public void setSleepStatistics(SleepStatisticsBean sleepStatistics) {
        this.sleepStatistics = sleepStatistics;
    }

    public static class FocusStatisticsBean {
        private long totalUseTime;
        private long averageUseTime;
        private List<DayUseTimeListBean> dayUseTimeList;

        public long getTotalUseTime() {
            return totalUseTime;
        }

        public void setTotalUseTime(long totalUseTime) {
            this.totalUseTime = totalUseTime;
        }

        public long getAverageUseTime() {
            return averageUseTime;
        }

        public void setAverageUseTime(long averageUseTime) {
            this.averageUseTime = averageUseTime;
        }

        public List<DayUseTimeListBean> getDayUseTimeList() {
            return dayUseTimeList;
        }

        public void setDayUseTimeList(List<DayUseTimeListBean> dayUseTimeList) {
            this.dayUseTimeList = dayUseTimeList;
        }

        public static class DayUseTimeListBean {
            private String day;
            private long dayUseTime;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public long getDayUseTime() {
                return dayUseTime;
            }

            public void setDayUseTime(long dayUseTime) {
                this.dayUseTime = dayUseTime;
            }
        }
    }

    public static class BillStatisticsBean {
        private ExpendRankBean expendRank;
        private IncomeRankBean incomeRank;

        public ExpendRankBean getExpendRank() {
            return expendRank;
        }

        public void setExpendRank(ExpendRankBean expendRank) {
            this.expendRank = expendRank;
        }

        public IncomeRankBean getIncomeRank() {
            return incomeRank;
        }

        public void setIncomeRank(IncomeRankBean incomeRank) {
            this.incomeRank = incomeRank;
        }

        public static class ExpendRankBean {
            private List<ExpendChartListBean> expendChartList;

            public List<ExpendChartListBean> getExpendChartList() {
                return expendChartList;
            }

            public void setExpendChartList(List<ExpendChartListBean> expendChartList) {
                this.expendChartList = expendChartList;
            }

            public static class ExpendChartListBean {
                private String pieName;
                private String piePercentage;
                private String pieColor;

                public String getPieName() {
                    return pieName;
                }

                public void setPieName(String pieName) {
                    this.pieName = pieName;
                }

                public String getPiePercentage() {
                    return piePercentage;
                }

                public void setPiePercentage(String piePercentage) {
                    this.piePercentage = piePercentage;
                }

                public String getPieColor() {
                    return pieColor;
                }

                public void setPieColor(String pieColor) {
                    this.pieColor = pieColor;
                }
            }
        }

        public static class IncomeRankBean {
            private List<IncomeChartListBean> incomeChartList;

            public List<IncomeChartListBean> getIncomeChartList() {
                return incomeChartList;
            }

            public void setIncomeChartList(List<IncomeChartListBean> incomeChartList) {
                this.incomeChartList = incomeChartList;
            }

            public static class IncomeChartListBean {
                private String pieName;
                private String piePercentage;
                private String pieColor;

                public String getPieName() {
                    return pieName;
                }

                public void setPieName(String pieName) {
                    this.pieName = pieName;
                }

                public String getPiePercentage() {
                    return piePercentage;
                }

                public void setPiePercentage(String piePercentage) {
                    this.piePercentage = piePercentage;
                }

                public String getPieColor() {
                    return pieColor;
                }

                public void setPieColor(String pieColor) {
                    this.pieColor = pieColor;
                }
            }
        }
    }

    public static class WaterStatisticsBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            private String todoDate;
            private int totalCapacity;
            private int dailyTarget;

            public String getTodoDate() {
                return todoDate;
            }

            public void setTodoDate(String todoDate) {
                this.todoDate = todoDate;
            }

            public int getTotalCapacity() {
                return totalCapacity;
            }

            public void setTotalCapacity(int totalCapacity) {
                this.totalCapacity = totalCapacity;
            }

            public int getDailyTarget() {
                return dailyTarget;
            }

            public void setDailyTarget(int dailyTarget) {
                this.dailyTarget = dailyTarget;
            }
        }
    }

    public static class SleepStatisticsBean {
        private String avgUseHourTime;
        private List<DayListBean> dayList;

        public String getAvgUseHourTime() {
            return avgUseHourTime;
        }

        public void setAvgUseHourTime(String avgUseHourTime) {
            this.avgUseHourTime = avgUseHourTime;
        }

        public List<DayListBean> getDayList() {
            return dayList;
        }

        public void setDayList(List<DayListBean> dayList) {
            this.dayList = dayList;
        }

        public static class DayListBean {
            private String day;
            private String dayUseTime;
            private String sleepingEvaluate;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getDayUseTime() {
                return dayUseTime;
            }

            public void setDayUseTime(String dayUseTime) {
                this.dayUseTime = dayUseTime;
            }

            public String getSleepingEvaluate() {
                return sleepingEvaluate;
            }

            public void setSleepingEvaluate(String sleepingEvaluate) {
                this.sleepingEvaluate = sleepingEvaluate;
            }
        }
    }
}
