/*
 * Lists the onboarding screens: welcome, sign-in and password reset.
 */
package com.ralleria.android.neutron.modulesapi.onboarding

enum class OnboardingScreen {
    WELCOME,
    SIGN_IN,
    RESET_PASSWORD
}
