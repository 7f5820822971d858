/*
 * Eden metadata naming the MVPD provider; only the logo URL may be null.
 */
package com.quadafen.playplex.reporting.eden

data class MvpdProviderMetaData(
    val mvpdProviderName: String,
    val mvpdProviderLogoUrl: String?
) : Metadata
