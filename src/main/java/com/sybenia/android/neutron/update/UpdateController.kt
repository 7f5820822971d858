package com.sybenia.android.neutron.update

import com.ralleria.android.neutron.modulesapi.update.CloseUpdateStrategy
import kotlinx.coroutines.flow.Flow

interface UpdateController {

    /**
     * Shows the pending update; [closeUpdateStrategy] says where to go once it is closed.
     */
    fun startUpdate(closeUpdateStrategy: CloseUpdateStrategy)

    fun getUpdateProgress(): Flow<Update.Status>

    /**
     * Installs an update that has been downloaded.
     */
    fun installUpdate()
}
