/*
 * Shows the auth picker through AuthUiFragmentNavigator in a Robolectric FragmentActivity while
 * the app configuration is still pending. The configuration use case is real, but its memory
 * source suspends until the test completes loaded. The activity is paused, stopped and has its
 * state saved before the configuration arrives, and then the main looper is drained. Every
 * dependency the screen does not reach is a proxy from unused(), which throws on any call.
 */
package com.ralleria.android.neutron.auth.ui.internal

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.AppConfigurationWithMetaData
import com.quadafen.playplex.domain.configuration.model.CountryCode
import com.quadafen.playplex.domain.configuration.model.auth.AuthOptions
import com.quadafen.playplex.domain.configuration.model.auth.Mvpd
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationMemoryDataSource
import com.quadafen.playplex.domain.configuration.data.StaticConfigurationDataSource
import com.quadafen.playplex.domain.configuration.repository.AppConfigurationRepository
import com.quadafen.playplex.domain.configuration.repository.CountryCodeRepository
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.configuration.usecase.GetCountryCodeUseCase
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.configuration.AppConfigurationInitializedPublisher
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerArgument
import com.ralleria.android.neutron.auth.ui.internal.picker.PostAuthorisationStep
import com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockScreenSelector
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.mvpdpicker.MvpdPickerFragmentFactory
import com.quadafen.util.OperationResult
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Instant

/**
 * Screens of the auth flow, placed in the auth activity's content.
 */
@RunWith(RobolectricTestRunner::class)
class AuthUiFragmentNavigatorTest {

    /** The configuration, kept in memory once [loaded] completes. */
    private class Memory : LocalConfigurationMemoryDataSource {
        /**
         * getAppConfigurationWithMetadata suspends on this until the test completes it.
         */
        val loaded = CompletableDeferred<AppConfigurationWithMetaData>()
        /**
         * A fixed country code, so the country lookup never waits.
         */
        override suspend fun getCountryCode(): CountryCode? = CountryCode("US")
        override suspend fun saveCountryCode(countryCode: CountryCode) = Unit
        override suspend fun getAppConfigurationWithMetadata(): AppConfigurationWithMetaData? = loaded.await()
        override suspend fun saveAppConfigurationWithMetadata(appConfigurationWithMetadata: AppConfigurationWithMetaData, configReceiveTime: Instant) = Unit
        override fun clear() = Unit
    }

    /**
     * No static country code, and the configuration is passed through unchanged.
     */
    private val static = object : StaticConfigurationDataSource {
        override fun getCountryCode(): CountryCode? = null
        override fun customizeAppConfiguration(appConfiguration: AppConfiguration) = appConfiguration
    }

    /**
     * The blocking check is always false, and the suspending single-flag check is true only for
     * PURCHASE_SCREEN_V2_ENABLED.
     */
    private val flags = object : FeatureFlagValueProvider {
        override fun isEnabled(featureFlag: FeatureFlag) = false
        override suspend fun isEnabledKt(featureFlag: FeatureFlag) = featureFlag == FeatureFlag.PURCHASE_SCREEN_V2_ENABLED
        override suspend fun areEnabledKt(vararg featureFlag: FeatureFlag) = false
    }

    /** What this screen never asks for. */
    private inline fun <reified T : Any> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("unused: ${method.name}") } as T

    private fun navigator(activity: FragmentActivity, memory: Memory, picker: Fragment): AuthUiFragmentNavigator {
        // Unconfined starts coroutines on the calling thread and runs them until they first
        // suspend.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val urls = ConfigurationUrlProvider(unused())
        // Both repositories read the same memory and static sources. The configuration repository
        // gets a clock fixed at the epoch.
        val configuration = GetAppConfigurationUseCase(
            AppConfigurationRepository(unused(), memory, static, urls, unused(), scope, unused(), { Instant.EPOCH }, AppConfigurationInitializedPublisher()),
            GetCountryCodeUseCase(CountryCodeRepository(unused(), memory, static, urls, unused(), scope, unused()), unused()),
            unused()
        )
        // Returns the test's own fragment whatever the arguments are, so assertSame can find
        // exactly it.
        val providers = object : MvpdPickerFragmentFactory {
            override fun createMvpdPickerFragment(returnResult: Boolean, mvpdResult: OperationResult<ProvidersListEntity, NetworkErrorModel>?) = picker
        }
        // The navigator works on the activity's own fragment manager and lifecycle scope.
        return AuthUiFragmentNavigator(
            activity.supportFragmentManager, null, activity.lifecycleScope, unused(),
            AuthRoadblockScreenSelector(flags, unused()), unused(), providers, flags, configuration
        )
    }

    @Test
    fun thePickerComesWhenTheUserLeftWhileTheConfigurationLoaded() {
        // setup() takes the activity through create, start and resume.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val memory = Memory()
        val picker = Fragment()
        navigator(screen.get(), memory, picker)
            .showPicker(AuthPickerArgument(PostAuthorisationStep.GO_TO_CONTENT, addToBackStack = true, authPickerDetailsResult = null))

        // The user sends the app to the background before the configuration is there.
        screen.pause().stop().saveInstanceState(Bundle())
        // Completing the deferred resumes the suspended configuration read, with MVPD sign-in
        // enabled in the auth options.
        memory.loaded.complete(AppConfigurationWithMetaData(AppConfiguration(authOptions = AuthOptions(mvpd = Mvpd(enabled = true)))))
        // Runs every task posted to the main looper, including work scheduled after the
        // configuration arrived.
        shadowOf(Looper.getMainLooper()).idle()

        // Checked while the activity is still stopped with its state saved, the picker must be the
        // fragment in the content container.
        assertSame(picker, screen.get().supportFragmentManager.findFragmentById(android.R.id.content))
    }
}
