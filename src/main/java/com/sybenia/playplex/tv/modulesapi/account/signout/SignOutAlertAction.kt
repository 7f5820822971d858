package com.sybenia.playplex.tv.modulesapi.account.signout

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

/**
 * The two menu choices a sign-out alert reports: confirm or cancel.
 */
enum class SignOutAlertAction : MenuAction {
    CONFIRM,
    CANCEL
}
