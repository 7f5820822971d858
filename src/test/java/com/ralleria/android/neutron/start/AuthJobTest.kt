package com.ralleria.android.neutron.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

/**
 * Auth jobs from the launcher: reset password and sign in, the age gate before sign-up, the TV
 * provider picker (whose sign-in the stand-in refuses), the subscription choice where the configuration
 * has no TV providers, and the upsell of a promo on home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthJobTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val shots = System.getProperty("start.shots")?.let(::File)

    @Test
    fun resetPasswordThenSignIn() {
        val roadblock = start()
        val email = createAccount("Secret123")
        val form = AppLauncher.act(roadblock, shots, 5_000) { AppLauncher.click(it, "Sign in") }
        val account = form.activity

        AppLauncher.click(account, "Forgot password?")
        AppLauncher.waitForText(account, "Reset your password")
        edit(account, "account_reset_password_email").setText("nobody-${System.currentTimeMillis()}@example.com")
        AppLauncher.click(account, "Send reset link")
        AppLauncher.waitForText(account, "No account uses this email.")

        edit(account, "account_reset_password_email").setText(email)
        AppLauncher.click(account, "Send reset link")
        AppLauncher.click(AppLauncher.waitForDialog("Check your email"), "OK")
        AppLauncher.waitForText(account, "Forgot password?")

        // Signed in but not subscribed: the auth flow goes on to its TV provider picker.
        signIn(roadblock, form, email, "Secret123")
    }

    @Test
    fun ageGateLocksOutAnUnderAgeUser() {
        val roadblock = start()
        AppLauncher.click(roadblock.activity, "Sign up")
        val gate = AppLauncher.waitForDialog("year of birth")
        val child = "${Calendar.getInstance().get(Calendar.YEAR) - 8}"
        val year = gate.findViewById<EditText>(id(roadblock.activity, "yearInput"))
        repeat(3) {
            year.setText(child)
            AppLauncher.click(gate, "Submit")
            AppLauncher.waitFor(roadblock.activity, "the refused year cleared") { year.text.isEmpty() }
        }
        year.setText(child)
        AppLauncher.click(gate, "Submit")
        AppLauncher.waitForDialog("Too many attempts")
        val started = generateSequence { shadowOf(roadblock.activity).nextStartedActivityForResult }.map { it.intent.component?.className }.toList()
        assertTrue("no sign-up form: $started", started.none { it == ACCOUNT })
    }

    @Test
    fun tvProviderRefusesTheSignIn() {
        val roadblock = start()
        val email = createAccount("Secret123")
        val form = AppLauncher.act(roadblock, shots, 5_000) { AppLauncher.click(it, "Sign in") }
        val auth = signIn(roadblock, form, email, "Secret123").activity
        installBrowser()

        AppLauncher.waitFor(auth, "the providers' logos") { described(auth.window.decorView, "Summit Satellite") != null }
        // View all providers lists every provider, also those without a logo tile; back returns to the tiles.
        AppLauncher.click(auth, "View all providers")
        AppLauncher.waitForText(auth, "Lakeshore TV")
        AppLauncher.shot(auth, shots)
        (auth as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        AppLauncher.waitFor(auth, "the providers' logos again") { described(auth.window.decorView, "Summit Satellite") != null }
        described(auth.window.decorView, "Northwind Cable")!!.performClick()
        // The provider's sign-in page opens in a browser tab, which the app starts for its result.
        val request = startedForResult(auth, "com.ralleria.android.auth.internal.mvpd.customtabs.CustomTabMainActivity")
        @Suppress("UNCHECKED_CAST")
        val tab = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<Activity>, request.intent).setup()
        val page = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW && it.data?.scheme == "http" }
        // On the provider's page the user goes back to the app: the provider has no subscription to confirm.
        val html = (URL(page.dataString).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
        val back = checkNotNull(Regex("href='([^']+)'").find(html)) { html }.groupValues[1]
        tab.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        shadowOf(auth).receiveResult(request.intent, shadowOf(tab.get()).resultCode, shadowOf(tab.get()).resultIntent)

        AppLauncher.waitForText(auth, "We could not sign you in. Please try again.")
    }

    @Test
    @Config(qualifiers = "en-rNZ")
    fun subscriptionChoiceWhereTvProvidersAreOff() {
        val roadblock = start()
        val email = createAccount("Secret123")
        val form = AppLauncher.act(roadblock, shots, 5_000) { AppLauncher.click(it, "Sign in") }
        // In New Zealand the stand-in's configuration has no TV providers: the picker is the subscription choice.
        val auth = signIn(roadblock, form, email, "Secret123", "Subscribe to watch").activity
        val choice = (auth as FragmentActivity).supportFragmentManager.findFragmentById(android.R.id.content)!!
        assertEquals("ChooseSubscriptionFragment", choice.javaClass.simpleName)
        val loader = all(choice.requireView()).filterIsInstance<ProgressBar>().single()
        // This brand's in-app purchase use cases (InAppPurchaseViewModelModule) have no plan to offer, so nothing can be bought.
        AppLauncher.waitFor(auth, "the plans loaded") { loader.visibility == View.GONE }
        assertEquals(0, all(choice.requireView()).filterIsInstance<RecyclerView>().single().adapter?.itemCount ?: 0)
        assertFalse(all(choice.requireView()).filterIsInstance<Button>().first { it.text == "Agree and continue" }.isEnabled)
        // Restore asks the store, which never answers here: the screen waits, and the user stays unsubscribed on it.
        AppLauncher.click(auth, "Restore purchase")
        AppLauncher.waitFor(auth, "the restore running") { loader.visibility == View.VISIBLE }
        AppLauncher.waitForText(auth, "Subscribe to watch")
        assertFalse(auth.isFinishing)
    }

    @Test
    fun promoOnHomeOpensTheUpsell() {
        val roadblock = start()
        val home = AppLauncher.act(roadblock, shots, 5_000) { AppLauncher.click(it, "Browse first") }
        // The promo is the fourth card of the Featured row, the last of its first page: swipe the row to it, the
        // row's next page comes and the row stays where it was swiped; tap the promo.
        AppLauncher.waitFor(home.activity, "the Featured row") { row(it.activity.window.decorView, "Harbor Lights") != null }
        val featured = row(home.activity.window.decorView, "Harbor Lights")!!
        AppLauncher.waitFor(home.activity, "the promo card with the row's next page") {
            val promo = described(featured, "Unlock every episode")?.takeIf { featured.getChildAdapterPosition(it) == 3 }
            if (promo == null) featured.scrollToPosition(featured.adapter!!.itemCount - 1)
            promo != null && featured.adapter!!.itemCount > 4 && !featured.hasPendingAdapterUpdates()
        }
        val upsell = AppLauncher.act(home, shots, 5_000) { described(it.window.decorView, "Unlock every episode")!!.performClick() }
        assertEquals("UpsellActivity", upsell.activity.javaClass.simpleName)
        AppLauncher.waitForText(upsell.activity, "Subscribe to watch the full catalogue.")

        // Subscribe follows the upsell's link out of the app, and the upsell closes.
        AppLauncher.click(upsell.activity, "Subscribe")
        AppLauncher.waitFor(upsell.activity, "the upsell closed") { it.activity.isFinishing }
        val link = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("http://localhost:${StandInServer.PORT}/subscribe", link.dataString)
    }

    private companion object {
        const val ACCOUNT = "com.ralleria.android.neutron.account.internal.AccountActivity"
    }

    private fun start(): AppLauncher.Screen {
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(app)
        return AppLauncher.launch(shots, settleMillis = 5_000).last()
    }

    /** Signs in on the account form; the roadblock receives the account flow's result and goes on. */
    private fun signIn(
        roadblock: AppLauncher.Screen, form: AppLauncher.Screen, email: String, password: String,
        picker: String = "Choose your TV provider to unlock all of Neutron",
    ): AppLauncher.Screen {
        val done = AppLauncher.act(form, shots, 5_000) {
            edit(it, "account_sign_in_email").setText(email)
            edit(it, "account_sign_in_password").setText(password)
            it.findViewById<View>(id(it, "account_sign_in_submit")).performClick()
        }
        assertTrue("the account flow ends", done.activity.isFinishing)
        val request = startedForResult(roadblock.activity, ACCOUNT)
        val result = shadowOf(done.activity)
        val next = AppLauncher.act(roadblock, shots, 5_000) {
            shadowOf(it).receiveResult(request.intent, result.resultCode, result.resultIntent)
        }
        assertEquals("AuthUiActivity", next.activity.javaClass.simpleName)
        return AppLauncher.waitForText(next.activity, picker)
    }

    /** The request with which [activity] started [className] for its result. */
    private fun startedForResult(activity: Activity, className: String): ShadowActivity.IntentForResult {
        var found: ShadowActivity.IntentForResult? = null
        AppLauncher.waitFor(activity, "$className started") {
            while (found == null) {
                val next = shadowOf(activity).nextStartedActivityForResult ?: break
                if (next.intent.component?.className == className) found = next
            }
            found != null
        }
        return found!!
    }

    /** A browser on the device, for the TV provider's sign-in page. */
    private fun installBrowser() {
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "org.example.browser.Main" }
        }
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser)
    }

    private fun id(activity: Activity, name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    private fun edit(activity: Activity, idName: String): EditText = activity.findViewById(id(activity, idName))

    /** [view] and every view under it. */
    private fun all(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())

    /** The visible view whose content description names [text]. */
    private fun described(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view.contentDescription?.contains(text) == true -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { described(view.getChildAt(it), text) }
        else -> null
    }

    /** The first innermost list on screen that shows a card described as [text]. */
    private fun row(view: View, text: String): RecyclerView? {
        if (view.visibility != View.VISIBLE || view !is ViewGroup) return null
        (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) }?.let { return it }
        return (view as? RecyclerView)?.takeIf { described(it, text) != null }
    }

    /** Makes an account on the server stand-in, as another device would; returns its email. */
    private fun createAccount(password: String): String {
        fun post(path: String, token: String?, body: String?) =
            (URL("http://localhost:${StandInServer.PORT}/$path").openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                token?.let { setRequestProperty("Authorization", "Bearer $it") }
                setRequestProperty("Content-Type", "application/json")
                doOutput = true
                outputStream.use { it.write((body ?: "{}").toByteArray()) }
            }
        val token = JSONObject(post("access/tokens", null, null).inputStream.bufferedReader().readText())
            .getString("applicationAccessToken")
        val email = "j27-${System.currentTimeMillis()}@example.com"
        val code = post("account/signUp", token, JSONObject().put("email", email).put("password", password).toString()).responseCode
        check(code == 200) { "sign-up answered $code" }
        return email
    }
}
