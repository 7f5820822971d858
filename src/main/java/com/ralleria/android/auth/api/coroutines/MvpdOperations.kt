/*
 * Declares MVPD calls for listing providers, fetching one provider's details, logging in through a
 * web client or an incoming Intent, and second-screen activation by code. One-shot lookups are
 * suspend functions. Login state and activation-code status are returned as Flows that can emit
 * several values over time.
 */
package com.ralleria.android.auth.api.coroutines

import android.content.Intent
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.mvpd.client.coroutines.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.auth.api.mvpdsso.model.MvpdSsoLoginState
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import kotlinx.coroutines.flow.Flow

interface MvpdOperations {
    suspend fun getAllMvpds(
        logoSchema: LogoSchema
    ): ProvidersListEntity

    /**
     * Returns the same type as getAllMvpds, with an optional limit added.
     */
    suspend fun getTopMvpds(
        logoSchema: LogoSchema,
        limit: Int?
    ): ProvidersListEntity

    /**
     * Returns a client object rather than a login result, so web login runs through
     * MvpdWebLoginClient.
     */
    fun createWebLoginClient(): MvpdWebLoginClient

    /**
     * The Intent is turned into a stream of login states instead of a single answer.
     */
    fun loginWithMvpdIntent(intent: Intent): Flow<MvpdSsoLoginState>

    suspend fun getMvpdDetails(mvpdCode: String, logoSchema: LogoSchema): MvpdDetailsEntity

    /**
     * Both inputs may be null.
     */
    suspend fun getActivationData(
        entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint?,
        mvpdCode: String?
    ): ActivationDataEntity

    /**
     * This is not a suspend function, so status changes for the given code arrive as Flow
     * emissions.
     */
    fun observeActivationCodeStatus(
        activationCode: String,
        logoSchema: LogoSchema
    ): Flow<ActivationCodeStatusEntity>
}
