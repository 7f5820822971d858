/*
 * Returns a fresh random (type 4) UUID string on every call to generateId.
 */
package com.ralleria.android.neutron.commons.contentcontext

import java.util.UUID
import javax.inject.Inject

class GuidGenerator @Inject constructor() {
    fun generateId(): String {
        return UUID.randomUUID().toString()
    }
}
