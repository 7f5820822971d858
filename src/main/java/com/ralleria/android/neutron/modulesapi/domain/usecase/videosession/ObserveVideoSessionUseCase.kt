/*
 * Declares a use case that observes a universal item's video session as a stream, through either a
 * Kotlin Flow or an Rx Observable.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase.videosession

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface ObserveVideoSessionUseCase {

    fun execute(universalItem: UniversalItem): Flow<VideoSession>

    fun executeRx(universalItem: UniversalItem): Observable<VideoSession>
}
