/*
 * Builds three OkHttp interceptors from the factory arguments, in a fixed order. The first adds
 * common headers made from context, device type, locale and client info. The second appends the
 * clientId query parameter, and the third appends countryCode. The country code provider is passed
 * on as a function, so it is read on each request rather than once here.
 */
package com.ralleria.android.auth.internal.base.network.interceptors

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactoryCreator
import okhttp3.Interceptor

internal object CommonApiInterceptorsFactory {
    fun create(arguments: NetworkServicesFactoryCreator.Arguments): List<Interceptor> {
        return listOf(
            createHeadersInterceptor(arguments),
            createClientIdInterceptor(arguments.clientInfo.clientId),
            createCountryCodeInterceptor(arguments.countryCodeProvider),
        )
    }

    private fun createHeadersInterceptor(arguments: NetworkServicesFactoryCreator.Arguments): Interceptor {
        return with(arguments) {
            HeadersAddingInterceptor(
                AuthSuiteCommonHeadersFactory(
                    context = context,
                    deviceType = deviceType,
                    locale = locale,
                    clientInfo = clientInfo
                )
                    .createHeaders()
            )
        }
    }

    private fun createClientIdInterceptor(clientId: String) = QueryParamAddingInterceptor("clientId", clientId)

    private fun createCountryCodeInterceptor(countryCodeProvider: () -> String) =
        QueryParamAddingInterceptor("countryCode", countryCodeProvider)
}
