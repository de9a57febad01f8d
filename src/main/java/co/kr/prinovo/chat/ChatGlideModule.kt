/*
 * Glide setup for the chat module: no custom builder options, and manifest parsing is off, so
 * Glide reads no GlideModule entries from the manifest.
 */
package co.kr.prinovo.chat

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule

internal class ChatGlideModule: AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // No custom Glide options are applied
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
