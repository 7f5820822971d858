/*
 * Binds the dialog navigator factory and the dialog event bus at application level. The
 * DialogEventBus and DialogEventBusEmitter bindings both resolve to the single DialogEventBusImpl
 * object. Events sent through the emitter therefore reach observers obtained through the bus.
 */
package com.ralleria.android.neutron.dialog.integrationapi

import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter
import com.ralleria.android.neutron.dialog.internal.DialogEventBusImpl
import com.ralleria.android.neutron.dialog.internal.DialogNavigatorFactoryImpl
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigatorFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DialogModule {
    @Provides
    fun provideDialogNavigatorFactory(): DialogNavigatorFactory {
        // Unscoped, so every injection site receives its own factory instance.
        return DialogNavigatorFactoryImpl()
    }

    @Provides
    @Singleton
    fun provideDialogEventBus(): DialogEventBus = DialogEventBusImpl

    /**
     * Returns the same object as provideDialogEventBus, only under its emitter interface.
     */
    @Provides
    @Singleton
    fun provideDialogEventBusEmitter(): DialogEventBusEmitter = DialogEventBusImpl
}
