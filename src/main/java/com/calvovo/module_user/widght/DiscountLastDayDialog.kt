/*
 * Shows a dialog that compares an original VIP price with a discounted one, counts down the time
 * left on the discount, and plays a coupon animation whose discount and day text are drawn into
 * the animation. The caller sets oriPriceInfo, couponPriceInfo, lotteryCouponInfo and the listener
 * before the first show, because onCreate reads them once. onCreate binds the views, starts
 * decoding the animation asset, wires the buttons, and then fills the price views and starts the
 * timer. When decoding finishes, the play methods switch the SVGAImageView between frame ranges
 * and record the current CouponStage. The buy button opens the VIP home page with a tracking
 * source picked from the coupon's activity type.
 */
package com.calvovo.module_user.widght

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.model.VipCenter
import com.calvovo.lib_qccommon.model.VipLotteryInfo
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.StringUtils
import com.calvovo.lib_qccommon.widget.commontabview.FrameClick
import com.calvovo.library.utils.GsonUtils
import com.calvovo.module_user.R
import com.calvovo.module_user.net.UserAPIService
import com.calvovo.widget.toast.ToastUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGARange

import org.greenrobot.eventbus.EventBus

/**
 * The dialogTranslate style is applied through the two-argument Dialog constructor.
 */
class DiscountLastDayDialog(context: Context) :  Dialog(context, R.style.dialogTranslate) {
    /**
     * The parser is built in init from the dialog's context and used once by loadSVGA.
     */
    val svgaParser: SVGAParser
    lateinit var tvMemberDiscountTitle: TextView
    lateinit var vipPriceViewOri: DiscountVipPriceView
    lateinit var vipPriceViewNew: DiscountVipPriceView
    lateinit var svgaVipDiscount: SVGAImageView
    lateinit var tvBtnGetDiscount: TextView    // 购买按钮
    lateinit var tvBtnGiveUp: TextView  // 放弃按钮
    lateinit var tvPriceViewTitleNew: TextView
    /**
     * This stays null until the asset finishes decoding, and playLotteryOnce needs it to be set.
     */
    private var svgaVideoEntity: SVGAVideoEntity? = null  // 解析后的SVGA动画

    private var lotteryCouponInfo: VipCenter.CouponInfo? = null // 承接从外面传进来的优惠券model
    private var trackEvent: String? = null  // 埋点来源
    private var onVipViewListener: VipShipView.OnVipViewListener? = null  // 监听方法

    /**
     * Each stage's startFrame is where the matching play method begins its range; the lengths used
     * there end each range on the second value, for example 0 plus 150 frames ends at 149.
     */
    val startStage = FrameClick(0, 149)
    val lotteryStage = FrameClick(150, 269)
    val finishStage = FrameClick(270, 369)
    var title: String? = ""
    var oriPriceInfo:VipCenter.PayDataItem? = null // 外部传入
    set(value) {
        // Because a copy is stored, later changes to the caller's item do not show up in the
        // dialog, and changes made here do not reach the caller.
        field = value?.cloneObj()  // 保存副本
    }
    /**
     * This starts as an empty item, not null, so the !! calls in initData only fail if a caller
     * sets it to null.
     */
    var couponPriceInfo:VipCenter.PayDataItem? = VipCenter.PayDataItem() // 优惠后的价格信息
    /**
     * This is written by the three play methods.
     */
    private var couponStage = CouponStage.WAITING_COUPON_STAGE
    /**
     * This is kept so that dismiss can cancel the countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    fun getSvgaVideoEntity(): SVGAVideoEntity? {
        return svgaVideoEntity
    }

    fun setSvgaVideoEntity(svgaVideoEntity: SVGAVideoEntity?) {
        this.svgaVideoEntity = svgaVideoEntity
    }

    fun getLotteryCouponInfo(): VipCenter.CouponInfo? {
        return lotteryCouponInfo
    }

    fun setLotteryCouponInfo(lotteryCouponInfo: VipCenter.CouponInfo?) {
        this.lotteryCouponInfo = lotteryCouponInfo
    }

    fun getTrackEvent(): String? {
        return trackEvent
    }

    fun setTrackEvent(trackEvent: String?) {
        this.trackEvent = trackEvent
    }

    fun getOnVipViewListener(): VipShipView.OnVipViewListener? {
        return onVipViewListener
    }

    fun setOnVipViewListener(onVipViewListener: VipShipView.OnVipViewListener?) {
        this.onVipViewListener = onVipViewListener
    }

    init {
        svgaParser = SVGAParser(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.d("sgx onCreate")
        super.onCreate(savedInstanceState)
        // Taps outside the dialog do not close it; only the two buttons call dismiss.
        setCanceledOnTouchOutside(false)
        val view = layoutInflater.inflate(R.layout.dialog_member_discount, null, false)
        setContentView(view)
        initView(view)
        // Decoding finishes asynchronously, so the animation may start after initData has already
        // run.
        loadSVGA()
        setClickListener()
        initData()
    }

    /**
     * 初始化控件
     * @param rootView
     */
    private fun initView(rootView: View) {
        tvMemberDiscountTitle = rootView.findViewById(R.id.tv_member_discount_title)
        vipPriceViewOri = rootView.findViewById(R.id.vip_price_view_ori)
        vipPriceViewNew = rootView.findViewById(R.id.vip_price_view_new)
        svgaVipDiscount = rootView.findViewById(R.id.svga_vip_discount)
        tvBtnGetDiscount = rootView.findViewById(R.id.tv_btn_get_discount)
        tvBtnGiveUp = rootView.findViewById(R.id.tv_btn_give_up)
        tvPriceViewTitleNew = rootView.findViewById(R.id.tv_price_title_new)
        val tvPriceViewTitleOri = rootView.findViewById<TextView>(R.id.tv_price_title_ori)
        // Both price-title labels are hidden, so only the two price views show.
        tvPriceViewTitleOri.visibility = View.GONE
        tvPriceViewTitleNew.visibility = View.GONE
        tvMemberDiscountTitle.setTextColor(Color.parseColor("#ffc55533"))
        tvBtnGetDiscount.setText(context.getString(R.string.buy_vip_instantly))
        tvBtnGiveUp.setText(context.getString(R.string.close))
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Nothing is bound without an original price; when one is present, both items get the same
        // white-on-orange label colours before binding.
        oriPriceInfo?.apply{
            oriPriceInfo?.setLabelTextColor("#FFFFFF")
            oriPriceInfo?.setLabelBgColor("#FF6637")
            vipPriceViewOri.setData(oriPriceInfo!!)

            couponPriceInfo?.setLabelTextColor("#FFFFFF")
            couponPriceInfo?.setLabelBgColor("#FF6637")
            vipPriceViewNew.setData(couponPriceInfo!!)
            // This marks the discounted price as the selected item.
            vipPriceViewNew.checkItem(true)
        }

        couponPriceInfo?.let{
            // No timer is created when the limit is zero or negative, so the title keeps the text
            // from the layout.
            if(couponPriceInfo!!.getLimitSeconds() > 0){
                // The timer ticks once per second over the whole limit; a limit of 90 seconds
                // gives 90000 ms.
                countDownTimer = object : CountDownTimer(couponPriceInfo!!.getLimitSeconds() * 1000, 1000){
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division drops the partial second, so 89400 ms remaining shows
                        // as 89 seconds.
                        val time = millisUntilFinished / 1000
                        // Only the formatted time is sized at 32dp; the suffix appended next keeps
                        // the view's own text size.
                        val timeSpan=AbsoluteSizeSpan(32,true)
                        val spannableString=SpannableStringBuilder(StringUtils.getCountTimeByLong(time))
                        spannableString.setSpan(timeSpan, 0,spannableString.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.append(" 后失效")
                        tvMemberDiscountTitle.text = spannableString
                    }

                    override fun onFinish() {
                        // When the countdown ends, a plain string event goes to the default
                        // EventBus; the dialog itself stays open.
                        EventBus.getDefault().post("EVENT_KEY_REFRESH_VIP_COUNTDOWN_FINISH")
                    }
                }.start()
            }
        }
    }

    /**
     * 设置点击事件
     */
    private fun setClickListener() {
        tvBtnGetDiscount.setOnClickListener {
            // Nothing happens when couponPriceInfo is null; otherwise the dialog navigates first
            // and then closes.
            couponPriceInfo?.let{
                buyVip(it)
                dismiss()
            }
        }
        tvBtnGiveUp.setOnClickListener { dismiss() }
    }

    /**
     * 跳转会员主页购买
     */
    private fun buyVip(payDataItem: VipCenter.PayDataItem?) {
        payDataItem?:return
        // A missing activity type or NEW gives the new-user source and DRAW gives the lottery
        // source; any other type keeps whatever trackEvent already holds, which may be null.
        if (couponPriceInfo?.activityType != null) {
            if (couponPriceInfo?.activityType == VipCenter.DiscountType.NEW) {
                trackEvent = "newuserDiscountCountdownPopup"
            } else if (couponPriceInfo?.activityType == VipCenter.DiscountType.DRAW) {
                trackEvent = "lotteryDiscountCountdownPopup"
            }
        } else {
            trackEvent = "newuserDiscountCountdownPopup"
        }
        // The chosen source is passed as the Tracker extra of the route.
        ARouter.getInstance().build("/mine/vip_home")
            .withString("Tracker", trackEvent)
            .navigation()
    }

    /**
     * 请求抽中几折的接口，给面值
     * 给 lotteryPriceInfo
     */
    private fun requestMemberDiscount(id: String) {
        // This posts the id as a JSON body and casts the response data to VipLotteryInfo; on
        // failure, the server message is shown as a toast.
        HttpUtils.createRetrofit(
            context,
            UserAPIService.API::class.java
        )
            .requestMemberDiscount(GsonUtils.createJsonRequestBody(mapOf("id" to id)))
            .subscribe { result ->
                if (result.isSuccessful) {
                    // The animation is replayed with the returned discount and days before the
                    // stored prices change, and this needs svgaVideoEntity to be decoded already.
                    playLotteryOnce(
                        (result.data as VipLotteryInfo).lotteryCouponInfo.discountRateStr,
                        (result.data as VipLotteryInfo).lotteryCouponInfo.limitDays
                    )
                    title = (result.data as VipLotteryInfo).title
                    // This goes through the copying setter, but the price views are not rebound
                    // here.
                    oriPriceInfo = (result.data as VipLotteryInfo).currentPriceInfo
                    couponPriceInfo = (result.data as VipLotteryInfo).lotteryPriceInfo
                } else {
                    ToastUtils.show(result.msg)
                }
            }
    }

    fun loadSVGA(){
        // Decoding runs from the bundled asset, and the callbacks update the view.
        svgaParser.decodeFromAssets("fx_coupon_pack_v2.svga", object : SVGAParser.ParseCompletion{
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaVideoEntity = videoItem
                svgaVipDiscount.setImageDrawable(SVGADrawable(videoItem))
                // When no coupon info is set, the defaults "3" and "5" are shown.
                playLotteryOnce(lotteryCouponInfo?.discountRateStr ?:"3", lotteryCouponInfo?.limitDays ?:"5")
                // playFinishLoop stops the current animation before it starts, so it replaces the
                // single lottery run that was just started.
                playFinishLoop()
            }

            override fun onError() {
            }
        })
    }

    fun playStartLoop(){
        // SVGARange takes a start and a length, so this covers frames 0 to 149.
        val framePair = SVGARange(startStage.startFrame, 150)
        svgaVipDiscount.stopAnimation()
        // A loop count of 0 makes SVGAImageView repeat without end.
        svgaVipDiscount.loops = 0
        svgaVipDiscount.startAnimation(framePair,false)
        couponStage = CouponStage.WAITING_COUPON_STAGE
    }

    /**
     * 播放抽奖动画，显示折扣和剩余天数
     * @param discount
     * @param day
     */
    private fun playLotteryOnce(discount:String, day: String) {
        // Text sizes are worked out in pixels from scaledDensity; at 2.75 the sizes are 77 and 33
        // px, and above 3 the smaller factors apply, so 3.5 gives 70 and 35 px.
        val density = context.getResources().getDisplayMetrics().scaledDensity
        LogUtils.d("sgx " + density)
        var textSize1 = (28*density).toInt()
        var textSize2 = (12*density).toInt()

        if(density>3f){
            textSize1 = (20*density).toInt()
            textSize2 = (10*density).toInt()
        }

        // The discount digits get the large size and the trailing unit character gets the small
        // one, so "3" becomes a large 3 followed by a small unit.
        val discountSpannableString = SpannableStringBuilder(discount + "折")
        discountSpannableString.setSpan(AbsoluteSizeSpan(textSize1), 0, discount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        discountSpannableString.setSpan(AbsoluteSizeSpan(textSize2), discount.length, discountSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val timeStr = "剩余${day}天"
        val timeSpannableString = SpannableStringBuilder(timeStr)
        // Frames 150 to 269 are played once, because loops is set to 1.
        val framePair = SVGARange(lotteryStage.startFrame, 120)
        svgaVipDiscount.stopAnimation()
        svgaVipDiscount.loops = 1
        val dynamicEntity = SVGADynamicEntity()
        val paintOne = TextPaint()
        paintOne.color = Color.WHITE
        // A width of 0 is passed; the text is then placed inside the animation's own image area.
        val layoutOne = StaticLayout(discountSpannableString, paintOne, 0, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        // The keys must match image keys in the SVGA file, or the text is not drawn.
        dynamicEntity.setDynamicText(layoutOne, "wenzi_zhekou")


        // 剩余天数文本
        val paintTwo = TextPaint()
        paintTwo.color = Color.WHITE
        paintTwo.textSize = context.getResources().getDisplayMetrics().scaledDensity * 10
        val layoutTwo = StaticLayout(timeSpannableString, paintTwo, 0, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        dynamicEntity.setDynamicText(layoutTwo, "wenzi_time")
        // A new drawable is needed so that the dynamic texts apply, and the !! throws if decoding
        // has not finished.
        svgaVipDiscount.setImageDrawable(SVGADrawable(svgaVideoEntity!!, dynamicEntity))
        svgaVipDiscount.startAnimation(framePair, false)
        couponStage = CouponStage.REQUEST_COUPON_STAGE
    }

    fun playFinishLoop(){
        // This covers frames 270 to 369 and repeats them without end.
        val framePair = SVGARange(finishStage.startFrame, 100)
        svgaVipDiscount.stopAnimation()
        svgaVipDiscount.loops = 0
        svgaVipDiscount.startAnimation(framePair,false)
        couponStage = CouponStage.OBTAINED_COUPON_STAGE
    }

    override fun dismiss() {
        // The animation and timer are stopped first so that no tick writes to the title after
        // closing; this relies on onCreate having bound the views.
        svgaVipDiscount.stopAnimation()
        countDownTimer?.cancel()
        super.dismiss()
    }

    /**
     * The three values map one-to-one to playStartLoop, playLotteryOnce and playFinishLoop.
     */
    enum class CouponStage{
        WAITING_COUPON_STAGE,
        REQUEST_COUPON_STAGE,
        OBTAINED_COUPON_STAGE
    }
}
