/*
 * Places one account screen at a time into the activity's content view with fragment replace
 * transactions, and every public method ends in the private show. The entry screen from showEntry
 * gets no back stack entry, while the sign-in, sign-up and reset password screens opened later
 * push one, so Back walks back through them. showSignIn relies on that stack: it pops back to an
 * earlier sign-in rather than stacking a second one. Calls must come while the activity's state is
 * not yet saved, because commit throws after that.
 */
package com.ralleria.android.neutron.account.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.neutron.account.R
import com.ralleria.android.neutron.account.internal.resetpassword.ResetPasswordFragment
import com.ralleria.android.neutron.account.internal.signin.SignInFragment
import com.ralleria.android.neutron.account.signin.SignInArgument
import com.ralleria.android.neutron.account.signup.ui.MobileSignUpFragment
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordArgument
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordConfig
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordSignInFieldConfirmation
import com.ralleria.android.neutron.commons.signup.SignUpArgument
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.account.EntryAccountFragment
import com.ralleria.android.neutron.modulesapi.account.SignInNavigator
import javax.inject.Inject

/**
 * Swaps the account screens (sign-in, sign-up, reset password, account details) inside the account
 * activity.
 */
class AccountFragmentNavigator @Inject constructor(
    private val activity: FragmentActivity,
) : SignInNavigator {

    /**
     * The entry screen replaces whatever is shown and adds no back stack entry, so it sits at the
     * bottom of the stack. Any value other than SIGN_UP and ACCOUNT_DETAILS, for example SIGN_IN,
     * opens sign-in with a default argument.
     */
    fun showEntry(entryAccountFragment: EntryAccountFragment) {
        when (entryAccountFragment) {
            EntryAccountFragment.SIGN_UP -> showSignUp(entryAccountFragment, addToBackStack = false)
            // Account details opens its change email and change password pages through its graph.
            EntryAccountFragment.ACCOUNT_DETAILS -> show(NavHostFragment.create(R.navigation.account_details_nav_graph), addToBackStack = false)
            else -> show(SignInFragment.newInstance(SignInArgument()), addToBackStack = false)
        }
    }

    /**
     * Back to sign-in when the flow came from there; otherwise sign-in opens on top of sign-up.
     */
    override fun showSignIn(fromSignIn: Boolean) {
        // For example, sign-in is the entry screen (count 0) and sign-up is pushed (count 1), so
        // fromSignIn true pops back to that sign-in. If sign-up was the entry screen (count 0),
        // the pop is skipped and a new sign-in is pushed.
        if (fromSignIn && activity.supportFragmentManager.backStackEntryCount > 0) {
            activity.supportFragmentManager.popBackStack()
        } else {
            show(SignInFragment.newInstance(SignInArgument()), addToBackStack = true)
        }
    }

    /**
     * showEntry passes false so that sign-up as the first screen adds no back stack entry.
     * Otherwise the default pushes it over the current screen.
     */
    fun showSignUp(entryAccountFragment: EntryAccountFragment, addToBackStack: Boolean = true) {
        show(MobileSignUpFragment.newInstance(SignUpArgument(entryAccountFragment)), addToBackStack)
    }

    /**
     * Always pushed, so Back returns to the screen that asked for it. Input is always validated
     * while typing, and the caller's sign-in fields are passed on as they are.
     */
    fun showResetPassword(signInFields: ResetPasswordSignInFieldConfirmation) {
        show(
            ResetPasswordFragment.newInstance(
                ResetPasswordArgument(
                    resetPasswordConfig = ResetPasswordConfig(validateOnInput = true),
                    resetPasswordSignInFieldsConfig = signInFields
                )
            ),
            addToBackStack = true
        )
    }

    /**
     * The back stack entry has no name, so it can only be popped in order. commit is asynchronous,
     * so the new fragment is attached later on the main thread.
     */
    private fun show(fragment: Fragment, addToBackStack: Boolean) {
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }
}
