/*
 * Runs a permission flow with no content of its own and reports the outcome to its caller as an
 * activity result. A caller fills a Builder and passes it to newIntent. onCreate reads those
 * extras back, or reads saved state on recreation, and onSaveInstanceState writes under the same
 * keys. onCreate then finds the missing plain and API-gated permissions and does one of three
 * things: finishes with RESULT_OK, jumps to app settings, or asks the system for them under
 * request code 2. Denials lead to a rationale dialog that asks again, or to a denial dialog that
 * opens settings; on return from settings every permission is rechecked before finishing.
 */
package kr.co.prinovo.common.permission

import app.resources.TextStyles
import logging.AppLog
import permission.model.VersionedPermission
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionActivity : AppCompatActivity() {
    /**
     * Entries of permissions that checkAndRequestPermissions found not granted; filled once per
     * instance and never cleared.
     */
    private val missingPermissions = ArrayList<String>()
    /**
     * Versioned entries whose version is at or below the running API level and that are not
     * granted.
     */
    private val missingVersionedPermissions = ArrayList<String>()

    /**
     * Both restore paths substitute an empty list when the extra is absent. An empty request with
     * nothing versioned missing therefore finishes with RESULT_OK.
     */
    private var permissions: ArrayList<String>? = null
    private var versionedPermissions: ArrayList<VersionedPermission>? = null
    private var rationalTitle: String? = null
    private var rationalMsg: String? = null
    private var rationalBtn: String? = null
    private var denialTitle: String? = null
    private var denialMsg: String? = null
    private var denialBtn: String? = null
    private var denialNegBtn: String? = null
    /**
     * When true, a denial that could still show a rationale finishes without setting a result, so
     * the caller receives RESULT_CANCELED.
     */
    private var ignoreRational = false
    /**
     * When true, missing permissions are never requested from the system; the flow goes straight
     * to openAppSettings.
     */
    private var ignoreDenialYn: Boolean = false
    private var moveNextYn: Boolean = true
    /**
     * Chooses in openAppSettings between launching the app details screen and finishing with
     * RESULT_CANCELED.
     */
    private var moveSettings: Boolean = true
    /**
     * Fixed at construction: background location from API 29, foreground service on API 28, and
     * fine plus coarse location below that. containsUnlistedPermission uses this list to force the
     * denial dialog.
     */
    private val sdkPermissions = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
            arrayListOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
            arrayListOf(Manifest.permission.FOREGROUND_SERVICE)
        else -> arrayListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }

    companion object {

        /**
         * Keys shared by Builder.build, both restore methods and onSaveInstanceState, so intent
         * extras and saved state use the same names.
         */
        const val EXTRA_PERMISSION = "EXTRA_PERMISSION"
        const val EXTRA_VERSIONED_PERMISSIONS = "EXTRA_VERSIONED_PERMISSIONS"
        const val EXTRA_RATIONAL_TITLE = "EXTRA_RATIONAL_TITLE"
        const val EXTRA_RATIONAL_MSG = "EXTRA_RATIONAL_MSG"
        const val EXTRA_RATIONAL_BTN = "EXTRA_RATIONAL_BTN"
        const val EXTRA_DENIAL_NEG_BTN = "EXTRA_DENIAL_NEG_BTN"
        const val EXTRA_DENIAL_TITLE = "EXTRA_DENIAL_TITLE"
        const val EXTRA_DENIAL_MSG = "EXTRA_DENIAL_MSG"
        const val EXTRA_DENIAL_BTN = "EXTRA_DENIAL_BTN"
        const val EXTRA_IGNORE_RATIONAL = "EXTRA_IGNORE_RATIONAL"
        const val EXTRA_IGNORE_YN = "EXTRA_IGNORE_YN"
        const val EXTRA_MOVE_NEXT_YN = "EXTRA_MOVE_NEXT_YN"
        const val EXTRA_MOVE_SETTINGS = "EXTRA_MOVE_SETTINGS"

        @JvmStatic
        fun newIntent(context: Context, builder: Builder): Intent {
            val intent = Intent(context, PermissionActivity::class.java)
            // Suppresses the launch animation; onPause suppresses the exit transition, so this
            // flow shows no activity transitions.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            return builder.build(intent)
        }
    }

    /**
     * Collects options for the intent. Setters return this for chaining, and unset dialog texts
     * are written as null extras.
     */
    class Builder {
        private var rationalTitle: String? = null
        private var rationalMsg: String? = null
        private var rationalBtn: String? = null

        private var denialTitle: String? = null
        private var denialMsg: String? = null
        private var denialBtn: String? = null
        private var denialNegBtn: String? = null
        private var ignoreRational = false
        private var ignoreDenialYn: Boolean = false
        /**
         * The activity falls back to true when the extra is missing, but build always writes this
         * field. A built intent therefore disables the settings jump unless setMoveSettings(true)
         * is called.
         */
        private var moveSettings: Boolean = false

        private var versionedPermissions: ArrayList<VersionedPermission>? = null
        private var permissions: ArrayList<String>? = null

        /**
         * Writes every option, including nulls and false flags. EXTRA_MOVE_NEXT_YN is not written,
         * so the activity reads its default of true.
         */
        fun build(intent: Intent): Intent {
            intent.putExtra(EXTRA_RATIONAL_TITLE, rationalTitle)
            intent.putExtra(EXTRA_RATIONAL_MSG, rationalMsg)
            intent.putExtra(EXTRA_RATIONAL_BTN, rationalBtn)

            intent.putExtra(EXTRA_DENIAL_TITLE, denialTitle)
            intent.putExtra(EXTRA_DENIAL_MSG, denialMsg)
            intent.putExtra(EXTRA_DENIAL_BTN, denialBtn)
            intent.putExtra(EXTRA_DENIAL_NEG_BTN, denialNegBtn)

            intent.putExtra(EXTRA_PERMISSION, permissions)
            intent.putExtra(EXTRA_VERSIONED_PERMISSIONS, versionedPermissions)
            intent.putExtra(EXTRA_IGNORE_YN, ignoreDenialYn)
            intent.putExtra(EXTRA_IGNORE_RATIONAL, ignoreRational)
            intent.putExtra(EXTRA_MOVE_SETTINGS, moveSettings)

            return intent
        }

        /**
         * Texts for the dialog shown once a denial can no longer be explained: the positive button
         * opens settings and the negative one finishes.
         */
        fun denialDialog(
            denialTitle: String,
            denialMsg: String,
            denialBtn: String,
            denialNegBtn: String
        ): PermissionActivity.Builder {
            this.denialTitle = denialTitle
            this.denialMsg = denialMsg
            this.denialBtn = denialBtn
            this.denialNegBtn = denialNegBtn

            return this
        }

        fun permissions(permissions: ArrayList<String>): PermissionActivity.Builder {
            this.permissions = permissions

            return this
        }

        /**
         * Texts for the dialog shown while the system still allows a rationale; its button repeats
         * the request for the denied permissions.
         */
        fun rationalDialog(
            rationalTitle: String,
            rationalMsg: String,
            rationalBtn: String
        ): PermissionActivity.Builder {
            this.rationalTitle = rationalTitle
            this.rationalMsg = rationalMsg
            this.rationalBtn = rationalBtn

            return this
        }

        fun setIgnoreDenialYn(ignoreDenialYn: Boolean): PermissionActivity.Builder {
            this.ignoreDenialYn = ignoreDenialYn

            return this
        }

        fun setIgnoreRational(ignoreRational: Boolean): PermissionActivity.Builder {
            this.ignoreRational = ignoreRational

            return this
        }

        fun setMoveSettings(moveSettings: Boolean): PermissionActivity.Builder {
            this.moveSettings = moveSettings

            return this
        }

        /**
         * An entry is checked and requested only when the running API level is at least its
         * version. Lower-level devices skip it both at the start and in the recheck after
         * settings.
         */
        fun versionedPermissions(permissions: ArrayList<VersionedPermission>): PermissionActivity.Builder {
            this.versionedPermissions = permissions
            return this
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires. On return from settings, the result is OK only when every entry of
     * permissions, and every versioned entry that applies at this API level, is granted.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        AppLog.debug("--- setting launcher : $result")
        // Settings can change grants without returning data, so the live state is checked here and
        // the result argument is only logged. Without full grants no result is set, and the caller
        // receives RESULT_CANCELED.
        if (allPermissionsGranted()) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.debug("--- onCreate")

        // The activity window ignores touches, which pass to whatever lies behind it. The dialogs
        // are separate windows and stay usable.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // On recreation, saved state wins over the launching intent; onRestoreInstanceState later
        // reads the same bundle again.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        } else {
            restoreStateFromIntent(intent)
        }

        // Orientation is locked to portrait only below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Runs on every creation, including recreation, so a recreated instance checks and
        // requests again from scratch.
        checkAndRequestPermissions()
    }

    override fun onPause() {
        super.onPause()
        // Zero animations suppress the transition as this activity leaves, matching the
        // no-animation launch flag.
        overridePendingTransition(0, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("NewApi")
    private fun checkAndRequestPermissions() = permissions?.let { perms ->

        for (perm in perms) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    perm
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(perm)
            }
        }

        versionedPermissions?.forEach {
            // Entries that need a newer API than the device are neither checked nor requested; for
            // example, version 33 on an API 31 device is skipped.
            if (Build.VERSION.SDK_INT >= it.version &&
                ContextCompat.checkSelfPermission(
                    this,
                    it.permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingVersionedPermissions.add(it.permission)
            }
        }
        AppLog.debug(
            """--- permission list : ${
                missingPermissions.size + missingVersionedPermissions.size
            }"""
        )
        AppLog.debug("--- ignoreDenialYn : $ignoreDenialYn // moveSetting : $moveSettings")
        when {
            // Nothing to ask, so the activity succeeds at once without any prompt.
            missingPermissions.isEmpty() && missingVersionedPermissions.isEmpty() -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            // Skips the system prompt entirely, even when the system would still show it.
            ignoreDenialYn -> {
                openAppSettings()
            }
            else -> {
                // Copies missingPermissions before appending, so the field lists stay separate;
                // plain permissions come first in the request array.
                val missingPermission = ArrayList(missingPermissions).let {
                    it.addAll(missingVersionedPermissions)
                    it.toTypedArray()
                }

                // Request code 2 must match the only branch onRequestPermissionsResult handles.
                ActivityCompat.requestPermissions(
                    this@PermissionActivity,
                    missingPermission,
                    2
                )
            }
        }
    } ?: finish()

    @SuppressLint("NewApi")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppLog.debug("-- onRequestPermissionsResult()")
        when (requestCode) {
            2 -> {
                // An empty result returns early without finishing or setting a result, so the
                // activity stays open.
                if (grantResults.isEmpty()) return

                val denied = ArrayList<String>()
                val rationaleDenied = ArrayList<String>()

                // Relies on grantResults lining up with permissions index by index, as the system
                // delivers them.
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                        // True means the user denied but the system still allows explaining and
                        // asking again. False after a denial is treated as a lasting refusal.
                        val shouldShowRationale =
                            ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])

                        when {
                            shouldShowRationale ->
                                rationaleDenied += permissions[i]

                            else -> denied += permissions[i]
                        }
                    }
                }

                AppLog.debug("--- denied : $denied // rationaleDenied : $rationaleDenied")

                when {
                    rationaleDenied.isEmpty() && denied.isEmpty() -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    else -> {
                        // Rationale-eligible names go first because showPermissionDialog looks
                        // only at the first entry. It then picks the rationale dialog whenever any
                        // denied permission still allows one. For example, CAMERA still eligible
                        // and RECORD_AUDIO refused gives [CAMERA, RECORD_AUDIO], and both are
                        // asked again.
                        rationaleDenied += denied

                        // Reuses the same requestCode, so a repeated request returns to this
                        // branch.
                        showPermissionDialog(this, rationaleDenied, requestCode)
                    }
                }
            }
        }
    }

    @SuppressLint("NewApi")
    private fun allPermissionsGranted(): Boolean {
        AppLog.debug("--- permission list : ${permissions?.size}")
        return permissions?.let {
            for (perm in it) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        perm
                    ) != PackageManager.PERMISSION_GRANTED
                ) return false
            }
            versionedPermissions?.forEach { vp ->
                if (Build.VERSION.SDK_INT >= vp.version &&
                    ContextCompat.checkSelfPermission(
                        this,
                        vp.permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) return false
            }
            // Reached only if no entry failed. The return false statements above exit the whole
            // method from inside the inline let and forEach.
            true
        } ?: false
    }

    @Suppress("UNCHECKED_CAST")
    private fun restoreState(savedInstanceState: Bundle) {
        // Uses the same defaults as restoreStateFromIntent, so both paths give identical fields
        // for the same stored values.
        permissions = savedInstanceState.getStringArrayList(EXTRA_PERMISSION) ?: ArrayList()

        // API 33 adds a typed getter, and older levels use the untyped one. Absent data keeps the
        // current value, which is null on a new instance.
        versionedPermissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                savedInstanceState.getParcelableArrayList(
                    EXTRA_VERSIONED_PERMISSIONS,
                    VersionedPermission::class.java
                )
            else ->
                savedInstanceState.getParcelableArrayList(
                    EXTRA_VERSIONED_PERMISSIONS
                )
        } ?: versionedPermissions

        rationalTitle = savedInstanceState.getString(EXTRA_RATIONAL_TITLE)
        rationalMsg = savedInstanceState.getString(EXTRA_RATIONAL_MSG)
        rationalBtn = savedInstanceState.getString(EXTRA_RATIONAL_BTN)

        denialTitle = savedInstanceState.getString(EXTRA_DENIAL_TITLE)
        denialMsg = savedInstanceState.getString(EXTRA_DENIAL_MSG)

        denialBtn = savedInstanceState.getString(EXTRA_DENIAL_BTN)
        denialNegBtn = savedInstanceState.getString(EXTRA_DENIAL_NEG_BTN)

        moveNextYn = savedInstanceState.getBoolean(EXTRA_MOVE_NEXT_YN, true)

        ignoreDenialYn = savedInstanceState.getBoolean(EXTRA_IGNORE_YN, false)
        ignoreRational = savedInstanceState.getBoolean(EXTRA_IGNORE_RATIONAL, false)

        // Falls back to true when absent, although onSaveInstanceState always writes it.
        moveSettings = savedInstanceState.getBoolean(EXTRA_MOVE_SETTINGS, true)
    }

    @Suppress("UNCHECKED_CAST")
    private fun restoreStateFromIntent(intent: Intent) {
        permissions = intent.getStringArrayListExtra(EXTRA_PERMISSION) ?: ArrayList()

        versionedPermissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                intent.getParcelableArrayListExtra(
                    EXTRA_VERSIONED_PERMISSIONS,
                    VersionedPermission::class.java
                )
            else -> intent.getParcelableArrayListExtra(EXTRA_VERSIONED_PERMISSIONS)
        } ?: versionedPermissions

        rationalTitle = intent.getStringExtra(EXTRA_RATIONAL_TITLE)
        rationalMsg = intent.getStringExtra(EXTRA_RATIONAL_MSG)
        rationalBtn = intent.getStringExtra(EXTRA_RATIONAL_BTN)

        denialTitle = intent.getStringExtra(EXTRA_DENIAL_TITLE)
        denialMsg = intent.getStringExtra(EXTRA_DENIAL_MSG)
        denialBtn = intent.getStringExtra(EXTRA_DENIAL_BTN)
        denialNegBtn = intent.getStringExtra(EXTRA_DENIAL_NEG_BTN)

        moveNextYn = intent.getBooleanExtra(EXTRA_MOVE_NEXT_YN, true)

        ignoreDenialYn = intent.getBooleanExtra(EXTRA_IGNORE_YN, false)
        ignoreRational = intent.getBooleanExtra(EXTRA_IGNORE_RATIONAL, false)

        moveSettings = intent.getBooleanExtra(EXTRA_MOVE_SETTINGS, true)
    }

    /**
     * Writes every field under the keys restoreState reads. The missing lists are not saved,
     * because onCreate rebuilds them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList(EXTRA_PERMISSION, permissions)
        outState.putParcelableArrayList(EXTRA_VERSIONED_PERMISSIONS, versionedPermissions)

        outState.putString(EXTRA_RATIONAL_TITLE, rationalTitle)
        outState.putString(EXTRA_RATIONAL_MSG, rationalMsg)
        outState.putString(EXTRA_RATIONAL_BTN, rationalBtn)

        outState.putString(EXTRA_DENIAL_TITLE, denialTitle)
        outState.putString(EXTRA_DENIAL_MSG, denialMsg)
        outState.putString(EXTRA_DENIAL_BTN, denialBtn)
        outState.putString(EXTRA_DENIAL_NEG_BTN, denialNegBtn)

        outState.putBoolean(EXTRA_MOVE_NEXT_YN, moveNextYn)

        outState.putBoolean(EXTRA_IGNORE_YN, ignoreDenialYn)
        outState.putBoolean(EXTRA_IGNORE_RATIONAL, ignoreRational)

        outState.putBoolean(EXTRA_MOVE_SETTINGS, moveSettings)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Repeats the read already done in onCreate, after the permission check has started.
        restoreState(savedInstanceState)
    }

    // True when the list holds any of the SDK-dependent permissions
    @SuppressLint("NewApi")
    private fun containsUnlistedPermission(permissions: List<String>) =
        permissions.size != permissions.minus(sdkPermissions.toSet()).size

    /**
     * Reached when ignoreDenialYn is set and from the denial dialog's positive button. It either
     * opens settings, whose return goes through settingsLauncher, or finishes as cancelled.
     */
    private fun openAppSettings() {
        when {
            moveSettings -> {
                val openSettings = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:$packageName")
                )

                settingsLauncher.launch(openSettings)
            }
            else -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    @SuppressLint("NewApi")
    private fun showPermissionDialog(
        activity: Activity,
        permissions: ArrayList<String>,
        requestCode: Int
    ) {
        val showMaterialDialog: Boolean

        // Only the first permission decides, and any SDK-dependent entry forces the denial dialog.
        // For example, on API 30, [CAMERA, ACCESS_BACKGROUND_LOCATION] minus the location
        // permission leaves 1 of 2 entries, so containsUnlistedPermission returns true.
        val showDialog = ActivityCompat.shouldShowRequestPermissionRationale(
            activity, permissions[0]
        ) && !containsUnlistedPermission(permissions)
        showMaterialDialog = showDialog

        // The else branch shows the non-cancelable denial dialog, whose only exits are settings or
        // finishing without a result.
        when {
            // With ignoreRational set, the activity finishes without a result instead of
            // explaining.
            showMaterialDialog -> {
                // Rationale may still be shown: explain and ask again
                if (!ignoreRational) {
                    // The dialog cannot be cancelled, so its only exit repeats the request, which
                    // returns to onRequestPermissionsResult.
                    AlertDialog.Builder(this, TextStyles.AppTheme_Dialog_Alert)
                        .setTitle(rationalTitle)
                        .setMessage(rationalMsg)
                        .setCancelable(false)
                        .setPositiveButton(rationalBtn) { _, _ ->
                            ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
                        }
                        .show()
                } else finish()
            }
            else ->
                AlertDialog.Builder(this, TextStyles.AppTheme_Dialog_Alert)
                    .setTitle(denialTitle)
                    .setMessage(denialMsg)
                    .setCancelable(false)
                    .setPositiveButton(denialBtn) { _, _ -> openAppSettings() }
                    .setNegativeButton(denialNegBtn) { _, _ -> finish() }
                    .show()
        }
    }
}
