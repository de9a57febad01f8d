/*
 * Checks the custom Gson deserializer for PushData. When a "data" object is present, only its
 * fields are read, and a type such as "OFFICE::SCHEDULE" is split into businessType OFFICE and
 * type SCHEDULE. Without "data", the top-level fields are read and businessType stays null.
 */
package kr.co.prinovo.common.util.push

import com.google.gson.GsonBuilder
import kr.co.prinovo.common.api.commonmodel.PushData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Push routing reads a push payload into PushData through this deserializer.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushDataJsonDeserializerTest {
    /**
     * Registering the deserializer for PushData makes every fromJson call below go through it.
     */
    private val gson = GsonBuilder().registerTypeAdapter(PushData::class.java, PushDataJsonDeserializer()).create()

    @Test
    fun dataObjectIsFlattenedAndTypeSplitIntoBusinessAndLinkType() {
        val push = gson.fromJson(
            """{"ignored":"x","data":{"type":"OFFICE::SCHEDULE","id":5,"ids":[1,2],"pre_action":null}}""",
            PushData::class.java
        )
        assertEquals("SCHEDULE", push.type)
        assertEquals("OFFICE", push.businessType)
        // Values that are not strings come back as JSON text: 5 becomes "5" and [1,2] becomes
        // "[1,2]".
        assertEquals("5", push.getValue("id"))
        assertEquals("[1,2]", push.getValue("ids"))
        // A JSON null for pre_action leaves preAction null.
        assertNull(push.preAction)
        // When "data" exists, top-level fields such as "ignored" are dropped.
        assertNull(push.getValue("ignored"))
    }

    @Test
    fun topLevelIsReadWhenThereIsNoDataObject() {
        val push = gson.fromJson("""{"type":"WEB","url":"https://x"}""", PushData::class.java)
        assertEquals("WEB", push.type)
        assertNull(push.businessType)
        assertEquals("https://x", push.getValue("url"))
    }
}
