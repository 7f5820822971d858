package com.sybenia.android.neutron.ds20.ui.toastmessage

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.android.neutron.ds20.ui.common.setDrawable
import com.sybenia.android.neutron.ds20.ui.link.PaladinLink
import com.sybenia.android.neutron.ds20.ui.model.toast.ToastData
import com.sybenia.android.neutron.ds20.ui.model.toast.ToastStyle
import com.sybenia.shared.android.databinding.adapters.setVisibleOrGone
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.ktx.setColorFilterSrcAtop
import com.sybenia.shared.android.util.text.IText

/**
 * A view that represents a toast message. It consists of a icon, message and a optional link on the left
 * plus an optional close button on the right.
 *
 * Attributes:
 * - drawableLeft: Takes a drawable to be displayed on the left side. The color of this drawable is
 * tinted by the color of the indicatorView.
 * - indicatorColor: Set the color of the left vertical line. This color is also tinted to
 * the left drawable.
 * - text: Set the message text shown in the middle.
 * - closeButtonVisible: If true the close button is shown. If false, the close button is hidden.
 * - linkText: Set's an optional link text that is shown below the message.
 */
class PaladinToastMessageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    private val messageTextView: TextView
    private val drawableLeftImageView: AppCompatImageView
    private val optionalLink: PaladinLink
    private val sideBarView: View
    private val closeButton: AppCompatImageView

    init {
        // Passing this as root attaches the inflated layout, so the lookups below find its
        // children.
        val rootView = View.inflate(context, R.layout.paladin_toast_message_view, this)

        messageTextView = rootView.findViewById(R.id.message_text)
        drawableLeftImageView = rootView.findViewById(R.id.left_drawable)
        optionalLink = rootView.findViewById(R.id.optional_link)
        sideBarView = rootView.findViewById(R.id.side_bar)
        closeButton = rootView.findViewById(R.id.close_button)

        // Without attributes, the indicator defaults to white and the close button is shown.
        context.obtainStyledAttributes(attrs, R.styleable.PaladinToastMessageView).apply {
            setupFromAttributes(
                messageText = getText(R.styleable.PaladinToastMessageView_android_text),
                linkText = getText(R.styleable.PaladinToastMessageView_linkText),
                indicatorColor = getColor(R.styleable.PaladinToastMessageView_indicatorColor, Color.WHITE),
                drawableLeft = getDrawable(R.styleable.PaladinToastMessageView_android_drawableLeft),
                closeButtonVisible = getBoolean(R.styleable.PaladinToastMessageView_closeButtonVisible, true),
            )
            recycle()
        }

        // Lets children draw into this layout's padding instead of being clipped at it.
        clipToPadding = false
    }

    private fun setupFromAttributes(
        messageText: CharSequence?,
        linkText: CharSequence?,
        indicatorColor: Int,
        drawableLeft: Drawable?,
        closeButtonVisible: Boolean,
    ) {
        setText(messageText)
        setOptionalLinkText(linkText)

        // Tints the side bar's background drawable, which the layout has to provide.
        sideBarView.background.setColorFilterSrcAtop(indicatorColor)
        // The icon gets the same colour as the side bar, so the two always match.
        drawableLeftImageView.imageTintList = ColorStateList.valueOf(indicatorColor)
        setDrawableLeft(drawableLeft)

        setCloseButtonVisible(closeButtonVisible)
    }

    fun setText(@StringRes text: Int) {
        messageTextView.setText(text)
    }

    fun setText(text: CharSequence?) {
        messageTextView.text = text
    }

    /**
     * A null IText leaves the current message unchanged. Otherwise it is resolved against this
     * view's resources.
     */
    fun setText(text: IText?) {
        text?.let {
            setText(it.get(resources).toString())
        }
    }

    /**
     * A null drawable hides the icon. A non-null one shows it again.
     */
    fun setDrawableLeft(drawable: Drawable?) {
        if (drawable != null) {
            drawableLeftImageView.visibility = VISIBLE
            drawableLeftImageView.setDrawable(drawable)
        } else {
            drawableLeftImageView.visibility = GONE
        }
    }

    fun setDrawableLeft(@DrawableRes drawable: Int?) {
        if (drawable != null) {
            drawableLeftImageView.visibility = VISIBLE
            drawableLeftImageView.setDrawable(drawable)
        } else {
            drawableLeftImageView.visibility = GONE
        }
    }

    /**
     * Set's the text of the optional link. If optionalLinkText is not empty, the link is
     * set to be visible. If it's empty or null, it is effectively hidden.
     */
    fun setOptionalLinkText(optionalLinkText: CharSequence?) {
        // Null and empty text both hide the link, so no blank link is left clickable.
        if (optionalLinkText.isNotNullOrEmpty()) {
            optionalLink.visibility = VISIBLE
            optionalLink.setText(optionalLinkText)
        } else {
            optionalLink.visibility = GONE
        }
    }

    fun setCloseButtonVisible(visible: Boolean) {
        closeButton.setVisibleOrGone(visible)
    }

    fun setOnCloseClick(listener: ClickListener) {
        closeButton.setOnClickListener { listener.onClick() }
    }

    fun setOnLinkClick(listener: ClickListener) {
        optionalLink.setOnClickListener { listener.onClick() }
    }

    /**
     * Sets the data of the [PaladinToastMessageView] currently displayed.
     *
     * @param paladinToastData The data object containing the values to be set into the
     * [PaladinToastMessageView].
     */
    fun setPaladinToastMessageData(paladinToastData: ToastData) {
        // Link text and icon visibility are left as they are. An icon that was hidden earlier
        // stays hidden even when iconResId is given.
        setText(paladinToastData.text)
        setCloseButtonVisible(paladinToastData.closeButtonVisible)
        setIndicatorColor(paladinToastData.style)

        // A null iconResId keeps whatever icon was set before.
        paladinToastData.iconResId?.let {
            drawableLeftImageView.setDrawable(it)
        }
    }

    private fun setIndicatorColor(style: ToastStyle) {
        // Every style maps to one colour resource, used for both the side bar and the icon tint.
        val indicatorColorRes = when (style) {
            ToastStyle.SUCCESS -> R.color.success_contrast
            ToastStyle.ERROR -> R.color.danger_contrast
            ToastStyle.WARNING -> R.color.warning_contrast
        }

        sideBarView.background.setColorFilterSrcAtop(
            ContextCompat.getColor(
                context,
                indicatorColorRes,
            ),
        )

        drawableLeftImageView.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                indicatorColorRes,
            ),
        )
    }
}
