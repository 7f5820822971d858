/*
 * Persists a crash flag when an uncaught exception passes through intercept, and reports it once
 * on the next start by clearing the stored flag after the first read.
 */
package com.ralleria.android.neutron.core.exception

import com.ralleria.android.neutron.modulesapi.common.AppCrashedProvider
import com.ralleria.android.neutron.modulesapi.core.exception.ExceptionData
import com.ralleria.android.neutron.modulesapi.core.exception.UncaughtExceptionInterceptor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppCrashedProviderImpl @Inject constructor(
    private val appCrashedStorage: AppCrashedStorage
) : UncaughtExceptionInterceptor, AppCrashedProvider {

    /**
     * lazy caches the first read, so a crash intercepted later in this same process does not
     * change the value seen here; it only surfaces on the next launch.
     */
    override val wasAppCrashed: Boolean by lazy {
        appCrashedStorage.wasAppCrashed.also {
            //To handle crash only once when the app starts second time after the crash
            appCrashedStorage.wasAppCrashed = false
        }
    }

    override fun intercept(data: ExceptionData): ExceptionData {
        appCrashedStorage.wasAppCrashed = true
        return data
    }
}
