/*
 * Hosts the legal document navigation graph directly in the activity's content view, passing its
 * PremiumLegalDocumentArgument to the graph's start destination as a bundle.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.legal

import androidx.appcompat.app.AppCompatActivity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.settings.premium.ui.R
import com.ralleria.android.neutron.settings.premium.ui.internal.account.PremiumLegalDocumentArgument
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class PremiumLegalDocumentActivity : Hilt_PremiumLegalDocumentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing NavHostFragment, so adding
        // another one here would stack a duplicate.
        if (savedInstanceState != null) return

        // The argument bundle becomes the start destination's arguments.
        val navHostFragment = NavHostFragment.create(
            R.navigation.premium_settings_legal_document_graph,
            argument.toSavedStateBundle()
        )

        // Making it the primary navigation fragment lets the NavHostFragment receive system back
        // presses.
        supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }

    companion object : ActivityCreator<PremiumLegalDocumentArgument>(PremiumLegalDocumentActivity::class)
}
