/*
 * Resolves a text MGID into an MGID model, emitted as one RxJava result.
 */
package com.sybenia.android.neutron.player.commons.api

import com.quadafen.android.player.model.MGID
import io.reactivex.Single

interface PlayerMgidUseCase {

    fun execute(textMgid: String): Single<MGID>
}
