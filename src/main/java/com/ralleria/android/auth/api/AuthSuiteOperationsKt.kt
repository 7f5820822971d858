/*
 * Adapts the coroutine-based AuthSuiteOperations into the RxJava AuthSuiteOperations of this
 * package. The toRx extension returns an anonymous implementation in which every method passes its
 * arguments unchanged to the matching method of the wrapped instance, inside a lambda given to
 * rxSingleForAuthSuite, which returns the Single. Result and error types stay the same
 * OperationResult pairs, with NetworkErrorModel for failures. The only state is the captured
 * receiver.
 */
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenInputEntity
import com.ralleria.android.auth.api.mediatoken.model.MediaTokenResponse
import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.auth.internal.base.repository.rxSingleForAuthSuite
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * The receiver is the coroutines interface, and the return type is the same-named interface in
 * this package.
 */
fun com.ralleria.android.auth.api.coroutines.AuthSuiteOperations.toRx(): AuthSuiteOperations {
    // Inside the object below, this means the Rx adapter itself, so the receiver is captured here.
    // Without it, the calls would resolve to the adapter's own Single-returning methods instead of
    // the wrapped operations.
    val ktOps = this
    return object : AuthSuiteOperations {
        override fun checkContentAccessStatus(cobrandingLogoSchema: LogoSchema): Single<OperationResult<ContentAccessStatus, NetworkErrorModel>> {
            // The suspend call runs only inside the lambda, so rxSingleForAuthSuite decides how it
            // is executed and turned into the Single's value.
            return rxSingleForAuthSuite { ktOps.checkContentAccessStatus(cobrandingLogoSchema) }
        }

        override fun checkAccessAuthorizationForGroup(resourceGroup: String): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingleForAuthSuite { ktOps.checkAccessAuthorizationForGroup(resourceGroup) }
        }

        override fun getMediaToken(input: MediaTokenInputEntity): Single<OperationResult<MediaTokenResponse, NetworkErrorModel>> {
            return rxSingleForAuthSuite { ktOps.getMediaToken(input) }
        }

        override fun getEdenReportingToken(): Single<OperationResult<String, NetworkErrorModel>> {
            return rxSingleForAuthSuite { ktOps.getEdenReportingToken() }
        }

        override fun getSubscriptionDetails(contentAccessMethod: ContentAccessMethod): Single<OperationResult<SubscriptionDetailsResponse, NetworkErrorModel>> {
            return rxSingleForAuthSuite { ktOps.getSubscriptionDetails(contentAccessMethod) }
        }

        override fun dropAllContentAccess(): Single<OperationResult<Unit, NetworkErrorModel>> {
            return rxSingleForAuthSuite { ktOps.dropAllContentAccess() }
        }

        override fun getStreamConcurrencyDevices(): Single<OperationResult<StreamingDevicesResponseEntity, NetworkErrorModel>> {
            return rxSingleForAuthSuite { ktOps.getStreamConcurrencyDevices() }
        }

        override fun getAccessFlowRoots(): Single<OperationResult<List<AccessFlowRoot>, NetworkErrorModel>> {
            return rxSingleForAuthSuite { ktOps.getAccessFlowRoots() }
        }
    }
}
