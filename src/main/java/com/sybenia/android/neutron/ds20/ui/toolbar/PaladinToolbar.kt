/*
 * A Material toolbar that changes its look when a linked container scrolls past animationThreshold
 * in either direction. XML attributes read in init set the start and end colors and choose which
 * effects run, as bit flags combined in animationType. setScrollingId finds the container and
 * passes each scroll offset to setScrollYPosition, which calls animateToolbar only when the
 * threshold is crossed. animateToolbar builds one AnimatorSet from the enabled animators for the
 * background, status bar, title color, back icon tint, title alpha and vertical translation. A
 * child with id paladin_toolbar_title, found on attach, replaces the built-in title, and onResume
 * reapplies the status bar color for the stored offset.
 */
package com.sybenia.android.neutron.ds20.ui.toolbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.descendants
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.color.MaterialColors
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.ktx.getActivity
import com.sybenia.shared.android.ktx.getColorCompat
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.ktx.parentView
import com.sybenia.shared.android.ktx.setLightStatusBar
import com.sybenia.shared.android.util.text.IText
import kotlin.math.abs

/**
 * Marks a color attribute that was not set; each create*ColorAnimator returns null when either end
 * equals it.
 */
private const val UNDEFINED = -1

private const val ANIMATION_DURATION = 400L

/**
 * animationType is a bit mask of these values, tested with and; for example 17 enables both the
 * color and title alpha effects, and 0 turns off scroll tracking.
 */
private const val NO_ANIMATION = 0
private const val COLORS_ANIMATION = 1
private const val TITLE_ALPHA_ANIMATION = 16
private const val TRANSLATION_ANIMATION = 256

class PaladinToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialToolbar(context, attrs),
    DefaultLifecycleObserver {

    private val backContentDescription: String = resources.getString(R.string.toolbar_back_arrow_content_description)

    /**
     * Translucent colors are composited over ui_bg, so the animation runs between opaque colors.
     * UNDEFINED has every alpha bit set, so compositing returns it unchanged and the UNDEFINED
     * checks still hold.
     */
    private var backgroundColorStart = UNDEFINED
        set(value) {
            field =
                ColorUtils.compositeColors(value, resources.getColorCompat(R.color.ui_bg))
        }
    private var backgroundColorEnd = UNDEFINED
        set(value) {
            field =
                ColorUtils.compositeColors(
                    value,
                    resources.getColorCompat(R.color.ui_bg),
                )
        }
    /**
     * Colors for the title text and back icon tint; unlike the background colors, they are not
     * composited.
     */
    private var objectsColorStart = UNDEFINED
    private var objectsColorEnd = UNDEFINED

    private val argbEvaluator by lazy {
        ArgbEvaluator()
    }
    private var animationType = NO_ANIMATION

    /**
     *  Default 0
     *  Threshold in pixels to change color after scrolling
     */
    var animationThreshold = 0
        set(value) {
            // Negative values are clamped to 0.
            field = value.coerceAtLeast(0)
        }

    /**
     * Last offset reported by the scroll container; each new offset is compared with it to detect
     * a crossing of animationThreshold.
     */
    private var scrollYPosition = 0

    /**
     * Set in onAttachedToWindow; when it is non-null, setTitle writes to it instead of the
     * built-in title.
     */
    private var externalTitleTextView: TextView? = null
    /**
     * Kept so that a new crossing can cancel the running set before it starts the reverse.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Latest title passed to setTitle; used to find the title view by its text and to gate the
     * title animations.
     */
    private var titleText: CharSequence? = null
    /**
     * Navigation icon from XML, kept so setBackButtonVisible can restore it after it has been
     * cleared.
     */
    private var backIconDrawable: Drawable? = null

    @StyleRes
    private var titleTextAppearance: Int = 0
    private var titleTextColor: ColorStateList? = null

    private fun getTitleTextView(): TextView? {
        // Matches on text equality, so it finds whichever view shows titleText, the external one
        // or the built-in one; returns null if none matches.
        return descendants.firstOrNull { it is TextView && it.text == titleText } as? TextView
    }

    private fun setScrollYPosition(value: Int) {
        if (scrollYPosition == value) {
            return
        }
        // With no animation type the position is never stored, so it stays 0.
        if (animationType != NO_ANIMATION) {
            // Only a crossing animates. With a threshold of 100, going from 80 to 120 runs
            // start-to-end and going from 120 to 90 runs end-to-start, while 50 to 90 or 150 to
            // 200 does nothing.
            when {
                scrollYPosition <= animationThreshold && animationThreshold < value -> {
                    animateToolbar(fromStartToEnd = true)
                }
                value <= animationThreshold && animationThreshold < scrollYPosition -> {
                    animateToolbar(fromStartToEnd = false)
                }
            }
            scrollYPosition = value
        }
    }

    init {
        // Unset custom colors fall back to UNDEFINED, and their animators are then skipped.
        context.obtainStyledAttributes(attrs, R.styleable.PaladinToolbar).apply {
            backgroundColorStart = getColor(
                R.styleable.PaladinToolbar_backgroundStart,
                UNDEFINED,
            )
            backgroundColorEnd = getColor(
                R.styleable.PaladinToolbar_backgroundEnd,
                UNDEFINED,
            )
            objectsColorStart = getColor(
                R.styleable.PaladinToolbar_objectsColorStart,
                UNDEFINED,
            )
            objectsColorEnd = getColor(
                R.styleable.PaladinToolbar_objectsColorEnd,
                UNDEFINED,
            )
            animationType = getInt(
                R.styleable.PaladinToolbar_animationType,
                NO_ANIMATION,
            )
            animationThreshold = getDimensionPixelSize(
                R.styleable.PaladinToolbar_animationThreshold,
                0,
            )
        }.recycle()
        // The standard Toolbar attributes are read again so the external title can be styled like
        // the built-in one and the back icon can be restored.
        context.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.Toolbar).apply {
            backIconDrawable = getDrawable(androidx.appcompat.R.styleable.Toolbar_navigationIcon)
            titleTextAppearance = getResourceId(androidx.appcompat.R.styleable.Toolbar_titleTextAppearance, 0)
            titleTextColor = getColorStateList(androidx.appcompat.R.styleable.Toolbar_titleTextColor)
        }.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // findViewById searches only this toolbar's own subtree, so the external title must be
        // declared inside it.
        val titleTextView = findViewById<TextView>(R.id.paladin_toolbar_title)
        if (titleTextView != null) {
            setupExternalTitleTextView(titleTextView)
        }
        externalTitleTextView = titleTextView
    }

    /**
     * Runs only when this toolbar is registered as an observer of a lifecycle; it does nothing if
     * the context does not lead to an activity window.
     */
    override fun onResume(owner: LifecycleOwner) {
        // On resume the window status bar is reapplied from the stored position: start color up to
        // the threshold, end color past it.
        if (animationType and COLORS_ANIMATION == COLORS_ANIMATION) {
            val color =
                if (scrollYPosition <= animationThreshold) backgroundColorStart else backgroundColorEnd
            (context.getActivity()?.window)?.apply {
                statusBarColor = color
                setLightStatusBar(MaterialColors.isColorLight(color))
            }
        }
    }

    fun setTitle(title: IText?) {
        // The IText is resolved against resources before delegating, so a null IText clears the
        // title.
        val titleString = title?.get(resources)
        setTitle(titleString)
    }

    override fun setTitle(title: CharSequence?) {
        if (externalTitleTextView != null) {
            externalTitleTextView?.text = title
        } else {
            super.setTitle(title)
        }
        // Stored after either branch, so later lookups and the external view set up on attach use
        // the same value.
        titleText = title
    }

    /**
     * A null id does nothing. The current offset is applied first, so a container already scrolled
     * past the threshold (for example 300 with a threshold of 100) animates to the end state at
     * once; the listeners then report every later change.
     */
    fun setScrollingId(@IdRes scrollContainerId: Int? = null) {
        scrollContainerId ?: return
        when (val scrollableView = findScrollableView(parentView, scrollContainerId)) {
            is NestedScrollView -> {
                setScrollYPosition(scrollableView.scrollY)
                // setOnScrollChangeListener replaces any listener the NestedScrollView already
                // had.
                scrollableView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    setScrollYPosition(scrollY)
                }
            }
            is RecyclerView -> {
                // computeVerticalScrollOffset is used because a RecyclerView scrolls its children
                // rather than changing its own scrollY.
                setScrollYPosition(scrollableView.computeVerticalScrollOffset())
                scrollableView.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            setScrollYPosition(
                                recyclerView.computeVerticalScrollOffset(),
                            )
                            super.onScrolled(recyclerView, dx, dy)
                        }
                    },
                )
            }
            is AppBarLayout -> {
                setScrollYPosition(scrollableView.scrollY)
                // verticalOffset is 0 when the bar is expanded and grows negative as it collapses,
                // so abs turns it into an increasing distance.
                scrollableView.addOnOffsetChangedListener { _, verticalOffset ->
                    setScrollYPosition(abs(verticalOffset))
                }
            }
        }
    }

    /**
     * @param visible true to show a back button, false to hide it.
     */
    fun setBackButtonVisible(visible: Boolean) {
        // Hiding clears both the icon and its content description; showing restores the icon read
        // from XML.
        navigationIcon = if (visible) backIconDrawable else null
        navigationContentDescription = if (visible) backContentDescription else null
    }

    @Suppress("MagicNumber")
    private fun setupExternalTitleTextView(titleTextView: TextView) {
        titleTextView.apply {
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            TextViewCompat.setTextAppearance(this, titleTextAppearance)
            // Applied after the text appearance, so an explicit titleTextColor overrides the
            // appearance's color.
            titleTextColor?.let { setTextColor(it) }
            // Copies any title that was set before the toolbar was attached.
            text = titleText

            // Start invisible when the title fades in on scroll
            if (animationType and TITLE_ALPHA_ANIMATION == TITLE_ALPHA_ANIMATION) {
                alpha = 0f
            }
        }
    }

    @Suppress("LongMethod")
    private fun animateToolbar(fromStartToEnd: Boolean) {
        // Cancelling first keeps a half-finished set from racing the new one on the same
        // properties.
        animatorSet?.cancel()
        // Each animator gets its ends swapped according to direction and is kept only if its flag
        // is set in animationType; a creator returns null when a color is UNDEFINED or its target
        // is missing.
        val colorAnimation = createBackgroundColorAnimator(
            ({ if (fromStartToEnd) backgroundColorStart else backgroundColorEnd })(),
            ({ if (fromStartToEnd) backgroundColorEnd else backgroundColorStart })(),
        ).takeIf { animationType and COLORS_ANIMATION == COLORS_ANIMATION }
        val statusBarColorAnimation = createStatusBarColorAnimator(
            ({ if (fromStartToEnd) backgroundColorStart else backgroundColorEnd })(),
            ({ if (fromStartToEnd) backgroundColorEnd else backgroundColorStart })(),
        ).takeIf { animationType and COLORS_ANIMATION == COLORS_ANIMATION }
        val titleColorAnimation = createTitleColorAnimator(
            ({ if (fromStartToEnd) objectsColorStart else objectsColorEnd })(),
            ({ if (fromStartToEnd) objectsColorEnd else objectsColorStart })(),
        ).takeIf { animationType and COLORS_ANIMATION == COLORS_ANIMATION && titleText.isNotNullOrEmpty() }
        val navigationColorAnimation = createNavigationIconColorAnimator(
            ({ if (fromStartToEnd) objectsColorStart else objectsColorEnd })(),
            ({ if (fromStartToEnd) objectsColorEnd else objectsColorStart })(),
        ).takeIf { animationType and COLORS_ANIMATION == COLORS_ANIMATION && navigationIcon != null }
        val titleAlphaAnimation = createTitleAlphaAnimator(
            ({ if (fromStartToEnd) 0f else 1f })(),
            ({ if (fromStartToEnd) 1f else 0f })(),
        ).takeIf { animationType and TITLE_ALPHA_ANIMATION == TITLE_ALPHA_ANIMATION && titleText.isNotNullOrEmpty() }
        // Start-to-end moves the toolbar up by its own height, out of view; for example, a 56 px
        // toolbar goes from 0 to -56.
        val translationAnimation = createTranslationAnimator(
            ({ if (fromStartToEnd) 0f else -height.toFloat() })(),
            ({ if (fromStartToEnd) -height.toFloat() else 0f })(),
        ).takeIf { animationType and TRANSLATION_ANIMATION == TRANSLATION_ANIMATION }

        // The set's duration applies to every child, and listOfNotNull drops the animators that
        // were disabled or could not be built.
        animatorSet = AnimatorSet().apply {
            duration = ANIMATION_DURATION
            playTogether(
                listOfNotNull(
                    colorAnimation,
                    statusBarColorAnimation,
                    titleColorAnimation,
                    navigationColorAnimation,
                    titleAlphaAnimation,
                    translationAnimation,
                ),
            )
            start()
        }
    }

    /**
     * Animates translationY through the view's setter, which is looked up by property name.
     */
    private fun createTranslationAnimator(from: Float, to: Float) =
        ObjectAnimator.ofFloat(this, "translationY", from, to)

    private fun createBackgroundColorAnimator(from: Int, to: Int): ObjectAnimator? {
        if (from == UNDEFINED || to == UNDEFINED) {
            return null
        }
        // ofArgb interpolates each color channel separately and applies the result through
        // setBackgroundColor.
        return ObjectAnimator.ofArgb(this, "backgroundColor", from, to)
    }

    private fun createStatusBarColorAnimator(from: Int, to: Int): ObjectAnimator? {
        if (from == UNDEFINED || to == UNDEFINED) {
            return null
        }
        // Returns null when the context does not lead to an activity window.
        return context.getActivity()?.window?.let { window ->
            ObjectAnimator.ofObject(window, "statusBarColor", argbEvaluator, from, to).apply {
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            // The light or dark status bar icons are chosen from the target color
                            // as soon as the animation starts.
                            window.setLightStatusBar(MaterialColors.isColorLight(to))
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Sets the exact target color when the animation ends.
                            window.statusBarColor = to
                        }
                    },
                )
            }
        }
    }

    private fun createTitleColorAnimator(from: Int, to: Int): ObjectAnimator? {
        if (from == UNDEFINED || to == UNDEFINED) {
            return null
        }
        return getTitleTextView()?.let { titleTextView ->
            ObjectAnimator.ofInt(titleTextView, "textColor", from, to).apply {
                // An ArgbEvaluator is needed because ofInt alone would interpolate the packed
                // color integers as plain numbers, mixing the channels.
                setEvaluator(argbEvaluator)
            }
        }
    }

    private fun createTitleAlphaAnimator(from: Float, to: Float): ObjectAnimator? =
        getTitleTextView()?.let { titleTextView ->
            ObjectAnimator.ofFloat(titleTextView, "alpha", from, to)
        }

    private fun createNavigationIconColorAnimator(from: Int, to: Int): ObjectAnimator? {
        // Also skipped while the back icon is hidden, since there is then nothing to tint.
        if (from == UNDEFINED || to == UNDEFINED || navigationIcon == null) {
            return null
        }
        // Drives MaterialToolbar's setNavigationIconTint, looked up by property name.
        return ObjectAnimator.ofInt(this, "navigationIconTint", from, to).apply {
            setEvaluator(argbEvaluator)
        }
    }

    /**
     * Looks for the id in the given view's subtree, then moves up through parentView, so the
     * container can sit anywhere under an ancestor; returns null once parentView yields null.
     */
    private fun findScrollableView(parentView: View?, scrollContainerId: Int): View? {
        return parentView?.findViewById(scrollContainerId)
            ?: parentView?.parentView?.let { findScrollableView(it, scrollContainerId) }
    }
}
