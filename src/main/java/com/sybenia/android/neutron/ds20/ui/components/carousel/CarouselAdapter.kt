/*
 * Feeds a RecyclerView carousel with card entries followed by an optional trailing link entry.
 * setItems wraps each CardData in a NormalCard, appends a LinkCard when link text is given, and
 * refreshes the whole list. getItemViewType reads the type constant stored on each wrapper,
 * onCreateViewHolder inflates the matching layout from cardStyleProvider, and the holder casts the
 * wrapper back to read its data. Card clicks report the holder's adapter position, while link
 * clicks carry no argument.
 */
package com.sybenia.android.neutron.ds20.ui.components.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import com.sybenia.android.neutron.ds20.ui.card.PaladinLinkCard
import com.sybenia.android.neutron.ds20.ui.model.card.CardData

internal class CarouselAdapter(
    private val onItemClickListener: (position: Int) -> Unit,
    private val onLinkClickListener: () -> Unit,
    private val onItemBoundAtListener: (index: Int) -> Unit,
    private val cardStyleProvider: () -> CardStyleProvider,
) : RecyclerView.Adapter<CarouselAdapter.ViewHolder>() {

    companion object {
        const val ITEM_CARD_TYPE = 100
        const val LINK_CARD_TYPE = 101
    }

    private var items: List<CarouselItem<*>> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * Any viewType other than LINK_CARD_TYPE is treated as a card. The inflated root must be a
     * PaladinCard or PaladinLinkCard, or the cast throws ClassCastException. cardStyleProvider is
     * called on every creation, so the layout comes from the style current at that moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == LINK_CARD_TYPE) {
            val view = provideItemView(
                parent = parent,
                layoutRes = cardStyleProvider().linkLayoutRes
            ) as PaladinLinkCard

            LinkViewHolder(paladinLinkCard = view, onLinkClickListener = onLinkClickListener)
        } else {
            val view = provideItemView(
                parent = parent,
                layoutRes = cardStyleProvider().itemLayoutRes
            ) as PaladinCard

            NormalViewHolder(paladinCard = view, onItemClickListener = onItemClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].itemViewType
    }

    /**
     * onItemBoundAtListener fires after binding for every bind, including re-binds of recycled
     * holders.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        onItemBoundAtListener(position)
    }

    /**
     * With three CardData and link "More", items become three NormalCards plus LinkCard("More"),
     * size 4, link at index 3. A null link gives size 3.
     */
    fun setItems(items: List<CardData>, link: String? = null) {
        this.items = items.map { NormalCard(it) }
            .run { link?.let { this + LinkCard(it) } ?: this }

        notifyDataSetChanged()
    }

    private fun provideItemView(parent: ViewGroup, @LayoutRes layoutRes: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false keeps the view detached, since RecyclerView attaches holders itself, while
        // parent still supplies layout params.
        return inflater.inflate(layoutRes, parent, false)
    }

    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: CarouselItem<*>)
    }

    inner class NormalViewHolder(
        private val paladinCard: PaladinCard,
        private val onItemClickListener: (position: Int) -> Unit,
    ) : ViewHolder(paladinCard) {
        override fun bind(item: CarouselItem<*>) {
            paladinCard.apply {
                // This cast holds only because ITEM_CARD_TYPE is produced solely by NormalCard
                // wrappers.
                cardData = (item as NormalCard).cardData
                setOnClickListener {
                    // The position is read when the click happens, so it follows later moves. It
                    // can be RecyclerView.NO_POSITION (-1) for a holder that is no longer bound.
                    this@NormalViewHolder.onItemClickListener(adapterPosition)
                }
            }
        }
    }

    class LinkViewHolder(
        private val paladinLinkCard: PaladinLinkCard,
        private val onLinkClickListener: () -> Unit,
    ) : ViewHolder(paladinLinkCard) {
        override fun bind(item: CarouselItem<*>) {
            paladinLinkCard.apply {
                title = (item as LinkCard).linkText
                setOnClickListener {
                    this@LinkViewHolder.onLinkClickListener()
                }
            }
        }
    }

    /**
     * Each subclass fixes its view type in its constructor, which ties the data shape to the
     * holder chosen.
     */
    sealed class CarouselItem<T>(val itemViewType: Int)

    data class NormalCard(
        val cardData: CardData
    ) : CarouselItem<CardData>(itemViewType = ITEM_CARD_TYPE)

    data class LinkCard(
        val linkText: String
    ) : CarouselItem<String>(itemViewType = LINK_CARD_TYPE)
}
