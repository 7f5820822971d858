/*
 * Enumerates the two outcomes, cancelled or OK, a result can carry.
 */
package com.ralleria.android.auth.internal.mvpd.customtabs

enum class CustomTabMainActivityResult {
    CANCELLED,
    OK
}
