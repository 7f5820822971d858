package com.ralleria.android.neutron.start

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import java.io.File

// The job tests that play (PlayJobTest, PlayerJobsTest, EventsJobTest, WorkersJobTest) reach and read the player screen with these.

/**
 * From the start: "Browse first", the series' card in home's featured row, then its details with [episode] of
 * [season] listed.
 */
internal fun episodeDetails(shots: File?, series: String, episode: String, season: String = "Season 1"): AppLauncher.Screen {
    val home = AppLauncher.browseFirst(shots, binds = PlayerWatchdogService::class.java)
    AppLauncher.waitFor(home.activity, "the featured cards") { cards(it.activity.window.decorView).isNotEmpty() }
    // The featured row shows one card at a time: swipe it on to the series' card.
    repeat(6) {
        if (cards(home.activity.window.decorView).none { series in it.contentDescription }) {
            swipe(home.activity, cards(home.activity.window.decorView).first().parent as View, -0.7f, 0f)
        }
    }
    val details = AppLauncher.act(home, null, 0) { activity ->
        cards(activity.window.decorView).last { series in it.contentDescription }.performClick()
    }
    AppLauncher.waitForText(details.activity, season)
    if (season != "Season 1") AppLauncher.click(details.activity, season)
    waitForEpisode(details.activity, episode)
    shots?.let { AppLauncher.act(details, it, 0) {} }
    return details
}

/** Waits until the details' episode list shows [episode], scrolled on (as a user's swipes do) while its pages load. */
internal fun waitForEpisode(activity: Activity, episode: String) {
    AppLauncher.waitFor(activity, episode) { screen ->
        screen.text.any { episode in it } || false.also {
            val list = activity.findViewById<RecyclerView>(
                activity.resources.getIdentifier("episodes_page_items", "id", activity.packageName))
            list?.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
        }
    }
}

/** The episode row (a card) of the details that shows [title]. */
internal fun episode(activity: Activity, title: String): View =
    cards(activity.window.decorView).firstOrNull { card ->
        title in (card.contentDescription ?: "") || AppLauncher.textOf(card).any { title in it }
    } ?: error("no episode row shows \"$title\"; the screen shows ${AppLauncher.textOf(activity.window.decorView)}")

/** A finger drawn across [view] from its middle by [dx] and [dy] of its size, as a swipe. */
internal fun swipe(activity: Activity, view: View, dx: Float, dy: Float) {
    val start = SystemClock.uptimeMillis()
    for (step in 0..10) {
        val action = when (step) {
            0 -> MotionEvent.ACTION_DOWN
            10 -> MotionEvent.ACTION_UP
            else -> MotionEvent.ACTION_MOVE
        }
        val x = view.width * (0.5f - dx / 2 + dx * step / 10)
        val y = view.height * (0.5f - dy / 2 + dy * step / 10)
        touch(activity, view, x, y, action, start, start + step * 16L)
    }
    val until = SystemClock.uptimeMillis() + 1_000
    AppLauncher.waitWithClock(activity, "the row to settle") { SystemClock.uptimeMillis() >= until }
}

/**
 * Lets the player's clock run until [condition] holds for whether it plays (its play/pause button shows
 * pause) and the elapsed time that its controls show; returns that time in seconds.
 */
internal fun waitForPlayhead(activity: Activity, what: String, condition: (Boolean, Int) -> Boolean): Int {
    AppLauncher.waitWithClock(activity, what, 30_000) {
        condition(view<View>(activity, "controls_play_pause").isActivated, elapsed(activity))
    }
    return elapsed(activity)
}

/** The elapsed time that the controls show ("mm:ss" or "h:mm:ss"), in seconds. */
internal fun elapsed(activity: Activity): Int = seconds(activity, "controls_current_time")

/** The time that the controls' text view [name] shows ("mm:ss" or "h:mm:ss"), in seconds. */
internal fun seconds(activity: Activity, name: String): Int =
    view<TextView>(activity, name).text.split(":").filter { it.isNotBlank() }
        .fold(0) { total, part -> total * 60 + part.trim().toInt() }

/**
 * The shown controls' seek bar dragged from its start to [fraction] of its track, which pauses playback; [held] runs
 * before the finger lifts. Returns the video's length in seconds.
 */
internal fun dragSeekBar(activity: Activity, fraction: Float, held: () -> Unit = {}): Int {
    showControls(activity)
    val range = elapsed(activity) + seconds(activity, "controls_remaining_time")
    val bar = view<View>(activity, "controls_seekbar")
    val (left, track, y) = Triple(bar.paddingLeft.toFloat(), (bar.width - bar.paddingLeft - bar.paddingRight).toFloat(), bar.height / 2f)
    touch(activity, bar, left, y, MotionEvent.ACTION_DOWN)
    touch(activity, bar, left + track * fraction / 2, y, MotionEvent.ACTION_MOVE)
    touch(activity, bar, left + track * fraction, y, MotionEvent.ACTION_MOVE)
    held()
    touch(activity, bar, left + track * fraction, y, MotionEvent.ACTION_UP)
    waitForPlayhead(activity, "the drag's pause") { playing, _ -> !playing }
    return range
}

/** The play/pause button of the shown controls tapped. */
internal fun tapPlayPause(activity: Activity) {
    showControls(activity)
    view<View>(activity, "controls_play_pause").performClick()
}

/** The player left by its controls' back button; returns the screen after it. */
internal fun leavePlayer(player: AppLauncher.Screen, shots: File?): AppLauncher.Screen {
    showControls(player.activity)
    return AppLauncher.act(player, shots, 2_000) { view<View>(it, "controls_back").performClick() }
}

/** A tap on the video, below its play/pause button, shows its controls when they are hidden. */
internal fun showControls(activity: Activity) {
    if (view<View>(activity, "show_hide_pane").visibility == View.VISIBLE) return
    val video = view<View>(activity, "video_container")
    touch(activity, video, video.width / 2f, video.height * 0.75f, MotionEvent.ACTION_DOWN)
    touch(activity, video, video.width / 2f, video.height * 0.75f, MotionEvent.ACTION_UP)
    AppLauncher.waitFor(activity, "the controls") { view<View>(activity, "show_hide_pane").visibility == View.VISIBLE }
}

/** One touch event at ([x], [y]) of [view], dispatched to the window as the screen would. */
internal fun touch(
    activity: Activity, view: View, x: Float, y: Float, action: Int,
    down: Long = SystemClock.uptimeMillis(), time: Long = down,
) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val event = MotionEvent.obtain(down, time, action, at[0] + x, at[1] + y, 0)
    activity.window.decorView.dispatchTouchEvent(event)
    event.recycle()
}

internal fun <T : View> view(activity: Activity, name: String): T =
    checkNotNull(activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))) {
        "no view $name"
    }

/** The visible content cards: they show the item's art and name it in their content description. */
internal fun cards(view: View): List<PaladinCard> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is PaladinCard -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
    else -> emptyList()
}
