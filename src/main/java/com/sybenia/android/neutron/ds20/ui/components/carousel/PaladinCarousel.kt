/*
 * Carousel view that builds on BasePaladinCarousel with a link row and scroll-state reporting.
 * updateViews runs the base update, shows the link text and hands the card items to the adapter.
 * scrollListener is registered only while onStateChangeListener is non-null. Each time scrolling
 * comes to rest, it forwards the layout manager's saved state.
 */
package com.sybenia.android.neutron.ds20.ui.components.carousel

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.android.neutron.ds20.ui.components.R
import com.sybenia.android.neutron.ds20.ui.components.carousel.util.OnStateChangeListener
import com.sybenia.android.neutron.ds20.ui.link.PaladinLink
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData

class PaladinCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    @LayoutRes layoutId: Int = R.layout.paladin_carousel_basic
) : BasePaladinCarousel(context, attrs, defStyleAttr, defStyleRes, layoutId) {

    /**
     * Optional listener notified with the layout manager state whenever scrolling stops. The listener will only receive events after being set.
     */
    override var onStateChangeListener: OnStateChangeListener? = null
        set(value) {
            field = value
            // Removing the listener first means repeated assignments never register it twice.
            // Assigning null only unregisters it. With no recyclerView, nothing is registered.
            recyclerView?.removeOnScrollListener(scrollListener)
            if (value != null) recyclerView?.addOnScrollListener(scrollListener)
        }

    /**
     * Nullable because the chosen layoutId may not contain this view. All link handling is then
     * skipped.
     */
    private val link: PaladinLink? = findViewById(R.id.link)

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // onSaveInstanceState can return null, and the listener is not called in that
                // case.
                with(recyclerView.layoutManager?.onSaveInstanceState()) {
                    if (this != null) {
                        onStateChangeListener?.onStateChanged(this)
                    }
                }
            }
        }
    }

    override fun updateViews(carouselData: CarouselData?) {
        super.updateViews(carouselData)
        updateLinkText(carouselData)
        carouselData?.items?.let {
            // Only cards are passed, with no link argument, so the adapter adds no LinkCard here.
            // Null items leave the adapter's current contents unchanged.
            adapter.setItems(it)
        }
    }

    private fun updateLinkText(carouselData: CarouselData?) {
        val linkText = carouselData?.linkText
        // A null linkText leaves the link's visibility, text and click handler as they were.
        link?.also { paladinLink ->
            linkText?.let {
                paladinLink.isVisible = true
                paladinLink.setText(it)
                paladinLink.setOnClickListener {
                    onLinkClick()
                }
            }
        }
    }
}
