/*
 * Wires the age gate for Hilt at two levels. The activity component gets the flow controller
 * factory under the WithActivity qualifier. Each age gate dialog's fragment component gets its
 * source, its lockout and its result receiver. The source is read from the dialog's argument, and
 * the lockout's storage is created for that source, so the attempt count and lockout time are kept
 * per source.
 */
package com.ralleria.android.neutron.agegate.integrationapi

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.agegate.internal.AgeGateFlowControllerFactoryImpl
import com.ralleria.android.neutron.agegate.internal.AgeGateLockoutImpl
import com.ralleria.android.neutron.agegate.internal.AgeGateResultReceiverImpl
import com.ralleria.android.neutron.agegate.internal.AgeGateStorage
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateFragment
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowControllerFactory
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockout
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateResultReceiver
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.sybenia.shared.datetime.CurrentTimeProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class AgeGateActivityModule {
    @Binds
    @WithActivity
    internal abstract fun bindAgeGateFlowControllerFactory(impl: AgeGateFlowControllerFactoryImpl): AgeGateFlowControllerFactory
}

/**
 * The age gate dialog's bindings: the source it was opened for comes from its argument, and its
 * attempts are counted for that source.
 */
@Module
@InstallIn(FragmentComponent::class)
class AgeGateFragmentModule {
    /**
     * The cast throws ClassCastException for any fragment that is not a DialogFragment.
     * getArgument then reads the source that the dialog was created with.
     */
    @Provides
    fun provideSourceComponent(fragment: Fragment): SourceComponent =
        AgeGateFragment.getArgument(fragment as DialogFragment)

    /**
     * This binding has no scope, so each injection builds its own AgeGateLockoutImpl over storage
     * created for the same source. requireContext throws if the fragment is not attached.
     */
    @Provides
    internal fun provideAgeGateLockoutImpl(
        fragment: Fragment,
        sourceComponent: SourceComponent,
        timeProvider: CurrentTimeProvider
    ): AgeGateLockoutImpl = AgeGateLockoutImpl(AgeGateStorage.create(sourceComponent, fragment.requireContext()), timeProvider)

    /**
     * Exposes the same concrete lockout under its interface. The fragment also injects
     * AgeGateLockoutImpl directly, because isLockedOut is declared only there.
     */
    @Provides
    internal fun provideAgeGateLockout(impl: AgeGateLockoutImpl): AgeGateLockout = impl

    @Provides
    internal fun provideAgeGateResultReceiver(impl: AgeGateResultReceiverImpl): AgeGateResultReceiver = impl
}
