package com.quadafen.playplex.tv.modulesapi.adm

/**
 * A message delivered by Amazon Device Messaging, with its data.
 */
data class AdmEvent(val data: Map<String, String>)
