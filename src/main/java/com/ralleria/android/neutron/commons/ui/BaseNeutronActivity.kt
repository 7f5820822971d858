package com.ralleria.android.neutron.commons.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities that need no data binding of their own.
 */
abstract class BaseNeutronActivity : AppCompatActivity()
