/*
 * Supplies the first video item and editorial collection ids as RxJava Singles, plus a flag for
 * editorial collections.
 */
package com.ralleria.android.neutron.modulesapi.player.initial

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.Mgid
import io.reactivex.Single

interface InitialVideoItemProvider {
    val isEditorialCollection: Boolean
    val initialVideoItem: Single<VideoItem>

    val editorialCollectionList: Single<List<Mgid>>
}
