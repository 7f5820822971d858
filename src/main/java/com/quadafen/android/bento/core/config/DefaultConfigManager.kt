package com.quadafen.android.bento.core.config

import io.reactivex.Observable

/**
 * The configuration that ships with the app: every reporting is on.
 */
class DefaultConfigManager : ConfigManager {
    override fun loadConfig(appId: String?, bentoVersion: String?): Observable<Config> =
        Observable.just(Config())
}
