/*
 * Data binding adapters that attach click and focus listeners to home-screen cards and their
 * buttons. Each adapter turns a raw view event into a call on an indexed listener that receives
 * the card's PositionInfo. The position is not captured at bind time. Each wrapper works it out
 * when the event fires, walking up from the view with findItemView to the nearest RecyclerView
 * child, then doing the same once more for an enclosing list. Every adapter records its wrapper
 * with ListenerUtil under its own resource id and replaces a previously tracked listener on the
 * view.
 */
package com.sybenia.android.neutron.home.grownups.commons

import android.view.View

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton
import com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton
import com.sybenia.android.neutron.ds20.ui.common.OnViewFocusChangeListener
import com.sybenia.android.neutron.ds20.ui.common.OnViewWithTextClickListener
import com.sybenia.android.neutron.ds20.ui.spotlight.PaladinSpotlightSingleCard
import com.sybenia.android.neutron.home.grownups.commons.ui.InfiniteFeaturedAdapterItem
import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.ktx.parentViewGroup
import com.ralleria.android.neutron.modulesapi.home.PositionInfo

/**
 * Reports the spotlight card's own position, not the button's, together with the text the card
 * hands to the wrapper.
 */
@BindingAdapter("onSpotlightSinglePrimaryButtonClick")
fun PaladinSpotlightSingleCard.setSpotlightSinglePrimaryButtonClickListener(cardButtonClickListener: OnIndexedWithTextClickListener) {
    val listener = OnViewWithTextClickListener { text ->
        cardButtonClickListener.onClick(getItemViewPositionInfo(this), text)
    }
    // When the tracked value differs from the new wrapper, a non-null old one is first cleared
    // from the card before the new wrapper is installed.
    val oldListener = ListenerUtil.trackListener(this, R.id.spotlight_single_primary_button_click_listener, listener)
    if (oldListener !== listener) {
        if (oldListener != null) this.setOnPrimaryButtonClickListener(null)
        this.setOnPrimaryButtonClickListener(listener)
    }
}

/**
 * Focus callbacks get hasFocus first and the position second, the reverse of the click callbacks'
 * argument order.
 */
@BindingAdapter("onSpotlightSinglePrimaryButtonFocusChange")
fun PaladinSpotlightSingleCard.setSpotlightSinglePrimaryButtonFocusChangeListener(focusChangeListener: OnIndexedFocusChangeListener) {
    val listener = OnViewFocusChangeListener { hasFocus ->
        focusChangeListener.onFocusChange(hasFocus, getItemViewPositionInfo(this))
    }
    val oldListener = ListenerUtil.trackListener(this, R.id.spotlight_single_primary_button_focus_listener, listener)
    if (oldListener !== listener) {
        if (oldListener != null) this.setOnPrimaryButtonFocusChangeListener(null)
        this.setOnPrimaryButtonFocusChangeListener(listener)
    }
}

/**
 * Same scheme as the primary button, but for the secondary button, with its own tracking id.
 */
@BindingAdapter("onSpotlightSingleSecondaryButtonClick")
fun PaladinSpotlightSingleCard.setSpotlightSingleSecondaryButtonClickListener(cardButtonClickListener: OnIndexedWithTextClickListener) {
    val listener = OnViewWithTextClickListener { text ->
        cardButtonClickListener.onClick(getItemViewPositionInfo(this), text)
    }
    val oldListener = ListenerUtil.trackListener(this, R.id.spotlight_single_secondary_button_click_listener, listener)
    if (oldListener !== listener) {
        if (oldListener != null) this.setOnSecondaryButtonClickListener(null)
        this.setOnSecondaryButtonClickListener(listener)
    }
}

@BindingAdapter("onSpotlightSingleSecondaryButtonFocusChange")
fun PaladinSpotlightSingleCard.setSpotlightSingleSecondaryButtonFocusChangeListener(focusChangeListener: OnIndexedFocusChangeListener) {
    val listener = OnViewFocusChangeListener { hasFocus ->
        focusChangeListener.onFocusChange(hasFocus, getItemViewPositionInfo(this))
    }
    val oldListener = ListenerUtil.trackListener(this, R.id.spotlight_single_secondary_button_focus_listener, listener)
    if (oldListener !== listener) {
        if (oldListener != null) this.setOnSecondaryButtonFocusChangeListener(null)
        this.setOnSecondaryButtonFocusChangeListener(listener)
    }
}

/**
 * Targets the card's content focus rather than a button, and tracks under
 * card_focus_change_listener, the same id used by setOnCardFocusChangedListener.
 */
@BindingAdapter("onSpotlightCardFocusChange")
fun PaladinSpotlightSingleCard.setOnSpotlightCardFocusChangedListener(focusChangeListener: OnIndexedFocusChangeListener) {
    val listener = OnViewFocusChangeListener { hasFocus ->
        focusChangeListener.onFocusChange(hasFocus, getItemViewPositionInfo(this))
    }
    val oldListener = ListenerUtil.trackListener(this, R.id.card_focus_change_listener, listener)
    if (oldListener !== listener) {
        if (oldListener != null) this.setOnContentFocusChangeListener(null)
        this.setOnContentFocusChangeListener(listener)
    }
}

/**
 * Meant for a button inside an infinite featured list, so the position comes from
 * getInfiniteListItemViewPositionInfo; the button text is read when the click happens.
 */
@BindingAdapter("onInfiniteCardButtonClick")
fun PaladinButton.setInfiniteFeaturedCardButtonClickListener(cardButtonClickListener: OnIndexedWithTextClickListener) {
    val listener = View.OnClickListener { v ->
        cardButtonClickListener.onClick(getInfiniteListItemViewPositionInfo(v), text.toString())
    }
    // Shares card_button_click_listener with setCardButtonClickListener, since both install the
    // button's single OnClickListener.
    val oldListener = ListenerUtil.trackListener(this, R.id.card_button_click_listener, listener)
    if (oldListener !== listener) {
        if (oldListener != null) this.setOnClickListener(null)
        this.setOnClickListener(listener)
    }
}

/**
 * Unlike the infinite variant, the inner index here is the raw adapter position of the card.
 */
@BindingAdapter("onCardButtonClick")
fun PaladinButton.setCardButtonClickListener(cardButtonClickListener: OnIndexedWithTextClickListener) {
    val listener = View.OnClickListener { v ->
        cardButtonClickListener.onClick(getItemViewPositionInfo(v), text.toString())
    }
    val oldListener = ListenerUtil.trackListener(this, R.id.card_button_click_listener, listener)
    if (oldListener !== listener) {
        if (oldListener != null) this.setOnClickListener(null)
        this.setOnClickListener(listener)
    }
}

/**
 * Icon buttons report only a position, with no text, using the infinite-list lookup.
 */
@BindingAdapter("onInfiniteCardIconButtonClick")
fun PaladinIconButton.setInfiniteCardIconButtonClickListener(cardIconButtonClickListener: OnIndexedClickListener) {
    val listener = View.OnClickListener { v ->
        cardIconButtonClickListener.onClick(getInfiniteListItemViewPositionInfo(v))
    }
    val oldListener = ListenerUtil.trackListener(this, R.id.card_icon_button_click_listener, listener)
    if (oldListener !== listener) {
        if (oldListener != null) this.setOnClickListener(null)
        this.setOnClickListener(listener)
    }
}

@BindingAdapter("onCardIconButtonClick")
fun PaladinIconButton.setCardIconButtonClickListener(cardIconButtonClickListener: OnIndexedClickListener) {
    val listener = View.OnClickListener { v ->
        cardIconButtonClickListener.onClick(getItemViewPositionInfo(v))
    }
    val oldListener = ListenerUtil.trackListener(this, R.id.card_icon_button_click_listener, listener)
    if (oldListener !== listener) {
        if (oldListener != null) this.setOnClickListener(null)
        this.setOnClickListener(listener)
    }
}

/**
 * Works on any View; the clicked view is the one resolved to a position, so it may be the card
 * itself or anything nested inside a list item.
 */
@BindingAdapter("onCardClick")
fun View.setOnCardClickListener(clickListener: OnIndexedClickListener) {
    val listener = View.OnClickListener { view ->
        clickListener.onClick(getItemViewPositionInfo(view))
    }
    val oldListener = ListenerUtil.trackListener(this, R.id.card_click_listener, listener)
    if (oldListener !== listener) {
        if (oldListener != null) this.setOnClickListener(null)
        this.setOnClickListener(listener)
    }
}

/**
 * Sets the platform onFocusChangeListener property, which holds one listener per view, so it
 * replaces any focus listener set elsewhere on this view.
 */
@BindingAdapter("onCardFocusChange")
fun View.setOnCardFocusChangedListener(focusChangeListener: OnIndexedFocusChangeListener) {
    val listener = View.OnFocusChangeListener { view, hasFocus ->
        focusChangeListener.onFocusChange(hasFocus, getItemViewPositionInfo(view))
    }
    val oldListener = ListenerUtil.trackListener(this, R.id.card_focus_change_listener, listener)
    if (oldListener !== listener) {
        if (oldListener != null) this.onFocusChangeListener = null
        this.onFocusChangeListener = listener
    }
}

/** Position of a card inside an infinite featured list nested in an outer list. */
private fun getInfiniteListItemViewPositionInfo(view: View): PositionInfo {
    // Needs two levels. The card must be a direct child of a RecyclerView whose adapter is an
    // InfiniteFeaturedAdapterItem, and that RecyclerView must sit inside an item of an outer
    // RecyclerView; otherwise a default PositionInfo is returned.
    val cardView = view.findItemView()
    val cardParent = cardView?.parentViewGroup as? RecyclerView
    val listItemView = cardParent?.findItemView()
    val listItemParent = listItemView?.parentViewGroup as? RecyclerView

    // The inner adapter position is passed through getRealPosition before use, while the outer row
    // position is used as it is.
    val infiniteAdapter = cardParent?.adapter as? InfiniteFeaturedAdapterItem

    return if (cardParent != null && listItemParent != null && infiniteAdapter != null) PositionInfo(
        listItemParent.getChildAdapterPosition(listItemView!!),
        infiniteAdapter.getRealPosition(cardParent.getChildAdapterPosition(cardView!!))
    ) else PositionInfo()
}

/**
 * Example: a button in a card at adapter position 3 of a horizontal list that is row 1 of a
 * vertical list gives PositionInfo(1, 3). The same card in a list with no enclosing RecyclerView
 * gives PositionInfo(3, -1), and a view outside any RecyclerView gives the default PositionInfo.
 */
private fun getItemViewPositionInfo(view: View): PositionInfo {
    val cardView = view.findItemView()
    val cardParent = cardView?.parentViewGroup as? RecyclerView
    val listItemView = cardParent?.findItemView()
    val listItemParent = listItemView?.parentViewGroup as? RecyclerView

    return when {
        // getChildAdapterPosition can itself return RecyclerView.NO_POSITION when the item is not
        // currently bound to an adapter position.
        cardParent != null && listItemParent == null -> PositionInfo(
            cardParent.getChildAdapterPosition(cardView!!),
            -1
        )
        cardParent != null && listItemParent != null -> PositionInfo(
            listItemParent.getChildAdapterPosition(listItemView!!),
            cardParent.getChildAdapterPosition(cardView!!)
        )
        else -> PositionInfo()
    }
}

/**
 * Recursively returns the ancestor, or the receiver itself, whose direct parent is a RecyclerView.
 * It returns null for a null receiver or when the parent chain ends before a RecyclerView is
 * reached.
 */
fun View?.findItemView(): View? {
    val parent = this?.parentViewGroup
    return when {
        parent == null -> null
        parent is RecyclerView -> this
        else -> parent.findItemView()
    }
}
