/*
 * Supplies Bento's config for an app id and version, as an Observable.
 */
package com.quadafen.android.bento.core.config

import io.reactivex.Observable

interface ConfigManager {
    fun loadConfig(appId: String?, bentoVersion: String?): Observable<Config>
}
