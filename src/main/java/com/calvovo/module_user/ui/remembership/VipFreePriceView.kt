/*
 * Renders one free membership option: a title, a price fixed at "0", a subtitle and a top label
 * whose style depends on the item's limit fields. setData is the entry point and may run again on
 * the same view, so it cancels any running countdown before rebuilding the label.
 * updateTopLabelColor draws the label background and padding for each branch, and checkItem only
 * toggles the selected state. When a countdown ends, the view posts a string event on the default
 * EventBus rather than updating itself.
 */
package com.calvovo.module_user.ui.remembership

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.calvovo.lib_qccommon.model.VipCenter
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.StringUtils
import com.calvovo.module_user.databinding.ItemBuyFreeItemBinding

import org.greenrobot.eventbus.EventBus

class VipFreePriceView : FrameLayout{

    /**
     * Assigned in initView during construction, so it exists before any setData or checkItem call.
     */
    lateinit var binding: ItemBuyFreeItemBinding

    /**
     * Holds the item last passed to setData; it starts as an empty PayDataItem.
     */
    var priceInfo = VipCenter.PayDataItem()

    /**
     * Non-null only while a seconds countdown is running for the current item.
     */
    private var countDownTimer: CountDownTimer? = null

    constructor(context: Context) : this(context, null)

    /**
     * Both constructors end here, and inflation attaches the layout to this FrameLayout as its
     * child.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context)
    }

    override fun onFinishInflate() {
        LogUtils.d("xyz VipPriceView onFinishInflate")
        super.onFinishInflate()
    }

    fun initView(context: Context) {
        val binding = ItemBuyFreeItemBinding.inflate(
            LayoutInflater.from(context),this,true
        )
        this.binding=binding
    }


    fun setData(item: VipCenter.PayDataItem) {
        priceInfo=item
        // Cancelling first stops a reused view from ticking the previous item's timer into tvTop.
        countDownTimer?.cancel()
        countDownTimer = null
        val density = context.resources.displayMetrics.density
        // This is 2 dp converted to pixels and truncated; with density 3 it is 6.
        val vetVer =  (2 * density).toInt()
        binding.tvTitle.text = item.name
        binding.tvMoney.setText("0")
        binding.tvSub.setText(item.description)
        binding.llBuy.isSelected = item.isSelect
        // A limit over 5 days takes precedence even when isLimit is set; for example, limitDays 7
        // shows "限时 7 天".
        if (item.limitDays > 5) {
            updateTopLabelColor("#FFFF6637", "#FFFFFFFF", true)
            binding.tvTop.text = "限时 " + item.limitDays + " 天"
            binding.imImage.visibility = View.INVISIBLE
        } else if (item.isLimit) {
            if (item.limitSeconds > 0) {
                updateTopLabelColor("#FFFF6637", "#FFFFFFFF", true)
                binding.imImage.visibility = View.INVISIBLE
                // Converts seconds to milliseconds. For example, limitSeconds 90 gives a 90000 ms
                // timer that ticks once per second and first shows about 90 seconds.
                val l = item.limitSeconds * 1000
                countDownTimer = object : CountDownTimer(l, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val seconds = millisUntilFinished / 1000
                        binding.tvTop.text = "限时 " + StringUtils.getCountTimeByLong(seconds)
                    }

                    override fun onFinish() {
                        // tvTop is not changed on finish, so the last tick's text stays; any
                        // refresh depends on subscribers of this event.
                        EventBus.getDefault().post("EVENT_KEY_REFRESH_VIP_COUNTDOWN_FINISH")
                    }
                }.start()
            } else {
                // Missing label colors fall back to fixed defaults, and false gives a
                // square-cornered label.
                updateTopLabelColor(
                    if (item.labelBgColor != null) item.labelBgColor else "#FF3C3C43",
                    if (item.labelTextColor != null) item.labelTextColor else "#FFE9C893",
                    false
                )
                // Applies the same 7/2/7/2 dp padding as the non-corner path of
                // updateTopLabelColor.
                binding.tvTop.setPadding(
                    (7 * density).toInt(),
                    vetVer,
                    (7 * density).toInt(),
                    vetVer
                )
                if (!TextUtils.isEmpty(item.label)) {
                    binding.tvTop.visibility = View.VISIBLE
                    binding.tvTop.text = item.label
                } else {
                    binding.tvTop.visibility = View.GONE
                }
            }
        } else {
            if (!TextUtils.isEmpty(item.label)) {
                updateTopLabelColor(
                    if (item.labelBgColor != null) item.labelBgColor else "#FF3C3C43",
                    if (item.labelTextColor != null) item.labelTextColor else "#FFE9C893",
                    true
                )
                binding.tvTop.text = item.label
            } else {
                binding.imImage.visibility = View.INVISIBLE
                binding.tvTop.visibility = View.INVISIBLE
                binding.tvTop.text = ""
                // Dropping the background keeps a previous label shape from showing on a reused
                // view.
                binding.tvTop.background = null
            }
        }
        // Assigning flags replaces the paint's whole flag set, so both paths clear any other flags
        // the paint had.
        if (item.isDescDeleteLine) {
            binding.tvSub.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        }else{
            binding.tvSub.paint.flags = 0
        }
    }

    private fun updateTopLabelColor(bgColor: String, textColoe: String, corner: Boolean) {
        val density = context.resources.displayMetrics.density
        val vetVer = (2 * density).toInt()
        binding.tvTop.visibility = View.VISIBLE
        val shape = GradientDrawable()
        shape.setColor(Color.parseColor(bgColor))
        if (corner) {
            val radius = 12 * density
            // Radii are x,y pairs starting at top-left and going clockwise. Top-left and
            // bottom-right get 12 dp, and the other two corners get 2 dp; at density 3 that is 36
            // px and 6 px.
            shape.setCornerRadii(
                floatArrayOf(
                    radius, radius,
                    vetVer.toFloat(), vetVer.toFloat(), radius, radius,
                    vetVer.toFloat(), vetVer.toFloat()
                )
            )
            // The wider left padding (10 dp versus 7 dp) goes with the rounded shape.
            binding.tvTop.setPadding(
                (10 * density).toInt(),
                vetVer,
                (7 * density).toInt(),
                vetVer
            )
        } else {
            binding.tvTop.setPadding(
                (7 * density).toInt(),
                vetVer,
                (7 * density).toInt(),
                vetVer
            )
        }
        binding.tvTop.background = shape
        // parseColor throws on a malformed string, so the label colors supplied by the item must
        // parse.
        binding.tvTop.setTextColor(Color.parseColor(textColoe))
    }

    /**
     * Changes only the selected state; it does not touch priceInfo or the label.
     */
    fun checkItem(checked: Boolean) {
         binding.llBuy.setSelected(checked);
    }
}
