/*
 * A list of providers, typed by the provider entity it holds.
 */
package com.ralleria.android.auth.internal.mvpd.repository.common

interface BaseProvidersList<T : BaseMvpdEntity> {
    val providers: List<T>
}
