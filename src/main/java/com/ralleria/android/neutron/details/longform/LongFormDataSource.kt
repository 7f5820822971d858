/*
 * Supplies episode rows for a long-form series page by specialising PageDataSource. The url,
 * series id, episode use case and pagination config go to the base class. This class turns each
 * loaded UniversalItem into a LongFormItemAdapterItem that carries its index, the source url, the
 * module and promo parent mgids, and the shared dependencies. Placeholder rows have the same shape
 * with no item, and sessions are read as episodes.
 */
package com.ralleria.android.neutron.details.longform

import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.details.DetailsScreenNavIdBuilder
import com.ralleria.android.neutron.details.PageDataSource
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.session.database.SessionType

class LongFormDataSource(
    url: String,
    seriesId: String,
    getEpisodesUseCase: GetPageItemsUseCase<UniversalItem>,
    paginationConfigProvider: NeutronPaginationConfigProvider,
    private val moduleMgid: String?,
    private val promoParentMgid: String?,
    private val longFormItemDependencies: LongFormItemDependencies,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val longFormItemNavIdBuilder: DetailsScreenNavIdBuilder
) : PageDataSource<UniversalItem, LongFormItemAdapterItem>(
    paginationConfigProvider,
    getEpisodesUseCase,
    url,
    seriesId
) {

    override fun UniversalItem.toAdapterItem(index: Int): LongFormItemAdapterItem = LongFormItemAdapterItem(
        this,
        longFormItemDependencies,
        shouldDisplayLockUseCase,
        longFormItemNavIdBuilder,
        index,
        this@LongFormDataSource.url,
        moduleMgid,
        promoParentMgid
    )

    override fun emptyAt(index: Int): LongFormItemAdapterItem = LongFormItemAdapterItem(
        null,
        longFormItemDependencies,
        shouldDisplayLockUseCase,
        longFormItemNavIdBuilder,
        index,
        url,
        moduleMgid,
        promoParentMgid
    )

    /**
     * An item with no id yields an empty string, as the return type is non-null.
     */
    override fun getItemMgid(item: UniversalItem): String = item.id ?: ""

    override fun getSessionType(): SessionType = SessionType.EPISODE
}
