package com.zalravio.android.neutron.mvpdpicker.navigation

/**
 * Where the provider search screen sends the user.
 */
sealed class MvpdSearchProvidersNavDirection {
    object MvpdSearchBackEvent : MvpdSearchProvidersNavDirection()
}
