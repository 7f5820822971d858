/*
 * Turns paged UniversalItem results into short-form adapter items by overriding the PageDataSource
 * hooks. It handles loaded items, placeholders for indexes not yet filled, item identity and the
 * session type. Every item is built through ShortFormItemMapper with the same collaborators held
 * by this class, so loaded items and placeholders are set up alike.
 */
package com.ralleria.android.neutron.details.shortform

import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.details.DetailsScreenNavIdBuilder
import com.ralleria.android.neutron.details.PageDataSource
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.session.database.SessionType

/**
 * Only the last six parameters are kept as properties, because the mapping hooks need them; the
 * rest go straight to PageDataSource.
 */
class ShortFormDataSource(
    url: String,
    seriesId: String,
    getExtrasUseCase: GetPageItemsUseCase<UniversalItem>,
    paginationConfigProvider: NeutronPaginationConfigProvider,
    private val moduleMgid: String?,
    private val promoParentMgid: String?,
    private val shortFormItemDependencies: ShortFormItemDependencies,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val longFormItemNavIdBuilder: DetailsScreenNavIdBuilder,
    private val mapper: ShortFormItemMapper
) : PageDataSource<UniversalItem, ShortFormItemAdapterItem>(
    paginationConfigProvider = paginationConfigProvider,
    getPageItemsUseCase = getExtrasUseCase,
    url = url,
    seriesId = seriesId
) {

    override fun UniversalItem.toAdapterItem(index: Int) = mapper.toShortFormItemAdapterItem(
        shortForm = this,
        shortFormItemDependencies = shortFormItemDependencies,
        shouldDisplayLockUseCase = shouldDisplayLockUseCase,
        longFormItemNavIdBuilder = longFormItemNavIdBuilder,
        index = index,
        dataSourceUrl = this@ShortFormDataSource.url,
        moduleMgid = moduleMgid,
        promoParentMgid = promoParentMgid
    )

    /**
     * Leaves shortForm at its null default, so the result is a placeholder whose modelId is null,
     * with the same index and context as a loaded item.
     */
    override fun emptyAt(index: Int) = mapper.toShortFormItemAdapterItem(
        shortFormItemDependencies = shortFormItemDependencies,
        shouldDisplayLockUseCase = shouldDisplayLockUseCase,
        longFormItemNavIdBuilder = longFormItemNavIdBuilder,
        index = index,
        dataSourceUrl = url,
        moduleMgid = moduleMgid,
        promoParentMgid = promoParentMgid
    )

    /**
     * The mgid is the identity the base class gets for each loaded item.
     */
    override fun getItemMgid(item: UniversalItem) = item.mgid

    /**
     * Marks items from this source as clips (SessionType.CLIP).
     */
    override fun getSessionType() = SessionType.CLIP
}
