/*
 * Supplies the root detector's singleton-scoped bindings to Hilt: a JSON parser for
 * IntegrityCheckResult, which IntegrityResponseParser consumes, and the
 * RootedDeviceOverlayPresenter taken from its provider.
 */
package com.ralleria.android.neutron.rootdetector.internal.dagger

import com.ralleria.android.json.JsonParser
import com.ralleria.android.neutron.rootdetector.internal.RootedDeviceOverlayPresenter
import com.ralleria.android.neutron.rootdetector.internal.RootedDeviceOverlayPresenterProvider
import com.ralleria.android.neutron.rootdetector.internal.integrity.IntegrityCheckResult

import dagger.Module
import dagger.Provides

import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class RootDetectorProviderModule {

    @Singleton
    @Provides
    internal fun provideJsonParserForIntegrityCheckResultResult(jsonParserFactory: JsonParser.Factory): JsonParser<IntegrityCheckResult> {
        // Because of @Singleton this parser is built once per SingletonComponent, and the class
        // argument fixes the target type of every parse.
        return jsonParserFactory.create(IntegrityCheckResult::class)
    }

    @Singleton
    @Provides
    internal fun provideRootedDeviceOverlayPresenter(rootedDeviceOverlayPresenterProvider: RootedDeviceOverlayPresenterProvider): RootedDeviceOverlayPresenter {
        // get() runs only on first injection, and later requests reuse that presenter.
        return rootedDeviceOverlayPresenterProvider.get()
    }
}
