package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider

/**
 * The screen the user is on, as cast reports name it.
 */
interface CastPageNameProvider : CastConstantProvider {
    fun provideReportingValue(): String
}
