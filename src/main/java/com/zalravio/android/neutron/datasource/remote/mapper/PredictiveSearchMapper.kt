/*
 * Pulls suggestion strings from the API response and drops null entries. A null response or data
 * list gives an empty list.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.PredictiveSearchAPI

import javax.inject.Inject

internal class PredictiveSearchMapper @Inject constructor() {

    fun map(apiItem: PredictiveSearchAPI?): List<String> {
        return apiItem?.data?.filterNotNull() ?: emptyList()
    }
}
