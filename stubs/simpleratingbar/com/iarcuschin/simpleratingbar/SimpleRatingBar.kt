// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar), which no registry serves: a row of
// five stars the user taps or drags to rate in whole stars, written from the project's caller
// (fragments/feedback/QuestionFragment.kt) with only the members it uses.
package com.iarcuschin.simpleratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

/**
 * The attrs only reach View; the library also reads its srb_ attributes, such as star count, size,
 * colours and step, from them.
 */
class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnRatingBarChangeListener {
        fun onRatingChanged(simpleRatingBar: SimpleRatingBar?, rating: Float, fromUser: Boolean)
    }

    /**
     * Fixed at five here; the library takes the count from the srb_numberOfStars attribute and has
     * a setter for it.
     */
    val numberOfStars = 5

    private var listener: OnRatingBarChangeListener? = null

    private var ratingValue = 0f

    /** Between 0 and [numberOfStars]; a change made here reaches the listener as not from the user. */
    var rating: Float
        get() = ratingValue
        set(value) = changeRating(value, false)

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xFF, 0xB3, 0x00); style = Paint.Style.FILL }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0xFF, 0xB3, 0x00); style = Paint.Style.STROKE; strokeWidth = 2 * resources.displayMetrics.density
    }
    private val star = Path()

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        this.listener = listener
    }

    private fun changeRating(value: Float, fromUser: Boolean) {
        val newRating = value.coerceIn(0f, numberOfStars.toFloat())
        if (newRating == ratingValue) return
        ratingValue = newRating
        invalidate()
        listener?.onRatingChanged(this, newRating, fromUser)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val starSize = (40 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(starSize * numberOfStars + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(starSize + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = (width - paddingLeft - paddingRight).toFloat() / numberOfStars
        val radius = minOf(cell, (height - paddingTop - paddingBottom).toFloat()) / 2 * 0.9f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until numberOfStars) {
            starPath(paddingLeft + cell * i + cell / 2, cy, radius)
            canvas.drawPath(star, if (i < ratingValue) fill else border)
        }
    }

    private fun starPath(cx: Float, cy: Float, radius: Float) {
        star.reset()
        for (point in 0 until 10) {
            val r = if (point % 2 == 0) radius else radius * 0.45f
            val angle = Math.PI / 5 * point - Math.PI / 2
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (point == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val cell = (width - paddingLeft - paddingRight).toFloat() / numberOfStars
                if (cell > 0) changeRating(ceil((event.x - paddingLeft) / cell), true)
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
