package com.ralleria.android.neutron.account.commons.signin

import android.app.Activity
import android.content.Intent
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.modulesapi.account.AccountSignInResult
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.account.put
import javax.inject.Inject

/**
 * Ends the account flow and hands its sign-in result to the screen that started it, and to the
 * premium auth flows waiting on it (PremiumAuthFlowControllerImpl).
 */
class SignInResultDeliverer @Inject constructor(
    private val activity: Activity,
    private val premiumAuthResultCallback: PremiumAuthResultCallback,
) {
    fun deliverSignInResult(result: AccountSignInResult) {
        premiumAuthResultCallback(if (result.isAuthorized) PremiumAuthEvent.AuthPassed else PremiumAuthEvent.AuthFailed)
        activity.setResult(Activity.RESULT_OK, Intent().put(result))
        activity.finish()
    }
}
