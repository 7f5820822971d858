package com.sybenia.android.neutron.update

/**
 * An app update that is offered: how it is shown and how far it has got.
 */
data class Update(
    val type: Type,
    val status: Status
) {

    enum class Type {
        /** The store's full-screen update flow. */
        IMMEDIATE,

        /** The store's background download, installed on request. */
        FLEXIBLE,

        /** The app's own overlay, from the update section of the app configuration. */
        OVERLAY
    }

    enum class Status {
        NotAvailable,
        Pending,
        Accepted,
        Canceled,
        InProgress,
        Downloaded,
        Error
    }
}
