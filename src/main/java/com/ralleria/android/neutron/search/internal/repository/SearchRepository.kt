/*
 * Hands an already-built predictive-search endpoint straight to the remote data source and returns
 * its result unchanged.
 */
package com.ralleria.android.neutron.search.internal.repository

import com.quadafen.playplex.domain.RemoteDataSource

import javax.inject.Inject

class SearchRepository @Inject constructor(private val remoteDataSource: RemoteDataSource) {

    suspend fun getPredictiveSearchItems(endpoint: String) = remoteDataSource.getPredictiveSearchItems(endpoint)
}
