/*
 * Turns player events into reporting calls on an on-device Youbora instance, and also serves as
 * that instance's metadata source. send() takes one snapshot of player state from UVPAPI per
 * event, then branches on event type and subtype into ad, ad-break, buffering, pause/resume,
 * background/foreground, error and content-init handling. The shared maps data, config and context
 * gather media, ad and error fields and are passed to processTrackingConfiguration; TrackingConfig
 * then reads the resolved values by name. Timestamp fields are set when something begins and
 * become durations when it ends. reset() clears them between content sessions.
 */
package com.galsavio.android.uvp.tracking

import android.content.Context
import com.galsavio.android.uvp.common.logging.AviaLog
import com.galsavio.android.uvp.player.config.dao.Value
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.dao.VideoAd
import com.galsavio.android.uvp.player.track.dao.TrackerInterface
import com.galsavio.android.uvp.player.uvp_api.UVPAPI
import com.galsavio.android.uvp.tracking.youbora.VideoMetadata
import com.galsavio.android.uvp.tracking.youbora.Youbora

/**
 * implementation for Youbora Tracking
 */
class YouboraTracking : TrackerInterface, VideoMetadata {

    /**
     * Scopes every tracking-configuration lookup and every processTrackingConfiguration call to
     * this tracker.
     */
    private val moduleName = "Youbora"
    private val uvpApi = UVPAPI.getInstance()
    /**
     * Set only by initialize; send or any metadata getter called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playerId: String

    /**
     * Input fields for configuration processing; ad, error and media values are put here before
     * each processTrackingConfiguration call, and reset clears it.
     */
    private val data = HashMap<String, Any>()
    private val config = HashMap<String, Any>()
    private val context = HashMap<String, Any>()
    private val trackingConfig = TrackingConfig()

    private var initialized = false
    /**
     * Keeps adBreakStart from being sent twice within one break; cleared when the break ends and
     * by reset.
     */
    private var adBreakStartSent = false
    private var adManifestSent = false
    /**
     * Remembered from the ad-start event so adStop can report a duration even when no ad is
     * available at stop time; -1 until an ad has been seen.
     */
    private var lastAdDuration = -1L
    private var lastBitrate = -1L
    /**
     * The buffering, pause and seek timestamps are epoch milliseconds, with 0 meaning nothing is
     * in progress; the duration getters and getSeekDuration subtract them from the current time.
     */
    private var lastBufferingTime: Long = 0
    private var lastPauseTime: Long = 0
    private var lastPlayRate = 1.0f
    private var lastSeekStartedTime: Long = 0
    /**
     * Refreshed from each ad's adPodType; only PRE changes how the end of a break is handled.
     */
    private var lastYouboraAdPosition = Youbora.AdPositionType.MID
    /**
     * Null while in the foreground; set on backgrounding and consumed on the next foreground
     * event.
     */
    private var lastBackgroundTime : Long? = null
    /**
     * When positive, replaces youbora.videoStartTime as the base of the join time. A preroll break
     * ending at 10000 with the first content frame at 10800 gives a join time of 800.
     */
    private var videoStartTimeOverride: Long = -1L
    /**
     * Default 270000 ms; replaced by serverInfo.sessionTimeout only when that value is positive.
     */
    private var sessionTimeout = 270000L // 4.5m in ms
    /** on-device youbora implementation */
    private val youbora = Youbora(this)

    /**
     * Only the player id is stored; all other state is filled in by events.
     */
    override fun initialize(playerId: String, context: Context) {
        this.playerId = playerId
    }

    override fun start() {
    }

    override fun stop() {
    }

    /**
     * handles received events and decides which youbora methods to call
     * depending on the event received
     */
    override fun send(event: UVPEvent, parameterMap: Map<String, Any?>): Boolean {

        // Type 4 events are left out of verbose logging; their branch only refreshes the bitrate.
        if (event.type != 4) {
            AviaLog.Loggers.v("send(): $event")
        }

        // Player state is read once per event, and every branch below uses this snapshot.
        val videoData = uvpApi.getVideoData(playerId)
        val isAd = uvpApi.isInAd(playerId)
        val isAdPod = uvpApi.isInAdPod(playerId)
        val isLive = uvpApi.isLive(playerId)
        val positionData = uvpApi.getPlaybackPosition(playerId)
        val adPosition = positionData?.adPosition ?: 0L
        // Live content reports a null content position; otherwise a missing position becomes 0.
        val contentPosition = if (isLive) null else positionData?.contentPosition ?: 0L

        when (event.type) {
            // ad events
            1 -> {
                // The API's current ad takes precedence, and the event snapshot's ad is the
                // fallback.
                val ad = uvpApi.getCurrentAd(playerId) ?: event.snapshot.videoAd
                if (ad != null) {
                    lastAdDuration = ad.duration
                    lastYouboraAdPosition = getYouboraAdPosition(ad)
                    // Pushes the ad fields into data and reprocesses the configuration, with the
                    // content URI passed as the adUrl override.
                    trackingConfig.update(ad, videoData.contentUri)
                }

                when (event.subType) {
                    1 -> {
                        // A break start is sent only before the first ad of a break.
                        if (!adBreakStartSent) {
                            adBreakStart()
                        }
                        adStart(ad?.duration, contentPosition)
                    }
                    // Uses the stored lastAdDuration because the ad may no longer be available.
                    2 -> youbora.adStop(lastAdDuration, contentPosition, adPosition)
                    16 -> youbora.adQuartile(1, adPosition, adPosition)
                    17 -> youbora.adQuartile(2, adPosition, adPosition)
                    18 -> youbora.adQuartile(3, adPosition, adPosition)
                    // Same stop as subtype 2, but with two extra arguments passed to adStop.
                    20 -> youbora.adStop(lastAdDuration, contentPosition, adPosition, null, true)
                    // Sent only when the event carries a data value; the click URL comes from the
                    // configuration, not from the event.
                    21 -> event.data?.value()?.let { youbora.adClick(contentPosition, adPosition, trackingConfig.getString("adClick.adUrl")) }
                    // ad break list received
                    15 -> {
                        val cd = event.data.value()
                        // The size of the break list becomes adBreakCount, so adManifest's break
                        // counts resolve from it; the manifest is sent once until reset.
                        if (cd is List<*>) {
                            data["adBreakCount"] = (cd).size
                            uvpApi.processTrackingConfiguration(playerId, moduleName, context, config, data)

                            if (!adManifestSent)
                                adManifest()
                        } else {
                            AviaLog.Loggers.e("could not determine ad break count")
                        }
                    }
                }
            }
            // ad break events
            28 -> {
                when (event.subType) {
                    1 -> {
                        // Opens the view at break start if it is not open yet, so ads are reported
                        // inside a started view.
                        if (!youbora.videoStarted) videoStart()
                    }
                    2 -> {
                        youbora.adBreakStop()
                        // Clearing the flag lets the next break send its own adBreakStart.
                        adBreakStartSent = false
                        // After a preroll, the content join time is measured from the end of the
                        // break, not from the view start.
                        if (lastYouboraAdPosition == Youbora.AdPositionType.PRE) {
                            videoStartTimeOverride = System.currentTimeMillis()
                        }
                    }
                }
            }
            12 -> {
                when (event.subType) {
                    // app moved to background
                    13 -> {
                        // Records when the app left the foreground and halts the session and video
                        // beats until it returns.
                        lastBackgroundTime = System.currentTimeMillis()
                        Youbora.stopSessionBeat()
                        youbora.stopVideoPing()
                    }

                    // app back in foreground: restart the session if it timed out
                    12 -> {
                        // Runs only when a background time was recorded, so a foreground event
                        // with no earlier background event does nothing.
                        lastBackgroundTime?.let { timestamp ->
                            if (System.currentTimeMillis() - timestamp > sessionTimeout) {
                                // A new session replays the whole start: init or start the view,
                                // send the manifest, then either the current ad break and ad with
                                // an immediate join, or the content join.
                                Youbora.init(Youbora.accountCode,null,null,null,null,true)

                                if (trackingConfig.getBoolean("trackerCommands.delayedStart")) videoInit()
                                videoStart()

                                adManifest()
                                if (isAdPod) {
                                    val ad = uvpApi.getCurrentAd(playerId) ?: event.snapshot.videoAd
                                    ad?.let {
                                        lastAdDuration = it.duration
                                        lastYouboraAdPosition = getYouboraAdPosition(it)
                                        trackingConfig.update(it)
                                        adBreakStart()
                                        adStart(it.duration, contentPosition)
                                        adJoin(contentPosition, 0)
                                    }
                                } else {
                                    // Clears the preroll override so the join time uses the
                                    // restarted view's own start time.
                                    videoStartTimeOverride = -1L
                                    videoJoinTime(contentPosition)
                                }
                            } else {
                                Youbora.startSessionBeat()
                                youbora.startVideoPing()
                            }

                            // Cleared on both paths so a repeated foreground event does not
                            // restart the session again.
                            lastBackgroundTime = null
                        }
                    }

                    3 -> onResume(isAd, contentPosition, adPosition)
                    4 -> onPause(isAd, contentPosition, adPosition)
                    // The seek start is kept until the next buffering-completed event turns it
                    // into a seek duration.
                    5 -> lastSeekStartedTime = System.currentTimeMillis()
                }
            }
            4 -> {
                val bitrate = videoData?.getMetadata(430)
                // A non-numeric or missing metadata value leaves the bitrate at -1.
                lastBitrate = if (bitrate is Number) bitrate.toLong() else -1
            }
            9 -> {
                event.error?.let {
                    // Only errors with errorClass 100 are reported; all others are ignored.
                    if (it.errorClass == 100) {
                        // The error fields must be in data before processing so that the error.*
                        // and adError.* keys resolve to them.
                        data.put("errorCode", it.errorCode)
                        data.put("errorName", it.detailedMessage)
                        data.put("errorMessage", it.message)
                        uvpApi.processTrackingConfiguration(playerId, moduleName, context, config, data)
                        if (isAd) {
                            youbora.adError(
                                trackingConfig.getString("adError.errorCode"),
                                trackingConfig.getString("adError.player"),
                                trackingConfig.getString("adError.msg"),
                                trackingConfig.getString("adError.errorMetadata"),
                                null, contentPosition, adPosition, trackingConfig.getString("error.username"))
                        } else {
                            youbora.videoError(
                                trackingConfig.getBoolean("error.live"),
                                trackingConfig.getString("error.errorCode"),
                                trackingConfig.getString("error.errorMetadata"),
                                trackingConfig.getString("error.msg"),
                                trackingConfig.getString("error.pluginVersion"),
                                trackingConfig.getString("error.title"),
                                trackingConfig.getString("start.mediaResource"),
                                trackingConfig.getLong("error.mediaDuration"),
                                trackingConfig.getString("error.player"),
                                null, null, trackingConfig.getString("error.username"), trackingConfig.getMap("customData"))
                        }

                        // A reported error closes the view and clears all state, including the
                        // initialized flag.
                        videoStop()
                        reset()
                    }
                }
            }
            6 -> {
                when (event.subType) {
                    // buffering completed
                    2 -> {
                        // Ad buffering is reported only after the ad has joined, and only if its
                        // duration is positive.
                        if (isAd && youbora.adJoined) {
                            val adBufferDuration = adBufferingDuration
                            if (adBufferDuration > 0) youbora.adBuffer(adBufferDuration, contentPosition, adPosition)
                        } else if (!isAdPod && youbora.videoJoined) {
                            val buffingDuration = contentBufferingDuration
                            when {
                                lastSeekStartedTime > 0 -> {
                                    youbora.videoSeek(getSeekDuration(), contentPosition)
                                    lastSeekStartedTime = 0
                                }
                                buffingDuration > 0 -> youbora.videoBufferUnderrun(buffingDuration, contentPosition)
                            }
                        }
                        // Cleared in every case so the next buffering episode starts fresh.
                        lastBufferingTime = 0
                    }
                    // buffering started
                    1 -> {
                        // Read as (isAd and adJoined) or (not in pod and videoJoined); buffering
                        // before any join is not timed, so startup stalls are not counted as
                        // underruns.
                        if (isAd && youbora.adJoined || !isAdPod && youbora.videoJoined) {
                            lastBufferingTime = System.currentTimeMillis()
                        }
                    }
                    27 -> {
                        // Opens the view if needed, then joins the ad, or joins the content only
                        // once.
                        if (!youbora.videoStarted) videoStart()
                        if (isAd)
                            adJoin(contentPosition, 0)
                        else if (!youbora.videoJoined)
                            videoJoinTime(contentPosition)
                    }
                }
            }
            // new content initialized
            7 -> {
                // Clears the previous content's state while marking the tracker initialized.
                reset(true)

                // The maps are filled and processed before any configuration value is read below.
                TrackingInitializer.initParamMaps(playerId, parameterMap, config, context, data)
                data["isLive"] = isLive
                data["mediaDuration"] = uvpApi.getContentDuration(playerId)
                data["mediaTitle"] = videoData?.title.orEmpty()
                data["mediaUrl"] = videoData?.contentUri.orEmpty()
                data["playerName"] = "Avia-Android"

                uvpApi.processTrackingConfiguration(playerId, moduleName, context, config, data)

                // When tracking is disabled, the beats are stopped and no view is started for this
                // content.
                if (!trackingConfig.getBoolean("enabled")) {
                    AviaLog.Loggers.d("$moduleName disabled in TrackingConfig. Stopping…")
                    Youbora.stopSessionBeat()
                    youbora.stopVideoPing()
                    stop()
                    return true
                }

                val st = trackingConfig.getLong("serverInfo.sessionTimeout")
                if (st > 0) sessionTimeout = st

                // Starts from the configured play rate; pause and resume later set it to 0 and 1.
                lastPlayRate = trackingConfig.getFloat("start.playrate")
                val bitrate = videoData?.getMetadata(430)
                lastBitrate = if (bitrate is Number) bitrate.toLong() else -1

                // A delayed start sends only videoInit here; videoStart then follows at ad-break
                // start or first frame.
                if (trackingConfig.getBoolean("trackerCommands.delayedStart")) {
                    videoInit()
                } else {
                    videoStart()
                }
            }
            10 -> {
                // Only subtype 2 closes the view and resets state.
                if (event.subType == 2) {
                    videoStop()
                    reset()
                }
            }
            else -> {
            }
        }

        // Every event is reported as handled, including the disabled and unmatched ones.
        return true
    }

    override fun getEventSubscriptions(): List<Int> {
        // Event types delivered to send; a type without a branch falls through to the empty else.
        return mutableListOf(1, 28, 2, 10, 9, 7, 6, 4, 12)
    }

    override fun runInMainThread(): Boolean {
        return false
    }

    private fun onPause(isAd: Boolean, contentPosition: Long?, adPosition: Long) {
        // The timestamp feeds the pause-duration getters on resume, and a play rate of 0 is what
        // playRate reports while paused.
        lastPauseTime = System.currentTimeMillis()
        lastPlayRate = 0.0f
        if (isAd) youbora.adPause(contentPosition, adPosition)
        else youbora.videoPause(contentPosition)
    }

    private fun onResume(isAd: Boolean, contentPosition: Long?, adPosition: Long) {
        // The pause duration is read through the getters before lastPauseTime is cleared; clearing
        // it first would report 0.
        if (isAd) youbora.adResume(adPauseDuration, contentPosition, adPosition)
        else youbora.videoResume(contentPauseDuration, contentPosition)
        lastPauseTime = 0
        lastPlayRate = 1.0f
    }

    private fun videoInit() {
        youbora.videoInit(
            trackingConfig.getBoolean("start.live"), trackingConfig.getString("start.pluginVersion"), trackingConfig.getString("start.title"),
            trackingConfig.getString("start.mediaResource"),
            trackingConfig.getString("start.player"), trackingConfig.getString("start.playerVersion"), trackingConfig.getString("start.deviceInfo"),
            trackingConfig.getString("start.deviceUUID"),trackingConfig.getMap("customData"))
    }

    private fun videoStart() {
        youbora.videoStart(
            trackingConfig.getBoolean("start.live"), trackingConfig.getString("start.pluginVersion"), trackingConfig.getString("start.title"),
            trackingConfig.getString("start.mediaResource"), trackingConfig.getLong("start.mediaDuration"),
            trackingConfig.getString("start.player"), trackingConfig.getString("start.playerVersion"),
            trackingConfig.getString("start.deviceInfo"), trackingConfig.getMap("customData"))
    }

    private fun videoJoinTime(contentPosition: Long?) {
        val now = System.currentTimeMillis()
        // Example: the view started at 2000 with no override, and the join arrives at 3500, giving
        // a join time of 1500.
        val time = if (videoStartTimeOverride > 0) videoStartTimeOverride else youbora.videoStartTime
        val joinTime = now - time
        youbora.videoJoinTime(joinTime, contentPosition)
    }

    private fun videoStop() {
        // Stops only a started view and reports the last known bitrate.
        if (youbora.videoStarted) {
            youbora.videoStop(lastBitrate, 0,0,0)
        }
    }

    private fun adManifest() {
        youbora.adManifest(trackingConfig.getInt("adManifest.givenBreaks"), trackingConfig.getInt("adManifest.expectedBreaks"))
        // Marks the manifest sent so the ad-break-list event does not repeat it.
        adManifestSent = true
    }

    private fun adBreakStart() {
        youbora.adBreakStart(this.lastYouboraAdPosition, trackingConfig.getInt("adBreakStart.givenAds"), trackingConfig.getInt("adBreakStart.expectedAds"))
        // Marks the break as started until the ad-break-end event clears it.
        adBreakStartSent = true
    }

    private fun adStart(adDuration: Long?, contentPosition: Long?) {
        youbora.adStart(trackingConfig.getString("adStart.adResource"), trackingConfig.getString("adStart.adCampaign"),
            trackingConfig.getString("adStart.adTitle"), adDuration, contentPosition)
    }

    /**
     * Always passes 0 as the first argument of adJoin; callers also pass 0 as the ad position.
     */
    private fun adJoin(contentPosition: Long?, adPosition: Long?) = youbora.adJoin(0, contentPosition, adPosition)

    /**
     * The default false is used after errors and stop events, while content init passes true.
     * sessionTimeout survives resets.
     */
    private fun reset(initialized: Boolean = false) {
        data.clear()
        config.clear()
        context.clear()
        this.initialized = initialized
        adManifestSent = false
        adBreakStartSent = false
        lastAdDuration = -1L
        lastBitrate = -1L
        lastBufferingTime = 0
        lastPauseTime = 0
        lastPlayRate = 1.0f
        lastSeekStartedTime = 0
        lastYouboraAdPosition = Youbora.AdPositionType.MID
        lastBackgroundTime = null
        videoStartTimeOverride = -1L
    }

    private fun getSeekDuration(): Long {
        var duration: Long = 0
        val now = System.currentTimeMillis()
        // Example: a seek started at 4000 and read at 4700 gives 700; with no seek pending the
        // result is 0.
        if (lastSeekStartedTime > 0) duration = now - lastSeekStartedTime

        return duration
    }

    /**
     * Only PRE makes the end of a break set videoStartTimeOverride.
     */
    private fun getYouboraAdPosition(ad: VideoAd): Youbora.AdPositionType = when (ad.adPodType) {
        101 -> Youbora.AdPositionType.PRE
        103 -> Youbora.AdPositionType.POST
        else -> Youbora.AdPositionType.MID
    }

    /**
     * abstraction of tracking configuration where values can be retrieved using
     * specific methods depending on the type of value requested
     */
    private inner class TrackingConfig {

        /**
         * Positions are stored 1-based: pod 0 and podPos 2 give adPodPosition 1 and
         * adPositionInPod 3. adUrl prefers adResource, then the first entry of adUrls, then an
         * empty string.
         */
        fun update(ad: VideoAd?, adResource: String? = null) {
            ad?.let {
                data.put("adCount", it.totalAds)
                data.put("adId", it.adId)
                data.put("adIsSkippable", it.isSkippable)
                data.put("adPodPosition", it.pod + 1)
                data.put("adPositionInPod", it.podPos + 1)
                data.put("adSkipped", false)
                data.put("adSystem", it.adSystem.orEmpty())
                data.put("adTitle", it.title.orEmpty())
                data.put("adUrl", adResource ?: it.adUrls[0] as String? ?: "")
                uvpApi.processTrackingConfiguration(playerId, moduleName, context, config, data)
            }
        }

        /**
         * Numbers are true when non-zero and strings only when exactly "true", so "TRUE" gives
         * false and 0.5 gives true.
         */
        fun getBoolean(parameterName: String): Boolean {
            return when (val result = getValue(parameterName).value) {
                is Number -> result.toDouble() != 0.0
                is String -> result == "true"
                else -> false
            }
        }

        /**
         * An unparsable value logs a warning and gives 0, so "12.5" yields 0 here, while getFloat
         * returns 12.5.
         */
        fun getInt(parameterName: String): Int {
            return when (val result = getValue(parameterName).value) {
                is Number -> result.toInt()
                is String -> {
                    try {
                        result.toInt()
                    } catch (e: Exception) {
                        AviaLog.Loggers.w("not a number: $result")
                        0
                    }
                }
                else -> {
                    AviaLog.Loggers.w("not a number: $result")
                    0
                }
            }
        }

        /**
         * Same conversion as getInt but to Long; "abc" logs the parameter name and gives 0.
         */
        fun getLong(parameterName: String): Long {
            return when (val result = getValue(parameterName).value) {
                is Number -> result.toLong()
                is String -> {
                    try {
                        result.toLong()
                    } catch (e: NumberFormatException) {
                        AviaLog.Loggers.w("number format exception: $parameterName -> $result")
                        0L
                    }
                }
                else -> {
                    AviaLog.Loggers.w("not a number: $result")
                    0L
                }
            }
        }

        fun getFloat(parameterName: String): Float {
            return when (val result = getValue(parameterName).value) {
                is Number -> result.toFloat()
                is String -> {
                    try {
                        result.toFloat()
                    } catch (e: NumberFormatException) {
                        AviaLog.Loggers.w("number format exception: $parameterName -> $result")
                        0F
                    }
                }
                else -> {
                    AviaLog.Loggers.w("not a number: $result")
                    0F
                }
            }
        }

        /**
         * Whatever the resolved value is, its string form is returned.
         */
        fun getString(parameterName: String): String {
            return getValue(parameterName).value.toString()
        }

        /**
         * Every typed getter resolves through this lookup against the configuration last processed
         * for this player and module.
         */
        fun getValue(parameterName: String): Value =
            uvpApi.getTrackingConfigurationValue(playerId, moduleName, parameterName)

        /**
         * Collects all keys under a bucket with the "bucket." prefix stripped, storing values as
         * strings. Example: customData.genre becomes genre. With skipBlank, empty or whitespace
         * values are dropped.
         */
        fun getMap(bucket:String, skipBlank:Boolean=true) : HashMap<String,Any?> {
            val map = HashMap<String,Any?>()

            uvpApi.getTrackingConfigurationKeys(playerId, moduleName, bucket).forEach {
                val key = it.substringAfter("$bucket.")
                val value = uvpApi.getTrackingConfigurationValue(playerId, moduleName, it, "").value

                if (!skipBlank || value.toString().isNotBlank())
                    map[key] = value.toString()
            }

            return map
        }
    }

    /**
     * These overrides implement VideoMetadata and are read by the Youbora instance built with this
     * object.
     */
    override val bitrate: Long
        get() = lastBitrate

    override val contentBufferingDuration: Long
        get() {
            val now = System.currentTimeMillis()
            // Example: lastBufferingTime 5000 and a call at 5600 outside an ad give 600. A timer
            // read while the ad state differs from the getter's side gives 0.
            return if (!uvpApi.isInAd(playerId) && lastBufferingTime > 0) now - lastBufferingTime else 0L
        }

    override val adBufferingDuration: Long
        get() {
            val now = System.currentTimeMillis()
            return if (uvpApi.isInAd(playerId) && lastBufferingTime > 0) now - lastBufferingTime else 0L
        }

    override val isLive: Boolean
        get() = uvpApi.isLive(playerId)

    override val entities: HashMap<String, Any?>
        get() = trackingConfig.getMap("entities")

    override val contentPauseDuration: Long
        get() {
            val now = System.currentTimeMillis()
            // Counts only while not in an ad and a pause is pending; resume reads it before
            // clearing the timestamp.
            return if (!uvpApi.isInAd(playerId) && lastPauseTime > 0) now - lastPauseTime else 0L
        }

    override val adPauseDuration: Long
        get() {
            val now = System.currentTimeMillis()
            // The ad-side counterpart of contentPauseDuration, giving 0 outside an ad.
            return if (uvpApi.isInAd(playerId) && lastPauseTime > 0) now - lastPauseTime else 0L
        }

    override val playRate: Float
        get() = lastPlayRate

    /**
     * Gives -1 when the position is unavailable, unlike send, which uses 0.
     */
    override val contentPosition: Long
        get() = uvpApi.getPlaybackPosition(playerId)?.contentPosition ?: -1L

    override val adPosition: Long
        get() = uvpApi.getPlaybackPosition(playerId)?.adPosition ?: -1L

    /**
     * Nothing is released here; state is cleared only by reset.
     */
    override fun unload() {
    }
}
