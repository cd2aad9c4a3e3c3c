/*
 * Shows one plan as a selectable card: setData formats a VipCenter.PayDataItem's price, sets the
 * title and description, and chooses the top label's text, colors, corners and countdown. setData,
 * startCountDown and the attach and detach callbacks share countDownTimer and countDownEndAt.
 * Detaching pauses the countdown and attaching resumes it from the stored end time. When the
 * countdown ends, a refresh event string is posted on the default EventBus.
 */
package com.calvovo.module_user.widght

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.calvovo.lib_qccommon.model.VipCenter
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.StringUtils
import com.calvovo.module_user.R
import com.calvovo.module_user.databinding.ItemBuyListBinding

import org.greenrobot.eventbus.EventBus

class VipPriceView constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet){

    /**
     * Set in init by initView with the layout attached to this view, so every public method can
     * use it.
     */
    lateinit var  binding: ItemBuyListBinding
    var priceInfo : VipCenter.PayDataItem = VipCenter.PayDataItem()

    private var countDownTimer: CountDownTimer? = null
    /**
     * Countdown end on the elapsedRealtime clock, which keeps counting while the view is detached.
     */
    private var countDownEndAt = 0L

    constructor(context: Context) : this(context,null)

    init {
        initView(context)
    }

    override fun onFinishInflate() {
        LogUtils.d("sgx VipPriceView onFinishInflate")
        super.onFinishInflate()
    }

    fun initView(context: Context){
        binding = ItemBuyListBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setData(item: VipCenter.PayDataItem) {
        priceInfo = item
        // Drops any countdown from a previously bound item, so a reused card does not keep ticking
        // an old label.
        countDownTimer?.cancel()
        countDownTimer = null
        val scale = context.resources.getDisplayMetrics().density

        binding.tvTitle.setText(item.name)
        val curPriceFloat = java.lang.Float.valueOf(item.price)
        // A price under 0.01 shows ???. Otherwise 990 leaves 90 over and shows 9.90, while 3000
        // shows 30.
        if (curPriceFloat / 100 < 0.0001) {
            binding.tvMoney.setText("???")
        } else {
            val curPriceInt = Integer.valueOf(item.price)
            if (curPriceInt % 100 > 0) {
                binding.tvMoney.setText(String.format("%.2f", curPriceInt / 100.0f))
            } else {
                binding.tvMoney.setText(String.format("%d", curPriceInt / 100))
            }
        }

        binding.tvSub.setText(item.description)
        binding.llBuy.setSelected(item.isSelect)
        //不限每日购买数量
        if (item.limitNum == null) {
            // Unlimited items always restore the normal colors and re-enable llBuy, undoing a
            // disabled state left by an earlier item with 0 remaining.
            updateFontColor(true)
            // Branch order: more than 5 limit days; limited with seconds (countdown); limited
            // without seconds (square label, or hidden); otherwise a rounded label or nothing.
            if (item.limitDays > 5) {
                //显示限时N天
                val bgColor = item.labelBgColor ?: "#FFFF6637"
                val fontColor = item.labelTextColor ?: "#FFFFFFFF"

                updateTopLabelColor(bgColor, fontColor,true)
                binding.tvTop.setText("限时 " + item.limitDays + " 天")
            } else {
                if (item.isLimit) {
                    if (item.limitSeconds > 0) {//显示倒计时
                        val bgColor = item.labelBgColor ?: "#FFFF6637"
                        val fontColor = item.labelTextColor ?: "#FFFFFFFF"

                        updateTopLabelColor(bgColor, fontColor,true)
                        // limitSeconds of 120 becomes a 120000 ms countdown, and onTick then
                        // overwrites tvTop's text.
                        startCountDown((item.limitSeconds * 1000).toLong())
                    } else {
                        val bgColor = item.labelBgColor ?: "#FF3C3C43"
                        val fontColor = item.labelTextColor ?: "#FFE9C893"

                        updateTopLabelColor(bgColor, fontColor,false)

                        binding.tvTop.setPadding((7 * scale).toInt(), (2 * scale).toInt(), (7 * scale).toInt(), (2 * scale).toInt())
                        if (!TextUtils.isEmpty(item.label)) {
                            binding.tvTop.setVisibility(View.VISIBLE)
                            binding.tvTop.setText(item.label)
                        } else {
                            // GONE is needed because updateTopLabelColor has just made tvTop
                            // visible.
                            binding.tvTop.setVisibility(View.GONE)
                        }
                        binding.imImage.setVisibility(View.INVISIBLE)
                    }
                } else {
                    if (!TextUtils.isEmpty(item.label)) {
                        val bgColor = item.labelBgColor ?: "#FF3C3C43"
                        val fontColor = item.labelTextColor ?: "#FFE9C893"
                        updateTopLabelColor(bgColor, fontColor,true)

                        binding.tvTop.setText(item.label)
                    } else {
                        // Without a label the top area is fully cleared. INVISIBLE still reserves
                        // its space.
                        binding.imImage.setVisibility(View.INVISIBLE)
                        binding.tvTop.setVisibility(View.INVISIBLE)
                        binding.tvTop.setText("")
                        binding.tvTop.setBackground(null)
                    }
                }
            }
        } else {
            //限制每天购买
            binding.tvTop.setText("今日剩余：" + item.limitNum)
            // limitNum is non-null here, so the check reduces to limitNum != 0. A count of 0 dims
            // the texts and disables llBuy.
            updateFontColor(item.limitNum == null || item.limitNum != 0 )
            if (item.limitNum == null || item.limitNum != 0) {
                updateTopLabelColor("#D2A874", "#FFFFFF", true);
            } else {
                binding.imImage.setVisibility(View.INVISIBLE)
                updateTopLabelColor("#C2C2C2","#FFFFFF",true);
            }
        }
        if (item.isDescDeleteLine){
            // setFlags replaces all paint flags, so the else branch clears a strike-through left
            // from an earlier item.
            binding.tvSub.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.tvSub.getPaint().setFlags(0)
        }
    }

    private fun updateFontColor(normal: Boolean){
        // normal chooses resource colors; otherwise fixed colors with partial alpha. llBuy's
        // enabled state follows the same flag.
        binding.tvTitle.setTextColor(if (normal) ContextCompat.getColor(context,R.color.selector_vip_tab_color) else Color.parseColor("#803C3C43"))
        binding.tvUnit.setTextColor(if (normal) ContextCompat.getColor(context,R.color.vip_card_primary_font_color) else Color.parseColor("#663C3C43"))
        binding.tvMoney.setTextColor(if (normal) ContextCompat.getColor(context,R.color.vip_card_primary_font_color) else Color.parseColor("#663C3C43"))
        binding.tvSub.setTextColor(Color.parseColor(if (normal) "#803c3c43" else "#4D3C3C43"))
        binding.llBuy.isEnabled = normal
    }


    /**
     * Gives tvTop a new filled GradientDrawable and makes it visible every time, which callers
     * rely on before hiding it again for empty labels.
     */
    private fun updateTopLabelColor(bgColor: String, textColor: String, isAllRound: Boolean) {
        val scale = context.resources.displayMetrics.density
        binding.tvTop.visibility = View.VISIBLE
        var shapeTv = GradientDrawable()
        shapeTv.setColor(Color.parseColor(bgColor))
        if (isAllRound) {
            // x,y radius pairs run top-left, top-right, bottom-right, bottom-left. At density 3,
            // top-left and bottom-right get 36 px and the other corners get 6 px. Without
            // isAllRound the shape keeps square corners and narrower left padding.
            shapeTv.cornerRadii = floatArrayOf(12 * scale,12 * scale, (2 * scale).toInt().toFloat(),
                (2 * scale).toInt().toFloat(),12 * scale,12 * scale,(2 * scale).toInt().toFloat() ,(2 * scale).toInt().toFloat())
            binding.tvTop.setPadding(
                (10 * scale).toInt(),
                (2 * scale).toInt(),
                (7 * scale).toInt(),
                (2 * scale).toInt()
            )
        } else {
            binding.tvTop.setPadding(
                (7 * scale).toInt(),
                (2 * scale).toInt(),
                (7 * scale).toInt(),
                (2 * scale).toInt()
            )
        }
        binding.tvTop.setBackground(shapeTv);
        binding.tvTop.setTextColor(Color.parseColor(textColor));

    }

    private fun startCountDown(millis: Long) {
        countDownTimer?.cancel()
        countDownEndAt = SystemClock.elapsedRealtime() + millis
        // Ticks every 1000 ms; l / 1000 truncates, so 59,999 ms left shows as 59
        // seconds. The timer is stored before it starts, since a time already up finishes at once.
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(l: Long) {
                val timerNum = l / 1000
                binding.tvTop.setText("限时 " + StringUtils.getCountTimeByLong(timerNum))
            }

            // Clearing the field stops onAttachedToWindow from restarting a finished countdown.
            override fun onFinish() {
                countDownTimer = null
                EventBus.getDefault()
                    .post("EVENT_KEY_REFRESH_VIP_COUNTDOWN_FINISH")
            }
        }
        countDownTimer?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a countdown paused by a detach is still referenced. An end that has already passed
        // gives negative millis, so the timer finishes and posts at once.
        if (countDownTimer != null) {
            startCountDown(countDownEndAt - SystemClock.elapsedRealtime())
        }
    }

    override fun onDetachedFromWindow() {
        // The reference is kept on purpose so the next attach can resume.
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    fun checkItem(check: Boolean) {
        // Sets only llBuy's selected state and leaves priceInfo untouched.
        binding.llBuy.setSelected(check)
    }


}
