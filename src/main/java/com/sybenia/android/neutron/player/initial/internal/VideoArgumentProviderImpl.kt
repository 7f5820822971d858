/*
 * Holds the video activity argument in a SingleSubject, so consumers that subscribe before it is
 * set still receive it.
 */
package com.sybenia.android.neutron.player.initial.internal

import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider

import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

import javax.inject.Inject

internal class VideoArgumentProviderImpl @Inject constructor() : VideoArgumentProvider {

    private val _argument = SingleSubject.create<VideoActivityArgument>()

    override fun getArgument(): Single<VideoActivityArgument> = _argument

    override fun initialize(argument: VideoActivityArgument) {
        argument?.let {
            // Only the first initialize call stores a value. A SingleSubject succeeds once, so
            // later calls are skipped.
            if (!_argument.hasValue()) {
                _argument.onSuccess(it)
            }
        }
    }
}
