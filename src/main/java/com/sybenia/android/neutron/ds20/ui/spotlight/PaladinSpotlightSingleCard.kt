/*
 * A spotlight card that inflates its layout, caches its child views once, and redraws all of them
 * from a SpotlightSingleCardData each time spotlightCardData is assigned. Text views show only
 * when their visible flag is true, so null data hides title, header and description while the
 * primary button stays visible. The listener setters wrap the caller's listeners in Android
 * listeners that pass the button's current text or the focus flag. Passing null to a setter
 * removes the listener. The background image and content container are nullable and are reached
 * only through safe calls.
 */
package com.sybenia.android.neutron.ds20.ui.spotlight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton
import com.sybenia.android.neutron.ds20.ui.common.AccessibilityHelperContainer
import com.sybenia.android.neutron.ds20.ui.common.OnViewFocusChangeListener
import com.sybenia.android.neutron.ds20.ui.common.OnViewWithTextClickListener
import com.sybenia.android.neutron.ds20.ui.common.PaladinErrorDrawable
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMargins
import com.sybenia.android.neutron.ds20.ui.model.spotlight.SpotlightSingleCardData
import com.sybenia.shared.android.databinding.adapters._bindImageUrl

class PaladinSpotlightSingleCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first use in updateViews and reused as both placeholder and error drawable for
     * the key art.
     */
    private val errorDrawable: PaladinErrorDrawable by lazy {
        PaladinErrorDrawable()
    }

    private val titleTextView: TextView
    private val headerTextView: TextView
    /**
     * Nullable, unlike most views here, so code touching it uses safe calls and skips it when the
     * inflated layout has no such view.
     */
    private val backgroundImageView: ImageView?
    private val descriptionTextView: TextView
    private val keyArtImageView: ImageView
    private val primaryPaladinButton: PaladinButton
    private val secondaryPaladinButton: PaladinButton
    /**
     * Nullable like backgroundImageView; when it is absent, setOnContentFocusChangeListener
     * attaches nothing.
     */
    private val contentContainer: AccessibilityHelperContainer?
    private val innerSpace: Space

    init {
        // With this as root, inflate attaches the layout and returns the card itself, so
        // view.findViewById searches the card's own children.
        val view = inflate(context, R.layout.paladin_spotlight_single_card, this)
        titleTextView = view.findViewById(R.id.single_property_title)
        headerTextView = view.findViewById(R.id.single_spotlight_header)
        backgroundImageView = view.findViewById(R.id.background)
        descriptionTextView = view.findViewById(R.id.single_entity_description)
        keyArtImageView = view.findViewById(R.id.single_spotlight_image)
        primaryPaladinButton = view.findViewById(R.id.single_entity_primary_button)
        secondaryPaladinButton = view.findViewById(R.id.single_entity_secondary_button)
        contentContainer = view.findViewById(R.id.content_container)
        innerSpace = view.findViewById(R.id.buttons_inner_space)

        // Clips the key art to the view's outline instead of letting it draw past it.
        keyArtImageView.clipToOutline = true
    }


    /**
     * The setter redraws every view on each assignment, even when the value is the same or null;
     * nothing is compared.
     */
    var spotlightCardData: SpotlightSingleCardData? = null
        set(value) {
            field = value
            updateViews(value)
        }

    private fun updateViews(value: SpotlightSingleCardData?) {
        titleTextView.text = value?.title
        // Comparing with true treats null data the same as a false flag, so the view is hidden.
        titleTextView.visibility = if (value?.titleVisible == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        headerTextView.text = value?.header
        headerTextView.visibility = if (value?.headerVisible == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        descriptionTextView.text = value?.description
        descriptionTextView.visibility = if (value?.descriptionVisible == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        primaryPaladinButton.setText(value?.primaryButtonText)
        // Shown whatever the data says, unlike every other child.
        primaryPaladinButton.visibility = View.VISIBLE
        // Buttons share the row (width 0) when both are shown, otherwise wrap their content
        primaryPaladinButton.updateSizeAndMargins(
            if (value?.secondaryButtonVisible == true) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        secondaryPaladinButton.setText(value?.secondaryButtonText)
        secondaryPaladinButton.visibility = if (value?.secondaryButtonVisible == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The primary button was just made visible, so this check passes and the secondary gets
        // width 0. With both buttons shown they share the row; with the secondary hidden, the
        // primary wraps its content and the secondary's 0 width does not matter because it is
        // GONE.
        secondaryPaladinButton.updateSizeAndMargins(
            if (primaryPaladinButton.visibility == View.VISIBLE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The gap between the buttons exists only when there are two buttons.
        innerSpace.visibility = if (value?.secondaryButtonVisible == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val backgroundImage = value?.backgroundImage
        // Falls back to the bundled background when the URL is null, which replaces any image
        // loaded earlier; when the view itself is missing, the safe call below does nothing.
        if (backgroundImage != null && backgroundImageView != null) {
            backgroundImageView._bindImageUrl(
                imageUrl = backgroundImage,
            )
        } else {
            backgroundImageView?.setImageResource(R.drawable.ds2_spotlight_background)
        }
        // Always bound, even when keyArtImage is null, with the same drawable used while loading
        // and on failure.
        keyArtImageView._bindImageUrl(
            placeHolder = errorDrawable,
            errorDrawable = errorDrawable,
            imageUrl = value?.keyArtImage
        )
    }

    fun setOnPrimaryButtonClickListener(listener: OnViewWithTextClickListener?) {
        // Reads the button text at click time, so the listener gets whatever label the latest data
        // set, not the label at registration.
        primaryPaladinButton.setOnClickListener(listener?.let {
            View.OnClickListener { _ -> it.onClick(primaryPaladinButton.text.toString()) }
        })
    }

    fun setOnSecondaryButtonClickListener(listener: OnViewWithTextClickListener?) {
        secondaryPaladinButton.setOnClickListener(listener?.let {
            View.OnClickListener { _ -> it.onClick(secondaryPaladinButton.text.toString()) }
        })
    }

    fun setOnPrimaryButtonFocusChangeListener(listener: OnViewFocusChangeListener?) {
        // Forwards only the focus flag and drops the view argument; the same pattern is used for
        // the secondary button and the content container.
        primaryPaladinButton.onFocusChangeListener = listener?.let {
            OnFocusChangeListener { _, hasFocus ->
                it.onChange(hasFocus)
            }
        }
    }

    fun setOnSecondaryButtonFocusChangeListener(listener: OnViewFocusChangeListener?) {
        secondaryPaladinButton.onFocusChangeListener = listener?.let {
            OnFocusChangeListener { _, hasFocus ->
                it.onChange(hasFocus)
            }
        }
    }

    fun setOnContentFocusChangeListener(listener: OnViewFocusChangeListener?) {
        // If the layout has no content container, the safe call skips it and the listener is never
        // attached.
        contentContainer?.onFocusChangeListener = listener?.let {
            OnFocusChangeListener { _, hasFocus ->
                it.onChange(hasFocus)
            }
        }
    }

}
