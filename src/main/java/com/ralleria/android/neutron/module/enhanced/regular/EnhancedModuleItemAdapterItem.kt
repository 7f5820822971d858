/*
 * Wraps an enhanced module item view model so a bindable adapter can show it, choosing one of four
 * layouts from the cell size and aspect ratio. Bind and unbind events are passed on to the view
 * model.
 */
package com.ralleria.android.neutron.module.enhanced.regular

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel
import com.ralleria.android.neutron.BR
import com.ralleria.android.neutron.R
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.CellSize

class EnhancedModuleItemAdapterItem(
    private val cellSize: CellSize,
    private val aspectRatio: AspectRatio?,
    override val bindableItem: EnhancedModuleItemViewModel
) : BindableAdapterItem {

    override fun onBound(adapterPosition: Int) {
        super.onBound(adapterPosition)
        bindableItem.onBound()
    }

    /**
     * The order is the reverse of onBound: the view model is unbound first, and only then does the
     * base item tear down.
     */
    override fun onUnBound(adapterPosition: Int) {
        bindableItem.onUnBound()
        super.onUnBound(adapterPosition)
    }

    override val layoutId: Int
        get() = layoutIdFor(cellSize, aspectRatio)

    /**
     * A Large cell with 16x9 gives the large 16x9 layout. Large with any other ratio, including
     * null, gives large 2x3. Every non-Large size gives the standard variant of the same split.
     */
    private fun layoutIdFor(cellSize: CellSize, aspectRatio: AspectRatio?) = when (cellSize) {
        CellSize.Large -> when (aspectRatio) {
            AspectRatio.ASPECT_RATIO_16X9 -> R.layout.enhanced_module_item_16x9_lrg
            else -> R.layout.enhanced_module_item_2x3_lrg
        }
        else -> when (aspectRatio) {
            AspectRatio.ASPECT_RATIO_16X9 -> R.layout.enhanced_module_item_16x9_std
            else -> R.layout.enhanced_module_item_2x3_std
        }
    }

    override val bindingId: Int = BR.viewModel
}
