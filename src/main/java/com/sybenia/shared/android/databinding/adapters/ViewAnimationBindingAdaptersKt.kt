/*
 * Data binding adapters that animate a view's properties, height, width, visibility and alpha from
 * layout attributes. Each adapter reads its bound values and skips the work when the target
 * already matches the current state. Otherwise it starts an animator or sets the value directly.
 * State that must outlive one bind is kept per view. Height animators and the last requested
 * visibility live in weak-keyed maps, while full width and the width and alpha animators are
 * stored as view tags, so a later bind can cancel or end the earlier animation. Property and
 * height changes are applied instantly instead of animated when HardwareConfig.isAtLeastQuadCore
 * is false.
 */
package com.sybenia.shared.android.databinding.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.databinding.AnimationOrigin
import com.sybenia.shared.android.databinding.R
import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.android.ktx.visible
import com.sybenia.shared.core.NullObjectsUtil
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * Default custom binding adapters regarding generic view property animations.
 */

private const val FIXED_EPSILON = 0.000001f

/**
 * Maps each view to its running height animator, so a new height change can cancel the previous
 * one. Keys and values are both weak, so this map keeps neither the view nor the animator alive.
 */
private val heightAnimators = WeakHashMap<View, WeakReference<Animator>>()

/**
 * Holds the visibility last requested through _animatedVisible for each view. The next bind
 * compares against this value.
 */
private val animatedVisibleTargets = WeakHashMap<View, Boolean>()

/**
 * Applies every non-null target through one ViewPropertyAnimator. Duration, delay and interpolator
 * only take effect when at least one target is given.
 */
@BindingAdapter("animationDurationMs", "animationDelayMs", "animationInterpolator",
        "animateAlphaTo", "animateTranslationXTo", "animateTranslationYTo", "animateScaleTo", "animateScaleXTo",
        "animateScaleYTo", "animateScaleOrigin", "animateWithTransformation",
        requireAll = false)
fun View.bindViewPropertyAnimations(
        animationDurationMs: Long? = null,
        animationDelayMs: Long? = null,
        animationInterpolator: TimeInterpolator? = null,
        alphaTo: Float? = null,
        translationXTo: Float? = null,
        translationYTo: Float? = null,
        scaleTo: Float? = null,
        scaleXTo: Float? = null,
        scaleYTo: Float? = null,
        scaleOrigin: AnimationOrigin? = null,
        canAnimate: Boolean? = null
) {
    // Cancels the view's attached Animation, if any, before the new targets are applied.
    animation?.cancel()
    if (NullObjectsUtil.anyNotNull(alphaTo, scaleTo, scaleXTo, scaleYTo, translationXTo, translationYTo)) {
        // animate() returns the view's own ViewPropertyAnimator. Every property below therefore
        // shares the duration, delay and interpolator set here, and they start together without an
        // explicit start().
        val animator = animate()
        animationDurationMs?.let { animator.duration = it }
        animationDelayMs?.let { animator.startDelay = it }
        animationInterpolator?.let { animator.interpolator = it }

        // Alpha ignores canAnimate and is always eligible for animation. withLayer uses a hardware
        // layer for the duration of the fade.
        addViewPropertyAnimation(
                currentValue = alpha,
                toValue = alphaTo,
                immediateTransformation = { alpha = it }, // setAlpha
                animatedTransformation = { animator.alpha(it).withLayer() },
                canAnimate = true
        )

        addViewPropertyAnimation(
                currentValue = translationX,
                toValue = translationXTo,
                immediateTransformation = { translationX = it }, // setTranslationX
                animatedTransformation = { animator.translationX(it) },
                canAnimate = canAnimate ?: true
        )

        addViewPropertyAnimation(
                currentValue = translationY,
                toValue = translationYTo,
                immediateTransformation = { translationY = it }, // setTranslationY
                animatedTransformation = { animator.translationY(it) },
                canAnimate = canAnimate ?: true
        )

        // Places the pivot at fractions of the current size before scaling. For example, xValue
        // 0.5 on a view 200 wide gives pivotX 100. A view that has not been laid out yet has width
        // 0, so its pivot lands at 0.
        scaleOrigin?.let {
            pivotX = scaleOrigin.xValue * width
            pivotY = scaleOrigin.yValue * height
        }

        // A per-axis target overrides the shared scaleTo. For example, scaleTo 2 with scaleXTo 1
        // scales x to 1 and y to 2.
        addViewPropertyAnimation(
                currentValue = scaleX,
                toValue = scaleXTo ?: scaleTo,
                immediateTransformation = { scaleX = it }, // setScaleX
                animatedTransformation = { animator.scaleX(it) },
                canAnimate = canAnimate ?: true
        )

        addViewPropertyAnimation(
                currentValue = scaleY,
                toValue = scaleYTo ?: scaleTo,
                immediateTransformation = { scaleY = it }, // setScaleY
                animatedTransformation = { animator.scaleY(it) },
                canAnimate = canAnimate ?: true
        )
    }
}

/**
 * A null target leaves the property untouched. The value is animated only on quad-core hardware,
 * when canAnimate is true and the target differs from the current value. Otherwise it is set at
 * once. For example, alpha 1 with a target of 1 is simply set again and adds nothing to the
 * animator.
 */
private fun addViewPropertyAnimation(
        currentValue: Float,
        toValue: Float?,
        immediateTransformation: (Float) -> Unit,
        animatedTransformation: (Float) -> ViewPropertyAnimator,
        canAnimate: Boolean = true
) {
    if (toValue == null) return
    if (HardwareConfig.isAtLeastQuadCore && canAnimate && toValue != currentValue) {
        animatedTransformation(toValue)
    } else {
        immediateTransformation(toValue)
    }
}

@BindingAdapter(
        "animationHeightCollapsedValue", "animationHeightExpandedValue",
        "animationHeightViewExpanded", "animationHeightDuration",
        requireAll = false
)
fun View.bindViewHeightAnimation(collapsedHeight: Float?, expandedHeight: Float?, expanded: Boolean?, durationMs: Long?) {
    // Both heights and the expanded flag are required. Without any one of them nothing changes,
    // while the duration may be null.
    if (collapsedHeight == null || expandedHeight == null || expanded == null) return

    // layoutParams.height is compared as is, so a value like WRAP_CONTENT (-2) is taken literally
    // there. A negative value is not used as the start; the laid-out height is used instead.
    val currentHeight = layoutParams.height
    val targetValue = if (expanded) expandedHeight else collapsedHeight
    // The float target is truncated before comparing, so 120.7 becomes 120. A current height of
    // 120 then returns early.
    if (currentHeight == targetValue.toInt()) return

    // On slower hardware the height jumps straight to the target with no animation.
    if (HardwareConfig.isAtLeastQuadCore) {
        animateHeight(if (currentHeight < 0) height else currentHeight, targetValue.toInt(), durationMs)
    } else {
        layoutParams.height = targetValue.toInt()
        requestLayout()
    }
}

/**
 * Cancels the view's previous height animator first, so two animators never write the height at
 * once. Each frame writes the animated int into layoutParams.height and requests a layout.
 */
private fun View.animateHeight(begin: Int, end: Int, targetDuration: Long?) {
    heightAnimators[this]?.get()?.cancel()
    val animator = ValueAnimator.ofInt(begin, end)
    targetDuration?.let { animator.duration = it }
    animator.addUpdateListener {
        layoutParams.height = it.animatedValue as Int
        requestLayout()
    }
    animator.start()
    heightAnimators[this] = WeakReference(animator)
}

/**
 * Cancels any running width animation, then stops if no percentage is bound. When no full width is
 * stored yet, the view is only resized after layout. After that, it animates to the percentage of
 * the stored full width. For example, a full width of 400 at 0.25 gives 100.
 */
@BindingAdapter("animateWidthPercentTo", "animateWidthDuration", "onFullWidthStored",
        requireAll = false)
fun View.bindWidthAnimation(animateWidthPercentTo: Float?, animateWidthDuration: Long?, onFullWidthStored: OnFullWidthStored?) {
    widthAnimator?.cancel()
    animateWidthPercentTo ?: return

    val nonNullFullWidth = fullWidth
    if (nonNullFullWidth == null) {
        changeWidthForPercent(animateWidthPercentTo, onFullWidthStored)
    } else {
        val targetWidth = (animateWidthPercentTo * nonNullFullWidth).toInt()
        if (width == targetWidth) return

        // Starts from the current laid-out width, so an interrupted animation continues from where
        // it stopped.
        animateWidth(width, targetWidth, animateWidthDuration)
    }
}

@BindingAdapter(
        "animatedVisible", "animatedVisibleDuration",
        "animatedVisibleInterpolator", "animatedVisibleForwardInterpolator", "animatedVisibleReverseInterpolator",
        "animatedVisibleCallback",
        requireAll = false)
fun View._animatedVisible(
        visible: Boolean?,
        duration: Long?,
        interpolator: TimeInterpolator?,
        forwardInterpolator: TimeInterpolator?,
        reverseInterpolator: TimeInterpolator?,
        callback: AnimatedVisibleCallback?
) {
    // Rebinding an unchanged state starts no animation. The state last asked for is compared, as a
    // running hide keeps the view VISIBLE until it ends.
    if (visible == null || visible == (animatedVisibleTargets[this] ?: this.visible)) return
    // Recording the target before starting lets a quick reverse rebind compare against the new
    // request.
    animatedVisibleTargets[this] = visible

    if (visible) {
        animateToVisible(duration, interpolator, forwardInterpolator, callback)
    } else {
        animateToGone(duration, interpolator, reverseInterpolator, callback)
    }
}

/**
 * Fades from 0 to 1 and slides translationY back to 0, which undoes the upward offset applied by
 * animateToGone.
 */
private fun View.animateToVisible(
        duration: Long?,
        interpolator: TimeInterpolator?,
        forwardInterpolator: TimeInterpolator?,
        callback: AnimatedVisibleCallback?
) {
    alpha = 0f
    animate()
            .setListener(object : AnimatorListenerAdapter() {
                // Alpha is set to 0 before the animator reads its start value, and the view
                // becomes visible only when the animation starts, so it fades in from
                // transparent. The callback gets true on both start and end.
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    visibility = View.VISIBLE
                    alpha = 0f
                    callback?.onAnimation(true)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    callback?.onAnimation(true)
                }
            })
            .alpha(1f)
            .translationY(0f)
            .also { animator ->
                duration?.let { animator.duration = it }
                when {
                    // The forward interpolator takes precedence over the shared one. If neither is
                    // given, the animator keeps its current interpolator.
                    forwardInterpolator != null -> animator.interpolator = forwardInterpolator
                    interpolator != null -> animator.interpolator = interpolator
                }
            }
            .start()
}

/**
 * Fades out while sliding up by the view's own height. For example, a height of 80 ends at
 * translationY -80. Visibility becomes GONE and the callback gets false only when the animation
 * ends.
 */
private fun View.animateToGone(
        duration: Long?,
        interpolator: TimeInterpolator?,
        reverseInterpolator: TimeInterpolator?,
        callback: AnimatedVisibleCallback?
) {
    animate()
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.GONE
                    callback?.onAnimation(false)
                }
            })
            .alpha(0f)
            .translationY(-height.toFloat())
            .also { animator ->
                duration?.let { animator.duration = it }
                when {
                    reverseInterpolator != null -> animator.interpolator = reverseInterpolator
                    interpolator != null -> animator.interpolator = interpolator
                }
            }
            .start()
}

@BindingAdapter("fadeAlphaFrom", "fadeAlphaTo", "fadeDuration", "fadeDelay", "fadeInterpolator",
        requireAll = false)
fun View.bindFadeAnimation(
        fadeAlphaFrom: Float?,
        fadeAlphaTo: Float?,
        fadeDuration: Long?,
        fadeDelay: Long?,
        fadeInterpolator: TimeInterpolator?
) {
    // Nothing happens when neither end of the fade is bound.
    if (fadeAlphaFrom == null && fadeAlphaTo == null) return

    // end() jumps a previous fade to its final alpha, so the alpha read below is settled rather
    // than taken mid-fade.
    alphaAnimator?.end()

    if (fadeAlphaFrom != null) {
        alpha = fadeAlphaFrom
    } else {
        // With only a target bound, a view already at that alpha restarts from 0 so the fade plays
        // again. For example, alpha 1 with a target of 1 becomes 0 and then animates back to 1.
        if (fadeAlphaTo!!.isApproximatelyEqual(alpha)) {
            alpha = 0f
        }
    }

    // With only a start value bound, the target equals the alpha just set. The check below then
    // returns without animating.
    val targetAlpha = fadeAlphaTo ?: alpha
    // In case fadeAlphaTo is null, then fadeAlphaFrom should be non-null
    if (targetAlpha.isApproximatelyEqual(alpha)) return

    animateAlpha(targetAlpha, fadeDuration, fadeDelay, fadeInterpolator)
}

/**
 * Animates from the current alpha and stores the animator as a tag, so the next bind can end it.
 */
private fun View.animateAlpha(targetAlpha: Float, durationMs: Long?, delay: Long?, alphaInterpolator: TimeInterpolator?) {
    val animator = ValueAnimator.ofFloat(alpha, targetAlpha)
    animator.addUpdateListener { alpha = it.animatedValue as Float }
    durationMs?.let { animator.duration = it }
    delay?.let { animator.startDelay = it }
    alphaInterpolator?.let { animator.interpolator = it }
    animator.start()
    alphaAnimator = animator
}

/**
 * Stays null until changeWidthForPercent has recorded the laid-out width. From then on,
 * bindWidthAnimation animates instead of measuring.
 */
private var View.fullWidth: Int?
    get() = getTag(R.id.full_width) as? Int
    set(value) = setTag(R.id.full_width, value)

private var View.widthAnimator: Animator?
    get() = getTag(R.id.width_animator) as? Animator
    set(value) = setTag(R.id.width_animator, value)

private var View.alphaAnimator: Animator?
    get() = getTag(R.id.alpha_animator) as? Animator
    set(value) = setTag(R.id.alpha_animator, value)

/**
 * Compares within a fixed tolerance, so tiny float differences in alpha count as equal.
 */
private fun Float.isApproximatelyEqual(otherValue: Float): Boolean {
    return abs(this - otherValue) < FIXED_EPSILON
}

/**
 * Posted so that width is read after layout. For example, a width of 400 at 0.5 records 400 as the
 * full width and sets the layout width to 200. The callback runs after the layout request.
 */
private fun View.changeWidthForPercent(toPercent: Float, onFullWidthStored: OnFullWidthStored?) {
    post {
        fullWidth = width
        layoutParams.width = (toPercent * width).toInt()
        requestLayout()
        onFullWidthStored?.invoke()
    }
}

/**
 * Unlike animateHeight, this does not cancel an earlier animator itself. bindWidthAnimation
 * cancels the stored one before calling here.
 */
private fun View.animateWidth(begin: Int, end: Int, targetDuration: Long?) {
    val animator = ValueAnimator.ofInt(begin, end)
    animator.addUpdateListener {
        layoutParams.width = it.animatedValue as Int
        requestLayout()
    }
    targetDuration?.let { animator.duration = it }
    animator.start()
    widthAnimator = animator
}
