/*
 * Wraps one playable entry of a details page as a list adapter item. It names the row layout and
 * builds a SimplePageItemViewModel from the factory-made model plus the page context: the index,
 * data source URL, module mgid and parent promo mgid. The adapter's bind, unbind, progress and
 * clear callbacks all pass straight through to that view model.
 */
package com.ralleria.android.neutron.details.simplepage

import com.sybenia.shared.core.unsafeLazy
import com.ralleria.android.neutron.details.PageItemAdapterItem
import com.ralleria.android.neutron.details.R
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

class SimplePageItemAdapterItem(
    model: PlayableModel? = null,
    private val item: UniversalItem,
    private val simplePageItemDependencies: SimplePageItemDependencies,
    private val simplePageItemModelFactory: SimplePageItemModelFactory,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val pageNameFactory: DetailsPageNameFactory,
    private val index: Int,
    private val dataSourceUrl: String,
    private val moduleMgid: String?,
) :
    PageItemAdapterItem.Content<PlayableModel?>(model) {

    override val layoutId = R.layout.view_simple_page_item

    /**
     * Built on first access, so the factory runs once per adapter item. The model handed over is
     * null when no playable model was given or when the factory does not handle the item's entity
     * type.
     */
    override val bindableItem: SimplePageItemViewModel by unsafeLazy {
        SimplePageItemViewModel(
            simplePageItemDependencies,
            simplePageItemModelFactory.create(model, item),
            shouldDisplayLockUseCase,
            pageNameFactory,
            index,
            dataSourceUrl,
            moduleMgid,
            item.parentPromo?.mgid
        )
    }

    /**
     * Null when no model was given, since both the model and its universal item mgid are read
     * null-safely.
     */
    override val modelId: String? = model?.universalItem?.mgid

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
