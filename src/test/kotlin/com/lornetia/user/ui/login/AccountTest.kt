/*
 * Robolectric tests of the account screens, run against a ReplacementBackend started on the port
 * named by BuildConfig.API_BASE_URL. account() creates users straight on the backend. checkPhone
 * stores the launch value, waits for LoginActivity and submits a +52 number. Each test then types
 * into fields by id name and checks field errors, toasts matched to string resources and the
 * activity reached. Verification codes and temporary passwords are read back from the backend,
 * since the test has no other way to receive them.
 */
package com.lornetia.user.ui.login

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.Uri
import android.widget.EditText
import com.hbb20.CountryCodePicker
import com.lornetia.user.AppHost
import com.lornetia.user.AppHost.click
import com.lornetia.user.AppHost.type
import com.lornetia.user.AppHost.waitUntil
import com.lornetia.user.BuildConfig
import com.lornetia.user.R
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.ui.home.HomeActivity
import com.lornetia.user.ui.wizard.firststep.WizardFirstStepActivity
import com.lornetia.user.ui.wizard.seconstep.WizardSecondStepActivity
import okhttp3.FormBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import replacement.backend.ReplacementBackend

/** Phone check, sign-in, password recovery, registration, code verification and the wizard. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @After
    fun close() = AppHost.close()

    /**
     * Initialised once per test, since JUnit builds a new instance for each test, so every test
     * gets its own backend on that port.
     */
    private val backend = ReplacementBackend.start(Uri.parse(BuildConfig.API_BASE_URL).port)
    private val prefix = "+52"

    /** Setup only: an account made straight on the backend, verified or not. */
    private fun account(phone: String, verified: Boolean) {
        // Every seeded account has password secreto1 and email <phone>@example.com, which the
        // sign-in and recovery tests type back.
        AppHost.call("user/register/", """{"name":"Ana","last_name":"Ruiz","email":"$phone@example.com","phone_number":"$phone",
            "password":"secreto1","phone_prefix":"$prefix","birth_date":"1990-03-05"}""")
        // Only a verified account sends the code the backend generated for this phone. An
        // unverified one is sent to the code screen on sign-in.
        if (verified) AppHost.call("user/verify-code/", FormBody.Builder().add("username", phone).add("phone_prefix", prefix)
            .add("verification_code", backend.verificationCode(phone)).build())
    }

    private fun checkPhone(phone: String) {
        // Stored before AppHost.launch() so it is already there when the app starts; the next line
        // then expects LoginActivity.
        SessionPreferences(AppHost.app).setLaunch("1")
        AppHost.launch()
        waitUntil("login") { AppHost.current is LoginActivity }
        (AppHost.view("ccp") as CountryCodePicker).setCountryForPhoneCode(52)
        type("editTextTextPhoneNumber", phone)
        click("buttonContinuar")
    }

    /**
     * Turns an id into its entry name, e.g. R.id.textViewForgotPass into textViewForgotPass, and
     * waits until AppHost.view finds it; runCatching makes a failed lookup false, so waitUntil
     * keeps polling.
     */
    private fun on(screen: Int) = waitUntil("screen $screen") { runCatching { AppHost.view(AppHost.app.resources.getResourceEntryName(screen)) }.isSuccess }
    private fun error(id: String) = (AppHost.view(id) as EditText).error?.toString()
    private fun toast(text: Int) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == AppHost.app.getString(text) }

    @Test
    fun registeredPhoneSignsInWithPassword() {
        account("5511110001", verified = true)
        // An empty number is submitted first, and the field error is read straight away, with no
        // wait.
        checkPhone("")
        assertEquals(AppHost.app.getString(R.string.ingresa_numero), error("editTextTextPhoneNumber"))
        type("editTextTextPhoneNumber", "5511110001")
        click("buttonContinuar")
        on(R.id.textViewForgotPass)
        click("buttonContinuar")
        assertEquals(AppHost.app.getString(R.string.ingresa_contrasena), error("editTextPassword"))
        type("editTextPassword", "otra-clave")
        click("buttonContinuar")
        toast(R.string.eror_credentials)
        type("editTextPassword", "secreto1")
        click("buttonContinuar")
        waitUntil("home") { AppHost.current is HomeActivity }
        // A successful sign-in stores the token with its "Token " prefix.
        assert(SessionPreferences(AppHost.app).getToken()!!.startsWith("Token "))
    }

    @Test
    fun passwordRecoveryByEmail() {
        account("5511110002", verified = true)
        checkPhone("5511110002")
        on(R.id.textViewForgotPass)
        click("textViewForgotPass")
        on(R.id.editTextEmail)
        type("editTextEmail", "nadie@example.com")
        click("buttonContinuar")
        // An address with no account behind it is refused; the next one is the email that
        // account() gave this phone.
        toast(R.string.email_invalid)
        type("editTextEmail", "5511110002@example.com")
        click("buttonContinuar")
        waitUntil("sent") { AppHost.dialog() != null && AppHost.screen().contains(AppHost.app.getString(R.string.correo_enviado)) }
        click("buttonEntendido")
        on(R.id.textViewForgotPass)
        // The temporary password the backend made for the recovery signs in on the same password
        // screen.
        type("editTextPassword", backend.temporaryPassword("5511110002@example.com"))
        click("buttonContinuar")
        waitUntil("home") { AppHost.current is HomeActivity }
    }

    private fun fillRegisterForm() {
        on(R.id.checkBoxTerminos)
        type("editTextTextPersonName", "Luis")
        type("editTextTextPersonLastName", "Vega")
        type("editTextTextPersonEmail", "luis@example.com")
        type("editTextPassword", "secreto1")
        type("editTextPasswordR", "secreto1")
        click("checkBoxAviso")
        click("checkBoxTerminos")
        click("textViewBirthDay")
        (AppHost.dialog() as DatePickerDialog).apply { updateDate(1990, 2, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the date chosen in the dialog reach the form before it is submitted.
        AppHost.run(100)
        click("buttonContinuar")
    }

    @Test
    fun newPhoneRegistersAndGetsACode() {
        checkPhone("12345")
        fillRegisterForm()
        // "12345" gets past the phone screen, but the filled form is refused at submit with
        // telefono_invalid.
        toast(R.string.telefono_invalid)

        checkPhone("5511110003")
        on(R.id.checkBoxTerminos)
        click("buttonContinuar")
        assertEquals(AppHost.app.getString(R.string.field_empty), error("editTextTextPersonName"))
        fillRegisterForm()
        on(R.id.buttonSendCode)
        // A code held by the backend for this phone shows that the registration asked for one.
        assert(backend.verificationCode("5511110003") != null)
    }

    @Test
    fun unverifiedAccountVerifiesItsCodeThenAddsPhotos() {
        account("5511110004", verified = false)
        checkPhone("5511110004")
        on(R.id.textViewForgotPass)
        type("editTextPassword", "secreto1")
        click("buttonContinuar")
        on(R.id.buttonSendCode)
        click("buttonSendCode")
        toast(R.string.codigo_verificacion_enviado)
        type("editTextTextCode", "000000")
        click("buttonContinuar")
        toast(R.string.codigo_verificacion_error)
        type("editTextTextCode", backend.verificationCode("5511110004"))
        click("buttonContinuar")
        waitUntil("wizard") { AppHost.current is WizardFirstStepActivity }
        // Verifying the code also stores a session token, before the wizard's first step.
        assert(SessionPreferences(AppHost.app).getToken()!!.startsWith("Token "))

        // Step 1: a gallery photo, cropped, uploaded as the avatar.
        click("buttonContinuarComplete")
        toast(R.string.photo_error)
        click("imageUpload")
        AppHost.allow()
        AppHost.photo()
        click("buttonContinuarComplete")
        waitUntil("step 2") { AppHost.current is WizardSecondStepActivity }

        // Step 2: the camera takes the ID and face photos; both are uploaded.
        for (slot in listOf("imageViewUploadIdentity", "imageViewUploadPhoto")) {
            click(slot)
            AppHost.photo()
        }
        click("buttonGuardar")
        waitUntil("validation dialog") { AppHost.dialog() != null && AppHost.screen().contains(AppHost.app.getString(R.string.validate_user_info)) }
        click("buttonEntendido")
        waitUntil("home") { AppHost.current is HomeActivity }
    }
}
