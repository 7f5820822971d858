/*
 * Holds search suggestion strings; the list and each of its entries may be null.
 */
package com.zalravio.android.neutron.datasource.remote.model

data class PredictiveSearchAPI(val data: List<String?>? = null)
