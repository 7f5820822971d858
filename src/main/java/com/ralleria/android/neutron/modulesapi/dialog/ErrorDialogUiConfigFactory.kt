/*
 * Builds the DialogUiConfig for two error dialogs, a generic one and a network one.
 */
package com.ralleria.android.neutron.modulesapi.dialog

interface ErrorDialogUiConfigFactory {
    fun createGenericErrorConfig(): DialogUiConfig
    fun createNetworkErrorConfig(): DialogUiConfig
}
