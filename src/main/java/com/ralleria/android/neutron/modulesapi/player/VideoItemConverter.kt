/*
 * Converts a universal item or an mgid string into a VideoItem, each delivered asynchronously as
 * an RxJava Single.
 */
package com.ralleria.android.neutron.modulesapi.player

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

interface VideoItemConverter {
    operator fun get(universalItem: UniversalItem): Single<VideoItem>
    operator fun get(mgid: String): Single<VideoItem>
}
