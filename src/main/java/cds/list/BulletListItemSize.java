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
public enum BulletListItemSize {
    LARGE,
    MEDIUM,
    SMALL,
    X_SMALL;

    private static final EnumEntries<BulletListItemSize> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BulletListItemSize> getEntries() {
        return ENTRIES;
    }

    /**
     * Must run inside composition; the outer replace group and each branch's own group are opened
     * and closed in pairs, so the slot table stays balanced.
     */
    public final TextStyle getFont(Composer composer, int i2) {
        composer.startReplaceGroup(491653165);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(491653165, i2, -1, "com.example.designsystem.component.list.CDSBulletListItemSize.getFont (CDSBulletListItem.kt:39)");
        }
        TextStyle font;
        // Each branch has its own group key so switching size replaces rather than reuses the
        // previous slots.
        switch (this) {
            case LARGE:
                composer.startReplaceGroup(-1677025165);
                font = AppTheme.INSTANCE.getFont(composer, 6).getB1_R_A11Y();
                composer.endReplaceGroup();
                break;
            case MEDIUM:
                composer.startReplaceGroup(-1677023533);
                font = AppTheme.INSTANCE.getFont(composer, 6).getB2_R_A11Y();
                composer.endReplaceGroup();
                break;
            case SMALL:
                composer.startReplaceGroup(-1677021933);
                font = AppTheme.INSTANCE.getFont(composer, 6).getB3_R_A11Y();
                composer.endReplaceGroup();
                break;
            case X_SMALL:
                composer.startReplaceGroup(-1677020269);
                font = AppTheme.INSTANCE.getFont(composer, 6).getB4_R_A11Y();
                composer.endReplaceGroup();
                break;
            // Unreachable for the four constants; the group is still closed before throwing.
            default:
                composer.startReplaceGroup(-1677026680);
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
