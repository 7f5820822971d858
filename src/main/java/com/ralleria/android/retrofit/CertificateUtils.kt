/*
 * Builds an OkHttp CertificatePinner from domain/certificate pairs, returning null for an empty
 * list.
 */
package com.ralleria.android.retrofit

import okhttp3.CertificatePinner

fun List<DomainCertificate>.toCertificatePinner(): CertificatePinner? {
    return if (!isEmpty()) {
        val builder = CertificatePinner.Builder()
        forEach {
            builder.add(it.domain, it.certificate)
        }
        builder.build()
    } else {
        null
    }
}
