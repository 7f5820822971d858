/*
 * Adapter item that binds one live TV view model to its layout and passes bind and unbind events
 * on to that view model.
 */
package com.sybenia.android.neutron.enhanced.live.internal.items

import com.sybenia.android.neutron.enhanced.live.internal.item.EnhancedLiveTvItemViewModel
import com.sybenia.android.neutron.enhanced.live.ui.R

class TvEnhancedLiveTvAdapterItem(override val bindableItem: EnhancedLiveTvItemViewModel) :
    EnhancedLiveTvAdapterItem() {

    override val layoutId: Int = R.layout.enhanced_live_tv_item

    /**
     * Only the mgids are compared, so changes to other fields of the view model do not count as
     * new content.
     */
    override fun areContentsTheSame(new: EnhancedLiveTvAdapterItem): Boolean =
        (new as? TvEnhancedLiveTvAdapterItem)?.bindableItem?.mgid == bindableItem.mgid

    override fun onBound(adapterPosition: Int) {
        super.onBound(adapterPosition)
        bindableItem.onBound()
    }

    override fun onUnBound(adapterPosition: Int) {
        super.onUnBound(adapterPosition)
        bindableItem.onUnBound()
    }
}
