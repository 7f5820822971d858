/*
 * Maps logo variants to lowercase backend strings returned by toString.
 */
package com.ralleria.android.auth.api.accessstatus.model

enum class LogoSchema(private val backendValue: String) {

    WHITE("white"),
    BLACK("black"),
    COLOR("color");

    override fun toString() = backendValue
}
