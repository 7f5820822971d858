package com.sybenia.playplex.tv.modulesapi.account.signout

/**
 * Where navigation goes after the sign-out alert: forward or back.
 */
enum class SignOutNavDirection {
    NEXT_SCREEN,
    PREVIOUS_SCREEN
}
