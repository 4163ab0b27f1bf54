/*
 * Shows one page of an image-editing pager, where the user drags a quadrangle crop over the
 * original bitmap and then sees it animate into a rectangle and be replaced by the filtered
 * bitmap. onResume picks the path: when the parent view model's pendingIndex is 2 it runs
 * applyFilter, otherwise loadOrgPreview. Both hand the work to ImgDisposeUtil.executeAsync with
 * view-model closures and update the views in a result callback. The pendingSwitchLayout flag
 * links the clip animation with the async filter load, so refreshPageUi still runs when the bitmap
 * arrives during the animation. Events on "img_edit_mode_change" switch between the cut and
 * rotation views, and touch callbacks from the cut view lock the pager while the crop is being
 * dragged.
 */
package com.cydafen.pdfscan.funclist.imgprocess.edit.ui

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus as FileUtil
import app.image.edit.BitmapCache
import app.scan.main.page.edit.view.anim.ClipAnimEndListener
import com.cydafen.pdfscan.databinding.ImgFragmentPagerEditBinding
import com.cydafen.pdfscan.funclist.imgprocess.dispose.ImgDisposeUtil
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessActivity
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessVM
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessVMLoadFilterBmpClosure
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessVMLoadFilterBmpResultClosure
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessVMLoadOrgPreviewBmpClosure
import com.cydafen.pdfscan.funclist.imgprocess.edit.ImgProcessVMLoadOrgPreviewBmpResultClosure
import com.cydafen.pdfscan.funclist.imgprocess.edit.view.QuadrangleCutView
import com.cydafen.pdfscan.funclist.imgprocess.util.ImgAnimHelperStartClipAnimClosure
import com.cydafen.pdfscan.funclist.photograph.PictureBean
import java.lang.ref.WeakReference

class EditPageFragment : Fragment(), QuadrangleCutView.OnTouchStateListener {
    /**
     * Read from the fragment arguments in onCreate and used to index parentVM.pictureList, so it
     * has to be set before pictureBean is first read.
     */
    private var pageIndex: Int = 0
    /**
     * When true, the crop has been stretched to the full start rectangle by toggleSelected. It is
     * saved under "select" and restored in onCreate.
     */
    var selected = false
    /**
     * Set to true only once the filtered bitmap has arrived. It tells the clip animation's end
     * callback whether it can switch the layout.
     */
    private var pendingSwitchLayout = false

    /**
     * The lazy value caches the first lookup, so a read before onCreate would stick to page 0.
     */
    val pictureBean: PictureBean by lazy {
        parentVM.pictureList[pageIndex]
    }

    private val parentActivity by lazy { requireActivity() as ImgProcessActivity }

    /**
     * Inflated with no parent and kept for the fragment's whole life, so every onCreateView
     * returns the same root. Its lifecycle owner is the activity, not the view lifecycle.
     */
    val binding: ImgFragmentPagerEditBinding by lazy {
        ImgFragmentPagerEditBinding.inflate(LayoutInflater.from(context))
            .also { it.lifecycleOwner = activity }
    }

    /**
     * Activity-scoped, so it is the same instance the activity and the other pages use.
     */
    private val parentVM: ImgProcessVM by lazy {
        ViewModelProviders.of(requireActivity()).get(ImgProcessVM::class.java)
    }

    /**
     * When not selected, moves all four crop corners to the mapper's rectStart, converted to shape
     * coordinates. When selected, puts backUpPoints back on cutShape and reloads it into the cut
     * view. The flag flips in both cases, including when the cached bitmap is missing and nothing
     * is restored. Returns the new state.
     */
    fun toggleSelected(): Boolean {
        if (!selected) {
            binding.commLayout.run {
                val cutView = binding.commLayout.cutView
                cutView.shape.adjustChanged = true
                // Throws if the cut view has no controller yet, for example before its first
                // layout.
                val controller = cutView.controller!!
                val rectS = controller.mapper.rectStart
                // Corners are set as LT=(left,top), LB=(left,bottom), RT=(right,top),
                // RB=(right,bottom) of the start rectangle.
                cutView.shape.pLT.x = controller.mapper.toShapeX(rectS.left)
                cutView.shape.pLT.y = controller.mapper.toShapeY(rectS.top)
                cutView.shape.pLB.x = controller.mapper.toShapeX(rectS.left)
                cutView.shape.pLB.y = controller.mapper.toShapeY(rectS.bottom)
                cutView.shape.pRT.x = controller.mapper.toShapeX(rectS.right)
                cutView.shape.pRT.y = controller.mapper.toShapeY(rectS.top)
                cutView.shape.pRB.x = controller.mapper.toShapeX(rectS.right)
                cutView.shape.pRB.y = controller.mapper.toShapeY(rectS.bottom)
                // The center point has to be recomputed because all four corners have just moved.
                cutView.shape.updateCenterPoint()
                cutView.shape.quadrangle = true
                cutView.invalidate()
            }
        } else {
            pictureBean.cutShape.run {
                val points = backUpPoints
                val path = pictureBean.originalPath
                val bitmap = BitmapCache.get(path)
                // If the original bitmap has been evicted from BitmapCache, the shape keeps its
                // current points.
                if (bitmap != null) {
                    this@run.points = points
                    binding.commLayout.cutView.setShapeAndBitmap(
                        this@run,
                        bitmap!!
                    )
                }
            }
        }

        selected = !selected
        return selected
    }

    /**
     * Drops the cached preview, resets contrast and luminance to 0.5 and refined to 0, hides the
     * filter list and shows the cut view. It then loads the original preview off the calling path
     * and fills the cut view when the load returns.
     */
    fun loadOrgPreview() {
        BitmapCache.remove(pictureBean.getPreviewPath())
        pictureBean.cutShape.contrast = 0.5f
        pictureBean.cutShape.luminance = 0.5f
        pictureBean.cutShape.refined = 0.0f

        parentActivity.binding.run {
            filterList.visibility = View.GONE
        }

        val cutView = binding.commLayout.run {
            cutView.visibility = View.VISIBLE
            cutView
        }

        // Runs as the async result. A null bitmap leaves the cut view unchanged. Quadrangle mode
        // is switched on again because applyFilter switches it off before its animation.
        val fillAction = { bitmap: Bitmap? ->

            if (null != bitmap) {
                cutView.quadrangleMode = true
                cutView.invalidate()

                cutView.setShapeAndBitmap(pictureBean.cutShape, bitmap)
                binding.commLayout.rotationView.setImageRotation(pictureBean.cutShape.rotation)
            }

        }

        // The first closure loads the bitmap for pageIndex through the view model, and the second
        // passes the result to fillAction.
        ImgDisposeUtil.executeAsync(
            ImgProcessVMLoadOrgPreviewBmpClosure(parentVM, pageIndex),
            ImgProcessVMLoadOrgPreviewBmpResultClosure(
                fillAction
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to page 0.
        pageIndex = arguments?.getInt("arguments_index") ?: 0

        selected = savedInstanceState?.getBoolean("select", false) ?: false

        // Mode 1 shows the cut view and hides the rotation view. Mode 2 hides only the cut view.
        // Any other value is ignored.
        val editModeChangeObserver = Observer<Int> {
            when (it) {
                1 -> {
                    binding.commLayout.run {
                        rotationView.visibility = View.GONE
                        cutView.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    binding.commLayout.run {
                        cutView.visibility = View.GONE
                    }
                }
            }

        }

        // Observed with this fragment as lifecycle owner, so delivery stops when the fragment is
        // destroyed.
        FileUtil.get("img_edit_mode_change", Int::class.javaObjectType).observe(
            this,
            editModeChangeObserver
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The path view gets the finger-move events and is also attached to the cut view. This
        // fragment receives touch-state callbacks to lock the pager.
        binding.commLayout.run {
            cutView.setOnFingerMoveListener(pathView)
            cutView.setTouchListener(this@EditPageFragment)
            cutView.pathView = pathView
        }
        return binding.root
    }

    /**
     * If a preview load is flagged, clears the flag and plays the crop animation on the page's
     * layout found through findModeFragment. In every case it then empties the filter list and
     * starts the async filter load.
     */
    fun applyFilter() {
        if (parentVM.isPreviewLoading) {
            // Cleared before the load starts, so a true value left from an earlier run cannot
            // trigger a refresh too early.
            pendingSwitchLayout = false

            parentVM.isPreviewLoading = false

            // Given to the animator closure. It refreshes only if the filtered bitmap has already
            // arrived; otherwise the load callback does the refresh.
            val gotoFilter = {
                if (pendingSwitchLayout) {
                    refreshPageUi(this)
                }
            }

            // Throws if the activity has no mode fragment. The animation runs on that fragment's
            // page binding, not on this fragment's binding.
            val modeFragment = parentActivity.findModeFragment()!!
            val parentBinding = modeFragment.parentBinding
            modeFragment.pageBinding?.commLayout?.let { commLayout ->
                parentBinding.run {
                    // The frame container is shown with no click handling while the animation
                    // plays.
                    frameContainer.visibility = View.VISIBLE
                    frameContainer.setOnClickListener(null)
                    val cutView = commLayout.cutView
                    val screenCutAnimator =
                        ImgAnimHelperStartClipAnimClosure(
                            gotoFilter,
                            parentBinding
                        )
                    //通过矩阵来进行裁切动画
                    fun startAnimator() {
                        // Builds a perspective matrix that takes the crop's corners, in view
                        // coordinates, to a centered rectangle with the crop's aspect ratio, and
                        // plays it on the cut view.
                        val matrix = Matrix()
                        // Corner order is LT, RT, RB, LB, the same as pointStartEnd, so
                        // setPolyToPoly pairs each corner with the matching rectangle corner.
                        val pointStart = FloatArray(8)
                        pointStart[0] = cutView.toViewX(cutView.shape.pLT.x)
                        pointStart[1] = cutView.toViewY(cutView.shape.pLT.y)
                        pointStart[2] = cutView.toViewX(cutView.shape.pRT.x)
                        pointStart[3] = cutView.toViewY(cutView.shape.pRT.y)
                        pointStart[4] = cutView.toViewX(cutView.shape.pRB.x)
                        pointStart[5] = cutView.toViewY(cutView.shape.pRB.y)
                        pointStart[6] = cutView.toViewX(cutView.shape.pLB.x)
                        pointStart[7] = cutView.toViewY(cutView.shape.pLB.y)

                        val clipRect = cutView.shape.animClipRect
                        val isInit = cutView.vpController.isRotated(cutView.shape.rotation)
                        val rWidth = clipRect.right - clipRect.left
                        val rHeight = clipRect.bottom - clipRect.top
                        //裁边动画时候，检查宽高比，确定四个角到单张图片的各个坐标点
                        val ratioIsBigHeight = rWidth / (cutView.width - cutView.leftrightSpace * 2) >
                                rHeight / (cutView.height - cutView.topbottomSpace * 2)

                        // Width-bound: the rectangle spans width minus half a margin on each side,
                        // and the height follows the ratio. For the example above: left 20, right
                        // 1060, height 1040/400*300=780, top 750-390=360, bottom 1140.
                        val newRect = if (ratioIsBigHeight) {
                            val left = cutView.leftrightSpace / 2f
                            val right = cutView.width - cutView.leftrightSpace / 2f
                            val top = cutView.height / 2f - (right - left) / rWidth * rHeight / 2f
                            val bottom = cutView.height / 2f + (right - left) / rWidth * rHeight / 2f
                            RectF(left, top, right, bottom)
                        } else {
                            val top = cutView.topbottomSpace / 2f
                            val bottom = cutView.height - cutView.topbottomSpace / 2f
                            val left = cutView.width / 2f - (bottom - top) / rHeight * rWidth / 2f
                            val right = (bottom - top) / rHeight * rWidth / 2f + cutView.width / 2f
                            RectF(left, top, right, bottom)
                        }


                        // Target corners in the same LT, RT, RB, LB order. The same rectangle is
                        // copied into cutView.clipRect as the crop area after the animation.
                        val pointStartEnd = FloatArray(8)
                        pointStartEnd[0] = newRect.left
                        pointStartEnd[1] = newRect.top
                        pointStartEnd[2] = newRect.right
                        pointStartEnd[3] = newRect.top
                        pointStartEnd[4] = newRect.right
                        pointStartEnd[5] = newRect.bottom
                        pointStartEnd[6] = newRect.left
                        pointStartEnd[7] = newRect.bottom


                        //动画结束后，裁边区域
                        cutView.clipRect = RectF().also {
                            it.left = newRect.left
                            it.right = newRect.right
                            it.top = newRect.top
                            it.bottom = newRect.bottom
                        }

                        //旋转操作
                        if (isInit) {
                            // When the controller reports a rotation, the target is scaled about
                            // the view center by the ratio of the fitted scale with rotation to
                            // the fitted scale without it. For example, 0.75/1.0 shrinks the
                            // target by 25%.
                            val scale = cutView.vpController.calcScale(
                                cutView.width,
                                cutView.height,
                                newRect.width().toInt(),
                                newRect.height().toInt(),
                                0,
                                cutView.leftrightSpace,
                                cutView.topbottomSpace
                            )

                            val scaleRotation = cutView.vpController.calcScale(
                                cutView.width,
                                cutView.height,
                                newRect.width().toInt(),
                                newRect.height().toInt(),
                                cutView.shape.rotation,
                                cutView.leftrightSpace,
                                cutView.topbottomSpace
                            )

                            val mMatrix = Matrix()
                            val playScale = scaleRotation / scale
                            mMatrix.postScale(
                                playScale,
                                playScale,
                                cutView.width / 2f,
                                cutView.height / 2f
                            )
                            // Target corners and clipRect are scaled together so they stay
                            // matched.
                            mMatrix.mapPoints(pointStartEnd)
                            mMatrix.mapRect(cutView.clipRect)
                        }

                        // Start points, target points and clipRect all go through the view's
                        // pan/zoom matrix, so they share one screen space.
                        cutView.vpController.matrix.mapPoints(pointStart)
                        cutView.vpController.matrix.mapPoints(pointStartEnd)
                        cutView.vpController.matrix.mapRect(cutView.clipRect)

                        // With four point pairs, setPolyToPoly gives a full perspective transform
                        // from the quadrangle to the rectangle.
                        matrix.setPolyToPoly(pointStart, 0, pointStartEnd, 0, 4)
                        val animation = QuadrangleCutView.MatrixAnimation(matrix)
                        // fillAfter keeps the final frame until refreshPageUi clears the
                        // animation.
                        animation.duration = 800L
                        animation.fillAfter = true
                        // Quadrangle mode is switched off before the animation starts.
                        cutView.quadrangleMode = false
                        cutView.invalidate()
                        // The end listener gets the cut view and the closure that wraps
                        // gotoFilter.
                        val animEndListener =
                            ClipAnimEndListener(
                                cutView,
                                screenCutAnimator
                            )
                        animation.setAnimationListener(animEndListener)
                        cutView.startAnimation(animation)
                    }

                    startAnimator()


                    // clipRect has been set and mapped by startAnimator. If it is null, the mask
                    // views are not animated.
                    val clipRect = commLayout.cutView.clipRect
                    clipRect?.let {
                        // bottomView shrinks its height toward its top edge to clipRect.top
                        // pixels. Example: top 360 with a 720-pixel view gives a factor of 0.5.
                        val scaleFromBottom = clipRect.top / commLayout.bottomView.height
                        val bottomAnim =
                            ScaleAnimation(
                                1f,
                                1f,
                                1f,
                                scaleFromBottom,
                                commLayout.cutView.width / 2f,
                                0f
                            )

                        // topView shrinks toward its bottom edge to the space below
                        // clipRect.bottom.
                        val scaleFromTop =
                            (commLayout.cutView.height - clipRect.bottom) / commLayout.topView.height
                        val topAnim =
                            ScaleAnimation(
                                1f,
                                1f,
                                1f,
                                scaleFromTop,
                                commLayout.cutView.width / 2f,
                                commLayout.topView.height.toFloat()
                            )

                        // leftView shrinks toward its left edge to clipRect.left pixels wide.
                        val scaleFromLeft =
                            clipRect.left / commLayout.leftView.width
                        val leftAnim =
                            ScaleAnimation(
                                1f,
                                scaleFromLeft,
                                1f,
                                1f,
                                0f,
                                commLayout.cutView.height / 2f
                            )

                        // rightView shrinks toward its right edge to the space to the right of
                        // clipRect.right.
                        val scaleFromRight =
                            (commLayout.cutView.width - clipRect.right) / commLayout.rightView.width
                        val rightAnim =
                            ScaleAnimation(
                                1f,
                                scaleFromRight,
                                1f,
                                1f,
                                commLayout.rightView.width.toFloat(),
                                commLayout.cutView.height / 2f
                            )



                        // The masks take 600 ms, shorter than the 800 ms crop animation. fillAfter
                        // holds them until refreshPageUi clears them.
                        bottomAnim.fillAfter = true
                        bottomAnim.duration = 600
                        topAnim.fillAfter = true
                        topAnim.duration = 600
                        leftAnim.fillAfter = true
                        leftAnim.duration = 600
                        rightAnim.fillAfter = true
                        rightAnim.duration = 600

                        commLayout.leftView.startAnimation(leftAnim)
                        commLayout.rightView.startAnimation(rightAnim)
                        commLayout.bottomView.startAnimation(bottomAnim)
                        commLayout.topView.startAnimation(topAnim)
                    }
                }
            }
        }

        // Emptied while the filter loads. refreshPageUi fills it again with this picture.
        parentActivity.binding.run {
            filterList.setData(null)
        }

        ImgDisposeUtil.executeAsync(
            ImgProcessVMLoadFilterBmpClosure(parentVM, pageIndex),
            ImgProcessVMLoadFilterBmpResultClosure(
                { bitmap: Bitmap? ->
                    bitmap?.run {
                        binding.commLayout.run {
                            rotationView.setImageBitmap(bitmap)
                            // The flag is set before clipAnimating is checked. If the animation is
                            // still running, its end callback sees true and does the refresh
                            // instead.
                            pendingSwitchLayout = true

                            if (!cutView.clipAnimating)
                                refreshPageUi(this@EditPageFragment)
                        }
                    }
                }
            )
        )
    }

    /**
     * Registers this page with the activity, makes it the selected index, copies its selection
     * into the mode fragment, and then loads either the filtered view or the original preview.
     */
    override fun onResume() {
        super.onResume()
        val index = pageIndex
        parentActivity.run {
            // A weak reference, so the activity's field does not keep this fragment from being
            // collected.
            editPageRef = WeakReference(this@EditPageFragment)

            viewModel.selectedIndex = index
            viewModel.apply {
                findModeFragment()?.run {
                    setSelected2(this@EditPageFragment.selected)
                }
            }
        }

        // pendingIndex 2 means filter mode. Any other value loads the original preview.
        if (parentVM.pendingIndex == 2) {
            applyFilter()
        } else {
            loadOrgPreview()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("select", selected)
    }

    override fun onTouchStateChanged(beenTouched: Boolean) {
        if (null != activity && activity?.isFinishing == false) {
            (activity as ImgProcessActivity).run {
                // Pager swiping is disabled while the crop is being touched so drags are not taken
                // as page swipes.
                binding.pager.isUserInputEnabled = !beenTouched
            }
        }
    }

    override fun onTouchStateFinished() {
        if (null != activity && activity?.isFinishing == false) {
            (activity as ImgProcessActivity).run {
                binding.pager.isUserInputEnabled = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Clears the fill-after animations on the cut view and the four mask views, then switches
         * to the rotation view. It pushes the adjustment values and the picture to the activity's
         * controls. It is static and takes the fragment explicitly so the lambdas can pass it in.
         */
        private fun refreshPageUi(it: EditPageFragment) {
            it.binding.commLayout.run {
                cutView.clearAnimation()
                leftView.clearAnimation()
                rightView.clearAnimation()
                bottomView.clearAnimation()
                topView.clearAnimation()
                cutView.visibility = View.GONE
                rotationView.visibility = View.VISIBLE

                it.parentActivity.binding.run {
                    microAdjust.setDate(
                        floatArrayOf(
                            it.pictureBean.cutShape.contrast,
                            it.pictureBean.cutShape.luminance,
                            it.pictureBean.cutShape.refined
                        )
                    )
                    filterList.setData(it.pictureBean)
                }

                // If a filter load was flagged, clears the flag and sets loadingLiveData to true.
                // LiveData.setValue has to be called on the main thread.
                if (it.parentVM.isFilterLoading) {
                    it.parentVM.isFilterLoading = false
                    it.parentActivity.viewModel.loadingLiveData.value = true
                }
            }
        }
    }
}
