package com.ralleria.android.neutron.start

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

/** Account: from the roadblock the user signs up with email and password and ends signed in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobTest {

    @Test
    fun newUserSignsUpFromTheRoadblock() {
        // The server and localhost routing must be ready before launch, since the app contacts the
        // server as it starts.
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(ApplicationProvider.getApplicationContext<Application>())
        // A screenshot directory taken from a system property; it is null when the property is
        // unset.
        val shots = System.getProperty("start.shots")?.let(::File)
        val roadblock = AppLauncher.launch(shots, settleMillis = 5_000).last()
        // The age gate asks for the year of birth first; a grown-up's year goes on to the form.
        AppLauncher.click(roadblock.activity, "Sign up")
        val ageGate = AppLauncher.waitForDialog("year of birth")
        val form = AppLauncher.act(roadblock, shots, 5_000) {
            // A birth year thirty years before the current year, which counts as a grown-up and
            // leads on to the form.
            ageGate.findViewById<EditText>(id(it, "yearInput")).setText("${Calendar.getInstance().get(Calendar.YEAR) - 30}")
            AppLauncher.click(ageGate, "Submit")
        }
        assertEquals("AccountActivity", form.activity.javaClass.simpleName)
        // The keyboard's previous action moves from the password field back to the email field.
        val passwordInput = input(form.activity, "passwordLayout")
        passwordInput.requestFocus()
        // assertSame requires the exact EditText inside the email layout, not merely some
        // focusable view.
        assertSame(input(form.activity, "emailLayout"), passwordInput.focusSearch(View.FOCUS_BACKWARD))
        // An invalid email and a short password show their field errors.
        type(form.activity, "emailLayout", "not-an-email")
        type(form.activity, "passwordLayout", "abc")
        AppLauncher.click(form.activity, "Agree and continue")
        AppLauncher.waitForText(form.activity, "Enter a valid email address.")
        AppLauncher.waitForText(form.activity, "at least 6 characters")

        // The current time in milliseconds gives each run a fresh email, so repeated runs against
        // the same server do not clash with earlier accounts.
        val email = "j2-${System.currentTimeMillis()}@example.com"
        val done = AppLauncher.act(form, shots, 5_000) {
            type(it, "emailLayout", email)
            type(it, "passwordLayout", "Secret123")
            AppLauncher.click(it, "Agree and continue")
        }
        assertTrue("the account flow ends", done.activity.isFinishing)
        // A separate HTTP session proves that the server now holds the account with this password.
        assertEquals(204, signIn(email, "Secret123"))

        // The roadblock receives the account flow's result, as a device hands it back.
        val request = shadowOf(roadblock.activity).nextStartedActivityForResult
        val account = shadowOf(done.activity)
        val next = AppLauncher.act(roadblock, shots, 5_000) {
            // Delivers the finished form's result code and data to the roadblock, which a real
            // device would do when the form closes.
            shadowOf(it).receiveResult(request.intent, account.resultCode, account.resultIntent)
        }
        // Signed in but not subscribed: the auth flow goes on to its TV provider picker.
        assertEquals("AuthUiActivity", next.activity.javaClass.simpleName)
        AppLauncher.waitForText(next.activity, "Choose your TV provider to unlock all of Neutron")
    }

    @Test
    fun signInWithAWrongPasswordShowsTheError() {
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(ApplicationProvider.getApplicationContext<Application>())
        val roadblock = AppLauncher.launch(null, settleMillis = 5_000).last()
        val form = AppLauncher.act(roadblock, null, 5_000) { AppLauncher.click(it, "Sign in") }
        val after = AppLauncher.act(form, null, 5_000) {
            // A fresh email that no account uses, so the server rejects these credentials.
            it.findViewById<EditText>(id(it, "account_sign_in_email")).setText("nobody-${System.currentTimeMillis()}@example.com")
            it.findViewById<EditText>(id(it, "account_sign_in_password")).setText("Wrong1pass")
            it.findViewById<View>(id(it, "account_sign_in_submit")).performClick()
        }
        assertTrue("the account flow stays open", !after.activity.isFinishing)
        assertTrue(after.text.toString(), "The email or password is not correct." in after.text)
    }

    /**
     * Looks up a view id by its resource name; getIdentifier returns 0 when no such id exists.
     */
    private fun id(activity: Activity, name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    private fun type(activity: Activity, idName: String, text: String) = input(activity, idName).setText(text)

    /**
     * Finds the text field for a layout id: the view itself if it is an EditText, or else the
     * first EditText in a depth-first search of its children.
     */
    private fun input(activity: Activity, idName: String): EditText {
        fun edit(v: View): EditText? = when (v) {
            is EditText -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { edit(v.getChildAt(it)) }
            else -> null
        }
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        // Fails with the id's name when the view holds no text field.
        return checkNotNull(edit(activity.findViewById(id))) { "no input in $idName" }
    }

    /** Signs in to the server stand-in from a new device session: 204 when it holds the account. */
    private fun signIn(email: String, password: String): Int {
        fun post(path: String, token: String?, body: String?) =
            (URL("http://localhost:${StandInServer.PORT}/$path").openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                token?.let { setRequestProperty("Authorization", "Bearer $it") }
                setRequestProperty("Content-Type", "application/json")
                doOutput = true
                outputStream.use { it.write((body ?: "{}").toByteArray()) }
            }
        // A device session first obtains an application access token; the sign-in call then
        // carries it as its bearer token.
        val token = JSONObject(post("access/tokens", null, null).inputStream.bufferedReader().readText())
            .getString("applicationAccessToken")
        return post("account/signIn", token, JSONObject().put("email", email).put("password", password).toString())
            .responseCode
    }
}
