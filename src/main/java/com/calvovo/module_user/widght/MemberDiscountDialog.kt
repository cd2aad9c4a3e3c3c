/*
 * Shows a VIP offer dialog with the original price and a discount drawn by lottery, with an SVGA
 * animation played in three frame segments. onCreate binds the views, decodes the animation asset,
 * wires the buttons and fills the price views. The first press of the main button asks the server
 * for a discount. The reply starts the lottery segment with the discount text drawn into it and
 * stores the new title and prices. A frame callback then switches to the finish loop, and the
 * finished callback refreshes the price views and button labels. Later presses open a payment
 * picker that forwards the chosen item to onVipViewListener.
 */
package com.calvovo.module_user.widght

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView

import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.model.VipCenter.PayDataItem
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.widget.commontabview.FrameClick
import com.calvovo.library.utils.GsonUtils
import com.calvovo.module_user.R
import com.calvovo.module_user.net.UserAPIService
import com.calvovo.widget.toast.ToastUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGARange

import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.greenrobot.eventbus.EventBus

/**
 * Frame numbers for each animation segment are held in the three FrameClick fields. couponStage
 * records which segment was last started.
 */
class MemberDiscountDialog(context: Context) : Dialog(context, R.style.dialogTranslate) {
    //优惠前
    lateinit var vipPriceViewOri: DiscountVipPriceView

    //抽到的折扣
    lateinit var vipPriceViewNew: DiscountVipPriceView
    lateinit var svgaVipDiscount: SVGAImageView
    lateinit var tvBtnGiveUp: TextView
    lateinit var tvBtnGetDiscount: TextView
    lateinit var tvMemberDiscountTitle: TextView
    lateinit var tvPriceViewTitleNew: TextView
    val svgaParser: SVGAParser
    val startStage: FrameClick
    val lotteryStage: FrameClick
    val finishStage: FrameClick
    /**
     * Kept after the asset decodes so that playLotteryOnce can build a new drawable from it with
     * the dynamic discount texts.
     */
    var svgaVideoEntity: SVGAVideoEntity? = null
    var title: String? = ""
    /**
     * Receives the WeChat or Alipay order request built from the selected price item.
     */
    var onVipViewListener: VipShipView.OnVipViewListener? = null

    //优惠前
    var oriPriceInfo: PayDataItem? = null
        set(value) {
            // Stores the result of cloneObj() rather than the item passed in. A null value stays
            // null.
            field = value?.cloneObj()
        }

    /**
     * 对应不同阶段的优惠券
     */
    var couponPriceInfo: PayDataItem? = PayDataItem()
    /**
     * Written only by the three play methods. It is read by the main button click and by the
     * animation's finished callback.
     */
    private var couponStage = CouponStage.WAITING_COUPON_STAGE //优惠券状态
    enum class CouponStage {
        //等待抽取
        WAITING_COUPON_STAGE,

        //请求到优惠券
        REQUEST_COUPON_STAGE,

        //已经抽取优惠券
        OBTAINED_COUPON_STAGE
    }

    /**
     * The constructor pairs are 0–149, 150–269 and 270–369, matching the SVGARange start and
     * length values used in the play methods.
     */
    init {
        svgaParser = SVGAParser(context)
        //0
        startStage = FrameClick(0, 149)
        //150
        lotteryStage = FrameClick(150, 269)
        //270
        finishStage = FrameClick(270, 369)
    }

    /**
     * The order matters. initView needs the content view set, loadSVGA needs svgaVipDiscount
     * bound, and initData needs every text and price view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.d("sgx onCreate")
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        val rootView =
            layoutInflater.inflate(R.layout.dialog_member_discount, null, false)
        setContentView(rootView)
        initView(rootView)
        loadSVGA()
        setClickListener()
        initData()
    }

    private fun initView(rootView: View) {
        tvMemberDiscountTitle = rootView.findViewById(R.id.tv_member_discount_title)
        vipPriceViewOri = rootView.findViewById(R.id.vip_price_view_ori)
        vipPriceViewNew = rootView.findViewById(R.id.vip_price_view_new)
        //svga
        svgaVipDiscount = rootView.findViewById(R.id.svga_vip_discount)
        tvBtnGetDiscount = rootView.findViewById(R.id.tv_btn_get_discount)
        tvBtnGiveUp = rootView.findViewById(R.id.tv_btn_give_up)
        tvPriceViewTitleNew = rootView.findViewById(R.id.tv_price_title_new)
        tvBtnGiveUp.text = context.getString(R.string.close)
    }

    /**
     * Does nothing unless oriPriceInfo was set before the dialog was first shown.
     */
    private fun initData() {
        tvMemberDiscountTitle.text = (title ?: "").replace("\r", "")
        oriPriceInfo?.let {
            // Edits the stored item that `it` also refers to, so vipPriceViewOri gets these label
            // colors.
            oriPriceInfo?.labelTextColor = "#FFFFFF"
            oriPriceInfo?.labelBgColor = "#FF6637"

            vipPriceViewOri.setData(it)
            // The placeholder discount item reuses the original name, description and
            // strike-through flag, but carries its own label.
            couponPriceInfo?.name = oriPriceInfo?.name
            couponPriceInfo?.isDescDeleteLine = oriPriceInfo?.isDescDeleteLine == true
            couponPriceInfo?.description = oriPriceInfo?.description;
            couponPriceInfo?.label = "抽取更低折扣"
            couponPriceInfo?.labelBgColor = "#FF6637"
            couponPriceInfo?.labelTextColor = "#FFFFFF"

            vipPriceViewNew.setData(couponPriceInfo!!);
            vipPriceViewNew.checkItem(true)
        }
    }

    /**
     * While the stage is WAITING, the main button requests a discount. In any other stage it
     * starts payment with couponPriceInfo. The button is disabled while the lottery segment plays.
     */
    private fun setClickListener() {
        tvBtnGetDiscount.setOnClickListener {
            if (couponStage == CouponStage.WAITING_COUPON_STAGE) {
                oriPriceInfo?.let {
                    requestMemberDiscount(it.id);
                }
            } else {
                //buy vip
                buyVip(this.couponPriceInfo)
            }
        }
        tvBtnGiveUp.setOnClickListener { dismiss() }
    }

    /**
     * A null item returns without showing anything. Otherwise the payment picker is shown and
     * closes itself as soon as an option is chosen.
     */
    private fun buyVip(payItem: PayDataItem?) {
        if(payItem == null) return;
        val paySelectDialog = PaySelectDialog(context)
        paySelectDialog.show()
        paySelectDialog.setOnpayTypeSelectListener(object :
            PaySelectDialog.OnpayTypeSelectListener {
            override fun onSelect(position: Int) {
                paySelectDialog.dismiss()
                if (position == PaySelectDialog.WEICHAT) {
                    val shareAPI = UMShareAPI.get(context)
                    // WeChat payment is offered only if WeChat is installed. If it is missing, a
                    // toast is shown and no order is created.
                    val isInstall = shareAPI.isInstall(ownerActivity, SHARE_MEDIA.WEIXIN)
                    if (!isInstall) {
                        ToastUtils.showCenter("请先安装微信", context)
                        return
                    }
                    onVipViewListener?.createPayOrderWeixin(payItem.price, payItem.productId)
                } else {
                    onVipViewListener?.createPayOrderAli(payItem.price, payItem.productId)
                }
            }

        })
    }

    /**
     * Posts a JSON body {"id": id}. On success the lottery animation starts first. The new title
     * and prices are stored but are only shown when the animation reports it has finished.
     */
    private fun requestMemberDiscount(id: String) {
        HttpUtils.createRetrofit(context, UserAPIService.API::class.java)
            .requestMemberDiscount(GsonUtils.createJsonRequestBody(mapOf("id" to id))).subscribe { result ->
                if (result.isSuccessful) {
                    playLotteryOnce(result.data.lotteryCouponInfo.discountRateStr, (result.data.lotteryCouponInfo.limitDays))
                    title = result.data.title
                    // Goes through the setter, so the stored item is the cloneObj() result. The
                    // label colors below are set on that stored item.
                    this.oriPriceInfo = result.data.currentPriceInfo
                    this.couponPriceInfo = result.data.lotteryPriceInfo

                    this.oriPriceInfo?.labelTextColor = "#FFFFFF"
                    this.oriPriceInfo?.labelBgColor = "#FF6637"

                    this.couponPriceInfo?.labelTextColor = "#FFFFFF"
                    this.couponPriceInfo?.labelBgColor = "#FF6637"

                } else {
                    ToastUtils.show(result.msg)
                }
            }
    }

    /**
     * 加载svga动画开始部分
     */
    fun loadSVGA() {
        // Once decoding completes, the plain drawable is set and the idle start loop begins.
        svgaParser.decodeFromAssets(
            "fx_coupon_pack_v2.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaVideoEntity = videoItem
                    val drawable = SVGADrawable(videoItem)
                    svgaVipDiscount.setImageDrawable(drawable)
                    playStartLoop()
                }

                override fun onError() {}
            })

        // One callback serves every segment. Its actions depend on couponStage and on the frame
        // reached.
        svgaVipDiscount.setCallback(object : SVGACallback {
            override fun onFinished() {
                LogUtils.d("sgx svga onFinished")
                // Rebinds both price views from whatever prices are stored at this moment. The
                // event is posted whenever couponPriceInfo is non-null.
                oriPriceInfo?.let {
                    vipPriceViewOri.setData(it)
                }
                couponPriceInfo?.let {
                    vipPriceViewNew.setData(it)
                    vipPriceViewNew.checkItem(true)
                    EventBus.getDefault().post("EVENT_KEY_GET_COUPUN_SUCCESS");
                }
                when (couponStage) {
                    CouponStage.WAITING_COUPON_STAGE -> {
                        tvBtnGetDiscount.text = context.getString(R.string.get_coupon)
                        tvBtnGiveUp.text = context.getString(R.string.close)
                    }
                    // After a draw, the button is re-enabled and switches to buying, and the
                    // server title replaces the initial one.
                    CouponStage.REQUEST_COUPON_STAGE, CouponStage.OBTAINED_COUPON_STAGE -> {
                        tvBtnGetDiscount.isEnabled = true
                        tvMemberDiscountTitle.text = (title ?: "").replace("\r", "")
                        tvPriceViewTitleNew.text = context.getString(R.string.vip_item_view_title_new)
                        tvBtnGetDiscount.text = context.getString(R.string.buy_vip_instantly)
                        tvBtnGiveUp.text = context.getString(R.string.ignore_coupon)
                    }
                }
            }

            override fun onPause() {
                LogUtils.d("sgx svga onPause")
            }

            override fun onRepeat() {
                LogUtils.d("sgx svga onRepeat")
            }

            // When the lottery segment reaches lotteryStage.endFrame, playback moves to the
            // endless finish segment.
            override fun onStep(frame: Int, percentage: Double) {
                if (frame == lotteryStage.endFrame) {
                    playFinishLoop()
                }
            }
        })
    }


    /**范围    0-149
     * 开始部分为循环开始
     */
    fun playStartLoop() {
        // SVGARange takes a start frame and a length, so 0 plus 150 covers frames 0–149.
        val svgaRange = SVGARange(startStage.startFrame, 150)
        // The current playback is stopped before the loop count and range are changed.
        svgaVipDiscount.stopAnimation()
        svgaVipDiscount.loops = 0 //0为无限循环
        svgaVipDiscount.startAnimation(svgaRange, false)
        couponStage = CouponStage.WAITING_COUPON_STAGE
    }

    /**
     * 开始抽折扣动画的同时设置动态文案和图片
     * @param discount 折扣
     * @param day    剩余天数
     */
    private fun playLotteryOnce(discount: String, day: String) {
        // scaledDensity converts sp to pixels. At density 3 the sizes are 84 px and 36 px. Above 3
        // smaller factors apply, so 3.5 gives 70 px and 35 px.
        val logicalDensity: Float = context.getResources().getDisplayMetrics().scaledDensity

        LogUtils.d("sgx " + logicalDensity)

//折
        val zhekouText: CharSequence = discount + "折"
        var bigSize = (28 * logicalDensity).toInt()
        var smallSize = (12 * logicalDensity).toInt()
        if (logicalDensity > 3) {
            bigSize = (20 * logicalDensity).toInt()
            smallSize = (10 * logicalDensity).toInt()
        }
        // The discount digits get the big size and the trailing 折 gets the small size. For "8.5",
        // characters 0–3 are big and 3–4 small.
        val sp = SpannableStringBuilder(zhekouText)
        sp.setSpan(
            AbsoluteSizeSpan(bigSize),
            0,
            discount.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            AbsoluteSizeSpan(smallSize),
            discount.length,
            sp.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

//剩余x天
        val timeText: CharSequence = "剩余" + day + "天"
        // No spans are added here; the size comes from textPaint2 instead.
        val sp2 = SpannableStringBuilder(timeText)

        // A length of 120 from the lottery start frame covers frames 150–269.
        val svgaRange = SVGARange(lotteryStage.startFrame, 120)

        svgaVipDiscount.stopAnimation()
        // Plays the segment once, unlike the other two segments, which loop forever.
        svgaVipDiscount.loops = 1 //0为无限循环
        val dynamicEntity = SVGADynamicEntity()
        val textPaint = TextPaint()
        textPaint.color = Color.WHITE
        val layout = StaticLayout(
            sp, textPaint, 0,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        // Each key names the layer in the animation whose text is replaced by the given layout.
        dynamicEntity.setDynamicText(layout, "wenzi_zhekou")

        val textPaint2 = TextPaint()
        textPaint2.color = Color.WHITE
        textPaint2.textSize = context.getResources().getDisplayMetrics().scaledDensity * 10
        val layout2 = StaticLayout(
            sp2, textPaint2, 0,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        )
        dynamicEntity.setDynamicText(layout2, "wenzi_time")
        // A new drawable carries the dynamic texts; the drawable set in loadSVGA has none.
        val drawable = SVGADrawable(svgaVideoEntity!!, dynamicEntity)
        svgaVipDiscount.setImageDrawable(drawable)
        svgaVipDiscount.startAnimation(svgaRange, false)
        couponStage = CouponStage.REQUEST_COUPON_STAGE
        // Disabling the button stops a second request or purchase while the draw plays. onFinished
        // enables it again.
        tvBtnGetDiscount.isEnabled = false //抽取优惠券的时候先将按钮禁用
    }

    /**
     * 范围    270-369
     * 最终结束部分永久循环
     */
    fun playFinishLoop() {
        // Starting at frame 270 with a length of 100 covers frames 270–369.
        val svgaRange = SVGARange(finishStage.startFrame, 100)
        svgaVipDiscount.stopAnimation()
        svgaVipDiscount.loops = 0 //0为无限循环
        svgaVipDiscount.startAnimation(svgaRange, false)
        couponStage = CouponStage.OBTAINED_COUPON_STAGE
    }


    /**
     * The animation is stopped before the dialog closes, so the endless loops end with it.
     */
    override fun dismiss() {
        svgaVipDiscount.stopAnimation()
        super.dismiss()
    }


}
