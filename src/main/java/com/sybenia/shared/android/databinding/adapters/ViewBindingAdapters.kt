/*
 * Binding adapters that let layout expressions set View properties and listeners, such as
 * backgrounds, focus, key and click handlers, tags, enabled state, accessibility text, touch
 * handling, size, foreground, focus order and translation. Most adapters do nothing on a null
 * value, so the view keeps its previous setting rather than being cleared. Click toggling is
 * two-way. setClickToggle stores a Boolean under R.id.click_toggle and getClickToggle reads it
 * back. The two-argument click adapter flips that value and then signals the
 * InverseBindingListener. The onVisible adapter tracks its listener with ListenerUtil, so a rebind
 * swaps the listener instead of adding another.
 */
package com.sybenia.shared.android.databinding.adapters

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.sybenia.shared.android.databinding.BackgroundInfo
import com.sybenia.shared.android.databinding.BackgroundType
import com.sybenia.shared.android.databinding.BindingAction
import com.sybenia.shared.android.databinding.BindingConfigProvider
import com.sybenia.shared.android.databinding.BooleanBindingConsumer
import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.databinding.R
import com.sybenia.shared.android.databinding.getTrackedValue
import com.sybenia.shared.android.databinding.setTrackedValue
import com.sybenia.shared.android.ktx.children
import com.sybenia.shared.android.ktx.getParentView
import com.sybenia.shared.android.ktx.isInView
import com.sybenia.shared.android.util.drawable.OptimizedDrawableResolver
import com.sybenia.shared.android.util.text.IText

@BindingAdapter("backgroundColorRes")
fun View._backgroundColor(@ColorRes colorResourceId: Int?) {
    // A null resource id leaves the background unchanged, and the color is resolved without a
    // theme.
    colorResourceId?.let {
        setBackgroundColor(ResourcesCompat.getColor(resources, colorResourceId, null))
    }
}

@BindingAdapter("onFocusChange")
fun View._bindOnFocusChangeListener(onFocusChange: View.OnFocusChangeListener?) {
    onFocusChange?.let(::setOnFocusChangeListener)
}

/**
 * This shares its attribute with the adapter above, and data binding picks one by the expression's
 * type. The lambda receives only hasFocus.
 */
@BindingAdapter("onFocusChange")
fun View._bindOnLambdaFocusChangeListener(onFocusChange: ((Boolean) -> Unit)?) {
    onFocusChange?.let {
        setOnFocusChangeListener { _, hasFocus -> onFocusChange(hasFocus) }
    }
}

@BindingAdapter("onFocusChangeConsumer")
fun View._bindOnBindingConsumerFocusChangeListener(onFocusChange: BooleanBindingConsumer?) {
    onFocusChange?.let {
        setOnFocusChangeListener { _, hasFocus -> onFocusChange(hasFocus) }
    }
}

@BindingAdapter("performClick")
fun View._bindPerformClick(performClick: Boolean) {
    // Only true triggers a click, once each time the adapter runs with true; false does nothing.
    if (performClick) performClick()
}

@BindingAdapter("onKeyListener")
fun View.bindOnKeyListener(onKeyListener: View.OnKeyListener?) {
    onKeyListener?.let(::setOnKeyListener)
}

@BindingAdapter("backgroundInfo")
fun View._backgroundInfo(bgInfo: BackgroundInfo?) {
    bgInfo?.let {
        // For COLOR, value is an ARGB color int; for DRAWABLE, a drawable resource id; for
        // COLOR_RES, a color resource id resolved through the context.
        when (it.type) {
            BackgroundType.COLOR -> setBackgroundColor(bgInfo.value)
            BackgroundType.DRAWABLE -> setBackgroundResource(bgInfo.value)
            BackgroundType.COLOR_RES -> setBackgroundColor(ContextCompat.getColor(context, bgInfo.value))
        }
    }
}

@BindingAdapter(value = ["tagKey", "tagValue"], requireAll = false)
fun View._bindViewTag(tagKey: Int?, tagValue: Any?) {
    // With a key, the keyed tag slot is used, which requires an application resource id; otherwise
    // the plain tag is replaced. A null tagValue writes nothing.
    tagValue?.let {
        tagKey?.let { key ->
            this.setTag(key, tagValue)
        } ?: setTag(tagValue)
    }
}

///////////////////////
// On click & ClickToggle
///////////////////////

@InverseBindingAdapter(attribute = "android:clickToggle", event = "android:clickToggleAttrChanged")
fun View.getClickToggle(): Boolean {
    // Reads false until a value has been stored.
    return getTrackedValue<Boolean>(R.id.click_toggle) ?: false
}

@BindingAdapter("android:clickToggle")
fun View.setClickToggle(value: Boolean) {
    setTrackedValue(R.id.click_toggle, value)
}

@BindingAdapter(value = ["android:onClick", "android:clickToggleAttrChanged"], requireAll = false)
fun View._bind(onClick: BindingAction?, onClickToggleChanged: InverseBindingListener?) {
    // Clears the listener only when neither attribute is bound.
    if (onClick == null && onClickToggleChanged == null) {
        setOnClickListener(null)
    } else {
        setOnClickListener {
            // The flip comes first, so onClick and the inverse getter both see the new value. For
            // example, a stored false becomes true, onClick runs, and then onChange makes the
            // binding read true.
            this.setClickToggle(!this.getClickToggle())
            onClick?.invoke()
            onClickToggleChanged?.onChange()
        }
    }
}

@BindingAdapter("android:enabled")
fun View._enable(enabled: Boolean?) {
    enabled?.let { isEnabled ->
        setEnabled(isEnabled)
    }
}

@BindingAdapter("enabledWithItsChildren")
fun View.setEnabledToViewAndItsChildren(enabled: Boolean?) {
    if (enabled != null) {
        // Recurses depth-first, so every descendant gets the same state; null leaves the whole
        // subtree unchanged.
        isEnabled = enabled
        if (this is ViewGroup) {
            this.children.forEach {
                it.setEnabledToViewAndItsChildren(enabled)
            }
        }
    }
}

@BindingAdapter("android:onClick")
fun View._bind(onClick: BindingAction?) {
    // A null action passes null through and removes any click listener.
    setOnClickListener(onClick?.run {
        View.OnClickListener { invoke() }
    })
}

@BindingAdapter("isActivated")
fun View.bindActivated(isActivated: Boolean) {
    setActivated(isActivated)
}

@BindingAdapter(value = ["android:contentDescription", "contentDescForDebug"], requireAll = false)
fun View._contentDescription(contentDesc: IText?, contentDescForDebug: String?) {
    // Three overloads share these attribute names and differ only in argument types; each builds
    // the text lazily and hands it to the private helper.
    _contentDescription(contentDescForDebug) {
        contentDesc?.let {
            contentDesc.get(resources)
        }
    }
}

@BindingAdapter(value = ["android:contentDescription", "contentDescForDebug"], requireAll = false)
fun View._contentDescription(contentDesc: String?, contentDescForDebug: String?) {
    _contentDescription(contentDescForDebug) {
        contentDesc
    }
}

@BindingAdapter(value = ["android:contentDescription", "contentDescForDebug"], requireAll = false)
fun View._contentDescription(contentDesc: IText?, @StringRes contentDescForDebug: Int?) {
    // A string resource id is resolved before the helper is called.
    _contentDescription(contentDescForDebug?.let { resources.getString(it) }){
        contentDesc?.let {
            contentDesc.get(resources)
        }
    }
}

private fun View._contentDescription(contentDescForDebug: String?, getContentDescription: () -> CharSequence?){
    // Only a non-null result is assigned, so null keeps the current description.
    getContentDescription()?.let {
        contentDescription = it
    }
}

/**
 * Null when the application context does not implement BindingConfigProvider.
 */
private val View.bindingConfigProvider: BindingConfigProvider?
    get() = context.applicationContext as? BindingConfigProvider

@BindingAdapter("highMemoryBackground", "lowMemoryBackground")
fun View._setBackgroundOptimizedForDeviceMemory(@DrawableRes highMemoryDrawableId: Int, @DrawableRes lowMemoryDrawableId: Int) {
    // Both attributes are required, and OptimizedDrawableResolver picks which of the two resource
    // ids is applied.
    setBackgroundResource(OptimizedDrawableResolver(context).chooseOptimizedDrawable(highMemoryDrawableId, lowMemoryDrawableId))
}

@BindingAdapter("onVisible")
fun View._addOnVisibleListener(onVisibleAction: BindingAction?) {
    onVisibleAction ?: return

    // The action runs on every attach of this view to a window; detaching does nothing.
    val visibleListener = object : ViewTreeObserver.OnWindowAttachListener {
        override fun onWindowAttached() {
            onVisibleAction()
        }

        override fun onWindowDetached() {
        }
    }

    // Replace a previously tracked listener, if it differs from the new one
    val prevListener: ViewTreeObserver.OnWindowAttachListener? =
        ListenerUtil.trackListener(this, R.id.visible_listener, visibleListener)
    // trackListener stores the new listener under R.id.visible_listener and returns the old one.
    // Removing the old one keeps repeated bindings from piling up callbacks.
    if (prevListener !== visibleListener) {
        viewTreeObserver.run {
            prevListener?.let { removeOnWindowAttachListener(it) }
            addOnWindowAttachListener(visibleListener)
        }
    }
}

@BindingAdapter("android:importantForAccessibility")
fun View._importantForAccessibility(important: Boolean) {
    importantForAccessibility = if (important) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
}

@BindingAdapter("onTouchOutsideChildren")
fun ViewGroup._bindOutsideTouchListener(onTouchOutsideChildrenListener: () -> Unit) {
    // Only ACTION_DOWN is examined, and every other action returns false.
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> when {
                // A down inside any child's bounds, as judged by isInView, is not consumed here.
                children.any { event.isInView(it) } -> {
                    false
                }
                else -> {
                    // A down outside all children fires the callback, then performClick, and
                    // returns true, so the listener claims that gesture.
                    onTouchOutsideChildrenListener()
                    view.performClick()
                    true
                }
            }
            else -> false
        }
    }
}

@BindingAdapter("clickable")
fun View._bindClickable(clickable: Boolean?) {
    clickable?.let {
        // Clickable and focusable are always set together.
        isClickable = it
        isFocusable = it
    }
}

@BindingAdapter("onTouchOutsideChildren", "clickable", requireAll = true)
fun ViewGroup._dynamicBindOutsideTouchListener(onTouchOutsideChildrenListener: () -> Unit, clickable: Boolean?) {
    // This runs only when both attributes are bound. A null clickable leaves the touch listener as
    // is, and false removes it.
    if (clickable != null) {
        if (clickable) {
            _bindOutsideTouchListener(onTouchOutsideChildrenListener)
        } else {
            setOnTouchListener(null)
        }
    }
}

@BindingAdapter("layout_height")
fun View._setLayoutHeight(height: Int) {
    // Assigning the params back, not just mutating them, makes the view request a new layout.
    // Height is in pixels or a LayoutParams constant, and the view must already have layout
    // params.
    layoutParams = layoutParams.also { it.height = height }
}

@BindingAdapter("foreground")
fun View._setViewForeground(drawable: Drawable?) {
    // Below API 23, where View.foreground is unavailable, or with a null drawable, nothing
    // changes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && drawable != null)
        foreground = drawable
}

@BindingAdapter("android:background")
fun View._setBackground(drawable: Drawable?) {
    // Unlike the color adapters, null here clears the background.
    background = drawable
}

@BindingAdapter("propagateFocusToParent")
fun View._setPropagateFocusToParent(propagateFocus: Boolean) {
    // This replaces any focus listener set by the onFocusChange adapters on the same view. With
    // false, the listener is still installed but does nothing.
    setOnFocusChangeListener { _, hasFocus ->
        if (propagateFocus) {
            // The parent's listener receives this child as its view argument, not the parent.
            getParentView()?.onFocusChangeListener?.onFocusChange(this, hasFocus)
        }
    }
}

@BindingAdapter("nextFocusDown", "focusDownOnlyIf", requireAll = true)
fun View._setNextFocusDown(@IdRes nextFocusDownViewId: Int, focusDownOnlyIf: Boolean) {
    // A false condition leaves any existing nextFocusDownId in place rather than resetting it.
    if (focusDownOnlyIf) {
        nextFocusDownId = nextFocusDownViewId
    }
}

@BindingAdapter("translationY")
fun View._translationY(@DimenRes dimen: Int?) {
    dimen?.let {
        // getDimension returns the resource converted to pixels as a float, for example 8dp at
        // density 2 gives 16f.
        translationY = context.resources.getDimension(it)
    }
}
