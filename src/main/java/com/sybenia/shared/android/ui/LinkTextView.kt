/*
 * Text view that changes how its clickable spans are reached, depending on whether a screen reader
 * is on, meaning accessibility and touch exploration are both enabled. With the reader off,
 * LinkMovementMethod handles taps on links. With it on, the movement method is cleared, and on
 * devices that HardwareConfig flags, a click opens a dialog listing the links. The state is
 * applied at construction, then followed through listeners registered only while attached.
 */
package com.sybenia.shared.android.ui

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.accessibility.AccessibilityManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.android.ktx.accessibilityManager

open class LinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), AccessibilityManager.AccessibilityStateChangeListener,
        AccessibilityManager.TouchExplorationStateChangeListener {

    private val accessibilityEnabled: Boolean
        get() = context.accessibilityManager.isEnabled

    private val touchExplorationEnabled: Boolean
        get() = context.accessibilityManager.isTouchExplorationEnabled

    private val screenReaderOn: Boolean
        get() {
            context.accessibilityManager.let { accessibilityManager ->
                return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
            }
        }

    /**
     * Applies the current state before the first attach; the compat call lets accessibility
     * services act on the clickable spans.
     */
    init {
        onScreenReaderStateChanged(screenReaderOn)
        ViewCompat.enableAccessibleClickableSpanSupport(this)
    }

    /**
     * Listeners are removed in onDetachedFromWindow before super, so a detached view gets no state
     * callbacks.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        context.accessibilityManager.let { accessibilityManager ->
            accessibilityManager.addAccessibilityStateChangeListener(this)
            accessibilityManager.addTouchExplorationStateChangeListener(this)
        }
    }

    override fun onDetachedFromWindow() {
        context.accessibilityManager.let { accessibilityManager ->
            accessibilityManager.removeAccessibilityStateChangeListener(this)
            accessibilityManager.removeTouchExplorationStateChangeListener(this)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Rebuilds the link dialog for the new text, because addLinksMenu captured the spans of the
     * previous text.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (HardwareConfig.isRunningOnAmazonDevice) {
            handleLinksMenu(screenReaderOn)
        }
    }

    /**
     * Each callback reports only one flag, so the other flag is read fresh to decide whether a
     * screen reader is on.
     */
    override fun onAccessibilityStateChanged(enabled: Boolean) {
        onScreenReaderStateChanged(enabled && touchExplorationEnabled)
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        onScreenReaderStateChanged(enabled && accessibilityEnabled)
    }

    private fun onScreenReaderStateChanged(screenReaderOn: Boolean) {
        setupMovementMethod(screenReaderOn)
        if (HardwareConfig.isRunningOnAmazonDevice) {
            handleLinksMenu(screenReaderOn)
        }
    }

    private fun handleLinksMenu(screenReaderOn: Boolean) {
        if (screenReaderOn) {
            addLinksMenu()
        } else {
            removeLinksMenu()
        }
    }

    // With a screen reader on, a click opens a dialog listing the text's links.
    private fun addLinksMenu() {
        val spanned = text as? Spanned
        spanned?.let { s ->
            val spans = s.getSpans(0, s.length, ClickableSpan::class.java)
            // If the text is not Spanned or has no clickable spans, any earlier click listener is
            // left in place.
            if (spans.isNotEmpty()) {
                // Labels follow the order of the spans array, so the dialog index which maps back
                // to the same span.
                val links = spans.map { span ->
                    s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString()
                }
                setOnClickListener {
                    AlertDialog.Builder(context)
                        .setItems(links.toTypedArray<CharSequence>()) { _, which -> spans[which].onClick(this) }
                        .setNegativeButton(android.R.string.cancel, null)
                        .create()
                        .show()
                }
            }
        }
    }

    /**
     * Clears every click listener on the view, including one set by other code.
     */
    private fun removeLinksMenu() {
        setOnClickListener(null)
    }

    /**
     * A null movement method stops touch handling of links while a screen reader is on.
     */
    private fun setupMovementMethod(screenReaderOn: Boolean) {
        movementMethod = if (screenReaderOn) null else LinkMovementMethod.getInstance()
    }
}
