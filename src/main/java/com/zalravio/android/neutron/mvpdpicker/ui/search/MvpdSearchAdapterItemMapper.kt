/*
 * Converts provider entities into text rows whose click reports the matching entity back to the
 * caller.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.search

import com.zalravio.android.neutron.mvpdpicker.searchproviders.MvpdProviderEntity
import javax.inject.Inject

class MvpdSearchAdapterItemMapper @Inject constructor() {

    fun mapMvpdProvidersToAdapterItems(
        mvpds: List<MvpdProviderEntity>?,
        onMvpdClick: (MvpdProviderEntity) -> Unit,
    ): List<MvpdSearchAdapterItem>? =
        mvpds?.map {
            // The closure captures this entity, so each row's click passes on its own provider.
            mapMvpdItemToMvpdTextAdapterItem(it) {
                onMvpdClick(it)
            }
        }

    private fun mapMvpdItemToMvpdTextAdapterItem(
        mvpdEntity: MvpdProviderEntity,
        onClick: () -> Unit,
    ) =
        MvpdSearchAdapterItem.Text(
            text = mvpdEntity.name,
            onClick = onClick,
        )
}
