/*
 * Declares a suspending call that turns a query string into a list of strings.
 */
package com.ralleria.android.neutron.modulesapi.search

interface GetPredictiveSearchItemsUseCase {
    suspend fun execute(query: String): List<String>
}
