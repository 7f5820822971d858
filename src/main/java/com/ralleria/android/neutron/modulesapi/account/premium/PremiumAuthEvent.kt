/*
 * Models the two outcomes of a premium auth check and maps AuthCheckInfo results onto them.
 */
package com.ralleria.android.neutron.modulesapi.account.premium

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo

sealed class PremiumAuthEvent {
    object AuthPassed : PremiumAuthEvent()
    object AuthFailed : PremiumAuthEvent()

    /**
     * Declared as a member extension, so it resolves only where a PremiumAuthEvent is in scope as
     * receiver.
     */
    fun AuthCheckInfo.toPremiumAuthEvent(): PremiumAuthEvent {
        return when (this) {
            is AuthCheckInfo.Authorized -> PremiumAuthEvent.AuthPassed
            is AuthCheckInfo.Unauthorized -> PremiumAuthEvent.AuthFailed
        }
    }
}
