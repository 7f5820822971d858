/*
 * Wraps one short-form UniversalItem, or none for a placeholder, as a bindable list entry using
 * the view_short_form_item layout. It builds a ShortFormItemViewModel on first use and forwards
 * bind, unbind, progress and clear events to it, so the view model holds all per-item behaviour.
 */
package com.ralleria.android.neutron.details.shortform

import com.sybenia.shared.core.unsafeLazy
import com.ralleria.android.neutron.details.BR
import com.ralleria.android.neutron.details.DetailsScreenNavIdBuilder
import com.ralleria.android.neutron.details.PageItemAdapterItem
import com.ralleria.android.neutron.details.R
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class ShortFormItemAdapterItem(
    shortForm: UniversalItem? = null,
    private val shortFormItemDependencies: ShortFormItemDependencies,
    shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    longFormItemNavIdBuilder: DetailsScreenNavIdBuilder,
    private val index: Int,
    private val dataSourceUrl: String,
    private val moduleMgid: String?,
    private val promoParentMgid: String?,
    bindingId: Int = BR.viewModel
) : PageItemAdapterItem.Content<UniversalItem?>(model = shortForm, bindingId = bindingId) {

    /**
     * Every short-form entry, placeholder or loaded, uses this one layout.
     */
    override val layoutId: Int = R.layout.view_short_form_item

    /**
     * Built on first access, so constructor-only parameters such as shouldDisplayLockUseCase are
     * captured by this lambda. The first lifecycle call that touches it creates it.
     */
    override val bindableItem: ShortFormItemViewModel by unsafeLazy {
        ShortFormItemViewModel(
            shortFormItem = model,
            shortFormItemDependencies = shortFormItemDependencies,
            shouldDisplayLockUseCase = shouldDisplayLockUseCase,
            longFormItemNavIdBuilder = longFormItemNavIdBuilder,
            index = index,
            dataSourceUrl = dataSourceUrl,
            moduleMgid = moduleMgid,
            promoParentMgid = promoParentMgid
        )
    }
    /**
     * Null for placeholders, since model is then null.
     */
    override val modelId: String? = model?.mgid

    /**
     * The adapter position is not passed on; the view model already knows its own index.
     */
    override fun onBound(adapterPosition: Int) {
        bindableItem.onBound()
    }

    override fun onUnBound(adapterPosition: Int) {
        bindableItem.onUnbound()
    }

    /**
     * A null progress is passed through unchanged for the view model to handle.
     */
    override fun updateProgress(progress: Int?) {
        bindableItem.updateProgress(progress)
    }

    override fun onCleared() {
        bindableItem.onCleared()
    }
}
