/*
 * Builds an APP_LAUNCHED event: the public constructor takes flat launch values and nests them in
 * a private data holder, which is the event's only property.
 */
package com.ralleria.android.neutron.eden.events

data class AppLaunchedEvent private constructor(
    private val data: AppLaunchedData
) : EdenEvent(EventType.APP_LAUNCHED) {

    constructor(
        uiOrientation: String,
        appLanguage: String,
        firstLaunchAfterInstallation: Boolean,
        appCrashed: Boolean
    ) : this(
        AppLaunchedData(uiOrientation, SettingsData(appLanguage), firstLaunchAfterInstallation, appCrashed)
    )

    /**
     * Holds the app language one level down, under settings, apart from the other launch values.
     */
    private data class SettingsData(private val language: String)

    private data class AppLaunchedData(
        private val uiOrientation: String,
        private val settings: SettingsData,
        private val firstLaunchAfterInstallation: Boolean,
        private val appCrashed: Boolean
    )
}
