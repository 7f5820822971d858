/*
 * Defines start-up loading as an Rx Single that emits an OperationResult holding either an
 * InitializationInfo or an InitializationErrorModel.
 */
package com.ralleria.android.neutron.modulesapi.config

import android.content.Intent

import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitializationErrorModel
import com.quadafen.util.OperationResult

import io.reactivex.Single

interface ConfigurationLoader {
    /**
     * The Intent defaults to null, so callers can load without a launching Intent.
     */
    fun load(initialIntent: Intent? = null): Single<OperationResult<InitializationInfo, InitializationErrorModel>>
}
