package com.lornetia.user.utils

import android.app.Dialog
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Closes the progress [dialog] once the page has loaded.
 */
class CustomWebClient(private val dialog: Dialog) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (dialog.isShowing) dialog.dismiss()
    }
}
