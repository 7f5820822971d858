/*
 * Kotlin extension helpers for Android views. They read and change layout params, padding, margins
 * and visibility, and show or hide system bars. They also attach listeners that receive the view
 * as lambda receiver, cache child lookups in view tags and walk view trees. Each helper acts on
 * its receiver at once and keeps no state of its own, except findViewByIdCached, which stores
 * references in the receiver's tags. The tree walks use different orders: allViews lists children
 * before their parent, extractChildren lists the parent first, and findVerticalScrollableContainer
 * stops at the first match.
 */
package com.sybenia.shared.android.ktx

import android.app.Activity
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ancestors
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import java.lang.ref.WeakReference

val View.parentViewGroup: ViewGroup?
    get() = parent as? ViewGroup

internal val View.inflater: LayoutInflater
    get() = context.layoutInflater

val View.parentView: View?
    get() = parent as? View

/**
 * A null view and a view not yet measured both give 0.
 */
internal val View?.safeHeight: Int
    get() = this?.height ?: 0

internal val View.linearLayoutParams: LinearLayout.LayoutParams?
    get() = this.layoutParams as? LinearLayout.LayoutParams

/**
 * Throws IllegalStateException when the params are null or of another type, so callers such as
 * setMargins fail the same way.
 */
internal val View.marginLayoutParams: ViewGroup.MarginLayoutParams
    get() = this.layoutParams as? ViewGroup.MarginLayoutParams
        ?: throw IllegalStateException("MarginLayoutParams expected")

internal val View.visible: Boolean
    get() = this.visibility == View.VISIBLE

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    marginLayoutParams.setMargins(left, top, right, bottom)
}

/**
 * Each parameter defaults to the current relative padding, so a caller names only the sides to
 * change, as in setPaddingRelativeKeepingOther(top = 0).
 */
fun View.setPaddingRelativeKeepingOther(
    start: Int = paddingStart,
    top: Int = paddingTop,
    end: Int = paddingEnd,
    bottom: Int = paddingBottom
) {
    this.setPaddingRelative(start, top, end, bottom)
}

fun View.addOnGlobalFocusChangeListener(listener: ViewTreeObserver.OnGlobalFocusChangeListener) {
    viewTreeObserver.addOnGlobalFocusChangeListener(listener)
}

fun View.removeOnGlobalFocusChangeListener(listener: ViewTreeObserver.OnGlobalFocusChangeListener) {
    viewTreeObserver.removeOnGlobalFocusChangeListener(listener)
}

/**
 * Convenience functions for setting visibility of views
 */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * On API 30 and above a null receiver turns every step into a no-op. Below 30 it assigns the whole
 * systemUiVisibility and drops any flags set before, unlike setFullScreenEnabled, which keeps the
 * other bits.
 */
@Suppress("DEPRECATION")
fun View?.adjustSystemUIVisibilityForFullScreen() {
    if (Build.VERSION.SDK_INT >= 30) {
        this?.windowInsetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        // Hidden bars come back briefly on a swipe from the screen edge and then hide again.
        this?.windowInsetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        (this?.context as? Activity)?.window?.setDecorFitsSystemWindows(true)
    } else {
        this?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN
    }
}

/**
 * On API 30 and above only the status bar is hidden or shown, and the navigation bar is left as it
 * is.
 */
@Suppress("DEPRECATION")
fun View.setFullScreenEnabled(enabled: Boolean) {
    if (Build.VERSION.SDK_INT >= 30) {
        if (enabled) {
            windowInsetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            windowInsetsController?.show(WindowInsets.Type.statusBars())
        }
    } else {
        // Older levels toggle the fullscreen and layout-fullscreen bits. The other bits in
        // systemUiVisibility are kept.
        systemUiVisibility = if (enabled) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            systemUiVisibility and (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
        }
    }
}

/**
 * The insets controller comes from the window and its android.R.id.content view, and
 * requireViewById throws when the window has no such view.
 */
fun View.setFullScreenEnabledCompat(enabled: Boolean, window: Window) {
    val windowInsetsController = WindowCompat.getInsetsController(
        window, WindowCompat.requireViewById<View>(window, android.R.id.content)
    )
    if (enabled) {
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
    } else {
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
    }
}

fun View.animate(@AnimRes id: Int) {
    val animation = AnimationUtils.loadAnimation(context, id)
    startAnimation(animation)
}

/**
 * Assigning layoutParams back makes the view request a new layout with the new size.
 */
fun View.resize(width: Int, height: Int) {
    val layoutParams = this.layoutParams
    layoutParams.width = width
    layoutParams.height = height
    this.layoutParams = layoutParams
}

val View.activity: Activity?
    get() = context.activity

val View.window: Window?
    get() = activity?.window

/**
 * findFragment throws IllegalStateException when the view is not inside a fragment's hierarchy,
 * and that case returns null instead.
 */
inline fun <reified F : Fragment> View.safeFindFragment(): F? =
    try {
        findFragment()
    } catch (e: IllegalStateException) {
        null
    }

/**
 * The listener runs the action with the view typed as V, so the lambda can use the concrete view
 * type without a cast.
 */
fun <V : View> V.onClick(action: V.() -> Unit) {
    setOnClickListener { this@onClick.action() }
}

fun <V : View> V.onLongClick(action: V.() -> Boolean) {
    setOnLongClickListener { this@onLongClick.action() }
}

fun <V : View> V.onFocusChange(action: V.(Boolean) -> Unit) {
    setOnFocusChangeListener { _, hasFocus ->
        this@onFocusChange.action(hasFocus)
    }
}

fun <V : View> V.onKey(action: V.(Int, KeyEvent) -> Boolean) {
    setOnKeyListener { _, keyCode, event -> this@onKey.action(keyCode, event) }
}

/**
 * Caches the found view in a weak reference tag keyed by [id].
 * When the view doesn't exist, the lookup is performed again on the next call.
 * */
inline fun <reified T : View> View.findViewByIdCached(@IdRes id: Int): T? {
    // If the stored view has been collected or is not a T, this yields null and falls through to a
    // fresh findViewById.
    val viewRef = getTag(id) as? WeakReference<*>
    var view = viewRef?.get() as? T
    if (view == null) {
        // A null result is stored too, as WeakReference(null), so a missing view is looked up
        // again on the next call.
        view = findViewById(id)
        try {
            // View.setTag(int, Object) rejects keys whose top byte is zero with
            // IllegalArgumentException, so such ids are never stored and each call searches again.
            // Any other rejection is caught and printed.
            if (!isGeneratedViewId(id = id)) {
                setTag(id, WeakReference(view))
            }
        } catch (ex: IllegalArgumentException) {
            println("Unable to call setTag using key: $id")
        }
    }

    return view
}

/**
 * True when the top byte of id is zero and the lower 24 bits are not: 0x00000005 gives true,
 * 0x7F0A0012 gives false because its top byte is 0x7F, and 0 gives false.
 */
fun isGeneratedViewId(@IdRes id: Int): Boolean =
    0xFF000000.toInt() and id == 0x0 && 0x00FFFFFF and id != 0

/**
 * Multiplies by the display density, so 8 dp at density 2.0 gives 16.0 px.
 */
fun View.pxFromDp(dp: Int): Float = dp * resources.displayMetrics.density

/**
 * A Sequence for all view's descendants, and itself.
 */
val View.allViews: Sequence<View>
    get() = if (this is ViewGroup && childCount != 0) {
        // Lazy post-order walk: a group G with children A and B yields A, B, then G, and an empty
        // group yields only itself.
        children.asSequence().flatMap { it.allViews } + this
    } else {
        sequenceOf(this)
    }

/**
 * Direction 1 checks scrolling toward the bottom and -1 toward the top, and either one is enough.
 */
val View.isScrollableVertically: Boolean
    get() = this.canScrollVertically(1) || this.canScrollVertically(-1)

fun View.isScrollableUp(): Boolean {
    return canScrollVertically(-1)
}

val View.isScrollableHorizontally: Boolean
    get() = this.canScrollHorizontally(1) || this.canScrollHorizontally(-1)

val View.isScrollable: Boolean
    get() = isScrollableVertically || isScrollableHorizontally

fun View?.isChildOf(group: ViewGroup): Boolean {
    // Only direct children count, because indexOfChild does not search deeper, so a grandchild
    // gives false.
    return group.indexOfChild(this) != -1
}

/**
 * Depth-first pre-order search that tests each child before its own subtree. It returns the first
 * scroll container that is VISIBLE with non-zero alpha, and a null receiver or a non-group gives
 * null.
 */
fun View?.findVerticalScrollableContainer(): View? {
    var result: View?
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.isScrollContainer && child.visibility == View.VISIBLE && child.alpha != 0F) {
                return child
            }
            result = child.findVerticalScrollableContainer()
            if (result != null) {
                return result
            }
        }
    }
    return null
}

/**
 * Returns null for a null receiver, otherwise whether the action was performed.
 */
fun View?.requestAccessibilityFocus(): Boolean? {
    return this?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
}

fun View?.clearAccessibilityFocus(): Boolean? {
    return this?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null)
}

/**
 * Returns the list containing itself and all the children leafs of this view. If a view is not a
 * viewgroup, then returns a list containing only itself.
 */
internal fun View.extractChildren(): List<View> {
    // Pre-order walk with the receiver first, then each child's subtree. Groups are included as
    // well as leaves, so G holding A and a group H with C gives [G, A, H, C].
    if (this !is ViewGroup) {
        return listOf(this)
    }

    var result = mutableListOf<View>()
    result.add(this)

    for (index in 0 until childCount) {
        val child = getChildAt(index)
        result.addAll(child.extractChildren())
    }

    return result
}

/**
 * Sets [ViewGroup.setClipChildren] to [enabled] on this view, if it is a ViewGroup,
 * and on all of its ViewGroup ancestors.
 */
fun View.setClipChildrenOnAncestors(enabled: Boolean) {
    // The receiver is set separately because ancestors covers only its parents, walked upward, and
    // parents that are not ViewGroups are skipped.
    if (this is ViewGroup) {
        this.clipChildren = enabled
    }
    ancestors.filterIsInstance<ViewGroup>().forEach {
        it.clipChildren = enabled
    }
}
