/*
 * Publishes a long-lived dynamic shortcut tied to a person through
 * ShortcutManagerCompat.pushDynamicShortcut, which adds the shortcut or updates an existing one
 * with the same id. A null bitmap leaves the shortcut without an icon.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.Person
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

fun createDynamicShortcut(context: Context, intent: Intent, shortcutId: String, shortLabel: String, person: Person, bitmap: Bitmap?) {
    val shortCutBuilder = ShortcutInfoCompat.Builder(context, shortcutId)
        .setLongLived(true).setIntent(intent)
        .setShortLabel(shortLabel).setPerson(person)

    if (bitmap != null) {
        shortCutBuilder.setIcon(IconCompat.createWithBitmap(bitmap))
    }
    val shortcutInfo = shortCutBuilder.build()

    ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
}
