/*
 * Turns an MGID string into a MgidCreator.Result: Data when MGID.make accepts it, and Error
 * holding the MgidCreationException when it does not.
 */
package com.melvezo.android.player.core

import com.melvezo.android.player.api.MgidCreator
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.MgidCreationException
import javax.inject.Inject

class MgidCreatorImpl
@Inject constructor() :
    MgidCreator {
    override fun create(mgid: String): MgidCreator.Result {
        // Only MgidCreationException becomes an Error result; any other exception from MGID.make
        // passes on to the caller.
        return try {
            val result = MGID.make(mgid)
            MgidCreator.Result.Data(result)
        } catch (e: MgidCreationException) {
            MgidCreator.Result.Error(e)
        }
    }
}
