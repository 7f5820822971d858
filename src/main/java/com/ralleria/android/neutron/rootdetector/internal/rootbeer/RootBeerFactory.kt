package com.ralleria.android.neutron.rootdetector.internal.rootbeer

import android.content.Context
import com.scottyab.rootbeer.RootBeer
import javax.inject.Inject

/**
 * Builds the RootBeer checker for the application context.
 */
class RootBeerFactory @Inject constructor(private val context: Context) {
    fun create(): RootBeer = RootBeer(context)
}
