/*
 * Starts the Comscore SDK only when the app configuration enables it and the flavor supplies all
 * three credentials. Once the SDK has started, it registers the player tracker with the shared
 * Tracker so that player reports reach Comscore. init checks the enable flag first and the
 * credentials second. If either check fails, it logs an error and returns before anything is
 * started or registered.
 */
package com.sybenia.android.neutron.comscore.internal

import com.sybenia.android.neutron.comscore.internal.player.ComscorePlayerTracker
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreFlavorConfig
import com.ralleria.android.neutron.modulesapi.comscore.ComscoreInitializer
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.reporting.Tracker

import javax.inject.Inject

import timber.log.Timber

class ComscoreInitializerImpl @Inject constructor(
    private val flavorConfig: ComscoreFlavorConfig,
    private val comscoreWrapper: ComscoreWrapper,
    private val appConfiguration: ReferenceHolder<AppConfiguration>,
    private val tracker: Tracker,
    private val comscorePlayerTracker: ComscorePlayerTracker
) : ComscoreInitializer {
    override fun init() {
        if (!appConfiguration.get().trackers.comscoreEnabled) {
            Timber.e("Tried to instantiate Comscore SDK, but it's not enabled. Comscore SDK was not started")
            return
        }
        // Null and empty strings both count as missing, and the non-null assertions in the start
        // call depend on this check.
        if (sequenceOf(flavorConfig.publisherId, flavorConfig.appName, flavorConfig.appDomain).any { it.isNullOrEmpty() }) {
            Timber.e("Tried to initialize Comscore SDK without credentials. Comscore SDK was not started")
            return
        }
        comscoreWrapper.start(flavorConfig.publisherId!!, flavorConfig.appName!!, flavorConfig.appDomain!!)
        // Runs after start, so the player tracker is added only on the path where the SDK was
        // started.
        tracker.addTracker(comscorePlayerTracker)
    }
}
