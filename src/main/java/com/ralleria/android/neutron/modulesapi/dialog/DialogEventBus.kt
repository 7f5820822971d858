package com.ralleria.android.neutron.modulesapi.dialog

import io.reactivex.Observable

interface DialogEventBus {
    /**
     * The events sent for dialogs with the given tag, for one subscriber.
     */
    fun getEvents(subscriberId: String, dialogTag: String): Observable<DialogEvent>
}
