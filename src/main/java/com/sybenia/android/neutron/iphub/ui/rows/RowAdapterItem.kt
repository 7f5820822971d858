/*
 * Defines the two kinds of IP hub rows, a header and a module carousel, each giving the bindable
 * adapter its layout, binding variable and view model. areItemsTheSame and areContentsTheSame
 * supply the identity and content checks for diffing. The carousel also forwards bind and bound
 * callbacks to its view model and its saved-state handler.
 */
package com.sybenia.android.neutron.iphub.ui.rows

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.ds20.ui.components.carousel.PaladinCarousel
import com.sybenia.android.neutron.ds20.ui.components.carousel.util.CarouselSavedStateHandler
import com.sybenia.android.neutron.iphub.header.HeaderViewModel
import com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel
import com.sybenia.android.neutron.iphub.ui.R
import com.sybenia.shared.android.databinding.BR

sealed class RowAdapterItem : BindableAdapterItem {

    data class Header(override val bindableItem: HeaderViewModel
    ) : RowAdapterItem() {
        override val layoutId = R.layout.iphub_header

        override val bindingId = BR.viewModel

        /**
         * Any header counts as unchanged, so a header row is never re-bound for content changes
         * alone.
         */
        override fun areContentsTheSame(item: RowAdapterItem): Boolean {
            return true
        }
    }

    data class BasicCarousel(
            private val savedStateHandle: SavedStateHandle,
            override val bindableItem: CarouselViewModel,
            private val moduleHeight: Int
    ) : RowAdapterItem() {
        override val layoutId = R.layout.iphub_basic_carousel

        override val bindingId: Int
            get() = BR.viewModel

        /**
         * Adding the height to the layout id gives carousels of different heights separate view
         * types: heights 200 and 300 yield layoutId + 200 and layoutId + 300, so their views are
         * not recycled into each other.
         */
        override val viewType: Int
            get() = layoutId + moduleHeight

        /**
         * Keys the carousel's saved state by the module's mgid, the same key areItemsTheSame uses
         * for row identity.
         */
        private val carouselStateHandler = CarouselSavedStateHandler(
                bindableItem.module.mgid, savedStateHandle
        )

        override fun onBindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {
            super.onBindExtras(viewDataBinding, adapterPosition)
            // The binding root must be a PaladinCarousel, or the cast throws; the height is set
            // before the state handler sees the view.
            val carouselView = viewDataBinding.root as PaladinCarousel
            carouselView.setContentHeight(moduleHeight)
            carouselStateHandler.onBind(carouselView)
        }

        override fun onUnbindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {
            super.onUnbindExtras(viewDataBinding, adapterPosition)
            carouselStateHandler.onUnbind(viewDataBinding.root as PaladinCarousel)
        }

        /**
         * False for a header; for two carousels, the view models decide.
         */
        override fun areContentsTheSame(item: RowAdapterItem): Boolean {
            return (item as? BasicCarousel)?.bindableItem?.areContentsTheSame(bindableItem) ?: false
        }

        override fun onBound(adapterPosition: Int) {
            super.onBound(adapterPosition)
            bindableItem.onBound()
        }

        override fun onUnBound(adapterPosition: Int) {
            super.onUnBound(adapterPosition)
            bindableItem.onUnbound()
        }
    }

    abstract fun areContentsTheSame(item: RowAdapterItem): Boolean

    /**
     * The same row: the header, or the carousel of the same module (by mgid).
     */
    fun areItemsTheSame(item: RowAdapterItem): Boolean = when (this) {
        is Header -> item is Header
        is BasicCarousel -> (item as? BasicCarousel)?.bindableItem?.module?.mgid == bindableItem.module.mgid
    }
}
