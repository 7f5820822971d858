package com.ralleria.android.neutron.legal.settings.internal.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.utils.newInstance
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one legal document when the screen that asked for it has no navigation graph to show it
 * in.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LegalSettingsActivity : Hilt_LegalSettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, LegalDocumentFragment.newInstance(argument))
                .commit()
        }
    }

    companion object : ActivityCreator<LegalDocumentArgument>(LegalSettingsActivity::class)
}
