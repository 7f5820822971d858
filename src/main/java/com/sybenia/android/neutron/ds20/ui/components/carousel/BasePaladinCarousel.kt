/*
 * Base for carousel views. It inflates a title and a RecyclerView into itself, reads first and
 * last item gaps from attributes, and wires a CarouselAdapter whose click, link and bind callbacks
 * forward to the public listener properties. Assigning carouselData chooses a card style from its
 * ratio and size and resets the adapter when that style changes. It then calls updateViews, which
 * subclasses may extend, to refresh the title.
 */
package com.sybenia.android.neutron.ds20.ui.components.carousel

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.android.neutron.ds20.ui.common.LinearItemDecoration
import com.sybenia.android.neutron.ds20.ui.common.OnItemBoundListener
import com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMarginsRelative
import com.sybenia.android.neutron.ds20.ui.components.R
import com.sybenia.android.neutron.ds20.ui.components.carousel.util.OnStateChangeListener
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData
import com.sybenia.shared.android.ktx.getDimenCompat

abstract class BasePaladinCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    layoutId: Int = R.layout.paladin_carousel_basic
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Nullable because the layout may lack R.id.recyclerView; every use below is a safe call.
     */
    protected val recyclerView: RecyclerView?
    protected val title: TextView
    internal lateinit var adapter: CarouselAdapter
    var onItemClickListener: OnItemClickListener? = null
    var onLinkClickListener: ClickListener? = null
    var onItemBoundAtListener: OnItemBoundListener? = null

    abstract var onStateChangeListener: OnStateChangeListener?

    private var cardStyleProvider: CardStyleProvider = CardStyleProvider.STYLE_16X9_STD

    /**
     * For example, data with RATIO_2X3 and LARGE maps to STYLE_2X3_LRG, which differs from the
     * initial STYLE_16X9_STD and so resets the adapter. Null data keeps the current style but
     * still clears the title.
     */
    var carouselData: CarouselData? = null
        set(value) {
            field = value

            if (value != null) {
                val style = CardStyleProvider.from(
                    value.cardRatio,
                    value.cardSize
                )
                // Set before updateViews so overrides see the new style. Setting the adapter again
                // drops the cards kept from the old style, whose layouts no longer fit.
                if (style != cardStyleProvider) {
                    cardStyleProvider = style
                    recyclerView?.adapter = adapter
                }
            }

            updateViews(value)
        }

    init {
        // Attaching to this makes inflate return this carousel, so view below is the carousel
        // itself.
        val view = inflate(context, layoutId, this)

        recyclerView = view.findViewById(R.id.recyclerView)
        title = view.findViewById(R.id.title)

        view.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BasePaladinCarousel,
            defStyleAttr,
            defStyleRes
        )
        val startItemGap = typedArray.getDimensionPixelOffset(R.styleable.BasePaladinCarousel_carouselFirstItemGap, 0)
        val endItemGap = typedArray.getDimensionPixelOffset(R.styleable.BasePaladinCarousel_carouselEndItemGap, 0)
        // The title's start margin equals the first item gap so the title lines up with the first
        // card.
        title.updateSizeAndMarginsRelative(marginStart = startItemGap)
        // The adapter reads the style through this lambda rather than holding a copy, so it sees
        // whatever style the carouselData setter last chose.
        adapter = CarouselAdapter(::onItemClick, ::onLinkClick, ::onItemBound) { cardStyleProvider }

        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(LinearItemDecoration(
            firstItemGap = startItemGap,
            lastItemGap = endItemGap,
            innerGap = context.getDimenCompat(R.dimen.ds2_carousel_item_spacing)
        ))

        // Recycled only after both gaps are read; the array must not be used afterwards.
        typedArray.recycle()

        isFocusable = false
    }

    protected open fun updateViews(carouselData: CarouselData?) {
        title.text = carouselData?.title?.get(resources)
        recyclerView?.contentDescription = carouselData?.title?.get(resources)
    }

    /**
     * Does nothing when there is no RecyclerView or it has no layout manager.
     */
    fun restoreState(state: Parcelable) {
        recyclerView?.layoutManager?.onRestoreInstanceState(state)
    }

    fun setContentHeight(size: Int) {
        // Changing the height field alone does not trigger a new layout, hence the explicit
        // request.
        recyclerView?.layoutParams?.height = size
        recyclerView?.requestLayout()
    }

    internal fun onItemClick(position: Int) {
        onItemClickListener?.onItemClick(position)
    }

    protected fun onLinkClick() {
        onLinkClickListener?.onClick()
    }

    internal fun onItemBound(position: Int) {
        onItemBoundAtListener?.onItemBoundAt(position)
    }
}
