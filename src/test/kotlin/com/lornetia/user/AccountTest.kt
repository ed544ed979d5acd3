/*
 * Robolectric tests that drive the signed-in app as a person would, through AppHost's taps,
 * typing, drawer items and polling waits against the replacement backend. Each test registers a
 * fresh passenger and opens home, acts, then waits until a toast, field error or shown text proves
 * the outcome. A result that never arrives fails with a dump of the screen. After each test the
 * Stripe card switch is turned off and every activity is destroyed.
 */
package com.lornetia.user

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.ui.home.HomeActivity
import com.lornetia.user.ui.login.LoginActivity
import com.lornetia.user.ui.profile.edit.EditProfileActivity
import com.stripe.android.Stripe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coupons, notifications, profile, payment methods and invoice data of a signed-in person. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * signIn registers and stores a session first, so the launched app skips login and lands on
     * HomeActivity.
     */
    private fun home() {
        AppHost.signIn()
        AppHost.launch()
        AppHost.waitUntil("home") { AppHost.current is HomeActivity }
    }

    /** Whether a shown text view holds the text, scrolled into sight or not. */
    private fun shown(text: String, v: View = AppHost.current!!.window.decorView): Boolean = v.isShown &&
        (v is android.widget.TextView && v.text.contains(text) || v is android.view.ViewGroup && (0 until v.childCount).any { shown(text, v.getChildAt(it)) })

    /**
     * Polls until some shown TextView contains the text, including text inside a shown dialog's
     * parents only if they are part of the activity's window.
     */
    private fun shows(text: String) = AppHost.waitUntil(text) { shown(text) }

    /**
     * Compares the latest toast's text with the resource string, so an older toast with other text
     * does not satisfy the wait.
     */
    private fun toast(res: Int) = AppHost.waitUntil("toast ${AppHost.app.getString(res)}") { AppHost.toast() == AppHost.app.getString(res) }

    /**
     * Null when the field has no error, which makes the assertEquals calls below fail with the
     * expected text.
     */
    private fun error(idName: String) = (AppHost.view(idName) as EditText).error?.toString()

    /**
     * Waits until the list has laid out more than index children; getChildAt counts laid-out rows,
     * so index 0 is the first row on screen.
     */
    private fun row(recycler: String, index: Int): View =
        (AppHost.view(recycler) as RecyclerView).also { AppHost.waitUntil("row $index") { it.childCount > index } }.getChildAt(index)

    @After
    fun declineCards() {
        // Card acceptance is switched off again so a test that turned it on cannot make the next
        // test's first card succeed.
        Stripe.acceptCardsForTests = false
        AppHost.close()
    }

    @Test
    fun couponsAreListedAndAddedByCode() {
        home()
        AppHost.drawer("nav_coupons")
        // A new passenger has no coupons, so the empty-list text must be showing before any code
        // is redeemed.
        AppHost.waitUntil("no coupons") { AppHost.view("textViewNoData").isShown }
        AppHost.click("buttonCanjearCoupon")
        // Redeeming with an empty code is stopped by the form before any request is sent.
        assertEquals(AppHost.app.getString(R.string.field_empty), error("editTextCouponCode"))
        AppHost.type("editTextCouponCode", "VERANO2020")
        AppHost.click("buttonCanjearCoupon")
        // This code must be refused: a toast appears while no dialog is open.
        AppHost.waitUntil("expired coupon refused") { AppHost.toast() != null && AppHost.dialog() == null }
        AppHost.type("editTextCouponCode", "BIENVENIDA")
        AppHost.click("buttonCanjearCoupon")
        toast(R.string.cupon_agregado_exito)
        shows("BIENVENIDA")
    }

    @Test
    fun notificationsAreListedFromTheBell() {
        // clockAt shifts the default time zone so local time reads half past 15. For example, at
        // 09:10 UTC (minute 550) the offset is (930 − 550 + 720) mod 1440 − 720 = 380 minutes, so
        // the local time is 15:30.
        AppHost.clockAt(15)
        home()
        AppHost.click("imageViewNotificationsBell")
        shows("¡Bienvenido!")
        // The screen dump is the failure message, so a wrong date format shows what was actually
        // displayed.
        assertTrue(AppHost.screen(), Regex("textViewNotificationDate: \\d\\d-\\d\\d-\\d{4} 15:\\d\\d hrs").containsMatchIn(AppHost.screen()))
    }

    @Test
    fun profileIsEditedPasswordChangedAndLogOutReturnsToLogin() {
        home()
        // Kept so the return after saving can be checked by identity: the same home instance, not
        // a new one.
        val home = AppHost.current
        AppHost.drawer("nav_profile")
        shows("Ana Ruiz")
        AppHost.click("buttonEditar")
        AppHost.waitUntil("edit profile") { AppHost.current is EditProfileActivity }
        AppHost.type("editTextName", "")
        AppHost.click("buttonSaveProfile")
        assertEquals(AppHost.app.getString(R.string.field_empty), error("editTextName"))
        // Kept so the return from the gallery or camera and the cropper can be detected by the
        // current activity being this instance again.
        val edit = AppHost.current!!
        AppHost.click("imageViewProfile")
        // Tapping the avatar asks for a permission; allow() grants it, and photo() then answers
        // the gallery or camera the app opened.
        AppHost.allow()
        AppHost.photo()
        AppHost.waitUntil("back from the cropper") { AppHost.current === edit }
        AppHost.type("editTextName", "Beatriz")
        AppHost.click("buttonSaveProfile")
        toast(R.string.perfil_actualizado)
        // A successful save finishes EditProfileActivity, which uncovers the earlier home
        // instance.
        AppHost.waitUntil("edit profile closed") { AppHost.current === home }
        AppHost.drawer("nav_home")
        AppHost.drawer("nav_profile")
        // The profile is opened again from the drawer and must show the new first name with the
        // unchanged last name.
        shows("Beatriz Ruiz")

        // signIn set the password to secreto1. The steps are: a mismatched repeat is refused
        // first, then a wrong current password, then the right one succeeds. editTextPasswordNew
        // keeps nueva123 throughout.
        AppHost.click("buttonPassword")
        AppHost.type("editTextPasswordCurrent", "secreto1")
        AppHost.type("editTextPasswordNew", "nueva123")
        AppHost.type("editTextPasswordRe", "nueva124")
        AppHost.click("buttonSave")
        toast(R.string.password_no_match)
        AppHost.type("editTextPasswordCurrent", "otra1234")
        AppHost.type("editTextPasswordRe", "nueva123")
        AppHost.click("buttonSave")
        toast(R.string.password_actual_error)
        AppHost.type("editTextPasswordCurrent", "secreto1")
        AppHost.click("buttonSave")
        toast(R.string.password_actualizado)

        // view() throws when the id is missing, so runCatching turns it into a poll until the
        // logout action is back on screen.
        AppHost.waitUntil("profile again") { runCatching { AppHost.view("action_logout") }.isSuccess }
        AppHost.click("action_logout")
        AppHost.click("buttonEntendido")
        AppHost.waitUntil("login") { AppHost.current is LoginActivity }
    }

    @Test
    fun anAvatarUploadOnAnExpiredSessionShowsTheExpiredSessionDialog() {
        home()
        AppHost.drawer("nav_profile")
        AppHost.click("buttonEditar")
        AppHost.waitUntil("edit profile") { AppHost.current is EditProfileActivity }
        val edit = AppHost.current!!
        AppHost.click("imageViewProfile")
        AppHost.allow()
        AppHost.photo()
        AppHost.waitUntil("back from the cropper") { AppHost.current === edit }
        // The stored token is overwritten only after the photo is picked, so the save is the first
        // request sent with it.
        SessionPreferences(AppHost.app).setToken("Token expired")
        AppHost.click("buttonSaveProfile")
        AppHost.waitUntil("expired-session dialog") { AppHost.screen().contains(AppHost.app.getString(R.string.sesion_expired)) }
    }

    /**
     * Fills the add-card form with a fixed holder, CVC and zip; the caller's date decides whether
     * form validation passes.
     */
    private fun card(number: String, date: String) {
        AppHost.click("buttonAddPayment")
        AppHost.type("editTextCardName", "Ana Ruiz")
        AppHost.type("editTextCardNumber", number)
        AppHost.type("editTextDate", date)
        AppHost.type("editTextCVC", "123")
        AppHost.type("editTextZipCode", "06700")
        AppHost.click("buttonAddCard")
    }

    /**
     * A row counts as the default when its card-number text is white. Row 0 is cash, and the cards
     * follow in the order they were added.
     */
    private fun isDefault(row: Int) = row("recyclerPayments", row).findViewById<android.widget.TextView>(R.id.textViewCardNumber)
        .currentTextColor == AppHost.app.getColor(R.color.white)

    @Test
    fun cardsAreAddedOnlyWhenStripeAcceptsThemMadeDefaultAndDeleted() {
        home()
        AppHost.drawer("paymentFragment")
        shows("Pago en efectivo")
        card("4242424242424242", "04-27")
        // The dash-separated date is refused by the form itself, before anything reaches Stripe.
        assertEquals(AppHost.app.getString(R.string.error_date_tarjeta), error("editTextDate"))
        AppHost.type("editTextDate", "04/27")
        AppHost.click("buttonAddCard")
        // While acceptCardsForTests is false, the slash date passes the form but the card is
        // refused with the generic message.
        toast(R.string.card_error)
        Stripe.acceptCardsForTests = true
        // The form still holds the same details, so only the acceptance switch changed between the
        // two taps.
        AppHost.click("buttonAddCard")
        toast(R.string.tarjeta_agregada_exito)
        shows("**** **** **** 4242")
        card("5555555555554444", "05/28")
        shows("**** **** **** 4444")
        // The card added last becomes the default, so row 2 is white and row 1 is not.
        AppHost.waitUntil("new card is default") { !isDefault(1) && isDefault(2) }
        row("recyclerPayments", 1).performClick()
        AppHost.waitUntil("first card is default") { isDefault(1) && !isDefault(2) }
        row("recyclerPayments", 1).findViewById<View>(R.id.imageViewDelete).performClick()
        // Lets the confirmation dialog appear; view() looks in the shown dialog first, so
        // buttonEntendido is found there.
        AppHost.run(200)
        AppHost.click("buttonEntendido")
        // The default card deleted, cash is the default again: its row, a card's row reused, offers no delete.
        AppHost.waitUntil("card deleted") { !shown("4242") && isDefault(0) }
        assertFalse(row("recyclerPayments", 0).findViewById<View>(R.id.imageViewDelete).isShown)
    }

    @Test
    fun invoiceDataIsAddedThenEdited() {
        home()
        AppHost.drawer("nav_profile")
        AppHost.click("buttonFacturacion")
        AppHost.click("buttonAddBill")
        AppHost.click("buttonAgregar")
        // With every field empty, the company-name field is the one that carries the field_empty
        // error.
        assertEquals(AppHost.app.getString(R.string.field_empty), error("editTextRazon"))
        AppHost.type("editTextRazon", "Ana Ruiz SA")
        AppHost.type("editTextRfc", "RUAA900102AB1")
        AppHost.type("editTextDomicilio", "Calle 1, CDMX")
        AppHost.type("editTextEmail", "no-es-correo")
        AppHost.click("buttonAgregar")
        assertEquals(AppHost.app.getString(R.string.email_invalid), error("editTextEmail"))
        AppHost.type("editTextEmail", "factura@example.com")
        AppHost.click("buttonAgregar")
        toast(R.string.datos_actualizados)
        shows("RUAA900102AB1")
        AppHost.click("imageViewEdit")
        AppHost.type("editTextRazon", "Ana Ruiz SC")
        AppHost.click("buttonGuardar")
        // The edit is done when the new name is shown and the edit form's save button can no
        // longer be found.
        AppHost.waitUntil("edited") { shown("Ana Ruiz SC") && runCatching { AppHost.view("buttonGuardar") }.isFailure }
    }
}
