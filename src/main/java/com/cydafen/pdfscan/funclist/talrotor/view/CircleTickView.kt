/*
 * Draws a circular status indicator: while status is Loading a rotating arc spins by redrawing
 * itself each frame; on LoadSuccess a circle traces in and then a tick, in the success color;
 * otherwise a circle and then two crossing strokes are traced in the failure color. How far each
 * stroke is drawn comes from the public progress fields, which onDraw turns into partial paths
 * through one shared PathMeasure and segmentPath. playSuccessAnimation resets those fields and
 * paths, sets the status and chains two value animators whose update listeners receive this view.
 * Colors, stroke width and radius are read once, in init.
 */
package com.cydafen.pdfscan.funclist.talrotor.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.widget.anim.circle.tick.listener.LoadingUpdateListener
import app.widget.anim.circle.tick.listener.SuccessUpdateListener
import com.cydafen.pdfscan.R

class CircleTickView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {
    private val primaryColor: Int
    private val successColor: Int
    private val failureColor: Int
    private val strokeWidth: Float
    private val paint: Paint = Paint()
    /**
     * Read from ctv_radius with a default of 100 px; the arc rectangle, the tick points and the
     * measured size all derive from it.
     */
    private val radius: Float // 默认加载的圆圈半径

    //加载中动画
    private val animator = ValueAnimator.ofFloat(0f, 1f)

    init {
        val obtainStyledAttributes: TypedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.CircleTickView, defStyleAttr, 0);
        primaryColor = obtainStyledAttributes.getColor(
                R.styleable.CircleTickView_ctv_primary_color,
                ContextCompat.getColor(context, R.color.day)
        )

        successColor = obtainStyledAttributes.getColor(
                R.styleable.CircleTickView_ctv_success_color,
                ContextCompat.getColor(context, R.color.green)
        )

        failureColor = obtainStyledAttributes.getColor(
                R.styleable.CircleTickView_ctv_failure_color,
                ContextCompat.getColor(context, R.color.red)
        )

        strokeWidth = obtainStyledAttributes.getDimension(R.styleable.CircleTickView_ctv_stroke_width, 6F);
        radius = obtainStyledAttributes.getDimension(R.styleable.CircleTickView_ctv_radius, 100F);
        // Recycling returns the TypedArray for reuse, so every attribute must be read before this
        // call.
        obtainStyledAttributes.recycle();

        //圆形画笔参数设置
        paint.color = primaryColor
        paint.style = Paint.Style.STROKE
        paint.isDither = true
        paint.isAntiAlias = true
        //设置线宽
        paint.strokeWidth = strokeWidth
        //线冒样式
        paint.strokeCap = Paint.Cap.ROUND


        /* 加载时动画 */
        // 将动画更新监听和目标View封装成LoadingUpdateListener对象
        animator.addUpdateListener(LoadingUpdateListener(this));
    }


    /* ---- 状态 ---- */
    var status: StatusEnum? = null
        /**
         * Only playSuccessAnimation assigns it in this class; while it is null, onDraw takes the
         * final else branch and uses the failure color.
         */
        private set


    /* ******  动画 ****** */
    var rotateDegrees = 0
    /**
     * The progress fields are fractions from 0 to 1 that scale path lengths in onDraw; a following
     * stroke begins only once the previous field equals exactly 1f.
     */
    var circleProgress = 0f //圆圈线条进度
    var tickProgress = 0f //对勾进度
    var firstCrossProgress = 0f //第一条线条绘制进度
    var secondCrossProgress = 0f //第二条线条绘制进度

    //绘制圆弧坐标值
    var arcStart = -90      //起始角度
    var arcOrigin = -90     //原始的起始的角度
    /**
     * Starts at -90° (the top) with a 120° sweep; onDraw grows and shrinks these in 6° steps.
     */
    var arcSweep = 120      //圆弧长度

    private val circlePath = Path() //圆形路径
    private val pathMeasure = PathMeasure()

    //路径截取内容对象
    private val segmentPath = Path()
    //对勾路径
    private val tickPath = Path()
    //第一条线路径
    private val crossPath1 = Path()
    //第二条线路径
    private val crossPath2 = Path()



    /**
     * 完成动画
     */
    fun playSuccessAnimation() {
        circleProgress = 0f
        tickProgress = 0f
        firstCrossProgress = 0f
        secondCrossProgress = 0f

        crossPath1.reset()
        crossPath2.reset()
        tickPath.reset()
        circlePath.reset()
        segmentPath.reset()
        // Set after the resets so the next onDraw takes the success branch with empty paths and
        // zero progress.
        status = StatusEnum.LoadSuccess

        // 播放结束动画,将动画更新监听和目标View封装成SuccessUpdateListener对象
        val circleUpdate = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(SuccessUpdateListener(this@CircleTickView))
        }

        AnimatorSet().run {
            // after() starts the success animator only when the shared loading animator ends; the
            // set's 400 ms duration is applied to both children, so the sequence takes about 800
            // ms.
            play(circleUpdate).after(animator)
            duration = 400 //400毫秒动画执行时间
            start()
        }
    }

    /**
     * 绘制view
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Moves the origin to the padded content box, so the arc rectangle from (0,0) to (2r,2r)
        // sits inside the padding.
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat()) //平移到内部绘制

        if (StatusEnum.Loading == status) {

            //起始角度未移动时扫描角度增大
            if (arcStart == arcOrigin) {
                arcSweep += 6 //扫描角度每次绘制会增加6°，用阴影效果表示
            }

            // With the defaults, the sweep grows from 120 to 300 over 30 frames while the start
            // stays at -90; after that the start advances 6° per frame as the sweep shrinks, so
            // the tail catches up with the head.
            if (arcSweep >= (300) || (arcStart > arcOrigin)) {
                arcStart += 6 //扫描过300°之后，阴影将慢慢被追上，也是每次增加6°
                if (arcSweep > 20) {
                    arcSweep -= 6 //扫描角度每次减少6°，最小到20°
                }
            }

            //起始角度超过原始角度300°后归位，重新开始
            if (arcStart > (arcOrigin + 300)) {
                // Fires once the start passes origin+300, e.g. -90+300=210, first exceeded at 216
                // after 51 steps; 216 % 360 stays 216 and becomes the new origin with a 20° sweep.
                arcStart %= 360
                arcOrigin = arcStart
                arcSweep = 20
            }

            rotateDegrees += 4 //转动角度
            // Rotating about (radius, radius), the arc's center, adds a steady 4° per frame spin
            // on top of the start and sweep motion.
            canvas.rotate(rotateDegrees.toFloat(), radius, radius)

            //内置矩形
            canvas.drawArc(
                    RectF(0f, 0f, radius * 2, radius * 2),
                    arcStart.toFloat(),
                    arcSweep.toFloat(),
                    false,
                    paint
            )
            // Requesting another draw from inside onDraw keeps the arc moving for as long as
            // status stays Loading, without any animator.
            invalidate()
        } else if (status == StatusEnum.LoadSuccess) {
            paint.color = successColor

            //完成状态绘制对勾
            //圆形路径
            circlePath.addArc(RectF(0f, 0f, 2 * radius, 2 * radius), -90f, 360f)
            pathMeasure.setPath(circlePath, false)
            // Copies the first circleProgress fraction of the circle's length into segmentPath,
            // starting with a moveTo, so 0.5 draws a half circle clockwise from the top.
            pathMeasure.getSegment(0f, pathMeasure.length * circleProgress, segmentPath, true)
            canvas.drawPath(segmentPath, paint)

            //绘制对勾路径
            if (circleProgress == 1f) {
                // With radius 100 the tick runs (75,100) to (100,120) to (133.3,80): down to a low
                // point, then up to the right.
                tickPath.moveTo(2 * radius / 8 * 3, 2 * radius / 2)
                tickPath.lineTo(2 * radius / 2, 2 * radius / 5 * 3)
                tickPath.lineTo(2 * radius / 3 * 2, 2 * radius / 5 * 2)
                pathMeasure.nextContour() //移到下一段轮廓
                pathMeasure.setPath(tickPath, false)
                pathMeasure.getSegment(0f, pathMeasure.length * tickProgress, segmentPath, true)
                canvas.drawPath(segmentPath, paint)
            }
        } else {
            paint.color = failureColor

            //失败状态绘制失败，画个差
            //画叉： a/3,a/3    2a/3,2a/3    a/3,2a/3   2a/3,a/3
            circlePath.addCircle(
                width / 2f,
                width / 2f,
                radius,
                Path.Direction.CW/*值为Path.Direction时的路线以顺时针向外扩展*/
            )
            pathMeasure.setPath(circlePath, false)
            pathMeasure.getSegment(0f, pathMeasure.length * circleProgress, segmentPath, true)
            canvas.drawPath(segmentPath, paint)


            if (circleProgress == 1f) {
                // width/3 is integer division, so with width 206 this stroke runs from (136,
                // 68.67) down to (68.67, 136).
                crossPath1.moveTo(width / 3 * 2f, width / 3f)
                crossPath1.lineTo(width / 3f, width / 3 * 2f)

                pathMeasure.nextContour()
                pathMeasure.setPath(crossPath1, false)
                pathMeasure.getSegment(
                    0f,
                    pathMeasure.length * firstCrossProgress,
                    segmentPath,
                    true
                )
                canvas.drawPath(segmentPath, paint)
            }

            // This check sits outside the circleProgress one; the second stroke, upper left to
            // lower right, appears once firstCrossProgress reaches exactly 1f.
            if (firstCrossProgress == 1f) {
                crossPath2.moveTo(width / 3f, width / 3f)
                crossPath2.lineTo(width / 3 * 2f, width / 3 * 2f)

                pathMeasure.nextContour()
                pathMeasure.setPath(crossPath2, false)
                pathMeasure.getSegment(
                    0f,
                    pathMeasure.length * secondCrossProgress,
                    segmentPath,
                    true
                )
                canvas.drawPath(segmentPath, paint)
            }
        }
    }

    //在 onMeasure中对wrap_content的属性进行处理，如不作处理，使用wrap_content和match_parent的效果是一样的。
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //处理wrap_content(宽高)
        val wModel = MeasureSpec.getMode(widthMeasureSpec)
        var wSpace = MeasureSpec.getSize(widthMeasureSpec)
        if (wModel != MeasureSpec.EXACTLY) {
            // When the spec is not EXACTLY, its size is ignored and the view asks for diameter
            // plus stroke width plus padding, e.g. radius 100, stroke 6, no padding gives 206 px.
            wSpace = (strokeWidth + radius * 2 + paddingLeft + paddingRight).toInt()
        }

        val hModel = MeasureSpec.getMode(heightMeasureSpec)
        var hSpace = MeasureSpec.getSize(heightMeasureSpec)
        if (hModel != MeasureSpec.EXACTLY) {
            hSpace = (strokeWidth + radius * 2 + paddingTop + paddingBottom).toInt()
        }

        setMeasuredDimension(wSpace, hSpace)
    }
}
