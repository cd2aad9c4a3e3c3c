/*
 * Works out which of several app builds that share this library is running, by comparing the
 * running application's package name with fixed package constants. It also maps applet ids to
 * those packages. Every check reads BaseApplication.getInstance().packageName when it is called,
 * so the same code gives different answers in each build.
 */
package com.calvovo.lib_qccommon.config

import com.calvovo.library.base.BaseApplication

object AppConstant {

   const val APP_PACKAGE_RECORD = "com.calvovo.smarttool.schedule"
   const val APP_PACKAGE_BILL = "com.calvovo.smarttool.bill"
   const val APP_PACKAGE_TARGET = "com.calvovo.smarttool.target"
   const val APP_PACKAGE_HABIT = "com.calvovo.smarttool.habit"
   const val APP_PACKAGE_IMPORTANT_DAY = "com.calvovo.smarttool.anniversary"
   const val APP_PACKAGE_SGX = "com.calvovo.smarttool"
   const val resource_suffix =  "_t"

   // appletId 与app的映射
   val appIdPackages = mutableMapOf(
       "41" to APP_PACKAGE_RECORD, "42" to APP_PACKAGE_BILL, "43" to APP_PACKAGE_TARGET, "44" to APP_PACKAGE_HABIT, "45" to APP_PACKAGE_IMPORTANT_DAY
   )
   // 动态页
   val dynamicTabs = mutableListOf(APP_PACKAGE_SGX)
   // 全部引导
   val guideApps = mutableListOf(APP_PACKAGE_SGX)
   // 发现
   val discoverApps = mutableListOf(APP_PACKAGE_SGX)

   /**
    * Only the target build gets suffixed names: for src "bg_home" it returns "bg_home_t" there and
    * "bg_home" in every other build, never null despite the return type.
    */
   @JvmStatic
   fun getResourceName(src: String): String? {
       return if (isAppTarget()) "${src}${resource_suffix}" else src
   }

   @JvmStatic
   fun isContainDiscover(): Boolean {
       return  discoverApps.contains(BaseApplication.getInstance().packageName)
   }

   @JvmStatic
   fun isAppTarget(): Boolean {
      return APP_PACKAGE_TARGET == BaseApplication.getInstance().packageName
   }

   @JvmStatic
   fun isAppHabit(): Boolean {
      return APP_PACKAGE_HABIT == BaseApplication.getInstance().packageName
   }

   @JvmStatic
   fun isAppImportantDay(): Boolean {
      return APP_PACKAGE_IMPORTANT_DAY == BaseApplication.getInstance().packageName
   }
   @JvmStatic
   fun isAppBill(): Boolean {
      return APP_PACKAGE_BILL == BaseApplication.getInstance().packageName
   }

   @JvmStatic
   fun isSGX(): Boolean {
      return APP_PACKAGE_SGX == BaseApplication.getInstance().packageName
   }

   @JvmStatic
   fun isAppRecord(): Boolean {
      return ( APP_PACKAGE_RECORD == BaseApplication.getInstance().packageName)
   }
   @JvmStatic
   fun isAllGuide(): Boolean {
      return guideApps.contains(BaseApplication.getInstance().packageName)
   }
   @JvmStatic
   fun isDynamicTab(): Boolean {
      return dynamicTabs.contains(BaseApplication.getInstance().packageName)
   }

   @JvmStatic
   fun getAppPackageByAppletId(appId : String) :String? {

      return appIdPackages[appId]
   }
}
