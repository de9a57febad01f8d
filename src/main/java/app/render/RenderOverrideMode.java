/*
 * Three constants; $ENTRIES is built from values(), so it keeps declaration order.
 */
package app.render;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RenderOverrideMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE;

    private static final EnumEntries<RenderOverrideMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
