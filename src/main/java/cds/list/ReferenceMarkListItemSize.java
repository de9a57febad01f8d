package cds.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import app.theme2.AppTheme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Sizes map in order to theme styles B1 for LARGE through B4 for X_SMALL.
 */
public enum ReferenceMarkListItemSize {
    LARGE,
    MEDIUM,
    SMALL,
    X_SMALL;

    private static final EnumEntries<ReferenceMarkListItemSize> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReferenceMarkListItemSize> getEntries() {
        return ENTRIES;
    }

    /**
     * Must run inside composition; every replace group opened here, outer and per branch, is
     * closed before returning.
     */
    public final TextStyle getFont(Composer composer, int i2) {
        composer.startReplaceGroup(-2043128189);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2043128189, i2, -1, "com.example.designsystem.component.list.CDSReferenceMarkListItemSize.getFont (CDSReferenceMarkListItem.kt:42)");
        }
        TextStyle font;
        // Distinct group keys per branch make a size change replace the previous slots rather than
        // reuse them.
        switch (this) {
            case LARGE:
                composer.startReplaceGroup(-1177115957);
                font = AppTheme.INSTANCE.getFont(composer, 6).getB1_R_A11Y();
                composer.endReplaceGroup();
                break;
            case MEDIUM:
                composer.startReplaceGroup(-1177114325);
                font = AppTheme.INSTANCE.getFont(composer, 6).getB2_R_A11Y();
                composer.endReplaceGroup();
                break;
            case SMALL:
                composer.startReplaceGroup(-1177112725);
                font = AppTheme.INSTANCE.getFont(composer, 6).getB3_R_A11Y();
                composer.endReplaceGroup();
                break;
            case X_SMALL:
                composer.startReplaceGroup(-1177111061);
                font = AppTheme.INSTANCE.getFont(composer, 6).getB4_R_A11Y();
                composer.endReplaceGroup();
                break;
            // Unreachable for the four constants; the group is still closed before throwing.
            default:
                composer.startReplaceGroup(-1177117472);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return font;
    }
}
