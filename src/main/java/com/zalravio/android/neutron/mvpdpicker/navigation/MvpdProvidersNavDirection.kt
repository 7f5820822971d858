package com.zalravio.android.neutron.mvpdpicker.navigation

/**
 * Where the top providers screen sends the user.
 */
sealed class MvpdProvidersNavDirection {
    object MvpdProvidersProvidersSearchScreen : MvpdProvidersNavDirection()
    object MvpdProvidersBackEvent : MvpdProvidersNavDirection()
}
