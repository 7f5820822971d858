/*
 * Declares the Rx interface for MVPD work: listing all or top providers, fetching one provider's
 * details, web and intent-based login, and second-screen activation codes. The toRx extension
 * adapts the coroutine variant of the interface to this one. One-shot calls are wrapped in Singles
 * through rxSingleForAuthSuite. Streaming calls are turned into Observables, and the web login
 * client gets its own Rx adapter.
 */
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
import com.ralleria.android.auth.api.mvpd.client.toRx
import com.ralleria.android.auth.internal.base.repository.asNetworkOperationResultObservable
import com.ralleria.android.auth.internal.base.repository.rxSingleForAuthSuite
import kotlinx.coroutines.rx2.asObservable

interface MvpdOperations {
    fun getAllMvpds(logoSchema: LogoSchema): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>>
    fun getTopMvpds(logoSchema: LogoSchema, limit: Int? = null): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>>
    fun getMvpdDetails(mvpdCode: String, logoSchema: LogoSchema): Single<OperationResult<MvpdDetailsEntity, NetworkErrorModel>>

    fun createWebLoginClient(): MvpdWebLoginClient
    fun loginWithMvpdIntent(intent: Intent): Observable<MvpdSsoLoginState>

    fun getActivationData(entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint?, mvpdCode: String?): Single<OperationResult<ActivationDataEntity, NetworkErrorModel>>
    /**
     * Unlike the one-shot calls, status is an Observable, so it can emit several results for one
     * activation code.
     */
    fun observeActivationCodeStatus(activationCode: String, logoSchema: LogoSchema): Observable<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>>
}

/**
 * Every method delegates to the coroutine receiver through this@toRx. A bare call inside the
 * object would resolve to the adapter's own method with the same signature and recurse.
 */
fun com.ralleria.android.auth.api.coroutines.MvpdOperations.toRx(): MvpdOperations = object : MvpdOperations {
    // The web login client is converted with its own toRx extension, so callers also get an Rx
    // client.
    override fun createWebLoginClient(): MvpdWebLoginClient = this@toRx.createWebLoginClient().toRx()

    override fun loginWithMvpdIntent(intent: Intent): Observable<MvpdSsoLoginState> {
        // asObservable from the coroutines Rx bridge turns the coroutine login stream into an
        // Observable of login states.
        return this@toRx.loginWithMvpdIntent(intent).asObservable()
    }

    override fun getTopMvpds(logoSchema: LogoSchema, limit: Int?): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>> {
        return rxSingleForAuthSuite { this@toRx.getTopMvpds(logoSchema, limit) }
    }

    override fun getAllMvpds(logoSchema: LogoSchema): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>> {
        return rxSingleForAuthSuite { this@toRx.getAllMvpds(logoSchema) }
    }

    override fun getMvpdDetails(mvpdCode: String, logoSchema: LogoSchema): Single<OperationResult<MvpdDetailsEntity, NetworkErrorModel>> {
        return rxSingleForAuthSuite { this@toRx.getMvpdDetails(mvpdCode, logoSchema) }
    }

    override fun getActivationData(entryPoint: ActivationDataInputEntity.SecondScreenEntryPoint?, mvpdCode: String?): Single<OperationResult<ActivationDataEntity, NetworkErrorModel>> {
        return rxSingleForAuthSuite { this@toRx.getActivationData(entryPoint, mvpdCode) }
    }

    override fun observeActivationCodeStatus(activationCode: String, logoSchema: LogoSchema): Observable<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>> {
        // The status stream goes through asNetworkOperationResultObservable rather than
        // asObservable, so each emission stays an OperationResult with NetworkErrorModel errors.
        return this@toRx.observeActivationCodeStatus(activationCode, logoSchema).asNetworkOperationResultObservable()
    }
}
