/*
 * Dagger singleton component that exposes the Rx-based and coroutine-based AuthSuite entry points.
 * It is built from instances bound through its Builder, together with bindings from AuthModule.
 */
package com.ralleria.android.auth.internal.dagger

import android.app.Application

import androidx.work.WorkManager

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalConfiguration
import com.ralleria.android.auth.plugins.sso.SsoPlugin
import com.ralleria.android.work.ExtendableWorkerFactory

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Component(modules = [AuthModule::class])
@Singleton
interface AuthComponent {

    /**
     * This coroutine variant is referenced by its full name because the imported Rx AuthSuite has
     * the same simple name.
     */
    val authSuiteKt: com.ralleria.android.auth.api.coroutines.AuthSuite

    val authSuite: AuthSuite

    /**
     * Application and configuration must be set before build(). The SSO plugin, work manager and
     * worker factory are optional and may be null.
     */
    @Component.Builder
    interface Builder {

        fun build(): AuthComponent

        @BindsInstance
        fun application(application: Application): Builder

        /**
         * This binding is nullable, so anything that injects it must take a WorkManager? and
         * handle its absence.
         */
        @BindsInstance
        fun workManager(workManager: WorkManager?): Builder

        @BindsInstance
        fun workerFactory(workerFactory: ExtendableWorkerFactory?): Builder

        @BindsInstance
        fun configuration(configuration: AuthSuiteInternalConfiguration): Builder

        @BindsInstance
        fun ssoPlugin(ssoPlugin: SsoPlugin?): Builder
    }
}
