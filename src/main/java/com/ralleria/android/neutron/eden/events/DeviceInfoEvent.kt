/*
 * Builds a device-info event whose payload is a flat string-keyed map. The public constructor
 * turns typed device details into that map, and the private primary constructor keeps callers from
 * passing arbitrary maps.
 */
package com.ralleria.android.neutron.eden.events

import com.quadafen.net.ConnectionType

data class DeviceInfoEvent private constructor(val data: Map<String, Any>) : EdenEvent(EventType.DEVICE_INFO) {

    constructor(
        connectionType: ConnectionType,
        clientModel: String,
        clientManufacturer: String,
        clientOS: String,
        carrierName: String?,
        viewportResolution: Any,
        screenResolution: Any,
        deviceResolution: Any
    ) : this(buildMap {
            // No else branch, so a new ConnectionType value stops compilation here until mapped.
            val network = when (connectionType) {
                ConnectionType.Wifi -> "wifi"
                ConnectionType.Cellular -> "cellular"
                ConnectionType.None -> "offline"
            }
            put("network", network)
            put("clientModelName", clientModel)
            put("clientManufacturer", clientManufacturer)
            put("clientOS", clientOS)

            // A null or blank carrier name leaves the key out of the map.
            if (!carrierName.isNullOrBlank()) {
                put("carrierName", carrierName)
            }

            put("viewportResolution", viewportResolution)
            put("screenResolution", screenResolution)
            put("deviceResolution", deviceResolution)
        })

}
