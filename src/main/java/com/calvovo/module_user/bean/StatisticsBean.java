/*
 * Read-only tree of one month's statistics: the top bean holds four sections, each a summary plus
 * per-day or per-slice lists. Every field has only a getter, so all values come from parsing the
 * reply, and any section or list may be null when the server leaves it out. Types follow the
 * server: focus times are longs, while sleep times and pie shares are strings.
 */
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

    public BillStatisticsBean getBillStatistics() {
        return billStatistics;
    }

    public WaterStatisticsBean getWaterStatistics() {
        return waterStatistics;
    }

    public SleepStatisticsBean getSleepStatistics() {
        return sleepStatistics;
    }

    public static class FocusStatisticsBean {
        /**
         * Total and average arrive precomputed; nothing here derives the average from
         * dayUseTimeList.
         */
        private long totalUseTime;
        private long averageUseTime;
        private List<DayUseTimeListBean> dayUseTimeList;

        public long getTotalUseTime() {
            return totalUseTime;
        }

        public long getAverageUseTime() {
            return averageUseTime;
        }

        public List<DayUseTimeListBean> getDayUseTimeList() {
            return dayUseTimeList;
        }

        /**
         * One day of focus: the day label as sent and that day's use time as a long.
         */
        public static class DayUseTimeListBean {
            private String day;
            private long dayUseTime;

            public String getDay() {
                return day;
            }

            public long getDayUseTime() {
                return dayUseTime;
            }
        }
    }

    /**
     * Splits bills into an expense pie and an income pie, each a list of slices.
     */
    public static class BillStatisticsBean {
        private ExpendRankBean expendRank;
        private IncomeRankBean incomeRank;

        public ExpendRankBean getExpendRank() {
            return expendRank;
        }

        public IncomeRankBean getIncomeRank() {
            return incomeRank;
        }

        public static class ExpendRankBean {
            private List<ExpendChartListBean> expendChartList;

            public List<ExpendChartListBean> getExpendChartList() {
                return expendChartList;
            }

            /**
             * One pie slice; name, percentage and colour are all strings, so the chart parses the
             * percentage and colour itself.
             */
            public static class ExpendChartListBean {
                private String pieName;
                private String piePercentage;
                private String pieColor;

                public String getPieName() {
                    return pieName;
                }

                public String getPiePercentage() {
                    return piePercentage;
                }

                public String getPieColor() {
                    return pieColor;
                }
            }
        }

        /**
         * Mirrors ExpendRankBean under its own list name, so income slices reuse the expense slice
         * fields.
         */
        public static class IncomeRankBean {
            private List<IncomeChartListBean> incomeChartList;

            public List<IncomeChartListBean> getIncomeChartList() {
                return incomeChartList;
            }

            /** The same pie slice as an expense one. */
            public static class IncomeChartListBean extends ExpendRankBean.ExpendChartListBean {
            }
        }
    }

    public static class WaterStatisticsBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One day of water; capacity and target are compared per day, so their ratio gives the
         * day's progress, e.g. 1200 of 1500 is 80%.
         */
        public static class RowsBean {
            private String todoDate;
            private int totalCapacity;
            private int dailyTarget;

            public String getTodoDate() {
                return todoDate;
            }

            public int getTotalCapacity() {
                return totalCapacity;
            }

            public int getDailyTarget() {
                return dailyTarget;
            }
        }
    }

    /**
     * avgUseHourTime stays a string as sent, so no arithmetic is done on it here.
     */
    public static class SleepStatisticsBean {
        private String avgUseHourTime;
        private List<DayListBean> dayList;

        public String getAvgUseHourTime() {
            return avgUseHourTime;
        }

        public List<DayListBean> getDayList() {
            return dayList;
        }

        /**
         * Per-day sleep: dayUseTime is a string, unlike focus's long, and sleepingEvaluate is the
         * rating text as sent.
         */
        public static class DayListBean {
            private String day;
            private String dayUseTime;
            private String sleepingEvaluate;

            public String getDay() {
                return day;
            }

            public String getDayUseTime() {
                return dayUseTime;
            }

            public String getSleepingEvaluate() {
                return sleepingEvaluate;
            }
        }
    }
}
