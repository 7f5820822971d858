/*
 * Turns a pin entered in the pin dialog into a ParentalPinResult by routing on the dialog's action
 * type to validation, creation or reset. Each path maps the underlying OperationResult into a
 * single result code, so callers branch on one enum instead of on error classes. Verification
 * first reads the app configuration to compare the pin against the master pin, and otherwise falls
 * back to the parental pin validation use case.
 */
package com.ralleria.android.neutron.parentalpin.internal.usecase

import com.ralleria.android.neutron.auth.usecase.parentalpin.create.CreateParentalPinError
import com.ralleria.android.neutron.auth.usecase.parentalpin.create.CreateParentalPinUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.reset.ResetParentalPinUseCase
import com.ralleria.android.neutron.auth.usecase.parentalpin.validate.ValidateParentalPinError
import com.ralleria.android.neutron.auth.usecase.parentalpin.validate.ValidateParentalPinUseCase
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult.GENERAL_ERROR
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult.INVALID_PIN
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult.MAX_ATTEMPTS_REACHED
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult.NETWORK_ERROR
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult.PIN_ALREADY_SET_ERROR
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult.PIN_NOT_SET_ERROR
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult.SUCCESS
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinResult.VALID_PIN
import com.ralleria.android.neutron.parentalpin.internal.pin.PinInputDialogConfig.ActionType
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

class ParentalPinInputUseCase @Inject constructor(
    private val validateParentalPinUseCase: ValidateParentalPinUseCase,
    private val createParentalPinUseCase: CreateParentalPinUseCase,
    private val resetParentalPinUseCase: ResetParentalPinUseCase,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
) {

    /**
     * VERIFY is matched by type because it carries the verifyWithMasterPin flag; the when is
     * exhaustive, so adding an action type forces a new branch here.
     */
    fun execute(actionType: ActionType, pin: String): Single<ParentalPinResult> {
        return when (actionType) {
            is ActionType.VERIFY -> validatePin(pin, actionType.verifyWithMasterPin)
            ActionType.NEW -> createPin(pin)
            ActionType.CHANGE -> changeParentalPin(pin)
        }
    }

    /**
     * Only an already-set pin and a missing connection get their own codes; any other error data,
     * for example an unrecognised GenericError, becomes GENERAL_ERROR.
     */
    private fun createPin(pin: String) = createParentalPinUseCase.execute(pin).map {
        when (it) {
            is OperationResult.Success -> SUCCESS
            is OperationResult.Error -> {
                when (it.errorData) {
                    is CreateParentalPinError.ParentalPinAlreadySetError -> PIN_ALREADY_SET_ERROR
                    is MissingConnection -> NETWORK_ERROR
                    else -> GENERAL_ERROR
                }
            }
        }
    }

    /**
     * Unlike creation, reset has no specific error mapping: a missing connection gives
     * NETWORK_ERROR and everything else gives GENERAL_ERROR.
     */
    private fun changeParentalPin(pin: String) = resetParentalPinUseCase.execute(pin).map {
        when (it) {
            is OperationResult.Success -> SUCCESS
            is OperationResult.Error -> {
                when (it.errorData) {
                    is MissingConnection -> NETWORK_ERROR
                    else -> GENERAL_ERROR
                }
            }
        }
    }

    // Compares the entered pin with the master pin from the app configuration
    private fun isMasterPin(pin: String): Single<Boolean> =
        getAppConfigurationUseCase.executeRx().map { appConfiguration -> appConfiguration.masterPin == pin }

    /**
     * The configuration is loaded before the flag is checked, so every verification waits on it.
     * The master pin short-circuits only when both conditions hold: with verifyWithMasterPin
     * false, entering the master pin still goes to the validation use case and may return
     * INVALID_PIN.
     */
    private fun validatePin(pin: String, verifyWithMasterPin: Boolean): Single<ParentalPinResult> {
        return isMasterPin(pin).flatMap { isMasterPin ->
            if (verifyWithMasterPin && isMasterPin) {
                Single.just(VALID_PIN)
            } else {
                // Any success from the validation use case counts as a valid pin; its payload is
                // ignored.
                validateParentalPinUseCase.execute(pin).map {
                    when (it) {
                        is OperationResult.Success -> VALID_PIN
                        is OperationResult.Error -> handleValidationError(it.errorData)
                    }
                }
            }
        }
    }

    /**
     * A locked pin is reported as MAX_ATTEMPTS_REACHED; errors of no listed type fall through to
     * GENERAL_ERROR.
     */
    private fun handleValidationError(errorData: GenericError) =
        when (errorData) {
            is ValidateParentalPinError.ParentalPinNotSetError -> PIN_NOT_SET_ERROR
            is ValidateParentalPinError.InvalidParentalPinError -> INVALID_PIN
            is ValidateParentalPinError.ParentalPinLockedError -> MAX_ATTEMPTS_REACHED
            is MissingConnection -> NETWORK_ERROR
            else -> GENERAL_ERROR
        }
}
