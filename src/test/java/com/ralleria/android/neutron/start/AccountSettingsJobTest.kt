package com.ralleria.android.neutron.start

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Account settings, signed in, from the Settings tab's account details: the account's email, changing the
 * email and the password (a wrong current password is refused), setting the parental PIN (a wrong PIN is
 * refused), the subscription and TV provider sections, and signing out and in again (its toast); a movie
 * that needs the PIN shows the PIN roadblock before it plays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountSettingsJobTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val shots = System.getProperty("start.shots")?.let(::File)
    private var main: Activity? = null

    @Test
    fun accountDetailsChangeTheEmailAndThePassword() {
        val email = createAccount()
        val details = openAccountDetails(email).activity
        AppLauncher.waitForText(details, email)

        AppLauncher.click(details, "Edit email")
        AppLauncher.waitFor(details, "the change email page") { details.findViewById<View>(id(details, "change_email_input")) != null }
        val newEmail = "new-$email"
        input(details, "change_email_input").setText(newEmail)
        details.findViewById<View>(id(details, "save_button")).performClick()
        AppLauncher.waitFor(details, "the change told") { AppLauncher.dialogText().isNotEmpty() }
        AppLauncher.shot(details, shots)
        AppLauncher.clickInDialog("OK")
        AppLauncher.waitForText(details, newEmail)

        AppLauncher.click(details, "Edit password")
        AppLauncher.waitFor(details, "the change password page") { details.findViewById<View>(id(details, "current_password_input")) != null }
        fun changePassword(current: String) {
            input(details, "current_password_input").setText(current)
            input(details, "new_password_input").setText("Newer123")
            input(details, "confirm_new_password_input").setText("Newer123")
            val save = details.findViewById<View>(id(details, "save_button"))
            AppLauncher.waitFor(details, "the update button enabled") { save.isEnabled }
            save.performClick()
        }
        changePassword("Wrong1pass")
        AppLauncher.waitForText(details, "not correct")
        AppLauncher.shot(details, shots)
        changePassword(PASSWORD)
        AppLauncher.waitFor(details, "the change told") { AppLauncher.dialogText().isNotEmpty() }
        assertEquals(204, signIn(newEmail, "Newer123"))
    }

    @Test
    fun changeEmailErrorGoesWhenAValidEmailIsTyped() {
        val email = createAccount()
        val details = openAccountDetails(email).activity
        AppLauncher.click(details, "Edit email")
        AppLauncher.waitFor(details, "the change email page") { details.findViewById<View>(id(details, "change_email_input")) != null }
        input(details, "change_email_input").setText("not-an-email")
        details.findViewById<View>(id(details, "save_button")).performClick()
        AppLauncher.waitForText(details, "Enter a valid email address.")
        // After a save, the field is checked again as the user types: a valid email takes the error away.
        input(details, "change_email_input").setText("new-$email")
        AppLauncher.waitFor(details, "the error gone", 10_000) { screen -> screen.text.none { it.contains("Enter a valid email address.") } }
    }

    @Test
    fun signOutLeavesTheAccountSignedOut() {
        val email = createAccount()
        val details = openAccountDetails(email).activity
        AppLauncher.click(details, "Sign out")
        AppLauncher.waitForDialog("Sign out of")
        AppLauncher.clickInDialog("Sign out")
        // Account details now offers to sign in or make an account, and shows no email.
        val out = AppLauncher.waitFor(details, "the signed-out details") { "Get started" in it.text && "Sign in" in it.text }
        assertTrue(out.text.toString(), out.text.none { it.contains(email) })
        AppLauncher.shot(details, shots)
        // Signing in again from this page is told by its toast.
        signInFrom(out, email)
        AppLauncher.waitFor(details, "the signed-in toast") { ShadowToast.getLatestToast()?.let { t -> "You're signed in." in AppLauncher.textOf(t.view!!) } == true }
    }

    @Test
    fun accountDetailsShowTheSubscriptionAndTheTvProvider() {
        val details = openAccountDetails(createAccount())
        // No plan can be owned (this brand's no-purchase modules): the subscription says that it is managed
        // elsewhere, with no manage button; without TV provider access, the provider section offers to unlock it.
        val shown = AppLauncher.waitForText(details.activity, "managed by another provider")
        assertTrue(shown.text.toString(), "Subscription" in shown.text && "Unlock all of Neutron" in shown.text)
        assertEquals(View.GONE, details.activity.findViewById<View>(id(details.activity, "subscription_action")).visibility)
        AppLauncher.shot(details.activity, shots)
        val picker = AppLauncher.act(details, shots, 8_000) { AppLauncher.click(it, "Get started") }
        assertEquals("AuthUiActivity", picker.activity.javaClass.simpleName)
    }

    @Test
    fun parentalPinIsSetThenAskedAndAWrongOneRefused() {
        createPin()

        // Account details, opened again, offers to manage the PIN: that asks for the current PIN; a wrong one is refused.
        val again = AppLauncher.act(AppLauncher.waitForText(main!!, "Account details"), shots, 8_000) { AppLauncher.click(it, "Account details") }
        val manage = AppLauncher.act(AppLauncher.waitForText(again.activity, "Manage"), shots, 8_000) { AppLauncher.click(it, "Manage") }
        AppLauncher.waitForText(manage.activity, "Enter your current PIN")
        input(manage.activity, "parental_pin_input").setText("9999")
        manage.activity.findViewById<View>(id(manage.activity, "dialog_positive_button")).performClick()
        AppLauncher.waitForText(manage.activity, "The PIN is not correct.")
        AppLauncher.shot(manage.activity, shots)
    }

    @Test
    fun aPinRatedMovieShowsTheParentalPinRoadblockBeforeItPlays() {
        AppLauncher.serveBinds(PlayerWatchdogService::class.java)
        createPin()
        val main = main!!
        AppLauncher.click(main, "Browse")
        AppLauncher.waitForText(main, "Night Shift Kitchen") // the first category's rows: Browse has loaded
        AppLauncher.click(main, "Movies")
        AppLauncher.click(AppLauncher.waitForText(main, "The Long Meadow").activity, "The Long Meadow")
        val movie = AppLauncher.waitFor(main, "the play button") { "Play" in it.text }
        // The movie is rated PG, which the stand-in marks pinRequired. Content access is never authorized, so the
        // code shows the PIN roadblock (ParentalPinFlowControllerWrapperImpl), not the PIN entry; Continue plays.
        val roadblock = AppLauncher.act(movie, shots, 8_000) { AppLauncher.click(it, "Play") }
        assertEquals("ParentalPinActivity", roadblock.activity.javaClass.simpleName)
        AppLauncher.waitForText(roadblock.activity, "Guidance")
        val player = AppLauncher.act(roadblock, shots, 8_000) { AppLauncher.click(it, "Continue") }
        assertEquals("MobilePlayerActivity", player.activity.javaClass.simpleName)
    }

    @Test
    fun aLockedMovieAsksAGrownUpFirst() {
        val main = AppLauncher.browseFirst(shots)
        AppLauncher.click(main.activity, "Browse")
        AppLauncher.waitForText(main.activity, "Night Shift Kitchen") // the first category's rows: Browse has loaded
        AppLauncher.click(main.activity, "Movies")
        // The genres' rows go on below the screen: scroll the lists down to the Thriller row.
        fun scrollDown(v: View) {
            if (v is RecyclerView) v.adapter?.let { if (it.itemCount > 0) v.scrollToPosition(it.itemCount - 1) }
            if (v is ViewGroup) (0 until v.childCount).forEach { scrollDown(v.getChildAt(it)) }
        }
        AppLauncher.waitForText(main.activity, "The Long Meadow")
        AppLauncher.waitFor(main.activity, "Silent Quarry") { screen ->
            scrollDown(screen.activity.window.decorView)
            screen.text.contains("Silent Quarry")
        }
        AppLauncher.click(main.activity, "Silent Quarry")
        val movie = AppLauncher.waitFor(main.activity, "the play button") { "Play" in it.text }
        // Unsubscribed, the movie needs a TV provider: the parent gate comes before the sign-in.
        val gate = AppLauncher.act(movie, shots, 8_000) { AppLauncher.click(it, "Play") }
        assertEquals("ParentGateActivity", gate.activity.javaClass.simpleName)
        AppLauncher.waitForText(gate.activity, "Are you a grown-up?")
        AppLauncher.click(gate.activity, "Sign in")
        AppLauncher.waitFor(gate.activity, "the gate passed") { gate.activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(gate.activity).resultCode)
    }

    private companion object {
        const val PASSWORD = "Secret123"
        const val ACCOUNT = "com.ralleria.android.neutron.account.internal.AccountActivity"
    }

    /**
     * From the launcher: signs in with [email] on the roadblock's account form, leaves the TV provider picker,
     * browses, and opens the Settings tab's account details.
     */
    private fun openAccountDetails(email: String): AppLauncher.Screen {
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(app)
        val roadblock = AppLauncher.launch(shots, settleMillis = 5_000).last()
        // The roadblock receives the account flow's result, as a device hands it back, and goes on to the picker.
        val picker = signInFrom(roadblock, email)
        val back = AppLauncher.act(picker, shots, 8_000) { it.onBackPressed() }
        val main = AppLauncher.act(back, shots, 8_000) { AppLauncher.click(it, "Browse first") }.activity
        this.main = main
        AppLauncher.click(AppLauncher.waitForText(main, "Settings").activity, "Settings")
        val settings = AppLauncher.waitForText(main, "Account details")
        return AppLauncher.act(settings, shots, 8_000) { AppLauncher.click(it, "Account details") }
            .also { AppLauncher.waitForText(it.activity, "Edit email") }
    }

    /**
     * Signs in with [email] on the account form that [screen]'s "Sign in" opens, and hands the form's result back
     * to [screen], as a device does.
     */
    private fun signInFrom(screen: AppLauncher.Screen, email: String): AppLauncher.Screen {
        val form = AppLauncher.act(screen, shots, 5_000) { AppLauncher.click(it, "Sign in") }
        val done = AppLauncher.act(form, shots, 5_000) {
            input(it, "account_sign_in_email").setText(email)
            input(it, "account_sign_in_password").setText(PASSWORD)
            it.findViewById<View>(id(it, "account_sign_in_submit")).performClick()
        }
        val request = generateSequence { shadowOf(screen.activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == ACCOUNT }
        return AppLauncher.act(screen, shots, 5_000) {
            shadowOf(it).receiveResult(request.intent, shadowOf(done.activity).resultCode, shadowOf(done.activity).resultIntent)
        }
    }

    /** Signs in with a new account, sets the parental PIN 1234 from account details and closes them. */
    private fun createPin() {
        val details = openAccountDetails(createAccount())
        AppLauncher.waitForText(details.activity, "Create")
        val create = AppLauncher.act(details, shots, 8_000) { AppLauncher.click(it, "Create") }
        assertEquals("ParentalPinActivity", create.activity.javaClass.simpleName)
        input(create.activity, "parental_pin_input").setText("1234")
        create.activity.findViewById<View>(id(create.activity, "dialog_positive_button")).performClick()
        AppLauncher.waitFor(create.activity, "the PIN saved") { create.activity.isFinishing }
        details.activity.onBackPressed()
        AppLauncher.waitFor(details.activity, "account details closed") { details.activity.isFinishing }
    }

    private fun id(activity: Activity, name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    /** The text field in the view [idName] (itself, or the field that it wraps). */
    private fun input(activity: Activity, idName: String): EditText {
        fun edit(v: View): EditText? = when (v) {
            is EditText -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { edit(v.getChildAt(it)) }
            else -> null
        }
        return checkNotNull(edit(activity.findViewById(id(activity, idName)))) { "no input in $idName" }
    }

    private fun post(path: String, token: String?, body: JSONObject?) =
        (URL("http://localhost:${StandInServer.PORT}/$path").openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            setRequestProperty("Content-Type", "application/json")
            doOutput = true
            outputStream.use { it.write((body ?: JSONObject()).toString().toByteArray()) }
        }

    private fun deviceToken() =
        JSONObject(post("access/tokens", null, null).inputStream.bufferedReader().readText()).getString("applicationAccessToken")

    /** Makes an account on the server stand-in, as another device would; returns its email. */
    private fun createAccount(): String {
        StandInServer.ensureStarted()
        val email = "j28-${System.currentTimeMillis()}@example.com"
        val body = JSONObject().put("email", email).put("password", PASSWORD)
        assertEquals(200, post("account/signUp", deviceToken(), body).responseCode)
        return email
    }

    /** Signs in to the server stand-in from a new device session: 204 when it holds the account. */
    private fun signIn(email: String, password: String) =
        post("account/signIn", deviceToken(), JSONObject().put("email", email).put("password", password)).responseCode
}
