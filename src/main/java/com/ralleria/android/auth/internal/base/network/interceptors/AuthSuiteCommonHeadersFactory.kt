/*
 * Builds the common request headers as pairs of a name and a function that supplies the value. The
 * language header comes first and is always included. The app and device values are read once in
 * each createHeaders call, and any that are empty are dropped.
 */
package com.ralleria.android.auth.internal.base.network.interceptors

import android.content.Context
import com.ralleria.android.auth.api.initialization.model.AuthSuiteLocale
import com.ralleria.android.auth.internal.base.network.interceptors.repository.DeviceInfoProvider
import com.ralleria.android.auth.internal.base.network.interceptors.repository.DeviceInfoProviderImpl
import com.ralleria.android.auth.internal.initialization.boundary.ClientInfo
import com.sybenia.shared.android.device.type.DeviceType
import java.util.Locale

/**
 * The headers every request carries: the user's language and what app and device send it. Empty
 * values are left out.
 */
internal class AuthSuiteCommonHeadersFactory(
    private val context: Context,
    deviceType: DeviceType,
    locale: AuthSuiteLocale,
    private val clientInfo: ClientInfo
) {
    private val languageTagProvider: HttpLanguageTagProvider = ConstantValueHttpLanguageTagProvider(locale)
    private val deviceInfoProvider: DeviceInfoProvider = DeviceInfoProviderImpl(deviceType)

    fun createHeaders(): List<Pair<String, () -> String>> {
        // Each value is read here once and wrapped in a function that returns that fixed value;
        // Locale.ROOT keeps the lowercased device type the same whatever the device language.
        val constantHeaders = listOf(
            HEADER_APP_NAME to context.packageName,
            HEADER_APP_VERSION to clientInfo.appVersion,
            HEADER_DEVICE_TYPE to deviceInfoProvider.deviceType.name.lowercase(Locale.ROOT),
            HEADER_DEVICE_MODEL to deviceInfoProvider.deviceModel,
            HEADER_SYSTEM_VERSION to deviceInfoProvider.systemVersion,
        )
            .filter(NonEmptySecondValue)
            .map { (name, value) -> name to { value.orEmpty() } }
        // Accept-Language is not filtered and stays first; its supplier is the provider's method,
        // so the tag is read whenever a consumer invokes it.
        return listOf<Pair<String, () -> String>>(HEADER_ACCEPT_LANGUAGE to languageTagProvider::getLanguageTag) +
            constantHeaders
    }

    private companion object {
        const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
        const val HEADER_APP_NAME = "X-App-Name"
        const val HEADER_APP_VERSION = "X-App-Version"
        const val HEADER_DEVICE_TYPE = "X-Device-Type"
        const val HEADER_DEVICE_MODEL = "X-Device-Model"
        const val HEADER_SYSTEM_VERSION = "X-System-Version"
    }
}
