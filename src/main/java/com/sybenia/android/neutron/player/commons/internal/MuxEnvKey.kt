/*
 * Lists the Mux environment keys; toString gives the key string, not the constant name.
 */
package com.sybenia.android.neutron.player.commons.internal

enum class MuxEnvKey(val key: String) {
    MUX_PROD_ENV_KEY("MUX_PROD_ENV_KEY_PLACEHOLDER"),
    MUX_DEV_ENV_KEY("MUX_DEV_ENV_KEY_PLACEHOLDER");

    override fun toString(): String {
        return key
    }
}
