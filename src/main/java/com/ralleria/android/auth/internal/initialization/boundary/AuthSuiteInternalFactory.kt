/*
 * Builds the auth suite entry point. It first applies the Timber configuration, then feeds the
 * application, the configuration and the optional SSO plugin, WorkManager and worker factory into
 * a Dagger component. Finally it wraps that component's two auth suite objects in an
 * AuthSuiteContainer.
 */
package com.ralleria.android.auth.internal.initialization.boundary

import android.app.Application

import androidx.work.WorkManager

import com.ralleria.android.auth.api.initialization.AuthSuiteContainer
import com.ralleria.android.auth.internal.dagger.DaggerAuthComponent
import com.ralleria.android.auth.plugins.sso.SsoPlugin
import com.ralleria.android.work.ExtendableWorkerFactory

object AuthSuiteInternalFactory {

    @JvmStatic
    fun create(
        application: Application,
        configuration: AuthSuiteInternalConfiguration,
        ssoPlugin: SsoPlugin?,
        workManager: WorkManager?,
        workerFactory: ExtendableWorkerFactory?
    ): AuthSuiteContainer {
        configuration.timberConfiguration.apply()

        // ssoPlugin, workManager and workerFactory may be null and are handed to the builder as
        // given.
        val component = DaggerAuthComponent.builder()
            .application(application)
            .configuration(configuration)
            .ssoPlugin(ssoPlugin)
            .workManager(workManager)
            .workerFactory(workerFactory)
            .build()

        return AuthSuiteContainer(component.authSuite, component.authSuiteKt)
    }
}
