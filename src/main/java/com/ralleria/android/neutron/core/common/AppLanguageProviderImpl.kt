/*
 * Returns the app language as the core_language_tag string resource, resolved through the
 * application context so it follows the app's current resource configuration.
 */
package com.ralleria.android.neutron.core.common

import android.content.Context
import com.ralleria.android.neutron.core.R
import com.ralleria.android.neutron.modulesapi.core.AppLanguageProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AppLanguageProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : AppLanguageProvider {
    override fun getAppLanguage(): String {
        return context.resources.getString(R.string.core_language_tag)
    }
}
