/*
 * Replaces an RxJava CompositeException with a WrappedCompositeException when the
 * COMPOSITE_EXCEPTION_WRAPPER flag is enabled. It runs as one of the interceptors in
 * UncaughtExceptionHandler's chain.
 */
package com.ralleria.android.neutron.reporting.error

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.core.exception.ExceptionData
import com.ralleria.android.neutron.modulesapi.core.exception.UncaughtExceptionInterceptor

import io.reactivex.exceptions.CompositeException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UncaughtExceptionWrapperInterceptor @Inject constructor(
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : UncaughtExceptionInterceptor {
    override fun intercept(data: ExceptionData): ExceptionData {
        // The flag is read on every crash rather than cached, so it takes effect without
        // recreating this singleton.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.COMPOSITE_EXCEPTION_WRAPPER)) {
            val exception = data.exception
            if (exception is CompositeException) {
                // copy keeps the original thread and replaces only the exception.
                return data.copy(
                    exception = WrappedCompositeException(exception)
                )
            }
        }
        // Unchanged data is returned whenever the flag is off or the exception is of another type.
        return data
    }
}
