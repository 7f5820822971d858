/*
 * Optional supplier of a CCPA option string; supplier or result may be null.
 */
package com.quadafen.playplex.cast.integrationapi.legal

interface CastConsentProvider {

    val ccpaOption: (() -> String?)?
}
