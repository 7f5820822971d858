package com.sybenia.playplex.tv.common.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.util.LruCache
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sybenia.shared.android.util.color.toColorInt
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Container that fades out its content by blending [fadeColors] [fadeColorPositions] gradient(s).
 *
 * **Attributes (default style is taken from the fadeLayoutStyle theme attribute):**
 *
 * `app:fadeEdges` - Set edges to fade. int flag combination (0x00000000 - none, 0x0000001f - all).
 *
 * `app:fadeType` - Sets fade type used to draw fade gradient. Default "cubic"
 * `cubic` - cubic ease in gradient see [FadeLayout.makeCubicGradientColors]
 * `linear` - custom complex linear gradient between list of colors specified in [app:fadeColors]
 *
 * `app:fadeColors` - List of colors creating linear gradient between edges.
 * Default fades from no alpha to full alpha. (@color/transparent,@color/black)
 *
 * `app:fadeColorPositions` - List of positions of colors in create gradient. Positions are mapped sequentially to fadeColors. (0.0,0.3,1.0)
 *
 * `app:fadeSizeTop` - Set size of top gradient. No gradient if value is 0.
 * Can be dimension or integer, wrap_content (-2) covers the whole content height. Overrides `app:fadeSize`.
 *
 * `app:fadeSizeBottom` - Set size of bottom gradient. No gradient if value is 0.
 * Can be dimension or integer, wrap_content (-2) covers the whole content height. Overrides `app:fadeSize`.
 *
 * `app:fadeSizeLeft` - Set size of left gradient. No gradient if value is 0.
 * Can be dimension or integer, wrap_content (-2) covers the whole content width. Overrides `app:fadeSize`, `app:fadeSizeStart`.
 *
 * `app:fadeSizeRight` - Set size of right gradient. No gradient if value is 0.
 * Can be dimension or integer, wrap_content (-2) covers the whole content width. Overrides `app:fadeSize`, `app:fadeSizeEnd`.
 *
 * `app:fadeSteps` - Number of gradient colors for "cubic" fadeType. Minimum steps is 2.
 *
 */
open class FadeLayout : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.fadeLayoutStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, R.style.FadeLayout_Cubic)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.FadeLayout, defStyleAttr, 0
            ).apply {
                // START and END each include the LEFT or RIGHT bit, so setting either one also
                // enables that physical edge. Masking keeps the five flag bits.
                fadeEnabled = getInt(R.styleable.FadeLayout_fadeEdges, 0) and ENABLED_MASK

                // Sizes, colors and gradients are read only when at least one edge fades.
                // Otherwise the defaults declared below stay in place.
                if (isEnabled(TOP or BOTTOM or LEFT or RIGHT)) { // if any edges enabled
                    // override all edges with general size if not specified
                    val sizeAll = getDimensionOrInteger(R.styleable.FadeLayout_fadeSize, 0)
                    var sizeStart = getDimensionOrInteger(R.styleable.FadeLayout_fadeSizeStart, sizeAll)
                    var sizeEnd = getDimensionOrInteger(R.styleable.FadeLayout_fadeSizeEnd, sizeAll)

                    // handle rtl
                    if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL &&
                        (context.applicationInfo.flags and ApplicationInfo.FLAG_SUPPORTS_RTL) != 0) {
                        // swap sizes
                        getDimensionOrInteger(R.styleable.FadeLayout_fadeSizeStart, sizeAll).also {
                            // In RTL the start edge is on the right, so the left edge takes
                            // fadeSizeEnd and the right edge takes fadeSizeStart.
                            sizeStart = getDimensionOrInteger(R.styleable.FadeLayout_fadeSizeEnd, sizeAll)
                            sizeEnd = it
                        }

                        // swap enabled edges LEFT <-> RIGHT when only one of them is enabled
                        when (fadeEnabled and (LEFT or RIGHT)) {
                            // When both or neither of LEFT and RIGHT are set, the mask is left as
                            // it is.
                            LEFT -> fadeEnabled = (fadeEnabled or RIGHT) and (LEFT.inv())
                            RIGHT -> fadeEnabled = (fadeEnabled or LEFT) and (RIGHT.inv())
                        }
                    }

                    // set sizes
                    fadeSizeTop = getDimensionOrInteger(R.styleable.FadeLayout_fadeSizeTop, sizeAll)
                    fadeSizeBottom = getDimensionOrInteger(R.styleable.FadeLayout_fadeSizeBottom, sizeAll)
                    // An explicit left or right size wins over start/end, which in turn wins over
                    // fadeSize.
                    fadeSizeLeft = getDimensionOrInteger(R.styleable.FadeLayout_fadeSizeLeft, sizeStart)
                    fadeSizeRight = getDimensionOrInteger(R.styleable.FadeLayout_fadeSizeRight, sizeEnd)
                    // Marks every edge so the first draw builds all enabled gradients.
                    setDirty(TOP or BOTTOM or LEFT or RIGHT)

                    // fading colors
                    fadeType = getInteger(R.styleable.FadeLayout_fadeType, CUBIC)
                    when (fadeType) {
                        CUBIC -> {
                            fadeSteps = getInt(
                                R.styleable.FadeLayout_fadeSteps,
                                DEFAULT_FADE_STEPS
                            )
                            fadeColors = makeCubicGradientColors(fadeSteps)
                            // Only the bottom and right gradients use the reversed arrays.
                            // Otherwise the DEFAULT_COLORS_REVERSED initial value stays.
                            if (isEnabled(BOTTOM or RIGHT)) {
                                fadeColorsReversed = fadeColors.reversedArray()
                            }
                        }
                        LINEAR -> {
                            val colorsString = getString(R.styleable.FadeLayout_fadeColors)
                            val positionsString = getString(R.styleable.FadeLayout_fadeColorPositions)

                            fadeColors = parseFadeColors(colorsString) ?: DEFAULT_COLORS
                            // Entries that fail to parse as floats are dropped, so a bad entry
                            // shortens the list and can trip the size check below.
                            fadeColorPositions = parseFadeColorPositions(positionsString)

                            fadeColorPositions?.size?.let {
                                // Each color needs exactly one position. A mismatch throws
                                // IllegalStateException during inflation.
                                check(it == fadeColors.size) { "fadeColors (size ${fadeColors.size}) and fadeColorPositions (size $it) must have the same number of elements" }
                            }
                            if (isEnabled(BOTTOM or RIGHT)) {
                                fadeColorsReversed = fadeColors.reversedArray()
                                fadeColorPositionsReversed = fadeColorPositions?.let { p -> FloatArray(p.size) { 1f - p[p.size - 1 - it] } }
                            }
                        }
                    }
                }

                recycle()
            }
        }
    }

    fun setApplyFade(enabled: Boolean) {
        // Redraws only when the value actually changes.
        if (applyFade != enabled) {
            applyFade = enabled
            invalidate()
        }
    }

    private fun parseFadeColors(fadeColorsString: String?): IntArray? {
        return if (fadeColorsString == null || fadeColorsString == "" || fadeColorsString == "null") {
            null
        } else {
            fadeColorsString
                .split(',')
                .map { it.trim().toColorInt() }
                .toIntArray()
        }
    }

    private fun parseFadeColorPositions(fadeColorPositionsString: String?): FloatArray? {
        return if (fadeColorPositionsString == null || fadeColorPositionsString == "" || fadeColorPositionsString == "null") {
            null
        } else {
            fadeColorPositionsString
                .split(',')
                .mapNotNull { it.trim().toFloatOrNull() }
                .toFloatArray()
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // mark only the edges whose padding changes as dirty
        if (paddingTop != top) setDirty(TOP)
        if (paddingBottom != bottom) setDirty(BOTTOM)
        if (paddingLeft != left) setDirty(LEFT)
        if (paddingRight != right) setDirty(RIGHT)
        // super runs last so the comparisons above still see the old padding.
        super.setPadding(left, top, right, bottom)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Each fade spans one dimension and its length lies along the other, so any size change
        // alters all four.
        if (h != oldh || w != oldw) setDirty(TOP or BOTTOM or LEFT or RIGHT)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // When nothing fades, or fading is switched off through setApplyFade, children draw
        // directly and no offscreen layer is allocated.
        if (visibility == View.GONE || width == 0 || height == 0 || isEnabled(TOP or BOTTOM or LEFT or RIGHT).not()) {
            super.dispatchDraw(canvas)
        } else {
            // Gradients are rebuilt lazily here, and only for edges that are both dirty and
            // enabled.
            @Suppress("CascadeIf")
            if (isDirtyAndEnabled(TOP)) {
                clearDirty(TOP)
                initTopGradient()
            }
            // init Bottom.
            if (isDirtyAndEnabled(BOTTOM)) {
                clearDirty(BOTTOM)
                initBottomGradient()
            }
            // init Left.
            if (isDirtyAndEnabled(LEFT)) {
                clearDirty(LEFT)
                initLeftGradient()
            }
            // init Right.
            if (isDirtyAndEnabled(RIGHT)) {
                clearDirty(RIGHT)
                initRightGradient()
            }

            // The offscreen layer keeps the DST_IN masks blending against this view's children
            // only, not against content already drawn underneath.
            val saveCount =
                canvas.saveLayer(
                    0f, 0f, width.toFloat(), height.toFloat(),
                    null
                )
            super.dispatchDraw(canvas)
            // Masks are drawn after the children so they scale the children's alpha.
            if (isEnabled(TOP) && fadeSizeTop.isDrawableSize()) drawGradient(
                canvas,
                fadeRectTop,
                fadePaintTop
            )
            if (isEnabled(BOTTOM) && fadeSizeBottom.isDrawableSize()) drawGradient(canvas, fadeRectBottom, fadePaintBottom)
            if (isEnabled(LEFT) && fadeSizeLeft.isDrawableSize()) drawGradient(
                canvas,
                fadeRectLeft,
                fadePaintLeft
            )
            if (isEnabled(RIGHT) && fadeSizeRight.isDrawableSize()) drawGradient(canvas, fadeRectRight, fadePaintRight)
            canvas.restoreToCount(saveCount)
        }
    }

    private var applyFade = true // force to apply/ignore fade

    private var fadeEnabled = 0
    private var fadeDirty = 0

    private var fadeType = 0
    private var fadeColors: IntArray = DEFAULT_COLORS
    private var fadeColorsReversed: IntArray = DEFAULT_COLORS_REVERSED
    private var fadeColorPositions: FloatArray? = null
    private var fadeColorPositionsReversed: FloatArray? = null
    private var fadeSteps = 0

    private var fadeSizeTop = 0
    private var fadeSizeBottom = 0
    private var fadeSizeLeft = 0
    private var fadeSizeRight = 0

    private var fadeRectTop: Rect? = null
    private var fadeRectBottom: Rect? = null
    private var fadeRectLeft: Rect? = null
    private var fadeRectRight: Rect? = null

    private var fadePaintTop: Paint? = null
    private var fadePaintBottom: Paint? = null
    private var fadePaintLeft: Paint? = null
    private var fadePaintRight: Paint? = null

    companion object {
        private const val LEFT: Int = 1 shl 2
        private const val RIGHT: Int = 1 shl 3
        private const val TOP: Int = 1 shl 0
        private const val BOTTOM: Int = 1 shl 1
        private const val START: Int = (1 shl 4) or LEFT
        private const val END: Int = (1 shl 4) or RIGHT
        private const val ENABLED_MASK: Int = LEFT or RIGHT or TOP or BOTTOM or START or END
        private const val DEFAULT_FADE_STEPS = 11

        /** Default fading colors, from 0% to 100% alpha */
        private val DEFAULT_COLORS: IntArray = intArrayOf(Color.TRANSPARENT, Color.BLACK)
        private val DEFAULT_COLORS_REVERSED: IntArray = intArrayOf(Color.BLACK, Color.TRANSPARENT)

        private const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT

        private const val CUBIC = 0 // cubic ease-in gradient
        private const val LINEAR = 1 // complex linear gradient

        /**
         * Shared by all instances and capped at four arrays. Keyed on base color and step count.
         */
        private val cubicGradientColorsCache = LruCache<Int, IntArray>(4)
    }

    private fun TypedArray.getDimensionOrInteger(index: Int, defaultValue: Int): Int {
        return when (getType(index)) {
            // An integer value lets layouts pass WRAP_CONTENT (-2). A dimension is converted to
            // pixels.
            TypedValue.TYPE_INT_DEC, TypedValue.TYPE_INT_HEX -> getInteger(index, defaultValue)
            TypedValue.TYPE_DIMENSION -> getDimensionPixelSize(index, defaultValue)
            else -> defaultValue
        }
    }

    private fun Rect?.setOrInit(l: Int, t: Int, r: Int, b: Int): Rect {
        // Reuses the existing Rect so redraws do not allocate a new one.
        return this?.apply { set(l, t, r, b) } ?: Rect(l, t, r, b)
    }

    private fun Paint?.sameOrInit(): Paint {
        return this ?: Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // DST_IN keeps the content scaled by the gradient's alpha: transparent stops erase the
            // content and opaque stops keep it.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
    }

    private fun Paint?.withLinearGradientShader(x0: Int, y0: Int, x1: Int, y1: Int, reversed: Boolean = false): Paint {
        return sameOrInit().apply {
            // A new shader is built on every call. Null positions spread the colors evenly.
            shader = LinearGradient(
                x0.toFloat(),
                y0.toFloat(),
                x1.toFloat(),
                y1.toFloat(),
                if (reversed)
                    fadeColorsReversed
                else
                    fadeColors,
                if (reversed)
                    fadeColorPositionsReversed
                else
                    fadeColorPositions,
                Shader.TileMode.CLAMP
            )
        }
    }

    private fun initTopGradient() {
        val pl = paddingLeft
        val pt = paddingTop
        val pr = width - paddingRight
        // This equals height - paddingBottom. For example, height 100 with padding 10/20 gives pt
        // = 10, pb = 80, and a fadeSizeTop of 200 is clamped to 70.
        val pb = pt + height - paddingTop - paddingBottom
        val size = when (fadeSizeTop) {
            WRAP_CONTENT -> pb - pt
            else -> min(fadeSizeTop, pb - pt)
        }
        fadeRectTop = fadeRectTop.setOrInit(pl, pt, pr, pt + size)
        // Transparent at the top padding edge and opaque toward the inside, so content fades out
        // toward the top edge.
        fadePaintTop = fadePaintTop.withLinearGradientShader(pl, pt, pl, pt + size, false)
    }

    private fun initBottomGradient() {
        val pl = paddingLeft
        val pt = paddingTop
        val pr = width - paddingRight
        val pb = pt + height - paddingTop - paddingBottom
        val size = when (fadeSizeBottom) {
            WRAP_CONTENT -> pb - pt
            else -> min(fadeSizeBottom, pb - pt)
        }
        fadeRectBottom = fadeRectBottom.setOrInit(pl, pb - size, pr, pb)
        // Reversed colors put the transparent end at pb, so content fades out toward the bottom
        // edge.
        fadePaintBottom = fadePaintBottom.withLinearGradientShader(pl, pb - size, pl, pb, true)
    }

    private fun initLeftGradient() {
        val pl = paddingLeft
        val pt = paddingTop
        val pr = width - paddingRight
        val pb = pt + height - paddingTop - paddingBottom
        val size = when (fadeSizeLeft) {
            WRAP_CONTENT -> pr - pl
            else -> min(fadeSizeLeft, pr - pl)
        }
        fadeRectLeft = fadeRectLeft.setOrInit(pl, pt, pl + size, pb)
        fadePaintLeft = fadePaintLeft.withLinearGradientShader(pl, pt, pl + size, pt, false)
    }

    private fun initRightGradient() {
        val pl = paddingLeft
        val pt = paddingTop
        val pr = width - paddingRight
        val pb = pt + height - paddingTop - paddingBottom
        val size = when (fadeSizeRight) {
            WRAP_CONTENT -> pr - pl
            else -> min(fadeSizeRight, pr - pl)
        }
        fadeRectRight = fadeRectRight.setOrInit(pr - size, pt, pr, pb)
        // Reversed colors put the transparent end at pr, matching the left fade mirrored.
        fadePaintRight = fadePaintRight.withLinearGradientShader(pr - size, pt, pr, pt, true)
    }

    private fun drawGradient(canvas: Canvas, gradientRect: Rect?, gradientPaint: Paint?) {
        if (gradientRect != null && gradientPaint != null) {
            canvas.drawRect(gradientRect, gradientPaint)
        }
    }

    /**
     * Creates cubic ease-in gradient colors with given [steps] and [baseColor].
     *
     * @param steps - number of gradient colors, at least two.
     * @param baseColor - base color, black by default with changing alpha channel.
     * @return Colors with the RGB channels of [baseColor] and alpha of [baseColor] scaled by (i / (steps - 1))^3.
     *
     * Colors are cached for given [steps] and [baseColor], see [cubicGradientColorsCache]
     */
    private fun makeCubicGradientColors(steps: Int, baseColor: Int = Color.BLACK): IntArray {
        // Raising steps to at least 2 keeps the divisor maxSteps - 1 from ever being zero.
        val maxSteps = max(steps, 2) // min two steps
        val cacheKey = baseColor * 31 + maxSteps
        return cubicGradientColorsCache[cacheKey]
            ?: IntArray(maxSteps) { it ->
                val position = it * 1f / (maxSteps - 1)
                // coerceIn bounds the cube to 0..1, matching the alpha scaling range.
                val alpha = position.toDouble().pow(3.0).coerceIn(0.0, 1.0) // cubic ease-in
                Color.argb(
                    (Color.alpha(baseColor) * alpha.toFloat()).toInt(),
                    Color.red(baseColor),
                    Color.green(baseColor),
                    Color.blue(baseColor)
                )
            }.also { cubicGradientColorsCache.put(cacheKey, it) }
    }

    /**
     * Infix `and` binds tighter than `!=`, so this reads as (fadeEnabled and flag) != 0. With
     * applyFade false every edge reads as disabled.
     */
    private fun isEnabled(flag: Int) = fadeEnabled and flag != 0 && applyFade

    private fun isDirty(flag: Int) = fadeDirty and flag != 0

    /**
     * Does not consult applyFade. It is only reached after isEnabled has already passed.
     */
    private fun isDirtyAndEnabled(flag: Int) = fadeDirty and fadeEnabled and flag != 0

    private fun setDirty(flag: Int) {
        fadeDirty = fadeDirty or flag
    }

    private fun clearDirty(flag: Int) {
        fadeDirty = fadeDirty and flag.inv()
    }

    /**
     * Zero and negative sizes other than WRAP_CONTENT draw no gradient.
     */
    private fun Int.isDrawableSize() = this > 0 || this == WRAP_CONTENT
}
