/*
 * Stateless factory that builds ShortFormItemAdapterItem instances, so the data source does not
 * construct them directly.
 */
package com.ralleria.android.neutron.details.shortform

import com.ralleria.android.neutron.details.DetailsScreenNavIdBuilder
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

import javax.inject.Inject

/**
 * Has no state and an empty injectable constructor, so one instance can serve any number of data
 * sources.
 */
class ShortFormItemMapper @Inject constructor() {
    /**
     * Passes each argument through unchanged. If shortForm is left at its null default, the result
     * is a placeholder, which is how emptyAt uses it.
     */
    fun toShortFormItemAdapterItem(
        shortForm: UniversalItem? = null,
        shortFormItemDependencies: ShortFormItemDependencies,
        shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
        longFormItemNavIdBuilder: DetailsScreenNavIdBuilder,
        index: Int,
        dataSourceUrl: String,
        moduleMgid: String?,
        promoParentMgid: String?
    ) = ShortFormItemAdapterItem(
        shortForm = shortForm,
        shortFormItemDependencies = shortFormItemDependencies,
        shouldDisplayLockUseCase = shouldDisplayLockUseCase,
        longFormItemNavIdBuilder = longFormItemNavIdBuilder,
        index = index,
        dataSourceUrl = dataSourceUrl,
        moduleMgid = moduleMgid,
        promoParentMgid = promoParentMgid
    )
}
