/*
 * Hilt module that supplies a web login client in the activity-retained component.
 */
package com.ralleria.android.neutron.auth.usecase.dagger

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.Provides

@Module
@InstallIn(ActivityRetainedComponent::class)
class AuthUseCaseActivityRetainedModule {

    /**
     * The method carries no scope annotation, so each injection calls createWebLoginClient again
     * on authSuite.mvpdOperations.
     */
    @Provides
    fun provideMvpdWebLoginClient(
        authSuite: AuthSuite
    ): MvpdWebLoginClient = authSuite.mvpdOperations.createWebLoginClient()
}
