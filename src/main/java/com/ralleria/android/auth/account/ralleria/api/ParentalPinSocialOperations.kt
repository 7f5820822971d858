package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinDevicesEntity
import com.ralleria.android.auth.account.ralleria.api.model.ParentalPinStatusEntity
import com.ralleria.android.auth.account.ralleria.internal.parentalpin.model.ParentalPinDevicesStatusEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * [ParentalPinSocialOperations] social operation interface. Allows performing operations regarding the parental PIN
 * on returned [SocialPlugin].
 *
 * You can obtain [ParentalPinSocialOperations] using [SocialPlugin.getRalleriaSocialOperations]
 * extension unless you don't use RxJava and want to take advantage of coroutines. To do so you can cast
 * object returned by [SocialPlugin.ktPlugin].[SocialPlugin.getSocialOperationsForProvider] directly to [RalleriaSocialKtOperations].
 *
 */
interface ParentalPinSocialOperations {

    fun getParentalPinStatus(): Single<OperationResult<ParentalPinStatusEntity, NetworkErrorModel>>

    fun getParentalPinDevices(): Single<OperationResult<ParentalPinDevicesEntity, NetworkErrorModel>>

    /**
     * Takes no PIN argument, unlike the set, validate and reset calls.
     */
    fun deleteParentalPin(): Single<OperationResult<Unit, NetworkErrorModel>>

    /**
     * The argument type comes from the internal parentalpin.model package, although this interface
     * is public.
     */
    fun changeParentalPinDevicesStatus(status: ParentalPinDevicesStatusEntity): Single<OperationResult<Unit, NetworkErrorModel>>

    /**
     * setParentalPin, validateParentalPin and resetParentalPin each take the PIN as a plain String
     * and return only success or a NetworkErrorModel, with no payload.
     */
    fun setParentalPin(pin: String): Single<OperationResult<Unit, NetworkErrorModel>>

    fun validateParentalPin(pin: String): Single<OperationResult<Unit, NetworkErrorModel>>

    fun resetParentalPin(pin: String): Single<OperationResult<Unit, NetworkErrorModel>>
}
