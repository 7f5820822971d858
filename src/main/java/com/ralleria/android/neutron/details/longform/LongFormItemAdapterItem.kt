/*
 * Wraps one long-form page entry, or a null placeholder, as a content adapter item that uses the
 * long-form layout. Binding, unbinding, progress updates and clearing are all handed to a lazily
 * created LongFormItemViewModel built from the same constructor values.
 */
package com.ralleria.android.neutron.details.longform

import com.sybenia.shared.core.unsafeLazy
import com.ralleria.android.neutron.details.DetailsScreenNavIdBuilder
import com.ralleria.android.neutron.details.PageItemAdapterItem
import com.ralleria.android.neutron.details.R
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class LongFormItemAdapterItem(
    universalItem: UniversalItem? = null,
    internal val longFormItemDependencies: LongFormItemDependencies,
    shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    longFormItemNavIdBuilder: DetailsScreenNavIdBuilder,
    internal val index: Int,
    internal val dataSourceUrl: String,
    internal val moduleMgid: String?,
    internal val promoParentMgid: String?
) : PageItemAdapterItem.Content<UniversalItem?>(universalItem) {

    override val layoutId = R.layout.view_long_form_item

    /**
     * Built on first access, so any forwarding call, including onCleared, creates the view model
     * if nothing has done so earlier.
     */
    override val bindableItem: LongFormItemViewModel by unsafeLazy {
        LongFormItemViewModel(
            universalItem,
            longFormItemDependencies,
            shouldDisplayLockUseCase,
            longFormItemNavIdBuilder,
            index,
            dataSourceUrl,
            moduleMgid,
            promoParentMgid
        )
    }

    /**
     * Taken from the model's mgid once, at construction; it is null when there is no model.
     */
    override val modelId: String? = model?.mgid

    override fun onBound(adapterPosition: Int) {
        bindableItem.onBound()
    }

    override fun onUnBound(adapterPosition: Int) {
        bindableItem.onUnbound()
    }

    override fun updateProgress(progress: Int?) {
        bindableItem.updateProgress(progress)
    }

    override fun onCleared() {
        bindableItem.onCleared()
    }
}
