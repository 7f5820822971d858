/*
 * Keeps developer overrides in SharedPreferences and reads them back, with each getter falling
 * back to a fixed default when its key is absent. Boolean properties default to false, feature
 * checks to the caller's defaultValue, the auth environment to STAGING, the feed type to
 * defaultApiType and the feed version to the first configured entry. Only some values have
 * setters, and these write through the same keys the getters read. clearCache removes Glide's
 * in-memory images and the cache directory, then asks the system to wipe all of the app's user
 * data.
 */
package com.quadafen.playplex.settings.dev

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.widget.Toast
import com.bumptech.glide.Glide
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.quadafen.playplex.settings.R
import javax.inject.Inject
import timber.log.Timber

/**
 * The class is open and prefs is protected, so subclasses can override defaultApiType and read or
 * write the same store.
 */
open class DebugDevSettings @Inject constructor(
    protected val prefs: SharedPreferences,
    private val resources: Resources
) : DevSettings {

    override var isRootedDeviceCheckEnabled: Boolean
        get() = prefs.getBoolean(ROOTED_DEVICE_CHECK_ENABLED, false)
        set(value) {
            // apply updates the in-memory map at once and writes to disk later, so the getter sees
            // the new value immediately.
            prefs.edit().putBoolean(ROOTED_DEVICE_CHECK_ENABLED, value).apply()
        }

    override var isDeviceConcurrencyEnabled: Boolean
        get() = prefs.getBoolean(DEVICE_CONCURRENCY_ENABLED, false)
        set(value) {
            prefs.edit().putBoolean(DEVICE_CONCURRENCY_ENABLED, value).apply()
        }

    override var amazonA9TestModeEnabled: Boolean
        get() {
            return prefs.getBoolean(AMAZON_A9_TEST_MODE_ENABLED, false)
        }
        set(value) {
            prefs.edit()
                .putBoolean(AMAZON_A9_TEST_MODE_ENABLED, value)
                .apply()
        }

    override fun isPlayerLogEnable(): Boolean = prefs.getBoolean(PLAYER_DEBUG_STATE, false)

    override var authEnvironment: AuthEnvironment
        get() {
            val env = prefs.getString(KEY_TVE_ENVIRONMENT, null)
            // A missing or unrecognised name yields STAGING: for example, "PRODUCTION" gives
            // PRODUCTION, but "production" or null gives STAGING.
            val value = AuthEnvironment.createFrom(env, AuthEnvironment.STAGING)
            Timber.d("Getting auth environment value $env as $value")
            return value
        }
        set(environment) {
            Timber.d("Setting auth environment to $environment")
            // commit writes synchronously, unlike apply in the boolean setters, so the value is on
            // disk when this returns.
            prefs.edit().putString(KEY_TVE_ENVIRONMENT, environment.name).commit()
        }

    protected open val defaultApiType: ApiType
        get() = ApiType.QA

    override val feedType: ApiType?
        get() {
            // With no stored key the default name is parsed, so a subclass that overrides
            // defaultApiType also changes the feed type.
            return ApiType.createFrom(prefs.getString(KEY_FEED_TYPE, defaultApiType.name))
        }

    fun setFeedType(feedType: ApiType?) {
        if (feedType == null) {
            // Removing the key, rather than storing a marker, makes feedType fall back to
            // defaultApiType on the next read.
            prefs.edit().remove(KEY_FEED_TYPE).commit()
        } else {
            prefs.edit().putString(KEY_FEED_TYPE, feedType.name).commit()
        }
    }

    override val feedVersion: String
        get() {
            // Nothing in this class writes this key, so unless another writer sets it, the first
            // entry of config_feeds_api_versions is returned.
            return prefs.getString(KEY_FEED_VERSION, resources.getStringArray(R.array.config_feeds_api_versions)[0])!!
        }

    fun clearCache(context: Context) {
        // Glide requires clearMemory to be called on the main thread, and the toasts below need a
        // Looper thread too.
        Glide.get(context).clearMemory()
        try {
            val cacheDir = context.cacheDir
            // Only a thrown exception selects the failure toast; the Boolean returned by
            // deleteRecursively is not used.
            cacheDir?.deleteRecursively()
            shortToast(context, CLEAR_CACHE_SUCCESS)
        } catch (e: Exception) {
            shortToast(context, CLEAR_CACHE_FAILURE)
        }

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The system call erases all of this app's data, these preferences included, and returns
        // true when the request is accepted.
        if (activityManager.clearApplicationUserData()) {
            shortToast(context, CLEAR_CACHE_SUCCESS)
        } else {
            shortToast(context, CLEAR_CACHE_FAILURE)
        }

    }

    override val liveTVForAllUsersStatus: ApiSwitchOptions
        get() {
            // When the key is unset, the fallback matches no option name, so the result is API.
            return ApiSwitchOptions.createFrom(prefs.getString(LIVETV_FOR_ALL_USERS, "")!!)
        }

    /**
     * Unlike the boolean properties, which default to false, these checks take the caller's
     * fallback, so an unset key defers to the caller.
     */
    override fun isSearchServiceEnabled(defaultValue: Boolean): Boolean {
        return prefs.getBoolean(SEARCH_SERVICE_ENABLED, defaultValue)
    }

    fun setSearchServiceEnabled(enabled: Boolean) {
        return prefs.edit().putBoolean(SEARCH_SERVICE_ENABLED, enabled).apply()
    }

    /**
     * KidsMode
     */
    override fun isKidsModeEnabled(defaultValue: Boolean): Boolean {
        return prefs.getBoolean(KIDSMODE_ENABLED, defaultValue)
    }

    override fun isKidsModeJrEnabled(defaultValue: Boolean): Boolean {
        return prefs.getBoolean(KIDSMODEJR_ENABLED, defaultValue)
    }

    override fun isAccountSettingsEnabled(defaultValue: Boolean): Boolean {
        return prefs.getBoolean(TV_ACCOUNT_SETTINGS_ENABLED, defaultValue)
    }

    override fun isAppChannelEnabled(defaultValue: Boolean): Boolean {
        return prefs.getBoolean(APP_TV_CHANNEL_ENABLED, defaultValue)
    }

    override fun isPlayNextChannelEnabled(defaultValue: Boolean): Boolean {
        return prefs.getBoolean(PLAY_NEXT_TV_CHANNEL_ENABLED, defaultValue)
    }

    override fun isTvAppSearchEnabled(defaultValue: Boolean): Boolean {
        return prefs.getBoolean(APP_TV_SEARCH_ENABLED, defaultValue)
    }

    override fun isVoiceControlsEnabled(defaultValue: Boolean): Boolean {
        return prefs.getBoolean(VOICE_CONTROLS_ENABLED, defaultValue)
    }

    /**
     * These are preference keys, so changing any string leaves values already stored under the old
     * string unread.
     */
    companion object {
        private const val KEY_FEED_TYPE = "feedsType"
        private const val KEY_FEED_VERSION = "feedsVERSION"
        private const val KEY_TVE_ENVIRONMENT = "tveEnvironment"
        private const val CLEAR_CACHE_SUCCESS = "Successfully cleared the cache!"
        private const val CLEAR_CACHE_FAILURE = "Failed to clear the cache!"
        private const val SEARCH_SERVICE_ENABLED = "searchServiceEnabled"
        private const val PLAYER_DEBUG_STATE = "playerDebugState"
        private const val KIDSMODE_ENABLED = "kidsModeEnabled"
        private const val KIDSMODEJR_ENABLED = "kidsModeJrEnabled"
        private const val LIVETV_FOR_ALL_USERS = "liveTVFroAllUsers"
        private const val TV_ACCOUNT_SETTINGS_ENABLED = "tvAccountSettingsEnabled"
        private const val APP_TV_CHANNEL_ENABLED = "appTvChannelEnabled"
        private const val PLAY_NEXT_TV_CHANNEL_ENABLED = "playNextTvChannelEnabled"
        private const val APP_TV_SEARCH_ENABLED = "appTvSearchEnabled"
        private const val VOICE_CONTROLS_ENABLED = "voiceControlsEnabled"
        private const val ROOTED_DEVICE_CHECK_ENABLED = "rootedDeviceCheckEnabled"
        private const val DEVICE_CONCURRENCY_ENABLED = "deviceConcurrencyEnabled"
        private const val AMAZON_A9_TEST_MODE_ENABLED = "amazonA9TestModeEnabled"

        /**
         * Toast.makeText needs a thread with a Looper, so callers of clearCache must be on such a
         * thread.
         */
        private fun shortToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
