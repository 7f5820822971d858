/*
 * Turns a hidden placeholder View into a visibility switch for a PaladinToastMessage: setting
 * VISIBLE builds and shows a bar holding a reused PaladinToastMessageView, and setting GONE
 * dismisses the bar and detaches that content view again. The overridden
 * setVisibility/getVisibility track only toastMessageVisibility, and the View's own visibility is
 * never changed. Dismissal from the bar feeds back through visibility = GONE, so state resets
 * before the dismiss listener runs.
 */
package com.sybenia.android.neutron.ds20.ui.toastmessage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.android.neutron.ds20.ui.common.GenericEventListener
import com.sybenia.android.neutron.ds20.ui.model.toast.ToastData

/**
 * A custom view that wraps and shows a [PaladinToastMessage] internally. It is meant to be used as a
 * child in a layout that wants to define auto-hiding and showing behaviour by changing the instance's
 * visibility attribute.
 */
class PaladinToastMessageShowingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    constructor(context: Context) : this(context, null)

    private var dismissEventListener: GenericEventListener? = null
    private var toastMessage: PaladinToastMessage? = null

    private var closeButtonVisible = true
    /**
     * The initial value is GONE, so setting GONE before any show is a no-op.
     */
    private var toastMessageVisibility = GONE

    private var layoutMarginBottom: Int = 0

    private var paladinToastMessageView: PaladinToastMessageView

    init {
        // Both this view and the content view read the same styleable, so XML attributes set here
        // also configure the toast content.
        context.obtainStyledAttributes(attrs, R.styleable.PaladinToastMessageView).apply {
            closeButtonVisible = getBoolean(
                R.styleable.PaladinToastMessageView_closeButtonVisible,
                true,
            )
            layoutMarginBottom = getDimensionPixelSize(
                R.styleable.PaladinToastMessageView_layoutMarginBottom,
                0,
            )
            recycle()
        }
        paladinToastMessageView = PaladinToastMessageView(context, attrs)
    }

    private fun setToastMessageVisibility(value: Int) {
        // This guard stops repeated VISIBLE calls from stacking a second bar.
        if (toastMessageVisibility == value) return

        toastMessageVisibility = value

        if (value == VISIBLE) {
            createAndShow()
        } else {
            dismissAndDestroy()
        }
    }

    private fun createAndShow() {
        val newToastMessage =
            PaladinToastMessage.make(this, paladinToastMessageView, layoutMarginBottom).apply {
                // With a close button the bar stays until it is dismissed; without one it hides
                // itself after LENGTH_LONG.
                duration = if (closeButtonVisible) {
                    BaseTransientBottomBar.LENGTH_INDEFINITE
                } else {
                    BaseTransientBottomBar.LENGTH_LONG
                }
                show()
            }

        newToastMessage.addCallback(object : BaseTransientBottomBar.BaseCallback<PaladinToastMessage>() {
            override fun onDismissed(transientBottomBar: PaladinToastMessage, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // This goes through the overridden setVisibility, which clears toastMessage so the
                // next VISIBLE builds a fresh bar.
                visibility = GONE
                dismissEventListener?.onEventOccurred()
            }
        })

        toastMessage = newToastMessage
    }

    private fun dismissAndDestroy() {
        toastMessage?.dismiss()

        // The content view is reused across bars, and a View can have only one parent, so it must
        // be removed before the next make attaches it again.
        val parent = toastMessage?.view as? ViewGroup
        parent?.removeView(paladinToastMessageView)

        toastMessage = null
    }

    override fun onDetachedFromWindow() {
        // Dismisses any showing bar before this placeholder leaves the window.
        visibility = GONE
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        setToastMessageVisibility(visibility)
    }

    override fun getVisibility(): Int {
        return toastMessageVisibility
    }

    fun setOnCloseClick(listener: ClickListener) {
        paladinToastMessageView.setOnCloseClick(listener)
    }

    fun setOnLinkClick(listener: ClickListener) {
        paladinToastMessageView.setOnLinkClick(listener)
    }

    fun setOnDismissListener(eventListener: GenericEventListener) {
        dismissEventListener = eventListener
    }

    /**
     * Null data is ignored. closeButtonVisible is updated before the show so that it decides the
     * duration. If the toast is already VISIBLE, only the content changes, and the earlier
     * duration is kept.
     */
    fun setPaladinToastData(paladinToastData: ToastData?) {
        paladinToastData?.let {
            paladinToastMessageView.setPaladinToastMessageData(it)
            closeButtonVisible = it.closeButtonVisible
            it.onDismissListener?.let { onDismissListener ->
                setOnDismissListener(GenericEventListener { onDismissListener() })
            }
            visibility = VISIBLE
        }
    }
}
