/*
 * Copies a system reference's name, uri and description into the domain SysRef, passing each field
 * as it is.
 */
package com.zalravio.android.neutron.datasource.remote.mapper

import com.zalravio.android.neutron.datasource.remote.model.universalitem.SysRefAPI
import com.quadafen.playplex.domain.model.SysRef

object SysRefMapper {
    fun map(sysRefAPI: SysRefAPI) = SysRef(sysRefAPI.sysName, sysRefAPI.uri, sysRefAPI.sysDescription)
}
