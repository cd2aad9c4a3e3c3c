/*
 * Shows the progress and result of checking an imported bill file, then lets the user go on to
 * view or import the parsed data. Extras read in setUpDatas are passed to
 * ImportDetectFileVm.getDetectFile. Two LiveData streams from that view model drive the screen. An
 * integer percentage fills the bar and its label, and a list (or null on failure) fills the
 * RecyclerView and shows or hides the bottom buttons. A spinning animation on the circular view
 * runs until progress reaches exactly 100 or the screen is destroyed.
 */
package com.calvovo.module_user.ui.safe

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovo.lib_qccommon.model.BillAccountBookBean
import com.calvovo.lib_qccommon.utils.setPreventFastClick
import com.calvovo.library.base.BaseTitleActivity
import com.calvovo.module_user.R
import com.calvovo.module_user.bean.DetectFileInfo
import com.calvovo.module_user.databinding.UserActivityImportDetectFileBinding
import com.calvovo.module_user.vm.ImportDetectFileVm

class ImportDetectFileActivity : BaseTitleActivity() {

    /**
     * Intent extra keys for opening this screen; setUpDatas reads path, file_name and
     * importSourceType from the extras.
     */
    companion object {
        const val KEY_PATH = "path"
        const val KEY_FILE_NAME = "file_name"
        const val KEY_IMPORTSOURCETYPE = "importSourceType"
        const val KEY_ACCOUNTBOOKID = "accountBookId"
    }

    lateinit var binding: UserActivityImportDetectFileBinding
    /**
     * Created in setUpDatas, so the progress observer and onDestroy, which both cancel it, rely on
     * setUpDatas having run first.
     */
    lateinit var rotateAnimation: RotateAnimation
    private val detectFileVm: ImportDetectFileVm by viewModels()
    /**
     * Holds the whole account book read from the BILL_ACCOUNT_BOOK extra. Only its id goes to the
     * view model, while the bean itself is forwarded to the next screen.
     */
    var accountBookId: BillAccountBookBean? = null
    var importSourceType: String = ""
    /**
     * Each detected item becomes a row showing its title and content. The list starts empty and is
     * replaced as a whole by setNewData.
     */
    val adapter = object :
        BaseQuickAdapter<DetectFileInfo, BaseViewHolder>(R.layout.user_item_import_detect_file, null) {
        override fun convert(helper: BaseViewHolder, item: DetectFileInfo) {
            helper.setText(R.id.user_tv_name, item.title)
            helper.setText(R.id.user_tv_content, item.content)
        }
    }

    /**
     * The view is supplied by contentView through view binding, so no layout resource id is given
     * here.
     */
    override fun generateLayout(): Int = 0

    override fun contentView(): View {
        binding = UserActivityImportDetectFileBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun setUpViews() {
        // Progress values from the view model are percentages, so a max of 100 maps them onto the
        // bar directly.
        binding.userPbDetectProgress.max = 100
        title.setBackgroundColor(Color.parseColor("#F3F3F3"))
    }

    override fun setUpDatas() {
        mTitle.text = getString(R.string.user_import_detect_file)
        // A non-null list means detection succeeded: rows are shown, the bottom buttons appear and
        // the tip shows the completion text. A null value means failure, so the circle and label
        // reset to zero, the buttons are hidden and the failure string is shown.
        detectFileVm.detectFileInfos.observe(this) {
            if (it != null) {
                adapter.setNewData(it)
                binding.userClBottom.visibility = View.VISIBLE
                binding.userTvDetectTips.text = "检测完成"
            } else {
                binding.userCpProgress.progress = 0
                binding.userClBottom.visibility = View.GONE
                binding.userTvDetectProgress.text = "0%"
                binding.userTvDetectTips.text = getString(R.string.user_import_detect_file_fail)
            }
        }

        // Each value is a percentage. For example, 45 sets the bar to 45 and the label to "45%".
        // Only exactly 100 stops the spinner and fills the circle.
        detectFileVm.detectFileProgress.observe(this) {
            binding.userPbDetectProgress.progress = it
            binding.userTvDetectProgress.text = "$it%"
            if (it == 100) {
                rotateAnimation.cancel()
                binding.userCpProgress.progress = 100
            }
        }

        // Spins from 0 to 359 degrees around the view's own centre (0.5 of its width and height),
        // one turn per 1000 ms, repeating until cancelled.
        rotateAnimation = RotateAnimation(
            0f, 359f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        binding.userCpProgress.animation = rotateAnimation

        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.duration = 1000L
        rotateAnimation.start()

        // Without extras no detection request is made. Missing strings become empty, and a missing
        // account book sends an empty id.
        intent.extras?.let {
            var filePath = it.getString(KEY_PATH) ?: ""
            accountBookId = it.getSerializable("BILL_ACCOUNT_BOOK") as BillAccountBookBean?
            importSourceType = it.getString(KEY_IMPORTSOURCETYPE) ?: ""
            var fileName = it.getString(KEY_FILE_NAME) ?: ""
            detectFileVm.getDetectFile(
                filePath,
                accountBookId?.id ?: "",
                fileName,
                importSourceType
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        rotateAnimation.cancel()
    }

    override fun setListenner() {
        // Opens the data check route with the bill id the view model holds after detection, then
        // finishes so this screen is not left on the back stack.
        binding.userStvCheck.setPreventFastClick {
            //查看数据
            ARouter.getInstance().build("/mine/accout_data_import_check")
                .withString("bill_id", detectFileVm.billId)
                .withSerializable("BILL_ACCOUNT_BOOK", accountBookId)
                .withString(KEY_IMPORTSOURCETYPE, importSourceType)
                .navigation()
            finish()
        }

        // Uses the same route and extras as the view button plus step 3; that extra is the only
        // difference between the two actions.
        binding.userStvImport.setPreventFastClick {
            //导入数据
            ARouter.getInstance().build("/mine/accout_data_import_check")
                .withInt("step", 3)
                .withString("bill_id", detectFileVm.billId)
                .withSerializable("BILL_ACCOUNT_BOOK", accountBookId)
                .withString(KEY_IMPORTSOURCETYPE, importSourceType)
                .navigation()
            finish()
        }

        binding.userRvContent.adapter = adapter
        binding.userRvContent.layoutManager = LinearLayoutManager(this)
    }
}
