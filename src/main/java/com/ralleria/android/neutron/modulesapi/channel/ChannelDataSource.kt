/*
 * Streams universal items as an RxJava Observable and reports a maximum item count separately.
 */
package com.ralleria.android.neutron.modulesapi.channel

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

import io.reactivex.Observable

interface ChannelDataSource {
    fun execute(): Observable<UniversalItem>
    fun getMaxNumberOfItems(): Int
}
