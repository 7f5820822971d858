/*
 * An image button that can replace its icon with a loading drawable and show an info-text popup
 * above itself while it has focus. iconDrawable holds the icon to restore, and is set from
 * android:src and from setButtonData. The caller's click listener is kept separately and attached
 * to the view only while it is enabled. Preloading forces the view to be non-clickable.
 * updateOnClickListener and togglePreloadingDrawable keep these two rules in step.
 */
package com.sybenia.android.neutron.ds20.ui.button

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData
import com.sybenia.shared.android.util.text.IText

/**
 * Implementation of Paladin Icon Button.
 */
class PaladinIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    /**
     * android:src and setButtonData set iconDrawable. Turning preloading off restores it.
     */
    private var preloadingDrawable: Drawable? = null
    private var iconDrawable: Drawable? = null
    private var infoTextEnabled: Boolean = false
    private var infoTextMargin: Int = 0
    private var infoText: String? = null
    /**
     * The listener given by callers. It is registered with the view only while the view is
     * enabled.
     */
    private var clickListener: OnClickListener? = null
    /**
     * Lets updateOnClickListener keep the view non-clickable, because registering a listener makes
     * a view clickable again.
     */
    private var preloadingShown: Boolean = false

    /**
     * Built on the first show or dismiss call from the focus listener.
     */
    private val infoTextHelper by lazy {
        InfoTextHelper(context)
    }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PaladinIconButton
        ).apply {
            isEnabled = getBoolean(R.styleable.PaladinIconButton_android_enabled, true)
            preloadingDrawable =
                getDrawable(R.styleable.PaladinIconButton_preloadingDrawable)
            iconDrawable = getDrawable(R.styleable.PaladinIconButton_android_src)

            val preloadingVisible =
                getBoolean(R.styleable.PaladinIconButton_preloadingVisible, false)
            // When preloading is off, this shows iconDrawable. When preloading is on but no
            // preloadingDrawable is set, the current image stays and is started if it is
            // Animatable.
            togglePreloadingDrawable(preloadingVisible)

            infoTextEnabled =
                getBoolean(R.styleable.PaladinIconButton_infoTextEnabled, false)
            infoTextMargin =
                getDimensionPixelSize(R.styleable.PaladinIconButton_infoTextMargin, 0)
            infoText = getString(R.styleable.PaladinIconButton_infoText)
        }.recycle()

        // While infoTextEnabled is set, gaining focus with non-empty text shows the popup, and any
        // other focus change dismisses it.
        onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (infoTextEnabled) {
                    if (hasFocus && !infoText.isNullOrEmpty()) {
                        infoTextHelper.show(
                            anchorView = v,
                            infoText = infoText,
                            yOffset = infoTextMargin
                        )
                    } else {
                        infoTextHelper.dismiss()
                    }
                }
            }
    }

    /**
     * Sets the icon and contentDescription for this button
     *
     * @param data The [IconButtonData] composed of all data needed
     */
    fun setButtonData(data: IconButtonData?) {
        data?.let {
            setImageResource(it.icon)
            // Captured after setImageResource, so turning preloading off restores this icon.
            iconDrawable = drawable
            contentDescription = it.contentDescription.get(resources)
        }
    }

    /**
     * Sets the info text displayed when user focuses this button
     *
     * @param text The [IText] to display
     */
    fun setInfoText(text: IText?) {
        text?.let {
            // A null IText keeps the previous text. The new text is only read on the next focus
            // gain, so a popup that is already showing is not updated.
            infoText = it.get(context.resources).toString()
        }
    }

    /**
     * Sets the visibility of info text
     *
     * @param enabled Whether or not the text should be visible
     */
    fun setInfoTextEnabled(enabled: Boolean?) {
        // Null counts as disabled.
        infoTextEnabled = enabled == true
    }

    /**
     * Toggle Preloading visible or not
     *
     * @param visible The preloading visible flag
     */
    fun setPreloadingVisible(visible: Boolean?) {
        togglePreloadingDrawable(visible == true)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
        updateOnClickListener()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateOnClickListener()
    }

    private fun updateOnClickListener() {
        // A disabled button registers no listener. Registering a non-null listener makes the view
        // clickable, which is why the next line is needed.
        super.setOnClickListener(if (isEnabled) clickListener else null)
        if (preloadingShown) isClickable = false
    }

    private fun togglePreloadingDrawable(visible: Boolean) {
        if (visible) {
            preloadingDrawable?.let {
                setImageDrawable(it)
            }
            (drawable as? Animatable)?.start()
        } else {
            setImageDrawable(iconDrawable)
        }
        // Recorded so that later listener updates keep the view non-clickable while loading.
        preloadingShown = visible
        isClickable = if (visible) false else true
    }
}
