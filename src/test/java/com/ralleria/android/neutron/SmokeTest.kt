package com.ralleria.android.neutron

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun appName() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("Neutron", app.getString(R.string.app_name))
    }
}
