package com.ralleria.android.neutron.modulesapi.resumewatching

import io.reactivex.Completable

interface PlayheadPositionUpdateUseCase {
    /**
     * Refreshes the stored playhead of the content.
     */
    fun execute(contentMgid: String): Completable
}
