package com.lornetia.user

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.lornetia.user.service.FirebaseService
import replacement.backend.ReplacementBackend
import java.io.File
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.model.User
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The host's part for the start command and the job tests: the replacement backend, the launcher intent,
 * the activities the app starts, and a person's taps and typing.
 */
object AppHost {
    val app: BaseApplication get() = RuntimeEnvironment.getApplication() as BaseApplication
    var current: Activity? = null

    fun startBackend() {
        ReplacementBackend.start(Uri.parse(BuildConfig.API_BASE_URL).port)
    }

    /**
     * A person who signed up and verified the phone through the backend's API; the token and the
     * user are stored as the app stores them after verification. Returns the phone number.
     */
    fun signIn(phone: String = "55" + (10000000 + System.nanoTime() % 89999999)): String {
        startBackend()
        val http = OkHttpClient()
        fun post(path: String, body: okhttp3.RequestBody) =
            http.newCall(Request.Builder().url(BuildConfig.API_BASE_URL + path).post(body).build()).execute().body!!.string()
        post("user/register/", """{"name":"Ana","last_name":"Ruiz","email":"$phone@example.com","phone_number":"$phone",
            "password":"secreto1","phone_prefix":"+52","birth_date":"1990-01-02"}""".toRequestBody("application/json".toMediaType()))
        val code = ReplacementBackend.start(Uri.parse(BuildConfig.API_BASE_URL).port).verificationCode(phone)
        val verified = Gson().fromJson(post("user/verify-code/", FormBody.Builder().add("username", phone)
            .add("verification_code", code).add("phone_prefix", "+52").add("google_id", "fcm").add("device", "android").build()),
            JsonObject::class.java)
        SessionPreferences(app).apply {
            setLaunch("1")
            setToken("Token " + verified.get("token").asString)
            saveUser(Gson().fromJson(verified.get("user"), User::class.java))
        }
        return phone
    }

    /** A tap on an item of the home screen's drawer menu. */
    fun drawer(itemIdName: String) {
        (view("navView") as NavigationView).menu.performIdentifierAction(app.resources.getIdentifier(itemIdName, "id", app.packageName), 0)
        run(300)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** FCM's part: the service is handed a new registration token, as Play services would at install. */
    fun newFcmToken(token: String = "fcm-" + System.nanoTime()) {
        Robolectric.buildService(FirebaseService::class.java).create().get().onNewToken(token)
    }

    /** Launches the manifest's launcher activity through its launcher intent. */
    fun launch(): Activity {
        startBackend()
        newFcmToken()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val component = intent.component!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<Activity>
        current = Robolectric.buildActivity(cls, intent).setup().get()
        return current!!
    }

    /** Lets the main looper and background work run for a while, starting the activities the app asks for. */
    fun run(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            follow()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs until the condition holds; fails after the timeout. */
    fun waitUntil(what: String, timeoutMillis: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; screen:\n${screen()}")
            run(50)
        }
    }

    private fun follow() {
        val next: Intent = shadowOf(app).nextStartedActivity ?: return
        val component = next.component ?: return
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<Activity>
        current = Robolectric.buildActivity(cls, next).setup().get()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun root(): View = dialog()?.window?.decorView ?: current!!.window.decorView

    fun view(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return dialog()?.findViewById(id) ?: current!!.findViewById(id)
            ?: throw AssertionError("no view $idName; screen:\n${screen()}")
    }

    fun type(idName: String, text: String) {
        (view(idName) as EditText).setText(text)
        run(100)
    }

    fun click(idName: String) {
        view(idName).performClick()
        run(100)
    }

    /** A tap on the page that is shown: the resumed fragment's whole view. */
    fun clickPage() {
        (current as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.last { it.isResumed }.requireView().performClick()
        run(200)
    }

    /** The activity and the texts that are shown. */
    fun screen(): String {
        val out = StringBuilder("[${current?.javaClass?.simpleName}${if (dialog() != null) " + dialog" else ""}]\n")
        fun walk(v: View) {
            if (!v.isShown || !v.getGlobalVisibleRect(android.graphics.Rect())) return
            if (v is TextView) {
                val text = v.text?.toString().orEmpty().ifEmpty { v.hint?.toString().orEmpty() }
                if (text.isNotBlank()) {
                    val name = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
                    out.append("  ").append(name?.let { "$it: " } ?: "").append(text.replace('\n', ' ')).append('\n')
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(current!!.window.decorView)
        dialog()?.window?.decorView?.let { walk(it) }
        return out.toString()
    }

    /** Saves what is on screen as a PNG, where the graphics mode allows. */
    fun screenshot(file: File): Boolean = runCatching {
        val v = root()
        val bmp = Bitmap.createBitmap(maxOf(v.width, 1), maxOf(v.height, 1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.isSuccess
}
