package com.ralleria.android.neutron.commons.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities that need no data binding of their own.
 */
abstract class BaseNeutronActivity : AppCompatActivity() {

    /**
     * Runs at the beginning of every onStart, before the activity becomes visible.
     */
    open fun onActivityPreStart() {}

    override fun onStart() {
        onActivityPreStart()
        super.onStart()
    }
}
