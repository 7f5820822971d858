package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider.Page
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One for the app: each screen sets its page when it resumes, and cast reports read the last one.
 */
@Singleton
class CastPageNameProviderImpl @Inject constructor() : CastPageNameProvider {

    override var pageName: Page = Page.EMPTY

    override fun provideReportingValue(): String = when (pageName) {
        Page.HOME -> "home"
        Page.DETAILS -> "details"
        Page.VIDEO_PLAYER -> "video player"
        Page.SETTINGS -> "settings"
        Page.EMPTY -> ""
    }
}
