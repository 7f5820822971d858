package com.ralleria.android.auth.internal.mvpd.customtabs

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.browser.customtabs.CustomTabsService

import com.quadafen.compat.queryIntentActivitiesCompat
import com.quadafen.compat.resolveActivityCompat
import com.quadafen.compat.resolveServiceCompat

import timber.log.Timber

internal class CustomTabsPackageResolver(context: Context) {

    /**
     * Generic web URL used only to query which apps handle browsing and which one is the default.
     */
    private val viewUrlIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("http://www.example.com")
    )

    private val packageManager = context.packageManager

    /**
     * Retrieves the preferred custom tabs package available on that device.
     *
     * The default app handling view URL intents is used if it supports custom tabs and
     * there is no specialized handler. Otherwise a package from the preferred list
     * (ordered by preference, Chrome variants) is chosen, falling back to any other
     * custom tabs provider.
     * If there are no supporting apps, this method returns null.
     */
    fun findBestCustomTabsPackage(): String? =
        findBestPackageFromInstalledList(getInstalledCustomTabsPackages())

    /**
     * It simply returns a list of all packages which can handle
     * view URL intents (uses default browser logic)
     */
    fun findAllBrowserPackages(): List<String> = getPackagesHandlingViewUrl()
        .toList()

    /**
     * A null name is never among the listed packages, so it returns false.
     */
    fun isPreferredCustomTabsPackage(name: String?) =
        name in PreferredCustomTabsPackage.allPackageNames()

    /**
     * A browser counts only if the same package also resolves the custom tabs connection service.
     */
    private fun getInstalledCustomTabsPackages(): List<String> =
        getPackagesHandlingViewUrl()
            .filter {
                createCustomTabsServiceIntentForPackage(it).run {
                    packageManager.resolveServiceCompat(this, 0) != null
                }
            }.toList()

    /**
     * Keeps the package manager's result order and does not remove duplicates when a package has
     * several matching activities.
     */
    private fun getPackagesHandlingViewUrl(): Sequence<String> =
        packageManager.queryIntentActivitiesCompat(viewUrlIntent, 0).asSequence().map {
            it.activityInfo.packageName
        }

    private fun createCustomTabsServiceIntentForPackage(packageName: String): Intent =
        Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
            .setPackage(packageName)

    /**
     * This method returns the best package to use.
     *
     * It prefers the user's default browser, then the preferred packages in their order,
     * and the first installed package as fallback.
     */
    private fun findBestPackageFromInstalledList(installedCustomTabsPackages: Collection<String>): String? =
        when {
            installedCustomTabsPackages.isEmpty() -> null
            // A single candidate is returned without consulting the default browser.
            installedCustomTabsPackages.size == 1 ->
                installedCustomTabsPackages.first()

            else -> {
                // With no default browser set, this may name the system chooser instead, which
                // then fails the contains check below.
                val defaultPackage = getDefaultPackageForViewUrl()

                when {
                    // If default package is in installedCustomTabsPackages and doesn't have a specialized
                    // handler, use the default.
                    !defaultPackage.isNullOrEmpty() &&
                            installedCustomTabsPackages.contains(defaultPackage) &&
                            !hasSpecializedHandlerForIntent(viewUrlIntent) -> defaultPackage
                    else ->
                        // Otherwise choose the first installed preferred package, or any installed one.
                        PreferredCustomTabsPackage.values().find {
                            // Enum declaration order is the preference order, so stable Chrome
                            // wins over beta, dev and local builds.
                            installedCustomTabsPackages.contains(it.packageName)
                        }?.packageName ?: installedCustomTabsPackages.first()
                }
            }
        }

    private fun getDefaultPackageForViewUrl(): String? =
        packageManager.resolveActivityCompat(viewUrlIntent, 0)?.activityInfo?.packageName

    /**
     * @return true if an intent handler (other than fallback) exists for a particular intent
     */
    private fun hasSpecializedHandlerForIntent(intent: Intent): Boolean {
        // Package manager failures are logged and treated as "no specialized handler", so the
        // default browser can still be chosen.
        return try {
            // A handler is specialized when its filter lists both data authorities and paths,
            // meaning it claims particular URLs rather than all web links.
            packageManager.queryIntentActivitiesCompat(intent, PackageManager.GET_RESOLVED_FILTER)
                .find { resolveInfo ->
                    resolveInfo.filter?.run { countDataAuthorities() > 0 && countDataPaths() > 0 } == true &&
                            resolveInfo.activityInfo != null
                } != null
        } catch (e: RuntimeException) {
            Timber.e(e, "Runtime exception while getting specialized handlers")
            false
        }
    }

    /**
     * Declaration order defines preference when the default browser is not used.
     */
    private enum class PreferredCustomTabsPackage(val packageName: String) {
        STABLE("com.android.chrome"),
        BETA("com.chrome.beta"),
        DEV("com.chrome.dev"),
        LOCAL("com.google.android.apps.chrome");

        companion object {
            fun allPackageNames(): Sequence<String> =
                values().asSequence().map { it.packageName }
        }
    }
}
