/*
 * Declares a contract that unties the account from its previous MVPD, returning a Single
 * OperationResult with a Unit value type and a NetworkErrorModel error type.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface UntieAccountFromPreviousMvpdUseCase {
    /**
     * Callers who omit checkAuthorization get true.
     */
    fun execute(checkAuthorization: Boolean = true): Single<OperationResult<Unit, NetworkErrorModel>>
}
