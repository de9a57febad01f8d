/*
 * Maps each section-title level to a text style taken from the app theme's font set. getTextStyle
 * reads the theme through the Composer, so it must run during composition. It wraps the lookup in
 * replace groups and optional trace events. getEntries exposes the fixed list of constants.
 */
package app.ui.sectionfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.text.TextStyle;

import app.theme2.AppTheme;

public enum SectionTitleType {
    T1, T2, T3, B3;

    /**
     * Built once from values() when the class loads, so getEntries always returns the same list in
     * declaration order: T1, T2, T3, B3.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final TextStyle getTextStyle(Composer composer, int changed) {
        TextStyle textStyle;
        // This outer group closes just before the return. Each branch below opens and closes its
        // own inner group with a distinct key, so the styles read in each branch are tracked
        // separately.
        composer.startReplaceGroup(1408112439);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1408112439, changed, -1, "kr.co.prinovo.component.sectionfield.title.SectionTitleType.getTextStyle (SectionTitle.kt:63)");
        }
        if (this == T1) {
            composer.startReplaceGroup(-313747798);
            textStyle = AppTheme.INSTANCE.getFont(composer, AppTheme.$stable).getT1_B();
            composer.endReplaceGroup();
        } else if (this == T2) {
            composer.startReplaceGroup(-313746453);
            textStyle = AppTheme.INSTANCE.getFont(composer, AppTheme.$stable).getT2_SB();
            composer.endReplaceGroup();
        } else if (this == T3) {
            composer.startReplaceGroup(-313745077);
            textStyle = AppTheme.INSTANCE.getFont(composer, AppTheme.$stable).getT3_SB();
            composer.endReplaceGroup();
        } else if (this == B3) {
            composer.startReplaceGroup(-313743701);
            textStyle = AppTheme.INSTANCE.getFont(composer, AppTheme.$stable).getB3_SB();
            composer.endReplaceGroup();
        } else {
            // Cannot be reached with the four declared constants; it is the exhaustive fallback
            // and throws NoWhenBranchMatchedException.
            composer.startReplaceGroup(-313749244);
            composer.endReplaceGroup();
            NoWhenBranchMatchedException noWhenBranchMatchedException = new NoWhenBranchMatchedException();
            throw noWhenBranchMatchedException;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return textStyle;
    }
}
