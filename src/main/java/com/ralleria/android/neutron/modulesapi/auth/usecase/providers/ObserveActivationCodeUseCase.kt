package com.ralleria.android.neutron.modulesapi.auth.usecase.providers

import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Observable

interface ObserveActivationCodeUseCase {
    /**
     * Emits the code's status as it changes; the last emission is the outcome.
     */
    fun execute(code: String): Observable<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>>
}
