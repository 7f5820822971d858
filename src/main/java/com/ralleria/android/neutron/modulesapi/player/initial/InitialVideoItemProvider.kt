package com.ralleria.android.neutron.modulesapi.player.initial

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.Mgid
import io.reactivex.Single

interface InitialVideoItemProvider {
    fun isEditorialCollection(): Boolean
    /**
     * Each call returns an RxJava Single: one value or one error.
     */
    fun getInitialVideoItem(): Single<VideoItem>

    fun getEditorialCollectionList(): Single<List<Mgid>>
}
