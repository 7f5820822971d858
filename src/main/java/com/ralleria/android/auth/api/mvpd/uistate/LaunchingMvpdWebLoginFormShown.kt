package com.ralleria.android.auth.api.mvpd.uistate

/**
 * The provider's login page is open.
 */
class LaunchingMvpdWebLoginFormShown
