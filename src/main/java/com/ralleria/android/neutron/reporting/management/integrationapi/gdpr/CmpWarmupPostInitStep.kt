/*
 * Post-initialization step that warms up consent management once app initialization has finished.
 * The work is wrapped in Completable.fromAction, so it runs only when the returned Completable is
 * subscribed.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi.gdpr

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.util.OperationResult

import io.reactivex.Completable

import javax.inject.Inject

class CmpWarmupPostInitStep @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val consentManagement: ConsentManagement
) : PostInitializationStep {

    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable {
        return Completable.fromAction {
            if (initializationResult.success) {
                val appConfiguration = appConfigurationHolder.get()
                // Warm-up runs only after a successful initialization, and only when the
                // configuration has GDPR enabled or its policy info has ad choices. Otherwise the
                // Completable completes without doing anything.
                if (appConfiguration.isGdprEnabled || appConfiguration.policyInfo.hasAdChoices) {
                    consentManagement.warmUp()
                }
            }
        }
    }
}
