/*
 * Turns a text mgid into an MGID through the injected MgidCreator, inside a Single so that
 * creation runs on each subscription. A creation failure becomes the Single's error. Every error
 * is also reported to the error slate as an MGID_CREATION_ERROR event.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.melvezo.android.player.api.MgidCreator
import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCase
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.quadafen.android.player.api.video.event.ErrorEvent
import com.quadafen.android.player.model.MGID
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import io.reactivex.Single
import javax.inject.Inject

class PlayerMgidUseCaseImpl @Inject constructor(
    private val mgidCreator: MgidCreator,
    private val errorSlateViewModel: ErrorSlateViewModel
) : PlayerMgidUseCase {

    override fun execute(textMgid: String): Single<MGID> {
        return Single.create<MGID> { emitter ->
            when (val mgidCreatorResult = mgidCreator.create(textMgid)) {
                is MgidCreator.Result.Data -> emitter.onSuccess(mgidCreatorResult.value)
                is MgidCreator.Result.Error -> {
                    emitter.onError(mgidCreatorResult.exception)
                }
            }
        }.doOnError {
            // Runs as a side effect before downstream sees the error and wraps the original
            // throwable and its message; the error still propagates unchanged.
            val error = PlayerException.make(
                ErrorCode.MGID_CREATION_ERROR,
                it,
                it.message
            )
            val errorEvent = ErrorEvent(error)
            errorSlateViewModel.onErrorEvent(errorEvent)
        }
    }
}
