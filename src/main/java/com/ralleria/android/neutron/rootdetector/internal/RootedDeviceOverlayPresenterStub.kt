/*
 * No-op presenter returned when root checking is disabled: it registers nothing and completes at
 * once.
 */
package com.ralleria.android.neutron.rootdetector.internal

import com.sybenia.shared.core.doNothing
import com.quadafen.util.OperationResult
import io.reactivex.Completable

class RootedDeviceOverlayPresenterStub : RootedDeviceOverlayPresenter {
    override fun initInApplicationOnCreate() {
        doNothing
    }

    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable =
        Completable.complete()
}
