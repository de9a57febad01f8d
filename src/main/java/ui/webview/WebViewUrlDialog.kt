/*
 * Shows a debug dialog for entering a web view test URL. The input field starts with the saved
 * URL, or a default when none is saved. Pressing GO runs confirmUrl, which trims the text, uses
 * the default if the result is blank, stores the result in AppPreferences and passes it to the
 * listener registered through setOnInputWebViewUrl.
 */
package ui.webview

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.DebugWebViewTestBinding
import app.resources.AppPreferences

class WebViewUrlDialog : DialogFragment() {
    companion object {
        private fun confirmUrl(
            binding: DebugWebViewTestBinding,
            dialog: WebViewUrlDialog,
            di: DialogInterface,
            i: Int
        ) {
            val s = binding.tvWebViewAddress.text.toString().trim()
            // Input made only of spaces trims to an empty string and falls back to the default
            // URL.
            val webViewUrl = if (s.isBlank()) {
                "https://test-pages.example"
            } else {
                s
            }
            AppPreferences.setWebViewTestUrl(webViewUrl)
            // When no listener has been set, the URL is only saved.
            dialog.listener?.invoke(webViewUrl)
        }
    }

    private  var listener: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DebugWebViewTestBinding.inflate(layoutInflater, null , false)
        // A blank saved URL counts as none, so the field shows the default.
        binding.tvWebViewAddress.setText(
            AppPreferences.getWebViewTestUrl().takeIf { it.isNotBlank() }
                ?: "https://test-pages.example")
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .setPositiveButton("GO") { di, i ->
                confirmUrl(binding, this, di, i)
            }
            .create()
    }

    fun setOnInputWebViewUrl(
        listener: (String) -> Unit
    ) {
        this.listener = listener
    }
}
