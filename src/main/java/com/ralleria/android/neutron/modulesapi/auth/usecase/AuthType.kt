/*
 * Lists four authentication kinds, with NONE as an explicit no-auth value.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase

enum class AuthType {
    MVPD, SVOD, ACCOUNT_ONLY, NONE
}
