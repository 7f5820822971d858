/*
 * Builds a SysRef fixture from three fixed strings, which tests can compare one by one after
 * mapping.
 */
package com.quadafen.playplex.domain.model.testutils.universalitem

import com.quadafen.playplex.domain.model.universalitem.SysRef

object SysRefFactory {
    val sysName = "testSysRefName"
    val uri = "testSysRefUri"
    val sysDescription = "testSysRefDescription"

    fun create(): SysRef = SysRef(
        sysName = sysName,
        uri = uri,
        sysDescription = sysDescription
    )
}
