/*
 * Runs the RootBeer library's root check inside an Rx Single and logs the result at debug level.
 */
package com.ralleria.android.neutron.rootdetector.internal.rootbeer

import com.scottyab.rootbeer.RootBeer
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class RootBeerCheckUseCase @Inject constructor(
    rootBeerFactory: RootBeerFactory,
) {

    private val rootBeer: RootBeer = rootBeerFactory.create()

    fun execute(): Single<Boolean> {
        // fromCallable defers the check until subscription, so each subscriber runs it again.
        return Single.fromCallable { rootBeer.isRooted }.doOnSuccess(::onRootCheckResult)
    }

    private fun onRootCheckResult(isRooted: Boolean) {
        Timber.d("RootBeer check: rooted=$isRooted")
    }
}
