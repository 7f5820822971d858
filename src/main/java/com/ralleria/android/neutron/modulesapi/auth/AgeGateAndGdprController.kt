package com.ralleria.android.neutron.modulesapi.auth

import io.reactivex.Completable

interface AgeGateAndGdprController {
    /**
     * Completes once the age gate and the GDPR consent, where they apply, have been passed.
     */
    fun handleAgeGateAndGdpr(): Completable
}
