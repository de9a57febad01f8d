// A stand-in for OssLicensesMenuActivity (com.google.android.gms:play-services-oss-licenses), which no registry here serves.
package com.google.android.gms.oss.licenses

import android.app.Activity
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView

/**
 * Shows the app's third-party licence notices: the raw resource third_party_licenses when the app
 * ships one, under the title set beforehand.
 */
class OssLicensesMenuActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityTitle?.let { title = it }
        val notices = TextView(this)
        val id = resources.getIdentifier("third_party_licenses", "raw", packageName)
        if (id != 0) {
            notices.text = resources.openRawResource(id).bufferedReader().use { it.readText() }
        }
        setContentView(ScrollView(this).apply { addView(notices) })
    }

    companion object {
        private var activityTitle: String? = null

        @JvmStatic
        fun setActivityTitle(title: String) {
            activityTitle = title
        }
    }
}
