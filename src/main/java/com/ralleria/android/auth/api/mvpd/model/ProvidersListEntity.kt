package com.ralleria.android.auth.api.mvpd.model

import android.os.Parcelable

import com.ralleria.android.auth.internal.mvpd.repository.common.BaseProvidersList

import kotlinx.parcelize.Parcelize

/**
 * Represents a list of managed providers.
 * @param providers a list of managed providers. Note, that its size can differ
 * from [totalCount]
 * @param totalCount total number of mvpds
 */
@Parcelize
data class ProvidersListEntity(
    override val providers: List<MvpdEntity>,
    val totalCount: Int
) : Parcelable, BaseProvidersList<MvpdEntity> {

    companion object {
        /**
         * Shared empty instance, with no providers and a totalCount of 0.
         */
        val EMPTY = ProvidersListEntity(emptyList(), 0)
    }
}
