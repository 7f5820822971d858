/*
 * Copies sysName, uri and sysDescription into a SysRef. Unlike the other mappers here, the input
 * is non-null and the result is never null.
 */
package com.zalravio.android.neutron.datasource.remote.mapper.universalitem

import com.zalravio.android.neutron.datasource.remote.model.universalitem.SysRefAPI
import com.quadafen.playplex.domain.model.universalitem.SysRef
import javax.inject.Inject

class SysRefMapper @Inject constructor() {

    fun map(sysRefAPI: SysRefAPI) = SysRef(
        sysName = sysRefAPI.sysName,
        uri = sysRefAPI.uri,
        sysDescription = sysRefAPI.sysDescription
    )
}
