/*
 * Guide option holding a name, a selection flag that defaults to false, two image ints and an app
 * id.
 */
package com.calvovo.lib_qccommon.bean

data class GuideBean(var name : String ,var isSelect : Boolean = false, var normalImg :Int, var selectImg : Int ,var appId : Int){
}
