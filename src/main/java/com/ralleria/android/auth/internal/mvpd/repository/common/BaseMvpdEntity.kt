package com.ralleria.android.auth.internal.mvpd.repository.common

interface BaseMvpdEntity {
    val code: String
    val primaryName: String

    /**
     * Every name the provider is known by, for searching.
     */
    val allNames: List<String>
}
