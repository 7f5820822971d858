package com.ralleria.android.neutron.start

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Account settings, signed in, from the Settings tab's account details: the account's email, changing the
 * email and the password (a wrong current password is refused), the parental PIN, and signing out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountSettingsJobTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val shots = System.getProperty("start.shots")?.let(::File)
    private var mainScreen: Activity? = null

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
    fun signOutReturnsToTheRoadblock() {
        val details = openAccountDetails(createAccount())
        AppLauncher.click(details.activity, "Sign out")
        AppLauncher.waitForDialog("Sign out of")
        val after = AppLauncher.act(details, shots, 8_000) { AppLauncher.clickInDialog("Sign out") }
        assertEquals("RoadblockActivity", after.activity.javaClass.simpleName)
    }

    @Test
    fun parentalPinIsSetThenAskedAndAWrongOneRefused() {
        val details = openAccountDetails(createAccount())
        AppLauncher.waitForText(details.activity, "Create")
        val create = AppLauncher.act(details, shots, 8_000) { AppLauncher.click(it, "Create") }
        input(create.activity, "parental_pin_input").setText("1234")
        create.activity.findViewById<View>(id(create.activity, "dialog_positive_button")).performClick()
        AppLauncher.waitFor(create.activity, "the PIN saved") { create.activity.isFinishing }


        // Back on the main screen, a movie rated for grown-ups asks for the PIN before it plays.
        (details.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppLauncher.waitFor(details.activity, "account details closed") { details.activity.isFinishing }
        val main = mainScreen!!
        AppLauncher.click(main, "Browse")
        AppLauncher.click(AppLauncher.waitForText(main, "Movies").activity, "Movies")
        AppLauncher.click(AppLauncher.waitForText(main, "The Long Meadow").activity, "The Long Meadow")
        val movie = AppLauncher.waitFor(main, "the play button") { "Play" in it.text }
        val ask = AppLauncher.act(movie, shots, 8_000) { AppLauncher.click(it, "Play") }
        assertEquals("ParentalPinActivity", ask.activity.javaClass.simpleName)
        input(ask.activity, "parental_pin_input").setText("9999")
        ask.activity.findViewById<View>(id(ask.activity, "dialog_positive_button")).performClick()
        AppLauncher.waitForText(ask.activity, "not correct")
        AppLauncher.shot(ask.activity, shots)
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
        val form = AppLauncher.act(roadblock, shots, 5_000) { AppLauncher.click(it, "Sign in") }
        val done = AppLauncher.act(form, shots, 5_000) {
            input(it, "account_sign_in_email").setText(email)
            input(it, "account_sign_in_password").setText(PASSWORD)
            it.findViewById<View>(id(it, "account_sign_in_submit")).performClick()
        }
        // The roadblock receives the account flow's result, as a device hands it back, and goes on to the picker.
        val request = generateSequence { shadowOf(roadblock.activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == ACCOUNT }
        val picker = AppLauncher.act(roadblock, shots, 5_000) {
            shadowOf(it).receiveResult(request.intent, shadowOf(done.activity).resultCode, shadowOf(done.activity).resultIntent)
        }
        val back = AppLauncher.act(picker, shots, 8_000) { it.onBackPressed() }
        val main = AppLauncher.act(back, shots, 8_000) { AppLauncher.click(it, "Browse first") }
        mainScreen = main.activity
        AppLauncher.click(AppLauncher.waitForText(main.activity, "Settings").activity, "Settings")
        val settings = AppLauncher.waitForText(main.activity, "Account details")
        return AppLauncher.act(settings, shots, 8_000) { AppLauncher.click(it, "Account details") }
            .also { AppLauncher.waitForText(it.activity, "Edit email") }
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
