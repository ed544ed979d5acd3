/*
 * Shows the privacy notice, FAQ or terms document chosen by the "TYPE" intent extra. The document
 * is displayed in a WebView through the Google Docs embedded viewer. `onCreate` wires three
 * observers on `SettingsViewModel`, then calls `settings()`, which shows the loading dialog and
 * requests the settings. The response observer picks the matching URL from the settings, wraps it,
 * and loads it. The error and unauthorized observers dismiss the dialog and show a toast or the
 * expired-session dialog instead.
 */
package com.lornetia.user.ui.settings

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lornetia.user.R
import com.lornetia.user.databinding.ActivityDocsBinding
import com.lornetia.user.BaseActivity
import com.lornetia.user.utils.CustomWebClient
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocsActivity : BaseActivity() {
    private lateinit var binding: ActivityDocsBinding
    /**
     * 1 means privacy policy and 2 means FAQ; any other value, including the default 0, shows
     * terms and conditions.
     */
    private var docType = 0
    private var docUrl = ""
    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        docType = intent.getIntExtra("TYPE", 0)

        binding.imageViewBack.setOnClickListener {
            onBackPressed()
        }

        settingsViewModel.responseLiveData.observe(this) { responseSettings ->
            dialog.dismiss()
            // Example: TYPE=2 sets the FAQ title and loads `responseSettings.faq`.
            when (docType) {
                1 -> {
                    binding.textViewTitle.text = getString(R.string.aviso_privacidad)
                    docUrl = responseSettings.privacy_policy
                }
                2 -> {
                    binding.textViewTitle.text = getString(R.string.pregunts_frecuentes)
                    docUrl = responseSettings.faq
                }
                else -> {
                    binding.textViewTitle.text = getString(R.string.terminos)
                    docUrl = responseSettings.terms_conditions
                }
            }
            // Wraps the configured document URL in the Google Docs embedded viewer so it displays
            // inside the WebView; encoded, so its own query stays in the url parameter.
            docUrl = "https://docs.google.com/viewer?embedded=true&url=${Uri.encode(docUrl)}"
            // The URL is fully built before loading, because `loadUrlWebView` reads `docUrl` from
            // the field.
            loadUrlWebView()
        }

        settingsViewModel.unauthorizedLiveData.observe(this){
            dialog.dismiss()
            dialogExpiredSession()
        }

        settingsViewModel.errorLiveData.observe(this){
            dialog.dismiss()
            showToast(it, this, false)
        }

        // Runs only after all observers are registered.
        settings()
    }

    private fun loadUrlWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = CustomWebClient(dialog!!)
        binding.webView.loadUrl(docUrl)
        // Replaces the client right after `loadUrl`. Any navigation the page attempts reloads
        // `docUrl`, so the user stays on the document.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(docUrl)
                return true
            }
        }
    }

    /**
     * The loading dialog is shown before the request, and the response, error or unauthorized
     * observer dismisses it.
     */
    private fun settings(){
        dialog.show()
        lifecycleScope.launch {
            settingsViewModel.settings()
        }
    }

    override fun onBackPressed() {
        // The slide-out animation is applied after `finish()`, so it plays on the closing
        // transition.
        finish()
        overridePendingTransition(R.animator.right_in, R.animator.right_out)
    }
}
