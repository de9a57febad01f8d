/*
 * Holds permission names, integer ids for the title, message and button text of the rationale and
 * denial dialogs, and three boolean flags that default to false.
 */
package permission.model

data class PermissionRequestData(
    val permissionList: ArrayList<String>,
    val rationalTitleRes: Int,
    val rationalMsgRes: Int,
    val rationalButtonTextRes: Int,
    val denialTitleRes: Int,
    val denialMsgRes: Int,
    val denialButtonTextRes: Int,
    val denialNegativeButtonTextRes: Int,
    val isIgnoreRational: Boolean = false,
    val isIgnoreDenial: Boolean = false,
    val moveSettingsWhenDenial: Boolean = false,
)
