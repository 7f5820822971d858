package com.melvezo.android.player.security

/**
 * The player_security_config.json asset as Gson reads it (by reflection, so every field may be
 * missing and come out null).
 */
internal class GsonReflexionPlayerSecurityConfigMap(
    val clientCertificatePem: String? = null,
    val clientCertificatePemAssetFileName: String? = null,
    val clientCertificatePkcs12AssetFileName: String? = null,
    val clientCertificatePassword: String = "",
    val httpUrlParams: Map<String, String> = emptyMap(),
    val debugTopazDomainReplacement: String? = null
)
