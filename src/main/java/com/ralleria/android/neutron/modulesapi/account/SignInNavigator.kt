package com.ralleria.android.neutron.modulesapi.account

interface SignInNavigator {
    /**
     * @param fromSignIn true when the account flow was entered from the sign-in screen.
     */
    fun showSignIn(fromSignIn: Boolean)
}
