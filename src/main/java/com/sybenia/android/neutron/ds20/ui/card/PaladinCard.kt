/*
 * A ConstraintLayout card that inflates a layout into itself, looks up its optional child views,
 * and refills them from a CardData each time cardData is assigned. The setter calls updateViews,
 * which binds the image, badge, texts, progress bar, labels and tertiary data. It also hides empty
 * text views and builds one joined content description. When a screen reader is on and the card is
 * focused (except on Fire devices), updateViews asks for accessibility focus. Focus changes go to
 * an internal listener set in init, which first runs the marquee logic for Clip titles or Episode
 * subtitles and then forwards to the listener stored by the overridden setOnFocusChangeListener.
 */
package com.sybenia.android.neutron.ds20.ui.card

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.android.neutron.ds20.ui.common.OnViewFocusChangeListener
import com.sybenia.android.neutron.ds20.ui.common.PaladinErrorDrawable
import com.sybenia.android.neutron.ds20.ui.label.PaladinLabelsContainer
import com.sybenia.android.neutron.ds20.ui.model.ImageUrl
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.card.CardType
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.ds20.ui.progressbar.PaladinProgressBar
import com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView
import com.sybenia.shared.android.databinding.adapters._bindImageUrl
import com.sybenia.shared.android.databinding.adapters.setVisibleOrGone
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.ktx.requestAccessibilityFocus
import com.sybenia.shared.android.util.accessibility.AccessibilityProviderImpl

/**
 * Passed to ImageUrl.get together with the progress flag when the card image is resolved.
 */
private const val GRADIENT_OFFSET = 0.66f
/**
 * Delay in milliseconds between gaining focus and selecting a marquee text view.
 */
private const val SCROLL_DELAY = 500L

open class PaladinCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Card_16X9_Lrg,
    layoutId: Int = R.layout.paladin_card_vertical,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Checked once per card; on Fire devices updateViews never requests accessibility focus.
     */
    private val isFireDevice = AmazonDeviceDetector.isAmazonDevice()
    /**
     * One lazily created instance serves as both placeholder and error image, built on the first
     * updateViews.
     */
    private val errorDrawable by lazy { PaladinErrorDrawable() }
    private val accessibilityProvider = AccessibilityProviderImpl(context)

    /**
     * findViewById returns null when the inflated layout lacks an id, so every child view is
     * nullable and each use is null-safe.
     */
    val image: ImageView?
    val badge: ImageView?
    val selector: FrameLayout?
    val title: TextView?
    val subtitle: TextView?
    val linkSubtitle: TextView?
    val description: TextView?
    val progressBar: PaladinProgressBar?
    val tertiaryDataView: PaladinTertiaryDataView?

    private val topLabelsContainer: PaladinLabelsContainer?

    var cardData: CardData? = null
        set(value) {
            // Stored before rebinding so handleMarquee, which reads cardData on later focus
            // changes, sees the new card type; assigning null clears every view.
            field = value
            updateViews(value)
        }
    /**
     * Caller's focus listener, kept aside because the real View listener is the internal one
     * installed in init.
     */
    private var externalViewFocusChangeListener: OnFocusChangeListener? = null
    /**
     * Pending marquee start, kept so it can be removed before a new one is posted.
     */
    private var textMarqueeRunnable: Runnable? = null

    init {
        // With this as the root the layout is attached as children, so the lookups below search
        // this card.
        val view = View.inflate(context, layoutId, this)
        image = view.findViewById(R.id.image)
        badge = view.findViewById(R.id.badge)
        selector = view.findViewById(R.id.selector)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        linkSubtitle = view.findViewById(R.id.link_subtitle)
        description = view.findViewById(R.id.description)
        progressBar = view.findViewById(R.id.progress_bar)
        tertiaryDataView = view.findViewById(R.id.tertiary_data)
        topLabelsContainer = view.findViewById(R.id.top_label_data)

        image?.setRoundedCorners()
        selector?.setRoundedCorners()

        // Runs after the lookups because the aspect-ratio attribute writes into the image's layout
        // params.
        setStyledAttr(context, attrs, defStyleAttr, defStyleRes)

        // Calls super to bypass the override below, which would otherwise store this as the
        // external listener and leave the marquee logic unregistered.
        super.setOnFocusChangeListener { v, hasFocus ->
            handleMarquee(hasFocus)
            externalViewFocusChangeListener?.onFocusChange(v, hasFocus)
        }
    }

    /**
     * Only records the listener, so marquee handling keeps running and then calls it; a later call
     * replaces the earlier listener.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        externalViewFocusChangeListener = listener
    }

    private fun setStyledAttr(context: Context, attrs: AttributeSet?, defStyle: Int, styleRes: Int) {
        // apply returns the TypedArray itself, so recycle runs on it once the attribute has been
        // read.
        context.obtainStyledAttributes(attrs, R.styleable.PaladinCard, defStyle, styleRes)
            .apply {
                // A ConstraintLayout ratio string such as "16:9" is applied only when the
                // attribute is set and the image's params are ConstraintLayout params.
                getString(R.styleable.PaladinCard_cardImageAspectRatio)?.let {
                    (image?.layoutParams as? LayoutParams)?.dimensionRatio = it
                }
            }
            .recycle()
    }

    private fun updateViews(cardData: CardData?) {
        // With null cardData the image URL is null and only the shared error drawable can show.
        image?._bindImageUrl(
            imageUrl = cardData?.run { imageUrl?.get(hasPositiveProgress(), GRADIENT_OFFSET) },
            placeHolder = errorDrawable,
            errorDrawable = errorDrawable,
        )

        setupBadge(badgeUrl = cardData?.badgeUrl)

        title?.setText(cardData?.title)
        title.showIfNotEmpty()

        // Clip cards use their own title line limit; every other type, including a null type, uses
        // the default.
        cardData?.cardType.also {
            val setMaxLines: (Int) -> Unit = { title?.setMaxLines(resources.getInteger(it)) }
            if (it == CardType.Clip) {
                setMaxLines(R.integer.ds2_card_title_clips_max_lines)
            } else {
                setMaxLines(R.integer.ds2_card_title_default_max_lines)
            }
        }

        subtitle?.setText(cardData?.subtitle?.get(resources))
        subtitle.showIfNotEmpty()

        linkSubtitle?.setText(cardData?.linkSubtitle?.get(resources))
        linkSubtitle.showIfNotEmpty()

        description?.setText(cardData?.description)
        description.showIfNotEmpty()

        setupProgressBar(cardData?.progressPercent, cardData?.timeLeftText ?: "")

        tertiaryDataView?.data = cardData?.tertiaryData

        // Runs after the type-based limit, so an explicit titleMaxNumberOfLines wins.
        cardData?.titleMaxNumberOfLines?.also {
            title?.maxLines = it
        }
        topLabelsContainer?.data = cardData?.topLabelData

        // Null parts are dropped and the rest are joined with ", ", so a card with only title
        // "Pilot" and description "Intro" reads "Pilot, Intro".
        contentDescription = listOfNotNull(
            cardData?.topLabelData?.map { it.text.get(resources) }?.joinToString(),
            cardData?.contentDescription,
            cardData?.title,
            cardData?.subtitleContentDescription?.get(resources),
            cardData?.linkSubtitle?.get(resources),
            cardData?.tertiaryData?.map {
                // Text items prefer their optional content description over the shown value;
                // LocalIcon adds an empty entry.
                when (it) {
                    is TertiaryData.Label -> it.value.get(resources)
                    is TertiaryData.Text -> (it.optionalContentDescription ?: it.value).get(resources)
                    is TertiaryData.ExternalIcon -> it.contentDescription
                    is TertiaryData.LocalIcon -> "" // We don't need to describe the local icon.
                }
            }?.joinToString(),
            cardData?.description,
        ).joinToString()

        // Lets a screen reader hear the new content when a focused card is rebound.
        if (!isFireDevice && shouldRequestAccessibilityFocus()) {
            requestAccessibilityFocus()
        }
    }

    private fun shouldRequestAccessibilityFocus(): Boolean {
        // Skips the request when the card already holds accessibility focus.
        return hasFocus() && accessibilityProvider.isScreenReaderEnabled() && !isAccessibilityFocused
    }

    private fun setupBadge(badgeUrl: ImageUrl?) {
        // The badge is shown only when a badge URL exists.
        badge?._bindImageUrl(imageUrl = badgeUrl?.get(), fitCenter = true)
        badge?.setVisibleOrGone(badgeUrl != null)
    }

    fun setClickListener(listener: ClickListener) {
        // Replaces any click listener set earlier on this card.
        setOnClickListener {
            listener.onClick()
        }
    }

    fun setOnViewFocusChangeListener(listener: OnViewFocusChangeListener) {
        // Assigning the property goes through the overridden setter, so this becomes the external
        // listener and the marquee still runs.
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            listener.onChange(hasFocus)
        }
    }

    private fun TextView?.showIfNotEmpty() {
        if (this != null) {
            // A null-receiver extension lets callers pass missing views, which are then left
            // alone.
            visibility = if (text.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun setupProgressBar(progressPercent: Int?, timeLeftText: String) {
        // Only a positive percentage shows the bar: 40 shows 40 with the time text, while 0,
        // negative or null hide it.
        progressPercent?.let {
            if (it > 0) {
                progressBar?.setVisibleOrGone(true)
                progressBar?.setProgressPercentValue(it)
                progressBar?.setTimeLeftText(timeLeftText)
            } else {
                progressBar?.setVisibleOrGone(false)
            }
        } ?: run {
            progressBar?.setVisibleOrGone(false)
        }
    }

    private fun addMarquee(paladinCard: PaladinCard, hasFocus: Boolean, view: TextView?) {
        // Views without MARQUEE ellipsize are untouched; a TextView scrolls its marquee only while
        // selected.
        if (view?.ellipsize == TextUtils.TruncateAt.MARQUEE) {
            // Cancels a pending start so quick focus changes do not select a view after focus
            // left.
            paladinCard.textMarqueeRunnable?.also(paladinCard::removeCallbacks)
            if (hasFocus) {
                paladinCard.textMarqueeRunnable = Runnable {
                    view.isSelected = true
                }
                // If focus is lost within SCROLL_DELAY, the next call removes this runnable before
                // it runs.
                paladinCard.postDelayed(paladinCard.textMarqueeRunnable, SCROLL_DELAY)
            } else {
                view.isSelected = false
            }
        }
    }

    private fun handleMarquee(hasFocus: Boolean) {
        // With no cardData or card type, focus changes have no marquee effect.
        cardData?.cardType?.also {
            when (it) {
                CardType.Clip -> {
                    addMarquee(this, hasFocus, title)
                }

                CardType.Episode -> {
                    addMarquee(this, hasFocus, subtitle)
                }

                else -> {
                    // no-op
                }
            }
        }
    }
}
