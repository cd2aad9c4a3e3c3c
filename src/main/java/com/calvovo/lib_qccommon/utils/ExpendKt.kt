/*
 * Kotlin extension helpers shared across the app: dp-to-pixel conversion through the application
 * context, typed JSON parsing, Activity launch with string extras, debounced clicks, image loading
 * that picks a source from the shape of the path, two-decimal float text, a flag-gated code block
 * and a RecyclerView bottom-reached callback. Each helper stands alone and keeps no state between
 * calls.
 */
package com.calvovo.lib_qccommon.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.calvovo.library.base.BaseApplication
import com.calvovo.library.utils.GlideImageUtil
import com.calvovo.library.utils.NumberUtils

import java.io.File
import java.text.NumberFormat

/**
 * int类型转成，dp相对像素
 */
fun Int.dp():Float{
    // Uses the application instance rather than a view's context, so it can be called before any
    // view exists; the pixel result comes back as a Float.
    return ScreenUtils.dip2px(BaseApplication.getInstance(),this).toFloat()
}

/**
 * float类型转成，dp相对像素
 */
fun Float.dp():Float{
    return ScreenUtils.dip2px(BaseApplication.getInstance(),this).toFloat()
}

/**
 * 转对象
 */
inline fun <reified T> fromJson(json: String): T {
    // The reified type lets callers write fromJson<Foo>(json) without passing a Class object.
    return GsonUtils.fromJson(json, T::class.java)
}

/**
 * 跳转页面
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, String>?) {
    startActivity(Intent(this, T::class.java).apply {
        params.forEach {
            // Each pair becomes a String extra keyed by its first value.
            putExtra(it?.first, it?.second)
        }
    })
}

/**
 * 防快速点击
 */
fun View.setPreventFastClick(click: View.OnClickListener?) {
    // The given listener only runs when PreventFastClick hands a click to onClickNotFast; a null
    // listener leaves the view clickable but doing nothing.
    setOnClickListener(object : PreventFastClick() {
        override fun onClickNotFast(view: View?) {
            click?.onClick(view)
        }
    })
}

/**
 * glide 加载图片
 */
fun ImageView.load(path:String, defaultImg: Int = 0) {
    // An empty path shows defaultImg if one is given, else loads nothing and leaves the current image in place.
    if (path.isEmpty()){
        if (defaultImg != 0) setImageResource(defaultImg)
        return
    }
    // Sources are tried in order: an http or https URL goes to the network loader, with the
    // placeholder only when defaultImg is non-zero; otherwise a positive number such as
    // "2131230800" is used as a resource id; anything else, such as "/sdcard/a.png", is loaded as
    // a file.
    if (path.startsWith("http:") || path.startsWith("https:")){
        if (defaultImg != 0) GlideImageUtil.loadImageFromIntenetByPlaceHolder(path,this,defaultImg) else GlideImageUtil.loadImageFromIntenet(path,this)
    }else {
        if (NumberUtils.parseInt(path)>0){
            GlideImageUtil.loadImageFromResource(NumberUtils.parseInt(path),this)
        }else{
            GlideImageUtil.loadImageFromFile(context,File(path),this)
        }
    }
}

/**
 * 加载图片
 */
fun ImageView.load(res:Int) {
    setImageResource(res)
}

/**
 * 小数点保留两位数
 */
fun Float.format(): String {
    // The default locale decides the decimal mark, grouping is turned off and exactly two fraction
    // digits are kept, so 3.5f gives "3.50" and 1234.567f gives "1234.57".
    val numberFormat = NumberFormat.getInstance()
    numberFormat.isGroupingUsed = false
    numberFormat.maximumFractionDigits = 2
    numberFormat.minimumFractionDigits = 2
    return numberFormat.format(this) //返回String
}

/**
 * debug环境执行代码块
 */
inline fun debugRun(isDebug:Boolean = false, block:()->Unit){
    // The flag defaults to false, so the block runs only when a caller passes true.
    if (isDebug){
        block.invoke()
    }
}

/**
 * recycleView上啦加载
 */
fun RecyclerView.onLoadMore(block: (()->Unit)){
    addOnScrollListener(object :RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(1) is false once the list cannot move further down; this check
            // runs on every onScrolled call, so the block can run several times while the list
            // rests at the bottom.
            if (!canScrollVertically(1)){//已经到低部了
                block.invoke()
            }
        }

    })
}
