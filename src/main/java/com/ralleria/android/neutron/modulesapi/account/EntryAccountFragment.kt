/*
 * Enumerates three account entry points: sign in, sign up and account details.
 */
package com.ralleria.android.neutron.modulesapi.account

enum class EntryAccountFragment {
    SIGN_IN,
    SIGN_UP,
    ACCOUNT_DETAILS
}
