/*
 * Exposes one mutable developer flag that switches a test mode on or off.
 */
package com.ralleria.android.neutron.modulesapi.amazon

interface AmazonA9DevSettings {
    var amazonA9TestModeEnabled: Boolean
}
