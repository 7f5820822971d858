/*
 * Converts the API account-creation flags to the domain model and falls back to
 * CreateAccountFlags.DEFAULT when the API object is null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.CreateAccountFlagsAPI
import com.quadafen.playplex.domain.configuration.model.CreateAccountFlags

object CreateAccountFlagsMapper {

    fun map(flags: CreateAccountFlagsAPI?): CreateAccountFlags {
        return flags?.let { CreateAccountFlags(it.genderAndDOBFieldsEnabled) }
            ?: CreateAccountFlags.DEFAULT
    }
}
