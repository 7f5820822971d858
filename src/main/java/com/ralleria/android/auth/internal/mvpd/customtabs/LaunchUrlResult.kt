/*
 * Lists the outcomes one tryLaunchingUrl call can report.
 */
package com.ralleria.android.auth.internal.mvpd.customtabs

internal enum class LaunchUrlResult {
    SUCCESS,
    BROWSER_NOT_INSTALLED,
    LOADING_PAGE_ERROR,
    CANCELLED,
    TIMEOUT,
}
