/*
 * Accepts a VideoActivityArgument through initialize and returns one through a Single.
 */
package com.ralleria.android.neutron.modulesapi.player.initial

import io.reactivex.Single

interface VideoArgumentProvider {
    fun getArgument(): Single<VideoActivityArgument>
    fun initialize(argument: VideoActivityArgument)
}
