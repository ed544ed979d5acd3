package com.lornetia.user

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.widget.RatingBar
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.lornetia.user.ui.home.HomeActivity
import org.robolectric.shadows.ShadowActivity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.model.User
import com.lornetia.user.service.FirebaseService
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import replacement.backend.ReplacementBackend
import java.io.File
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonElement
import com.google.firebase.messaging.RemoteMessage
import okhttp3.RequestBody
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * The host's part for the start command and the tests: the replacement backend, the launcher intent,
 * the activities the app starts, and a person's taps and typing.
 */
object AppHost {
    val app: BaseApplication get() = RuntimeEnvironment.getApplication() as BaseApplication
    var current: Activity? = null

    fun startBackend(): ReplacementBackend = ReplacementBackend.start(Uri.parse(BuildConfig.API_BASE_URL).port)

    /** A signed-in passenger: registers and verifies a new phone number through the backend's HTTP API and stores the session as sign-up does. */
    fun signIn(phone: String = (5500000000L + System.nanoTime() % 100000000L).toString()): User {
        val backend = startBackend()
        call("user/register/", "{\"name\":\"Ana\",\"last_name\":\"Ruiz\",\"email\":\"$phone@example.com\",\"phone_number\":\"$phone\"," +
            "\"phone_prefix\":\"52\",\"password\":\"secreto1\",\"birth_date\":\"1990-01-02\"}")
        val json = call("user/verify-code/", FormBody.Builder().add("username", phone).add("phone_prefix", "52")
            .add("verification_code", backend.verificationCode(phone)).build()).asJsonObject
        val user = Gson().fromJson(json.get("user"), User::class.java)
        SessionPreferences(app).apply {
            setLaunch("1")
            setToken("Token " + json.get("token").asString)
            saveUser(user)
        }
        return user
    }

    /** The backend's HTTP API, with the stored token if there is one; a POST when there is a body (a form, or JSON text). */
    fun call(path: String, body: RequestBody? = null): JsonElement {
        val request = Request.Builder().url(BuildConfig.API_BASE_URL + path)
        SessionPreferences(app).getToken()?.let { request.header("Authorization", it) }
        body?.let { request.post(it) }
        return OkHttpClient().newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()) }
    }

    fun call(path: String, json: String): JsonElement = call(path, json.toRequestBody("application/json".toMediaType()))

    /** FCM's part: the service is handed a data message. */
    fun push(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("app").apply { data.forEach { addData(it.first, it.second) } }.build()
        Robolectric.buildService(FirebaseService::class.java).create().get().onMessageReceived(message)
    }

    /** The device's GPS gives this fix, location on. */
    fun fix(lat: Double, lng: Double) {
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** The launcher intent on a device at this fix; home's location prompt is answered Allow. */
    fun launchAt(lat: Double, lng: Double) {
        fix(lat, lng)
        launch()
        waitUntil("home's location prompt") { current is HomeActivity }
        allow()
    }

    private var answered: ShadowActivity.PermissionsRequest? = null

    /** The system's permission prompt answered Allow: what the shown activity last asked for is granted, and the answer reaches it as it comes back from the prompt. */
    fun allow() {
        val asked = shadowOf(current).lastRequestedPermission?.takeIf { it !== answered }
            ?: throw AssertionError("no permission prompt; screen:\n${screen()}")
        answered = asked
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        val shown = controllers.last().pause()
        current!!.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shown.resume()
        run(300)
    }

    /** The gallery or camera the app opened answers with a small image: the camera's into the file the app gave it, the gallery's as the picked file. */
    fun photo() {
        val asked = external ?: throw AssertionError("no gallery or camera open; screen:\n${screen()}")
        val image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        val output = asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        if (output != null) {
            app.contentResolver.openOutputStream(output)!!.use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            answer(null)
        } else {
            val picked = File(app.cacheDir, "picked.png")
            picked.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            answer(Intent().setData(Uri.fromFile(picked)))
        }
    }

    /** A person moving the shown map to the place. */
    fun drag(place: LatLng) {
        fun find(fm: FragmentManager): SupportMapFragment? = fm.fragments.firstNotNullOfOrNull {
            it as? SupportMapFragment ?: if (it.isAdded) find(it.childFragmentManager) else null
        }
        (find((current as FragmentActivity).supportFragmentManager) ?: throw AssertionError("no map; screen:\n${screen()}"))
            .getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 17f)) }
        run(300)
    }

    /** A person setting the shown rating bar. */
    fun stars(rating: Float) {
        (shown(root()).firstOrNull { it is RatingBar } as? RatingBar ?: throw AssertionError("no rating bar; screen:\n${screen()}")).rating = rating
        run(100)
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
        controllers.clear()
        controllers.add(Robolectric.buildActivity(cls, intent).setup())
        current = controllers.last().get()
        return current!!
    }

    /**
     * Lets the main looper and background work run for a while, starting the activities the app asks for.
     * Each pass moves the looper's clock by the real time that the pass took, as on a device.
     */
    fun run(millis: Long = 300) {
        var last = System.currentTimeMillis()
        val end = last + millis
        do {
            Thread.sleep(20)
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
            follow()
            drawFrame()
        } while (System.currentTimeMillis() < end)
    }

    private var frame: Bitmap? = null

    /** The renderer's part: the shown windows are drawn, which moves on what slides or scrolls (an opening drawer). */
    private fun drawFrame() {
        for (v in listOfNotNull(current?.window?.decorView, dialog()?.window?.decorView).filter { it.width > 0 && it.height > 0 }) {
            val bmp = frame?.takeIf { it.width == v.width && it.height == v.height }
                ?: Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { frame = it }
            v.draw(Canvas(bmp))
        }
    }

    /** Runs until the condition holds; fails after the timeout. */
    fun waitUntil(what: String, timeoutMillis: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; screen:\n${screen()}")
            run(50)
        }
    }

    /** The last intent the app sent to another app (WhatsApp, a browser). */
    var external: Intent? = null

    private val controllers = ArrayList<ActivityController<out Activity>>()

    private fun follow() {
        val next: Intent = shadowOf(app).nextStartedActivity ?: return returnToPrevious()
        val component = next.component ?: return run { external = next }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<Activity>
        controllers.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()?.stop()
        controllers.add(Robolectric.buildActivity(cls, next).setup())
        current = controllers.last().get()
    }

    /** When the shown activity has finished, the one below it comes back, with the result it was started for. */
    private fun returnToPrevious() {
        val done = current?.takeIf { it.isFinishing } ?: return
        controllers.removeAll { it.get().isFinishing }
        val previous = controllers.lastOrNull() ?: return
        current = previous.restart().resume().get()
        shadowOf(done).resultIntent?.let { shadowOf(current).receiveResult(done.intent, shadowOf(done).resultCode, it) }
    }

    /** The device's and the backend's clocks read half past the hour now (the default time zone moves; close() puts it back). */
    fun clockAt(hour: Int) {
        val offset = Math.floorMod(hour * 60 + 30 - (System.currentTimeMillis() / 60000 % 1440).toInt() + 720, 1440) - 720
        TimeZone.setDefault(SimpleTimeZone(offset * 60000, "GMT"))
    }

    /** The test's end: the activities are destroyed, so no work of theirs reaches the next test, and trips move at the usual pace again. */
    fun close() {
        TimeZone.setDefault(null)
        controllers.asReversed().forEach { c ->
            val state = (c.get() as LifecycleOwner).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop()
            if (state.isAtLeast(Lifecycle.State.CREATED)) c.destroy()
        }
        controllers.clear()
        current = null
        startBackend().setStepMillis(java.lang.Long.getLong("replacement.backend.stepMillis", 4000L))
    }

    /** The other app's part: it answers the last intent started for it with RESULT_OK and the data. */
    fun answer(data: Intent?) {
        shadowOf(current).receiveResult(external!!, Activity.RESULT_OK, data)
        run(300)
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

    /** A tap on the shown text (a list row, a menu item): the nearest clickable view around it. */
    fun clickText(text: String) {
        var v: View? = shown(root()).firstOrNull { it is TextView && it.text.toString() == text } ?: throw AssertionError("no text $text; screen:\n${screen()}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        run(100)
    }

    /** The shown views from v down, in drawing order. */
    private fun shown(v: View): Sequence<View> = if (!v.isShown) emptySequence() else
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { shown(v.getChildAt(it)) } else emptySequence()

    /** The shown text views of the activity's window, then of the dialog's. */
    private fun shownTexts(): Sequence<TextView> = listOfNotNull(current?.window?.decorView, dialog()?.window?.decorView)
        .asSequence().flatMap { shown(it) }.filterIsInstance<TextView>()

    /** A tap on the page that is shown: the resumed fragment's whole view. */
    fun clickPage() {
        (current as FragmentActivity).supportFragmentManager.fragments.last { it.isResumed }.requireView().performClick()
        run(200)
    }

    /** The activity and the texts that are shown. */
    fun screen(): String {
        val out = StringBuilder("[${current?.javaClass?.simpleName}${if (dialog() != null) " + dialog" else ""}]\n")
        for (v in shownTexts()) {
            val text = v.text?.toString().orEmpty().ifEmpty { v.hint?.toString().orEmpty() }
            if (text.isNotBlank()) out.append("  ").append(name(v)?.let { "$it: " } ?: "").append(text.replace('\n', ' ')).append('\n')
        }
        return out.toString()
    }

    private var toastsShown = 0
    private var errorsShown = emptySet<String>()
    private val notificationsShown = ArrayList<Notification>()
    private var openedShown: Intent? = null

    /** What a device shows outside the views, each once when new since the last call: the latest toast, the shown fields'
     *  errors, the notifications posted, and another app opened (its intent's action and data or text; a chooser's title first). */
    fun news(): String {
        val out = StringBuilder()
        if (ShadowToast.shownToastCount() > toastsShown) out.append("  toast: ").append(toast()).append('\n')
        toastsShown = ShadowToast.shownToastCount()
        val errors = shownTexts().filter { it.error != null }.map { "  ${name(it) ?: "field"} error: ${it.error}\n" }.toSet()
        errors.filter { it !in errorsShown }.forEach { out.append(it) }
        errorsShown = errors
        for (n in shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications) {
            if (notificationsShown.any { it === n }) continue
            notificationsShown.add(n)
            out.append("  notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                .append(" / ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n')
        }
        external?.takeIf { it !== openedShown }?.let {
            openedShown = it
            val chooser = it.action == Intent.ACTION_CHOOSER
            val shown = if (chooser) it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else it
            out.append("  opened: ").append(if (chooser) "chooser${it.getCharSequenceExtra(Intent.EXTRA_TITLE)?.let { t -> " $t" } ?: ""}: " else "")
                .append("${shown.action} ${shown.data ?: shown.getStringExtra(Intent.EXTRA_TEXT) ?: ""}\n")
        }
        return out.toString()
    }

    private fun name(v: View): String? = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    /** Saves what is on screen as a PNG, where the graphics mode allows. */
    fun screenshot(file: File): Boolean = runCatching {
        val v = root()
        val bmp = Bitmap.createBitmap(maxOf(v.width, 1), maxOf(v.height, 1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.isSuccess
}
