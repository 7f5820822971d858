package com.sybenia.playplex.tv.modulesapi.accountsettings

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

/**
 * Account settings menu entries, with a fixed default list and a list filtered by feature flags.
 */
enum class TvAccountSettingsAction : MenuAction {
    Subscribe,
    RestoreSubscription,
    EditEmail,
    EditPassword,
    ResendVerificationMail,
    ManageDevices,
    SignOut;

    companion object {
        /**
         * Fixed order that leaves out Subscribe, RestoreSubscription and ManageDevices, whatever
         * flags are set.
         */
        fun default(): List<TvAccountSettingsAction> =
            listOf(
                EditEmail,
                EditPassword,
                ResendVerificationMail,
                SignOut
            )

        fun all(editEmailEnabled: Boolean, editPasswordEnabled: Boolean,
                deviceConcurrencyEnabled: Boolean): List<TvAccountSettingsAction> {
            // Keeps declaration order and drops only entries whose flag is off; all(true, false,
            // false) gives Subscribe, RestoreSubscription, EditEmail, ResendVerificationMail,
            // SignOut.
            return values().toList().filterNot {
                (!editEmailEnabled && it == EditEmail) ||
                        (!editPasswordEnabled && it == EditPassword) ||
                        (!deviceConcurrencyEnabled && it == ManageDevices)
            }
        }
    }
}
