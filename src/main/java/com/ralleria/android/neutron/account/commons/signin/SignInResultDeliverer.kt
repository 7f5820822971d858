package com.ralleria.android.neutron.account.commons.signin

import android.app.Activity
import android.content.Intent
import com.ralleria.android.neutron.modulesapi.account.AccountSignInResult
import com.ralleria.android.neutron.modulesapi.account.put
import javax.inject.Inject

/**
 * Ends the account flow and hands its sign-in result to the screen that started it.
 */
class SignInResultDeliverer @Inject constructor(
    private val activity: Activity,
) {
    fun deliverSignInResult(result: AccountSignInResult) {
        activity.setResult(Activity.RESULT_OK, Intent().put(result))
        activity.finish()
    }
}
