/*
 * Reformats a card-number field after each edit and updates the brand icon: afterTextChanged
 * strips the text to digits, regroups it, writes it back, then picks the icon.
 */
package com.lornetia.user.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lornetia.user.R

/**
 * Groups the card number in blocks of four digits ("4242 4242 4242 4242") as it is typed, and
 * shows the brand (Visa or Mastercard) read from its first digits in [imageView].
 */
class FourDigitCardFormatWatcher(
    private val imageView: ImageView,
    private val context: Context
) : TextWatcher {

    /**
     * This is true while the text is being rewritten. replace calls this watcher again, and the
     * flag makes that nested call return at once.
     */
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        formatting = true
        val digits = s.filter { it.isDigit() }.toString()
        val formatted = digits.chunked(4).joinToString(" ")
        // For example, typing "42424" becomes "4242 4". Text that is already formatted is left
        // alone, which avoids a needless edit.
        if (formatted != s.toString()) s.replace(0, s.length, formatted)
        showBrand(digits)
        formatting = false
    }

    private fun showBrand(digits: String) {
        val brand = when {
            digits.startsWith("4") -> R.drawable.stripe_3ds2_ic_visa
            // "5312…" gives 53, which is Mastercard. Four digits such as 2300 also fall in
            // Mastercard's second range. An empty or unknown prefix gives null.
            digits.length >= 2 && digits.substring(0, 2).toInt() in 51..55 ->
                R.drawable.stripe_3ds2_ic_mastercard
            digits.length >= 4 && digits.substring(0, 4).toInt() in 2221..2720 ->
                R.drawable.stripe_3ds2_ic_mastercard
            else -> null
        }
        // A null brand clears the icon.
        imageView.setImageDrawable(brand?.let { ContextCompat.getDrawable(context, it) })
    }
}
