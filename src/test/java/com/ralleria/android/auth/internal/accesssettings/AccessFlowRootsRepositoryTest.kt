/*
 * Builds AccessFlowRootsRepositoryImpl from a fake settings repository holding in-app purchase and
 * MVPD sections with no free-preview or social-account sections. It compares the flow types
 * returned for a phone and for a TV. The expected lists follow the order of the sections and
 * contain nothing for the null ones.
 */
package com.ralleria.android.auth.internal.accesssettings

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowType
import com.ralleria.android.auth.api.accesssettings.model.AccessSettingsEntity
import com.ralleria.android.auth.api.accesssettings.model.InAppPurchaseSettingsEntity
import com.ralleria.android.auth.api.accesssettings.model.MvpdSettingsEntity
import com.ralleria.android.auth.api.initialization.TimberConfiguration
import com.ralleria.android.auth.api.initialization.model.AuthSuiteLocale
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowRootsRepositoryImpl
import com.ralleria.android.auth.internal.accesssettings.repository.AccessSettingsRepository
import com.ralleria.android.auth.internal.base.network.boundary.EnvironmentName
import com.ralleria.android.auth.internal.base.network.boundary.NetworkConfiguration
import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalConfiguration
import com.ralleria.android.auth.internal.initialization.boundary.ClientInfo
import com.sybenia.shared.android.device.type.DeviceType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Which ways to get access are offered: one per settings section the back end sends, with the
 * MVPD sign-in moved to an activation code on TVs.
 */
class AccessFlowRootsRepositoryTest {

    /**
     * Two sections are present and two are null; the null ones are expected to yield no flow.
     */
    private val settings = AccessSettingsEntity(
        inAppPurchase = InAppPurchaseSettingsEntity(listOf("monthly")),
        mvpd = MvpdSettingsEntity(),
        freePreview = null,
        socialAccount = null
    )

    @Test
    fun phoneSignsInWithMvpd() {
        assertEquals(listOf(AccessFlowType.IN_APP_PURCHASE, AccessFlowType.MVPD), flowTypes(DeviceType.PHONE))
    }

    @Test
    fun tvUsesActivationCodeInstead() {
        assertEquals(listOf(AccessFlowType.IN_APP_PURCHASE, AccessFlowType.ACTIVATION_CODE), flowTypes(DeviceType.TV))
    }

    /**
     * Only the device type differs between the two tests; everything else is fixed.
     */
    private fun flowTypes(deviceType: DeviceType): List<AccessFlowType> {
        val settingsRepository = object : AccessSettingsRepository {
            override suspend fun getAccessSettings() = settings
        }
        // The client info, country, locale, network and logging settings are fixed values that
        // neither test checks.
        val configuration = AuthSuiteInternalConfiguration(
            ClientInfo("client", "1"),
            deviceType,
            { "US" },
            AuthSuiteLocale("en", "US"),
            NetworkConfiguration("http://localhost:8092/", EnvironmentName.UNKNOWN),
            TimberConfiguration.MANUAL
        )
        // runBlocking is needed because getAccessFlowRoots is a suspend function; only each root's
        // type is compared.
        return runBlocking {
            AccessFlowRootsRepositoryImpl(settingsRepository, configuration).getAccessFlowRoots().map { it.type }
        }
    }
}
