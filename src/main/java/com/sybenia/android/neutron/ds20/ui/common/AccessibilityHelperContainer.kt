/*
 * Makes a group of views act as one accessibility stop while a screen reader is on. The views
 * picked by the buttons getter are made non-focusable and hidden from accessibility, and the
 * container becomes focusable, offers a click action and reads out its visible children's
 * descriptions as its own. Clicking the container unlocks those views and moves focus to the first
 * one. A global focus listener and onVisibilityChanged pull focus back to the container when focus
 * arrives from outside. The reader-state subscription starts on attach and is disposed on detach,
 * and turning the reader off undoes each change.
 */
package com.sybenia.android.neutron.ds20.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.descendants
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.ktx.addOnGlobalFocusChangeListener
import com.sybenia.shared.android.ktx.clearAccessibilityFocus
import com.sybenia.shared.android.ktx.removeOnGlobalFocusChangeListener
import com.sybenia.shared.android.ktx.requestAccessibilityFocus
import com.sybenia.shared.android.util.accessibility.AccessibilityProviderImpl
import io.reactivex.disposables.Disposable

class AccessibilityHelperContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var disposable: Disposable? = null
    private val accessibilityProvider = AccessibilityProviderImpl(context)
    private val isFireDevice = AmazonDeviceDetector.isAmazonDevice()
    /**
     * Recomputed on every read by walking all descendants, so it reflects focusable state at that
     * moment. A view that is only focusable drops out once disabled, while clickable views and the
     * watchListButton id stay in.
     */
    private val buttons
        get() = descendants.filter {
            it.isClickable || it.isFocusable || it.id == R.id.watchListButton
        }
    private val focusChangeListener =
        ViewTreeObserver.OnGlobalFocusChangeListener { old: View?, new: View? ->
            if (old?.parent != this && new == this && !isAccessibilityFocused) {
                assignAccessibilityFocusParent(new!!)
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each emitted reader state is applied in full, so a repeated value just redoes the same
        // settings.
        disposable = accessibilityProvider.getScreenReaderEnabled()
            .subscribe(::onScreenReaderStateChanged)
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        removeOnGlobalFocusChangeListener(focusChangeListener)
        super.onDetachedFromWindow()
    }

    private fun onScreenReaderStateChanged(screenReaderOn: Boolean) {
        if (screenReaderOn) {
            disableForAccessibility(buttons)
            isFocusable = true
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            if (buttons.any()) {
                setupAction(context.getText(R.string.card_select_action_content_description))

                // Removing first keeps the listener registered only once when true is emitted more
                // than once.
                removeOnGlobalFocusChangeListener(focusChangeListener)
                addOnGlobalFocusChangeListener(focusChangeListener)

                // The children are unlocked only on click; input and accessibility focus then move
                // to the first matched descendant.
                setOnClickListener {
                    enableForAccessibility(buttons)
                    buttons.first().apply {
                        requestFocus()
                        requestAccessibilityFocus()
                    }
                }
            }
        } else {
            enableForAccessibility(buttons)
            isFocusable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            setupAction(null)
            setOnClickListener(null)
            removeOnGlobalFocusChangeListener(focusChangeListener)
        }
    }

    private fun disableForAccessibility(views: Sequence<View>) {
        views.forEach {
            it.isFocusable = false
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    private fun enableForAccessibility(views: Sequence<View>) {
        views.forEach {
            it.isFocusable = true
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    private fun setupAction(action: CharSequence?) {
        ViewCompat.replaceAccessibilityAction(
            this,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            action,
            null
        )
    }

    private fun assignAccessibilityFocusParent(view: View) {
        // Posted so it runs after the current focus change completes; it then hides the children
        // again and makes the container the focused node.
        view.post {
            view.clearAccessibilityFocus()
            disableForAccessibility(buttons)
            requestFocus()
            requestAccessibilityFocus()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (accessibilityProvider.isScreenReaderEnabled) {
            // Becoming visible while a child still holds focus sends accessibility focus back to
            // the container.
            if (visibility == View.VISIBLE && buttons.any()) {
                buttons.filter { it.hasFocus() }.firstOrNull()?.let {
                    assignAccessibilityFocusParent(it)
                }
            }
        }
    }

    /**
     * Joins the descriptions of visible descendants with ". ", skipping PaladinButton instances
     * and empty ones, so a title "Movie" and subtitle "2h" give "Movie. 2h". When isFireDevice is
     * set and buttons exist, the select-hint string follows after a comma.
     */
    override fun getContentDescription(): CharSequence {
        val childContentDescription = descendants
            .filter {
                it.visibility == View.VISIBLE && it.getViewContentDescription().isNotEmpty() && it !is PaladinButton
            }
            .joinToString(separator = ". ") { it.getViewContentDescription() }
        return if (isFireDevice && buttons.any()) {
            "$childContentDescription,  ${context.getString(R.string.firetv_card_select_action_content_description)}"
        } else {
            childContentDescription
        }
    }

    private fun View.getViewContentDescription() = when (this) {
        is TextView -> contentDescription ?: text ?: ""
        else -> contentDescription ?: ""
    }
}
