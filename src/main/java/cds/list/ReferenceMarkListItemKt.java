package cds.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public abstract class ReferenceMarkListItemKt {
    /**
     * Like the bullet item, but the image comes from the state's imageRes. In i3, bit 1 means
     * modifier defaulted and bit 2 the state.
     */
    public static final void CDSReferenceMarkListItem(androidx.compose.ui.Modifier modifier, CdsReferenceMarkListItemState cdsReferenceMarkListItemState, Composer composer2, int i2, int i3) {
        int i4;
        CdsReferenceMarkListItemState cdsReferenceMarkListItemState2;
        int i5;
        Composer restartGroup = composer2.startRestartGroup(1854613070);
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            // Mask 6 is modifier's change slot in i2; when empty, the stored value is compared: 4
            // changed, 2 same.
            i4 = i2 | (restartGroup.changed(modifier) ? 4 : 2);
        } else {
            i4 = i2;
        }
        int i6 = i3 & 2;
        // Mask 48 is the state's slot; a defaulted state always counts as same, 16.
        if ((i2 & 48) == 0) {
            if (i6 == 0 && restartGroup.changed(cdsReferenceMarkListItemState)) {
                i5 = 32;
            } else {
                i5 = 16;
            }
            i4 |= i5;
        }
        // The body is skipped only when (i4 & 19) is 18, both slots same with bit 1 clear, and the
        // composer allows skipping.
        if ((i4 & 19) != 18 || !restartGroup.getSkipping()) {
            restartGroup.startDefaults();
            if ((i2 & 1) == 0 || restartGroup.getDefaultsInvalid()) {
                if ((i3 & 1) != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if (i6 != 0) {
                    cdsReferenceMarkListItemState2 = new CdsReferenceMarkListItemState(null, null, 0L, 0L, 15, null);
                    // -113 is ~112, clearing the state's slot bits 16, 32 and 64 because the
                    // default stands in.
                    i4 &= -113;
                } else {
                    cdsReferenceMarkListItemState2 = cdsReferenceMarkListItemState;
                }
            } else {
                restartGroup.skipToGroupEnd();
                if (i6 != 0) {
                    i4 &= -113;
                }
                cdsReferenceMarkListItemState2 = cdsReferenceMarkListItemState;
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1854613070, i4, -1, "com.example.designsystem.component.list.CDSReferenceMarkListItem (CDSReferenceMarkListItem.kt:15)");
            }
            // i4 << 18 & 3670016 moves modifier's flags to bits 19-21; same flag 2 becomes 524288.
            ListItemsKt.BaseListItem_Y1yfwus(cdsReferenceMarkListItemState2.getText(), cdsReferenceMarkListItemState2.getTextColor_0d7_KjU(), cdsReferenceMarkListItemState2.getImageColor_0d7_KjU(), cdsReferenceMarkListItemState2.getImageRes(), cdsReferenceMarkListItemState2.getImageAndTextGap_D9Ej5fM(), cdsReferenceMarkListItemState2.getSize().getFont(restartGroup, 0), modifier, restartGroup, i4 << 18 & 3670016, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
            cdsReferenceMarkListItemState2 = cdsReferenceMarkListItemState;
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier modifier2 = modifier;
            CdsReferenceMarkListItemState cdsReferenceMarkListItemState3 = cdsReferenceMarkListItemState2;
            endRestartGroup.updateScope((composer, changed) -> {
                // Restart callback with the same arguments; bit 1 of i2 stops defaults being
                // recomputed.
                CDSReferenceMarkListItem(modifier2, cdsReferenceMarkListItemState3, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                return Unit.INSTANCE;
            });
        }
    }
}
