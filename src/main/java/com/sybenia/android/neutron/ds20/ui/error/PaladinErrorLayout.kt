/*
 * Shows an error with an optional title, message and retry button, filled either from XML
 * attributes at inflation or later through setErrorData. Each text setter hides its own view
 * unless its text passes isNotNullOrEmpty. The retry button is shown only when a listener is set
 * and the button has text, and refreshRetryButtonUi runs again whenever either of these changes,
 * so the listener and the data can be set in any order. The layout is a polite accessibility live
 * region, so changes to its content are announced.
 */
package com.sybenia.android.neutron.ds20.ui.error

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.android.neutron.ds20.ui.model.error.ErrorData
import com.sybenia.shared.android.ktx.gone
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.ktx.visible

class PaladinErrorLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleTextView: AppCompatTextView
    private val messageTextView: AppCompatTextView
    private val retryButton: PaladinButton

    /**
     * Assigning a listener, or null, immediately shows or hides the retry button.
     */
    var onRetryClickListener: ClickListener? = null
        set(value) {
            field = value
            refreshRetryButtonUi()
        }

    init {
        // Inflating with this as the root attaches the layout's children directly to this view.
        val view = LinearLayout.inflate(context, R.layout.paladin_error_layout, this)
        titleTextView = view.findViewById(R.id.title_text)
        messageTextView = view.findViewById(R.id.message_text)
        retryButton = view.findViewById(R.id.retry_button)

        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
        accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE

        val attributesArray = context.obtainStyledAttributes(attrs, R.styleable.PaladinErrorLayout)
        setTitleText(attributesArray.getString(R.styleable.PaladinErrorLayout_title))
        setMessageText(attributesArray.getString(R.styleable.PaladinErrorLayout_message))
        // No listener can be set yet at this point, so this call leaves the button GONE until
        // onRetryClickListener is assigned.
        attributesArray.getString(R.styleable.PaladinErrorLayout_buttonText)?.let {
            retryButton.setText(it)
            refreshRetryButtonUi()
        }
        // The typed array must be recycled after its values are read.
        attributesArray.recycle()

        // The listener is looked up at click time, so replacing onRetryClickListener needs no
        // re-registration here.
        retryButton.setOnClickListener { onRetryClickListener?.onClick() }
    }

    /**
     * A null error calls gone(). Otherwise all three texts are replaced, including null ones,
     * which clears text left over from earlier data.
     */
    fun setErrorData(error: ErrorData?) {
        error?.run {
            setTitleText(title?.get(resources))
            setMessageText(message?.get(resources))
            retryButton.setText(buttonText?.get(resources))
            refreshRetryButtonUi()
            visible()
        } ?: run { gone() }
    }

    private fun setTitleText(text: CharSequence?) {
        titleTextView.text = text
        titleTextView.visibility = if (text.isNotNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun setMessageText(text: CharSequence?) {
        messageTextView.text = text
        messageTextView.visibility = if (text.isNotNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Example: with a listener set but empty button text, the button stays GONE.
     */
    private fun refreshRetryButtonUi() {
        retryButton.visibility =
                if (onRetryClickListener == null || !retryButton.text.isNotNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
    }

    /**
     * When the retry button is visible, focus is sent to it and direction and
     * previouslyFocusedRect are ignored. Otherwise the default focus search runs.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return if (retryButton.visibility == View.VISIBLE) {
            retryButton.requestFocus()
        } else {
            super.requestFocus(direction, previouslyFocusedRect)
        }
    }
}
