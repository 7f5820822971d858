/*
 * Provides the Rx form of the SDK integration and an adapter that builds it from the coroutine
 * interface of the same name. Each adapter method hands the matching coroutine call to
 * rxSingleForAuthSuite, or to rxSingleForAuthSuiteRaw for the raw content-access check, and
 * returns the resulting Single.
 */
package com.ralleria.android.auth.api.sdkintegration

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import com.ralleria.android.auth.internal.base.repository.rxSingleForAuthSuite
import com.ralleria.android.auth.internal.base.repository.rxSingleForAuthSuiteRaw
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * Rx form of the SDK integration.
 */
interface AuthSuiteSdkIntegration {
    val integrationConfig: SdkIntegrationConfig

    fun getAccessToken(): Single<OperationResult<String, NetworkErrorModel>>

    fun getAccessToken(validUntil: Long): Single<OperationResult<String, NetworkErrorModel>>

    fun refreshAccessToken(): Single<OperationResult<String, NetworkErrorModel>>

    fun checkContentAccessStatusRaw(
        cobrandingLogoSchema: LogoSchema,
    ): Single<OperationResult<RawResponse<ContentAccessStatus>, RawNetworkErrorModel>>
}

/**
 * The fully qualified receiver tells the coroutine interface apart from the Rx interface above,
 * since both are named AuthSuiteSdkIntegration.
 */
fun com.ralleria.android.auth.api.sdkintegration.coroutines.AuthSuiteSdkIntegration.toRx(): AuthSuiteSdkIntegration {
    // Inside the anonymous object, an unqualified getAccessToken() would call the object's own
    // override and recurse, so ktOps keeps a reference to the coroutine instance.
    val ktOps = this
    return object : AuthSuiteSdkIntegration {

        override fun getAccessToken(): Single<OperationResult<String, NetworkErrorModel>> {
            return rxSingleForAuthSuite {
                ktOps.getAccessToken()
            }
        }

        override fun getAccessToken(validUntil: Long): Single<OperationResult<String, NetworkErrorModel>> {
            return rxSingleForAuthSuite {
                ktOps.getAccessToken(validUntil)
            }
        }

        override fun refreshAccessToken(): Single<OperationResult<String, NetworkErrorModel>> {
            return rxSingleForAuthSuite {
                ktOps.refreshAccessToken()
            }
        }

        override fun checkContentAccessStatusRaw(
            cobrandingLogoSchema: LogoSchema,
        ): Single<OperationResult<RawResponse<ContentAccessStatus>, RawNetworkErrorModel>> {
            // The raw helper is used because this result pairs RawResponse with
            // RawNetworkErrorModel rather than NetworkErrorModel.
            return rxSingleForAuthSuiteRaw {
                ktOps.checkContentAccessStatusRaw(cobrandingLogoSchema)
            }
        }

        /**
         * Read once when toRx runs; later changes to the source property are not picked up.
         */
        override val integrationConfig: SdkIntegrationConfig = ktOps.integrationConfig
    }
}
