/*
 * Loads the player security config from a JSON asset, which Gson parses into
 * GsonReflexionPlayerSecurityConfigMap, and converts it to PlayerSecurityConfig. Debug settings
 * become URL parameters and are merged in. The certificate comes from whichever JSON field is set,
 * with the PKCS12 password decoded by ConfigPasswordDecoder. If the asset cannot be read, the
 * result has no certificate and only the debug parameters.
 */
package com.melvezo.android.player.security

import android.content.Context
import com.google.gson.Gson
import com.quadafen.android.player.TopazDebugSettings
import java.io.IOException

private const val SECURITY_CONFIG_JSON_FILE_NAME = "player_security_config.json"

internal fun Context.loadPlayerConfigFromAssetFile(
    topazDebugSettings: TopazDebugSettings,
    decoder: ConfigPasswordDecoder = ConfigPasswordDecoder()
): PlayerSecurityConfig {
    // Only IOException from opening or reading the asset is caught, so Gson parse errors propagate
    // to the caller.
    val playerConfig = try {
        assets.open(SECURITY_CONFIG_JSON_FILE_NAME).use { inputStream ->
            inputStream.bufferedReader().use { bufferedReader ->
                Gson()
                    .fromJson(bufferedReader, GsonReflexionPlayerSecurityConfigMap::class.java)
            }
        }
    } catch (e: IOException) {
        return PlayerSecurityConfig(
            clientCertificate = ClientCertificate.NoCertificate,
            httpUrlParams = topazDebugSettings.toMap()
        )
    }

    return playerConfig.toPlayerSecurityConfig(topazDebugSettings, decoder)
}

private fun GsonReflexionPlayerSecurityConfigMap.toPlayerSecurityConfig(
    topazDebugSettings: TopazDebugSettings,
    decoder: ConfigPasswordDecoder
) = PlayerSecurityConfig(
        clientCertificate = mapClientCertificate(decoder),
        httpUrlParams = httpUrlParams + topazDebugSettings.toMap(),
        debugTopazDomainReplacement = debugTopazDomainReplacement
    )

/**
 * plutov2 is always present, and the other two keys appear only when their flags are on. For
 * example, debug on and mutual auth off gives {TPZdebug=true, plutov2=true}.
 */
private fun TopazDebugSettings.toMap(): Map<String, String> {
    return buildMap {
        if (topazDebugEnabled) {
            this["TPZdebug"] = "true"
        }
        if (topazMutualAuthEnabled) {
            this["TPZforceMutualAuth"] = "true"
        }
        this["plutov2"] = "true"
    }
}

private fun GsonReflexionPlayerSecurityConfigMap.mapClientCertificate(decoder: ConfigPasswordDecoder): ClientCertificate {
    // The first non-null field wins, in the order inline PEM, then PEM asset, then PKCS12 asset.
    // The password is decoded only in the PKCS12 case.
    return when {
        clientCertificatePem != null -> ClientCertificate.Pem(value = clientCertificatePem)
        clientCertificatePemAssetFileName != null -> ClientCertificate.PemFile(
            fileName = clientCertificatePemAssetFileName
        )
        clientCertificatePkcs12AssetFileName != null -> ClientCertificate.Pkcs12PemFile(
            fileName = clientCertificatePkcs12AssetFileName,
            filePassword = decoder.decode(clientCertificatePassword)
        )

        else -> ClientCertificate.NoCertificate
    }
}
