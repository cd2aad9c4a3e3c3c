package com.calvovo.ui.chart;

/**
 * Chart kinds that ChartFactory can build. ChartFactory reads its XML attribute as an ordinal into
 * values(), so the declaration order is part of the layout contract. Add new constants at the end
 * and do not reorder or remove existing ones.
 */
public enum ChartType {
    /**
     * æŠ˜çº¿å›¾
     */
    LINE,
    /**
     * å¤šæ ·å›¾
     */
    BAR,
    PIE,
    /**
     * ä¸“æ³¨åŠ› - å‘¨å›¾
     */
    BAR_LIT_PG_FOCUS_W,
    /**
     * ä¸“æ³¨åŠ› - æœˆå›¾
     */
    BAR_LIT_PG_FOCUS_M,
    /**
     * ç²¾è¿›æ‰“å¡æŸ±çŠ¶ - å‘¨å›¾
     */
    BAR_LIT_PG_CLOCK,
    /**
     * ç²¾è¿›æ‰“å¡æŠ˜çº¿
     */
    LINE_LIT_PG_CLOCK,
    /**
     * å–æ°´ - å‘¨å›¾
     */
    BAR_LIT_PG_WATER_W,
    /**
     * å–æ°´ - æœˆå›¾
     */
    BAR_LIT_PG_WATER_M,
    /**
     * å€¼ç­è¡¨ç»Ÿè®¡
     */
    BAR_LIT_PG_DUTYROSTER,
    /**
     * è·‘æ­¥ - å‘¨å›¾
     */
    BAR_LIT_PG_RUN_W,
    /**
     * è·‘æ­¥ - æœˆå›¾
     */
    BAR_LIT_PG_RUN_M,
    /**
     * å¹´å›¾
     */
    BAR_LIT_PG_RUN_Y,
    /**
     * é˜…è¯» - å‘¨å›¾
     */
    BAR_LIT_PG_READ_W,
    /**
     * æœˆå›¾
     */
    BAR_LIT_PG_READ_M,
    /**
     * å¹´å›¾
     */
    BAR_LIT_PG_READ_Y,
    /**
     * æ—¥ç¨‹æ—¥ finish
     */
    BAR_LIT_PG_SCHEDULE_D,
    /**
     * æ—¥ç¨‹å‘¨ finish
     */
    BAR_LIT_PG_SCHEDULE_W,
    /**
     * æ—¥ç¨‹æœˆ finish
     */
    BAR_LIT_PG_SCHEDULE_M,
    BAR_LIT_PG_FOOD_D,
    BAR_LIT_PG_FOOD_W,
    BAR_LIT_PG_FOOD_M,
    BAR_LIT_PG_FOOD_Y,
    /**
     * FOOD_WEIGHT, FOOD_WEIGHT2, FOOD_HEIGHT and FOOD_HOT are rendered by line-chart holders in
     * ChartFactory.
     */
    BAR_LIT_PG_FOOD_WEIGHT,
    BAR_LIT_PG_FOOD_WEIGHT2,
    BAR_LIT_PG_FOOD_HEIGHT,
    BAR_LIT_PG_FOOD_HOT,
    /**
     * å–æ°´ - æ—¥å›¾
     */
    BAR_LIT_PG_DRINK_WATER_D,
    /**
     * å–æ°´ - å‘¨å›¾
     */
    BAR_LIT_PG_DRINK_WATER_W,
    /**
     * å–æ°´ - æœˆå›¾
     */
    BAR_LIT_PG_DRINK_WATER_M,
    /**
     * å–æ°´ - å¹´å›¾
     */
    BAR_LIT_PG_DRINK_WATER_Y,
  /**
   * è´¦å•ç»Ÿè®¡ - ç±»åˆ« - æ—¥
   */
  BAR_LIT_PG_BILL_CLASSIFY_D,
  /**
   * è´¦å•ç»Ÿè®¡ - ç±»åˆ« - å‘¨
   */
  BAR_LIT_PG_BILL_CLASSIFY_W,
  /**
   * è´¦å•ç»Ÿè®¡ - ç±»åˆ« - æœˆ
   */
  BAR_LIT_PG_BILL_CLASSIFY_M,
  /**
   * è´¦å•ç»Ÿè®¡ - ç±»åˆ« - å¹´
   */
  BAR_LIT_PG_BILL_CLASSIFY_Y,
  /**
   * è´¦å•ç»Ÿè®¡ - ç±»åˆ« - è‡ªå®šä¹‰
   */
  BAR_LIT_PG_BILL_CLASSIFY_CUSTOM,
  /**
   * è´¦å•ç»Ÿè®¡ - æ”¶æ”¯ - å‘¨å›¾
   */
  BAR_LIT_PG_BILL_W,
  /**
   * è´¦å•ç»Ÿè®¡ - æ”¶æ”¯ - æœˆå›¾
   */
  BAR_LIT_PG_BILL_M,
  /**
   * è´¦å•ç»Ÿè®¡ - æ”¶æ”¯ - å¹´å›¾
   */
  BAR_LIT_PG_BILL_Y,
  /**
   * è´¦å•ç»Ÿè®¡ - æ”¶æ”¯ - å•†åœˆ
   */
  BAR_LIT_PG_BILL_ALL,
  /**
   * è´¦å•ç»Ÿè®¡ - æ”¶æ”¯ - è‡ªå®šä¹‰
   */
  BAR_LIT_PG_BILL_CUSTOM,
  /**
   * æŠ¥å‘Šä¸“æ³¨åŠ›æ—¥å›¾
   */
  FOCUS_STATISTICS_DAY,
  /**
   * æŠ¥å‘Šä¸“æ³¨åŠ›å‘¨å›¾
   */
  FOCUS_STATISTICS_WEEK,
  /**
   * æŠ¥å‘Šä¸“æ³¨åŠ›æœˆå›¾
   */
  FOCUS_STATISTICS_MONTH,
  /**
   * æŠ¥å‘Šä¸“æ³¨åŠ›å¹´å›¾
   */
  FOCUS_STATISTICS_YEAR,
  /**
   * æŠ¥å‘Šä¸“æ³¨åŠ›è‡ªå®šä¹‰å›¾
   */
  FOCUS_STATISTICS_CUSTOMER,

  /**
   * These two types and the BAR_LIT_PG_BILL income/expense types have no case in
   * ChartFactory.obtain, so selecting them builds no chart.
   */
  BILL_BUDGET_MANAGER_DATE,

  BILL_BUDGET_MANAGER_MONTH

}
