package com.ralleria.android.retrofit

/**
 * We need "domain" - as a key of CertificatePinner, value is a certificate.
 */
data class DomainCertificate(val domain: String, val certificate: String)
