/*
 * Supplies the live TV list as an Observable of LiveTVItem lists.
 */
package com.quadafen.playplex.tv.modulesapi.domainusecases

import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem

import io.reactivex.Observable

interface FetchLiveTvListUseCase {

    fun execute(): Observable<List<LiveTVItem>>
}
