/*
 * Turns a JSON object into a UserHomeResponse whose blocks keep their array order. The type string
 * of each element in the blocks array picks the UserHomeBlock subtype that Gson then builds.
 * Elements with no type or an unrecognised type are kept as UnknownBlock. A missing blocks array
 * yields an empty list rather than an error.
 */
package kr.co.prinovo.user.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import kr.co.prinovo.user.network.model.home.UserHomeBlock
import kr.co.prinovo.user.network.model.home.UserHomeResponse

class UserHomeResponseDeserializer : JsonDeserializer<UserHomeResponse> {
    /**
     * These are matched against the type value exactly and case-sensitively, so "webview" falls
     * through to UnknownBlock.
     */
    companion object {
        const val TYPE_WEBVIEW = "Webview"
        const val TYPE_SPACER = "Spacer"
        const val TYPE_LARGE_TILES = "HomeLargeTiles"
        const val TYPE_SHORTCUTS = "Shortcuts"
        const val TYPE_NEWS = "News"
        const val TYPE_BANNERS = "Banners"
    }

    @Suppress("ReturnCount")
    override fun deserialize(json: JsonElement?, type: Type, context: JsonDeserializationContext?): UserHomeResponse {
        // A null element fails with JsonParseException, while a root that is not an object makes
        // asJsonObject throw IllegalStateException instead.
        val rootObject = json?.asJsonObject ?: throw JsonParseException("UserHomeResponse JSON object is null")

        // getAsJsonArray returns null only when blocks is absent, and that case gives an empty
        // persistent list.
        val blocksJsonArray = rootObject.getAsJsonArray("blocks") ?: return UserHomeResponse(
            blocks = persistentListOf()
        )

        // Known types without a context yield null and are skipped; missing or unknown types become UnknownBlock
        val blockList = blocksJsonArray.mapNotNull { element ->
            val element = element.asJsonObject
            // Each element must be a JSON object; a missing type member gives null here, and a
            // numeric type is read as its text.
            val typeStr = element.getAsJsonPrimitive("type")?.asString
            if (typeStr == null) {
                UserHomeBlock.UnknownBlock
            } else {
                when (typeStr) {
                    // The whole element, type member included, goes back to Gson as the concrete
                    // subtype, so its other members map onto that class's fields.
                    TYPE_WEBVIEW -> context?.deserialize<UserHomeBlock.WebViewBlock>(
                        element,
                        UserHomeBlock.WebViewBlock::class.java
                    )

                    TYPE_SPACER -> context?.deserialize<UserHomeBlock.SpacerBlock>(
                        element,
                        UserHomeBlock.SpacerBlock::class.java
                    )

                    TYPE_LARGE_TILES -> context?.deserialize<UserHomeBlock.LargeTilesBlock>(
                        element,
                        UserHomeBlock.LargeTilesBlock::class.java
                    )

                    TYPE_SHORTCUTS -> context?.deserialize<UserHomeBlock.ShortcutBlock>(
                        element,
                        UserHomeBlock.ShortcutBlock::class.java
                    )

                    TYPE_NEWS -> context?.deserialize<UserHomeBlock.NewsBlock>(
                        element,
                        UserHomeBlock.NewsBlock::class.java
                    )

                    TYPE_BANNERS -> context?.deserialize<UserHomeBlock.BannersBlock>(
                        element,
                        UserHomeBlock.BannersBlock::class.java
                    )

                    else -> {
                        UserHomeBlock.UnknownBlock
                    }
                }
            }
        }.toImmutableList()

        // Blocks come back as an immutable list, so later code cannot add or remove entries.
        return UserHomeResponse(blockList)
    }
}
