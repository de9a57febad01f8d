/*
 * True only when there is a first grant result and it equals PERMISSION_GRANTED.
 */
package app.util

import android.content.pm.PackageManager

fun IntArray.isGrantedNotificationPermission() = this.isNotEmpty() && this[0] == PackageManager.PERMISSION_GRANTED
