package com.ralleria.android.auth.api

import android.content.Intent

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.accessstatus.model.MvpdDetailsEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.auth.api.mvpdsso.model.MvpdSsoLoginState
import com.ralleria.android.auth.internal.activationcode.model.ActivationDataInputEntity
import com.quadafen.util.OperationResult

import io.reactivex.Observable
import io.reactivex.Single

interface MvpdOperations {
    fun getAllMvpds(logoSchema: LogoSchema): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>>
    /**
     * The limit defaults to null, so the caller can omit it.
     */
    fun getTopMvpds(logoSchema: LogoSchema, limit: Int? = null): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>>
    fun getMvpdDetails(mvpdCode: String, logoSchema: LogoSchema): Single<OperationResult<MvpdDetailsEntity, NetworkErrorModel>>

    fun createWebLoginClient(): MvpdWebLoginClient
    /**
     * Returns an Observable rather than a Single, so one login can report several states over
     * time.
     */
    fun loginWithMvpdIntent(intent: Intent): Observable<MvpdSsoLoginState>

    fun getActivationData(entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint, mvpdCode: String): Single<OperationResult<ActivationDataEntity, NetworkErrorModel>>
    /**
     * This stream can emit repeatedly, unlike the one-shot Single calls, so callers must dispose
     * of it to stop observing.
     */
    fun observeActivationCodeStatus(activationCode: String, logoSchema: LogoSchema): Observable<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>>
}
