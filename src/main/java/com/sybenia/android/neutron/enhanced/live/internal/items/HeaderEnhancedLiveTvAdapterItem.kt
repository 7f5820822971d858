package com.sybenia.android.neutron.enhanced.live.internal.items

import com.sybenia.android.neutron.enhanced.live.ui.R

/**
 * The title row above the live TV list.
 */
object HeaderEnhancedLiveTvAdapterItem : EnhancedLiveTvAdapterItem() {
    override val layoutId: Int = R.layout.enhanced_live_tv_header

    override fun areContentsTheSame(new: EnhancedLiveTvAdapterItem): Boolean = new === this
}
