/*
 * Hilt binding in the singleton component that supplies CustomerSupportControllerImpl wherever a
 * CustomerSupportController is injected.
 */
package com.ralleria.android.neutron.customerservice.internal

import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupportController
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface CustomerServiceModule {
    /**
     * The binding carries no scope, so whether one instance is shared depends on the
     * implementation's own scope.
     */
    @Binds
    fun bindCustomerSupportController(impl: CustomerSupportControllerImpl): CustomerSupportController
}
