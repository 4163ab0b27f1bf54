/*
 * Shows a certificate-type picker over the camera when the shot count is reset. It blocks capture,
 * resets the shared camera view-model flags, inflates a guide layer into the guide container and
 * fills a three-column grid with nine card types. Tapping a card writes its mode into
 * cameraScanVM.picMode, except the "more" card, which only shows a toast. The guide binding is
 * created inside resetPicCount, so getResString and anything else that touches guideBinding works
 * only after that call has assigned it.
 */
package com.cydafen.camera.takepicture.category

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res2.ToastUtil
import app.util.AnimationHelper
import app.util.AppInfo
import com.cydafen.camera.R.drawable as CameraDrawableRes
import com.cydafen.camera.R.string as CameraStringRes
import camera.scan.filescan.DelegateClickListener
import camera.scan.filescan.PicModeConfig
import app.common.util.CollectionUtil
import com.cydafen.camera.bean.CameraPicMode
import com.cydafen.camera.databinding.CategoryCertificateGuideBinding
import com.cydafen.camera.databinding.CategoryItemCardBinding
import com.cydafen.camera.takepicture.base.BaseTakePic

class CategoryCertificateScan(context: Context) : BaseTakePic(context) {


    /**
     * Assigned in resetPicCount before any string lookup; because it is lateinit, reading it
     * earlier throws.
     */
    private lateinit var guideBinding: CategoryCertificateGuideBinding

    //当前拍摄阶段，0 表示初始阶段
    private var stage = 0

    /**
     * Resolves strings through the guide layer's context, which resetPicCount takes from the
     * application context.
     */
    private fun getResString(@StringRes resId: Int): String {
        return guideBinding.root.context.getString(resId)
    }

    /**
     * One listener is shared by every card. It reads the mode from the view tag that
     * onBindViewHolder sets, so a clicked view without a CameraPicMode tag would fail the cast.
     */
    private val itemClickListener = View.OnClickListener {
        val card = (it.tag as CameraPicMode)
        if (card != CameraPicMode.MORE) {
            // 设置mode，开始拍摄
            cameraScanVM.picMode.value = card
        } else {
            // More卡片，弹出提示
            ToastUtil.show(CameraStringRes.wait)
        }

    }

    private inner class CardDataAdapter(private var items: List<PicModeConfig>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflated without a parent, so the RecyclerView supplies default layout params for
            // the card root.
            val binding = CategoryItemCardBinding.inflate(LayoutInflater.from(parent.context))
            return CardViewHolder(binding)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as CardViewHolder).itemBinding.let { bind ->
                bind.item = items[position]
                bind.root.setOnClickListener(itemClickListener)
                // The tag is how the shared click listener tells cards apart. It is rewritten on
                // every bind because holders are reused across positions.
                bind.root.tag = items[position].picMode
            }
        }
    }

    private inner class CardViewHolder(val itemBinding: CategoryItemCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * 重置拍摄状态，并显示证件类型选择引导层
     */
    override fun resetPicCount() {
        super.resetPicCount()

        /**
         * Stage 1 makes canTakePic return false, so capture stays blocked after the reset.
         */
        stage = 1
        cameraScanVM.let {
            it.loadPicButtonState.value = 0 //重置点击按钮，加载图片、返回相机键
            it.clickedButtonState.value = 0 //重置点击按钮
            it.cardModeEnabled.value = true  //支持拍摄，卡证模式
            it.previewCropEnabled.value = false // 预览图裁剪
        }

        /**
         * The !! throws if the application context has not been set.
         */
        val context = AppInfo.appContext
        val guideBinding = CategoryCertificateGuideBinding.inflate(LayoutInflater.from(context!!))
        /**
         * Stored in the field before the card list is built, because getResString reads
         * guideBinding.
         */
        this.guideBinding = guideBinding

        //最多添加一个拍摄引导层
        clearGuideViews()
        /**
         * If the container is null the guide is not shown, but the list and adapter below are
         * still set up on the unattached binding.
         */
        guideViewContainer?.addView(
            guideBinding.root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        //拍摄引导层动画
        AnimationHelper.scaleCenterIn(guideBinding.root, 150L)

        //加载证件类型资源配置
        var cariList: List<PicModeConfig> = CollectionUtil.newArrayList(
            PicModeConfig(
                CameraPicMode.ID_CARD,
                CameraDrawableRes.category_id_card,
                getResString(CameraStringRes.common_id_card),
                getResString(CameraStringRes.common_id_1_card_size)
            ),
            PicModeConfig(
                CameraPicMode.BANK_CARD,
                CameraDrawableRes.ic_bank_card,
                getResString(CameraStringRes.common_bank_card),
                getResString(CameraStringRes.common_id_1_card_size)
            ),
            PicModeConfig(
                CameraPicMode.BUSINESS_LICENSE,
                CameraDrawableRes.ic_business_license,
                getResString(CameraStringRes.common_business_license),
                getResString(CameraStringRes.common_business_license_new_original_size)
            ),
            PicModeConfig(
                CameraPicMode.ACCOUNT_BOOK,
                CameraDrawableRes.category_account_book,
                getResString(CameraStringRes.common_account_book),
                getResString(CameraStringRes.common_account_book_size)
            ),
            PicModeConfig(
                CameraPicMode.SINGLE_CARD,
                CameraDrawableRes.ic_single_card,
                getResString(CameraStringRes.common_single_card),
                getResString(CameraStringRes.common_id_1_card_size)
            ),
            PicModeConfig(
                CameraPicMode.PASSPORT,
                CameraDrawableRes.passport,
                getResString(CameraStringRes.common_passport),
                getResString(CameraStringRes.common_passport_size)
            ),
            PicModeConfig(
                CameraPicMode.DRIVER_LICENSE,
                CameraDrawableRes.ic_driver_license,
                getResString(CameraStringRes.common_driver_license),
                getResString(CameraStringRes.common_driver_license_size)
            ),
            PicModeConfig(
                CameraPicMode.STUDENT_CARD,
                CameraDrawableRes.ic_student_card,
                getResString(CameraStringRes.common_student_card),
                getResString(CameraStringRes.common_student_card_size)
            ),
            PicModeConfig(CameraPicMode.MORE, CameraDrawableRes.category_more_card, getResString(CameraStringRes.common_more_card), "00mm*00mm")
        )
        //卡证数据填充
        val layoutManager = GridLayoutManager(guideBinding.root.context, 3)
        /**
         * Nine cards in three columns give three full rows. The MORE card's size text is a literal
         * rather than a string resource.
         */
        guideBinding.let {
            it.recyclerView.adapter = CardDataAdapter(cariList)
            it.recyclerView.layoutManager = layoutManager
            it.certificateTypeFeedback.setOnClickListener(DelegateClickListener)
        }
    }

    /**
     * True only while stage is 0, its initial value; resetPicCount moves it to 1.
     */
    override fun canTakePic() = stage == 0


    override fun needsPicTypeSelection() = true
}
