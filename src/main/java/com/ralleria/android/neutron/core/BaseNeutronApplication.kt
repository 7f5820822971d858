/*
 * Serves as the base Application that sets up process-wide pieces in a fixed order when it is
 * created: the RxJava fallback error handler, hardware config, ThreeTen time zone data, the
 * data-binding property mapper, logging, leak detection, debug content descriptions, vector
 * drawables, the injected initializers and, last, the flavor UI config. Its collaborators arrive
 * in lateinit fields, which must be filled before onCreate reaches them, or Kotlin throws
 * UninitializedPropertyAccessException. It also forwards configuration changes to the orientation
 * detector and gives WorkManager a configuration built around the aggregating worker factory.
 */
package com.ralleria.android.neutron.core

import android.app.Application

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration

import com.jakewharton.threetenabp.AndroidThreeTen
import com.sybenia.shared.android.databinding.BindingConfigProvider
import com.sybenia.shared.android.databinding.databinding.PropertyMapper
import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.android.device.RuntimeWrapper
import com.sybenia.shared.android.log.Logger
import com.sybenia.shared.android.ui.ContentDescriptionForDebug
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.OrientationChangedDetector
import com.ralleria.android.neutron.core.settings.NeutronDevSettings
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.sortByPriority
import com.ralleria.android.work.AggregatingWorkerFactory
import com.quadafen.playplex.reporting.bento.BentoWrapper

import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

abstract class BaseNeutronApplication : Application(), Configuration.Provider, BindingConfigProvider {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var bentoWrapper: BentoWrapper

    @Inject
    lateinit var devSettings: NeutronDevSettings

    @Inject
    lateinit var propertyMapper: PropertyMapper

    @Inject
    lateinit var appLocalConfig: AppLocalConfig

    @Inject
    lateinit var flavorConfig: FlavorConfig

    @Inject
    lateinit var flavorUiConfigApplier: NeutronFlavorUiConfigApplier

    @Inject
    lateinit var orientationChangedDetector: OrientationChangedDetector

    @Inject
    internal lateinit var leakCanaryInitializer: LeakCanaryInitializer

    @Inject
    lateinit var appScopeInitializers: Set<@JvmSuppressWildcards AppScopeInitializer>

    @Inject
    lateinit var aggregatingWorkerFactory: AggregatingWorkerFactory

    /**
     * Lazy, so devSettings is read once on first access and later changes to that setting are not
     * seen. This differs from ContentDescriptionForDebug.enabled, which onCreate derives from
     * appLocalConfig.isRelease instead.
     */
    override val contentDescriptionForDebugEnabled by lazy { devSettings.contentDescriptionForDebugEnabled }

    override fun onCreate() {
        super.onCreate()
        // The Rx handler is installed first so that Rx errors raised by any later step already
        // reach it.
        initRxJavaErrorHandler()
        initHardwareConfig()
        initThreeTenBackport()
        initPropertyMapper()
        initLogger()
        initLeakCanary()
        initContentDescriptionForDebug()
        enableCompatVectorDrawables()
        initInitializers()
        applyFlavorConfig()
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs on every configuration change, not only on rotations, and the detector receives the
        // whole new configuration.
        orientationChangedDetector.onConfigurationChanged(newConfig)
    }

    private fun initRxJavaErrorHandler() {
        /**
         * Set not handled error handle for rxJava streams.
         * If error were not handled by some rxjava operator it could cause app crash.
         * For example, if subscription were disposed onError handler is absent and some exception has thrown, the application will be crashed.
         * Since onError handler can be set in any place we no need to handle it.
         * For example we don't want to crash app if parsing exception was thrown, so it is also possible to cause crash
         */
        val notHandledErrorHandler: (Throwable) -> Unit = { }
        RxJavaPlugins.setErrorHandler(notHandledErrorHandler)
    }

    private fun initHardwareConfig() {
        HardwareConfig.init(this, RuntimeWrapper(Runtime.getRuntime()))
    }

    private fun initPropertyMapper() {
        // BR here is the data-binding class of this package, passed to the mapper as a Class
        // object.
        propertyMapper.initBRClass(BR::class.java, true)
    }

    private fun initLogger() = logger.init()

    private fun initLeakCanary() = leakCanaryInitializer.initLeakCanary()

    private fun initContentDescriptionForDebug() {
        // Debug content descriptions are on in every non-release build and off in release builds.
        ContentDescriptionForDebug.enabled = !appLocalConfig.isRelease
    }

    private fun enableCompatVectorDrawables() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun applyFlavorConfig() {
        flavorUiConfigApplier.init(this)
    }

    private fun initThreeTenBackport() {
        AndroidThreeTen.init(this)
    }

    private fun initInitializers() {
        // Each initializer runs exactly once, in the order sortByPriority gives; because they are
        // injected as a Set, entries that are equal to one another appear only once.
        appScopeInitializers
            .sortByPriority()
            .forEach { it.initInApplicationOnCreate() }
    }

    /**
     * The getter builds a fresh Configuration on every read, and WorkManager creates its workers
     * through aggregatingWorkerFactory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(aggregatingWorkerFactory)
            .build()

}
