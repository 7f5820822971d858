/*
 * Maps a policy response's data block to a Policy. A null response or data block gives a Policy
 * whose content, title and mgid are all "".
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.PolicyModelAPI
import com.quadafen.playplex.domain.model.Policy

import javax.inject.Inject

internal class PolicyMapper @Inject constructor() {

    fun map(apiItem: PolicyModelAPI?): Policy {
        return Policy(
            content = apiItem?.data?.text ?: "",
            title = apiItem?.data?.title ?: "",
            mgid = apiItem?.data?.mgid ?: ""
        )
    }
}
