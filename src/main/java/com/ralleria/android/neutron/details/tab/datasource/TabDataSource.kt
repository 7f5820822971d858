/*
 * Adapts tab content to the shared page data source: each loaded UniversalItem, or an empty slot,
 * becomes a TabGridItemAdapterItem with the same dependencies, url, module mgid and click flag,
 * and the session type is always EPISODE.
 */
package com.ralleria.android.neutron.details.tab.datasource

import com.ralleria.android.neutron.details.PageDataSource
import com.ralleria.android.neutron.details.tab.TabDependencies
import com.ralleria.android.neutron.details.tab.TabGridItemAdapterItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.session.database.SessionType

class TabDataSource(
    url: String,
    seriesId: String,
    private val dependencies: TabDependencies,
    private val moduleMgid: String?,
    private val shouldAlwaysOpenDetailsOnClick: Boolean,
) : PageDataSource<UniversalItem, TabGridItemAdapterItem>(
    dependencies.paginationConfigProvider,
    dependencies.fetchTabItemsUseCase,
    url,
    seriesId
) {

    /**
     * Qualifying url with the data source keeps the name from resolving to a member of the
     * UniversalItem receiver.
     */
    override fun UniversalItem.toAdapterItem(index: Int): TabGridItemAdapterItem =
        TabGridItemAdapterItem(this, dependencies, index, this@TabDataSource.url, moduleMgid, shouldAlwaysOpenDetailsOnClick)

    /**
     * A placeholder for an index with no loaded item takes the same arguments with a null item.
     */
    override fun emptyAt(index: Int): TabGridItemAdapterItem =
        TabGridItemAdapterItem(null, dependencies, index, url, moduleMgid, shouldAlwaysOpenDetailsOnClick)

    override fun getItemMgid(item: UniversalItem): String = item.mgid

    override fun getSessionType(): SessionType = SessionType.EPISODE
}
