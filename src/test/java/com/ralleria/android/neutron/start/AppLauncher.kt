package com.ralleria.android.neutron.start

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.net.URLStreamHandlerFactory
import java.time.Duration

/**
 * Starts the app from its launcher, as a device does, and follows each activity that it opens:
 * a screenshot and the text of every screen that it reaches.
 */
object AppLauncher {

    class Screen(val activity: Activity, val text: List<String>)

    private var shotCount = 0

    /** The controller of each activity started here, to take one that finishes through its end, as a device does. */
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** The app's own LOCALHOST feed and auth settings, so that it talks to the server stand-ins on this machine. */
    fun useLocalhost(app: Application) {
        @Suppress("DEPRECATION")
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("feedsType", "LOCALHOST").putString("tveEnvironment", "LOCALHOST").commit()
    }

    /**
     * From the launcher, with the stand-in server started, the app pointed at it and [binds] served: the roadblock's
     * "Browse first" (after [link], when given, has opened the app) and the screen that it opens.
     */
    fun browseFirst(shots: File?, link: String? = null, binds: Class<out Service>? = null): Screen {
        StandInServer.ensureStarted()
        useLocalhost(ApplicationProvider.getApplicationContext())
        binds?.let(::serveBinds)
        val roadblock = launch(shots, settleMillis = 5_000, link = link).last()
        return act(roadblock, shots, 5_000) { click(it, "Browse first") }
    }

    /**
     * Lets the app bind [service] as on a device, where binding creates the service and hands its onBind binder
     * to the connection (Robolectric on its own hands a bound connection no binder).
     */
    fun serveBinds(service: Class<out Service>) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, service)
        val binder = Robolectric.buildService(service, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindService(intent.component, binder)
    }

    /**
     * Starts the app from the manifest's launcher or, given [link], as a device opens that link (the VIEW
     * intent that the manifest's filters resolve) or [start] (an intent that the app itself started), and follows the
     * activities that it opens.
     */
    fun launch(shots: File?, maxScreens: Int = 5, settleMillis: Long = 15_000, link: String? = null, start: Intent? = null): List<Screen> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app's own process, named as on a device (Robolectric names none; WorkManager runs work only there),
        // and HTTP connections that write a POST's body as Android's do (see [AndroidHttp]).
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        AndroidHttp.install()
        freshWorkManager()
        controllers.clear()
        // Online over Wi-Fi, as a device reports its network (Robolectric's network has no capabilities).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            },
        )
        // The user agent that Android's runtime sets for every app process at its start.
        System.getProperty("http.agent") ?: System.setProperty(
            "http.agent",
            "Dalvik/2.1.0 (Linux; U; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.ID})",
        )
        var intent = start ?: link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val screens = mutableListOf<Screen>()
        while (screens.size < maxScreens) {
            val type = activityClass(app, intent)
            val activity = start(type, intent)
            val next = settle(app, settleMillis)
            val screen = Screen(activity, textOf(activity.window.decorView))
            screens += screen
            shots?.let { screenshot(activity, File(it, "%02d-%s.png".format(++shotCount, type.simpleName))) }
            intent = next ?: break
        }
        return screens
    }

    /**
     * Does [action] on [screen] as a user would, then follows the app: the activity that it opens next,
     * or the same one once it has settled.
     */
    fun act(screen: Screen, shots: File?, settleMillis: Long = 15_000, action: (Activity) -> Unit): Screen {
        val app = ApplicationProvider.getApplicationContext<Application>()
        action(screen.activity)
        val started = settle(app, settleMillis)
        if (screen.activity.isFinishing) controllers.remove(screen.activity)?.pause()?.stop()?.destroy()
        val activity = started?.let { next ->
            start(activityClass(app, next), next)
                .also { settle(app, settleMillis) }
        } ?: screen.activity
        shots?.let { screenshot(activity, File(it, "%02d-%s.png".format(++shotCount, activity.javaClass.simpleName))) }
        return Screen(activity, textOf(activity.window.decorView))
    }

    /**
     * Runs the main looper until [condition] holds for what [activity] shows (its text and views), failing
     * after [millis] with [what] and the screen's text.
     */
    fun waitFor(activity: Activity, what: String, millis: Long = 20_000, condition: (Screen) -> Boolean): Screen {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val screen = Screen(activity, textOf(activity.window.decorView))
            if (condition(screen)) return screen
            check(System.currentTimeMillis() < end) { "waited for $what; the screen shows ${screen.text}" }
            Thread.sleep(50)
            // The main looper's clock moves on with the time waited: frames, animations and delayed work run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
    }

    /**
     * Like [waitFor], but the app's clock goes on at the pace of real time while it waits, so that what runs on
     * timers (a player's playhead) moves on.
     */
    fun waitWithClock(activity: Activity, what: String, millis: Long = 20_000, condition: (Screen) -> Boolean): Screen {
        val end = System.currentTimeMillis() + millis
        var last = System.currentTimeMillis()
        while (true) {
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
            val screen = Screen(activity, textOf(activity.window.decorView))
            if (condition(screen)) return screen
            check(now < end) { "waited for $what; the screen shows ${screen.text}" }
            Thread.sleep(50)
        }
    }

    /** Waits until [activity] shows [text] (see [waitFor]). */
    fun waitForText(activity: Activity, text: String, millis: Long = 20_000): Screen =
        waitFor(activity, "\"$text\"", millis) { screen -> screen.text.any { it.contains(text) } }

    /**
     * Leaves a screenshot of what [activity] shows in [shots] (none when [shots] is null), once the
     * transitions that drawing starts (e.g. images fading in) have run.
     */
    fun shot(activity: Activity, shots: File?) {
        shots ?: return
        val view = activity.window.decorView
        view.draw(Canvas(Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        screenshot(activity, File(shots, "%02d-%s.png".format(++shotCount, activity.javaClass.simpleName)))
    }

    /** Clicks the visible view that shows [text]. */
    fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    /**
     * Clicks the visible view under [root] (a dialog's window, say) that shows [text]; as a touch does, the
     * click goes to the nearest clickable view that holds it.
     */
    fun click(root: View, text: String) {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text?.toString().equals(text, ignoreCase = true) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val shown = checkNotNull(find(root)) { "no view shows \"$text\" in ${textOf(root)}" }
        generateSequence(shown) { it.parent as? View }.firstOrNull { it.isClickable }?.let { it.performClick(); return }
        shown.performClick()
    }

    /** Runs the main looper until a shown dialog shows [text]; returns the view of its window. */
    fun waitForDialog(text: String, millis: Long = 20_000): View {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
            shown.lastOrNull { view -> textOf(view).any { it.contains(text) } }?.let { return it }
            check(System.currentTimeMillis() < end) { "waited for a dialog with \"$text\"; dialogs show ${shown.map(::textOf)}" }
            Thread.sleep(50)
        }
    }

    /** The text of the dialog shown last (a notice, a choice, an overlay), empty when none is showing. */
    fun dialogText(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { textOf(it.window!!.decorView) } ?: emptyList()

    /** Clicks what shows [text] in the dialog shown last. */
    fun clickInDialog(text: String) =
        click(checkNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) { "no dialog is showing" }.window!!.decorView, text)

    /**
     * The user presses Home while [activity] is in front: it hears that the user leaves (onUserLeaveHint) and
     * pauses, as on a device; the looper then runs what that started.
     */
    fun pressHome(activity: Activity) {
        checkNotNull(controllers[activity]) { "$activity was not started here" }.userLeaving().pause()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The resource name of the destination that [activity]'s navigation graph shows (the innermost graph along
     * its primary navigation fragments), e.g. "settings_fragment"; null without a graph.
     */
    fun navDestination(activity: Activity): String? {
        var host: NavHostFragment? = null
        var fragment = (activity as? FragmentActivity)?.supportFragmentManager?.primaryNavigationFragment
        while (fragment != null) {
            if (fragment is NavHostFragment) host = fragment
            fragment = fragment.childFragmentManager.primaryNavigationFragment
        }
        return host?.navController?.currentDestination?.id?.let(activity.resources::getResourceEntryName)
    }

    private fun start(type: Class<Activity>, intent: Intent): Activity =
        Robolectric.buildActivity(type, intent).also { it.setup() }.let { controllers[it.get()] = it; it.get() }

    /** The activity that [intent] starts: its component, or the one that the manifest's filters resolve. */
    @Suppress("UNCHECKED_CAST")
    private fun activityClass(app: Application, intent: Intent): Class<Activity> =
        Class.forName(intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
            as Class<Activity>

    /** Runs the main looper until the app opens its next activity, or until it has been quiet long enough. */
    private fun settle(app: Application, millis: Long): Intent? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * WorkManager as a new process has it: Robolectric keeps classes, and so their statics, from one test's app to
     * the next. Without this the app would be handed the WorkManager that an earlier test's app made, and the network
     * constraint would wait on a network callback that went with an earlier test's ConnectivityManager.
     */
    private fun freshWorkManager() {
        fun static(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { static(WorkManagerImpl::class.java, it).set(null, null) }
        val network = Class.forName("androidx.work.impl.constraints.SharedNetworkCallback")
        (static(network, "requests").get(null) as MutableMap<*, *>).clear()
        static(network, "cachedCapabilities").set(null, null)
        static(network, "capabilitiesInitialized").setBoolean(null, false)
        static(network, "isBlocked").set(null, null)
    }

    /**
     * Android's HttpURLConnection lets a POST write its body without setDoOutput(true) (Adobe's library relies on
     * that); the JVM's refuses. Each http connection here comes from the JVM's own handler with output allowed.
     */
    private object AndroidHttp : URLStreamHandlerFactory {
        private val jvmHttp = URL("http://localhost/")   // made before the factory is set: the JVM's handler

        fun install() {
            runCatching { URL.setURLStreamHandlerFactory(this) }   // once a JVM
        }

        override fun createURLStreamHandler(protocol: String): URLStreamHandler? = if (protocol != "http") null else
            object : URLStreamHandler() {
                override fun openConnection(u: URL): URLConnection = open(u, null)
                override fun openConnection(u: URL, p: Proxy): URLConnection = open(u, p)
            }

        private fun open(u: URL, p: Proxy?): URLConnection = URL(jvmHttp, u.toExternalForm())
            .let { if (p == null) it.openConnection() else it.openConnection(p) }.apply { doOutput = true }
    }

    fun textOf(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewRootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode, out)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    private fun semantics(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) out += it.text }
        node.children.forEach { semantics(it, out) }
    }

    private fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
