package com.ralleria.android.neutron.start

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchH28Test {
    private fun Screen(a: Activity) = AppLauncher.Screen(a, AppLauncher.textOf(a.window.decorView))
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val shots = File("target/shots28")
    private fun log(s: String) = File("target/scratch28.txt").appendText(s + "\n")
    private fun id(a: Activity, n: String) = a.resources.getIdentifier(n, "id", a.packageName)

    @Test
    fun explore() {
        StandInServer.ensureStarted()
        AppLauncher.useLocalhost(app)
        val roadblock = AppLauncher.launch(shots, settleMillis = 5_000).last()
        log("roadblock ${roadblock.activity.javaClass.simpleName} ${roadblock.text}")
        val email = createAccount("Secret123")
        val form = AppLauncher.act(roadblock, shots, 5_000) { AppLauncher.click(it, "Sign in") }
        val done = AppLauncher.act(form, shots, 5_000) {
            it.findViewById<EditText>(id(it, "account_sign_in_email")).setText(email)
            it.findViewById<EditText>(id(it, "account_sign_in_password")).setText("Secret123")
            it.findViewById<View>(id(it, "account_sign_in_submit")).performClick()
        }
        log("done ${done.activity.javaClass.simpleName} finishing=${done.activity.isFinishing}")
        var req = shadowOf(roadblock.activity).nextStartedActivityForResult
        while (req != null && req.intent.component?.className?.endsWith("AccountActivity") != true) req = shadowOf(roadblock.activity).nextStartedActivityForResult
        val next = AppLauncher.act(roadblock, shots, 5_000) {
            shadowOf(it).receiveResult(req!!.intent, shadowOf(done.activity).resultCode, shadowOf(done.activity).resultIntent)
        }
        log("next ${next.activity.javaClass.simpleName} ${next.text}")
        val after = AppLauncher.act(next, shots, 8_000) { it.onBackPressed() }
        log("after back ${after.activity.javaClass.simpleName} ${after.text}")
        val main = AppLauncher.act(after, shots, 8_000) { AppLauncher.click(it, "Browse first") }
        try {
            log("main ${main.activity.javaClass.simpleName} ${main.text}")
            AppLauncher.click(main.activity, "Settings")
            val settings = AppLauncher.waitFor(main.activity, "settings", 10_000) { s -> "Account details" in s.text }
            log("settings ${settings.activity.javaClass.simpleName} ${settings.text}")
            val account = AppLauncher.act(settings, shots, 8_000) { AppLauncher.click(it, "Account details") }
            log("settings screen ${settings.text}")
            val acc = AppLauncher.waitFor(account.activity, "email", 10_000) { s -> s.text.any { t -> t.contains(email) } }
            log("account ${account.activity.javaClass.simpleName} ${acc.text}")
            AppLauncher.shot(account.activity, shots)
            val a = account.activity
            AppLauncher.click(a, "Edit email")
            AppLauncher.waitFor(a, "change email", 10_000) { s -> a.findViewById<View>(id(a, "change_email_input")) != null }
            log("change email page ${AppLauncher.textOf(a.window.decorView)}")
            val newEmail = "new-" + email
            fun edit(v: View): EditText? = if (v is EditText) v else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { edit(v.getChildAt(it)) } else null
            edit(a.findViewById(id(a, "change_email_input")))!!.setText(newEmail)
            AppLauncher.shot(a, shots)
            a.findViewById<View>(id(a, "save_button")).performClick()
            val d = AppLauncher.waitFor(a, "email changed", 10_000) { AppLauncher.dialogText().isNotEmpty() }
            log("after save ${d.text} dialog ${AppLauncher.dialogText()}")
            AppLauncher.shot(a, shots)
            try { AppLauncher.clickInDialog("OK") } catch (e: Throwable) { log("no ok: $e") }
            AppLauncher.waitFor(a, "new email", 10_000) { s -> s.text.any { t -> t.contains(newEmail) } }
            log("email now ${AppLauncher.textOf(a.window.decorView)}")
            AppLauncher.click(a, "Edit password")
            AppLauncher.waitFor(a, "change password", 10_000) { s -> a.findViewById<View>(id(a, "current_password_input")) != null }
            edit(a.findViewById(id(a, "current_password_input")))!!.setText("Wrong1pass")
            edit(a.findViewById(id(a, "new_password_input")))!!.setText("Newer123")
            edit(a.findViewById(id(a, "confirm_new_password_input")))!!.setText("Newer123")
            AppLauncher.waitFor(a, "enabled", 5_000) { a.findViewById<View>(id(a, "save_button")).isEnabled }
            a.findViewById<View>(id(a, "save_button")).performClick()
            val err = AppLauncher.waitFor(a, "error", 10_000) { s -> s.text.any { t -> t.contains("not correct") } }
            log("wrong password ${err.text}")
            AppLauncher.shot(a, shots)
            a.onBackPressed()
            AppLauncher.waitFor(a, "details again", 10_000) { s -> s.text.contains("Edit email") }
            log("details ${AppLauncher.textOf(a.window.decorView)}")
            val pin = AppLauncher.act(Screen(a), shots, 8_000) { AppLauncher.click(it, "Create") }
            log("pin ${pin.activity.javaClass.simpleName} ${pin.text}")
            val p = pin.activity
            p.findViewById<EditText>(id(p, "parental_pin_input")).setText("1234")
            AppLauncher.shot(p, shots)
            p.findViewById<View>(id(p, "dialog_positive_button")).performClick()
            AppLauncher.waitFor(p, "pin saved", 10_000) { p.isFinishing }
            log("pin saved; details ${AppLauncher.textOf(a.window.decorView)}")
            a.onBackPressed()
            AppLauncher.waitFor(a, "details closed", 10_000) { a.isFinishing }
            val again = AppLauncher.act(Screen(main.activity), shots, 8_000) { AppLauncher.click(it, "Account details") }
            val a2 = again.activity
            AppLauncher.waitFor(a2, "manage", 10_000) { s -> "Manage" in s.text }
            log("details again ${AppLauncher.textOf(a2.window.decorView)}")
            val verify = AppLauncher.act(Screen(a2), shots, 8_000) { AppLauncher.click(it, "Manage") }
            log("verify ${verify.activity.javaClass.simpleName} ${verify.text}")
            val v = verify.activity
            v.findViewById<EditText>(id(v, "parental_pin_input")).setText("9999")
            v.findViewById<View>(id(v, "dialog_positive_button")).performClick()
            val wrong = AppLauncher.waitFor(v, "wrong pin", 10_000) { s -> s.text.any { t -> t.contains("not correct") } }
            log("wrong pin ${wrong.text}")
            AppLauncher.shot(v, shots)
            v.onBackPressed()
            AppLauncher.waitFor(v, "pin closed", 10_000) { v.isFinishing }
            AppLauncher.click(a2, "Sign out")
            log("sign out dialog ${AppLauncher.dialogText()}")
            AppLauncher.shot(a2, shots)
            AppLauncher.clickInDialog("Sign out")
            val out = AppLauncher.act(Screen(a2), shots, 8_000) { }
            log("after sign out ${out.activity.javaClass.simpleName} ${out.text} finishing=${a2.isFinishing}")
            a2.onBackPressed()
        } catch (e: Throwable) { log("failed: " + e.stackTraceToString().take(3000)) }
        try {
            log("main now ${AppLauncher.textOf(main.activity.window.decorView)}")
            AppLauncher.click(main.activity, "Home")
            AppLauncher.waitFor(main.activity, "home", 10_000) { main.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(id(main.activity, "home_modules"))?.adapter?.let { it.itemCount > 5 } == true }
            val list = main.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(id(main.activity, "home_modules"))
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            val home = AppLauncher.waitFor(main.activity, "clips row", 10_000) { s -> s.text.any { it.contains("Clips") } }
            log("home bottom ${home.text}")
            AppLauncher.shot(main.activity, shots)
            fun described(v: View, t: String): View? = if (v.visibility == View.VISIBLE && v.contentDescription?.contains(t) == true && v.contentDescription?.contains("Trailer") != true) v else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { described(v.getChildAt(it), t) } else null
            fun rowOf(v: View, t: String): androidx.recyclerview.widget.RecyclerView? { if (v !is android.view.ViewGroup) return null; (0 until v.childCount).firstNotNullOfOrNull { rowOf(v.getChildAt(it), t) }?.let { return it }; return (v as? androidx.recyclerview.widget.RecyclerView)?.takeIf { described(it, t) != null } }
            list.scrollToPosition(0)
            fun descs(v: View, out: MutableList<String>) { v.contentDescription?.let { out += it.toString() }; if (v is android.view.ViewGroup) for (k in 0 until v.childCount) descs(v.getChildAt(k), out) }
            AppLauncher.waitFor(main.activity, "top", 10_000) { true }
            log("descs " + mutableListOf<String>().also { descs(main.activity.window.decorView, it) })
            AppLauncher.waitFor(main.activity, "meadow", 10_000) { described(main.activity.window.decorView, "The Long Meadow") != null }
            val played = AppLauncher.act(Screen(main.activity), shots, 8_000) { described(it.window.decorView, "The Long Meadow")!!.performClick() }
            log("meadow ${played.activity.javaClass.simpleName} ${played.text}")
            val playBtn = played.activity
            log("dialogs ${AppLauncher.dialogText()}")
        } catch (e: Throwable) { log("failed2: " + e.stackTraceToString().take(3000)) }
    }
    private fun createAccount(password: String): String {
        fun post(path: String, token: String?, body: String?) =
            (URL("http://localhost:${StandInServer.PORT}/$path").openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                token?.let { setRequestProperty("Authorization", "Bearer $it") }
                setRequestProperty("Content-Type", "application/json")
                doOutput = true
                outputStream.use { it.write((body ?: "{}").toByteArray()) }
            }
        val token = JSONObject(post("access/tokens", null, null).inputStream.bufferedReader().readText()).getString("applicationAccessToken")
        val email = "j28-${System.currentTimeMillis()}@example.com"
        check(post("account/signUp", token, JSONObject().put("email", email).put("password", password).toString()).responseCode == 200)
        return email
    }
}
