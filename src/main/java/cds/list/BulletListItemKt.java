package cds.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.res.DrawableRes;

import kotlin.Unit;

public abstract class BulletListItemKt {
    /**
     * Bullet item with the fixed ic_disk_s3 image. In i3, bit 1 marks modifier defaulted and bit 2
     * the state; i2 holds change flags per parameter.
     */
    public static final void CDSBulletListItem(androidx.compose.ui.Modifier modifier, CdsBulletListItemState cdsBulletListItemState, Composer composer2, int i2, int i3) {
        int i4;
        CdsBulletListItemState cdsBulletListItemState2;
        int i5;
        Composer restartGroup = composer2.startRestartGroup(907667260);
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            i4 = i2 | (restartGroup.changed(modifier) ? 4 : 2);
        } else {
            i4 = i2;
        }
        int i6 = i3 & 2;
        if ((i2 & 48) == 0) {
            if (i6 == 0 && restartGroup.changed(cdsBulletListItemState)) {
                i5 = 32;
            } else {
                i5 = 16;
            }
            i4 |= i5;
        }
        // 19 selects bits 1, 2 and 16; 18 means both parameters unchanged, so only then may the
        // body be skipped.
        if ((i4 & 19) != 18 || !restartGroup.getSkipping()) {
            restartGroup.startDefaults();
            if ((i2 & 1) == 0 || restartGroup.getDefaultsInvalid()) {
                if ((i3 & 1) != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if (i6 != 0) {
                    cdsBulletListItemState2 = new CdsBulletListItemState(null, null, 0L, 0L, 15, null);
                    // -113 clears bits 16, 32 and 64, the state's slot, since the default replaced
                    // the caller's value.
                    i4 &= -113;
                } else {
                    cdsBulletListItemState2 = cdsBulletListItemState;
                }
            } else {
                restartGroup.skipToGroupEnd();
                if (i6 != 0) {
                    i4 &= -113;
                }
                cdsBulletListItemState2 = cdsBulletListItemState;
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(907667260, i4, -1, "com.example.designsystem.component.list.CDSBulletListItem (CDSBulletListItem.kt:14)");
            }
            // Shifting by 18 and masking with 3670016 moves modifier's slot to bits 19-21; changed
            // flag 4 becomes 1048576.
            ListItemsKt.BaseListItem_Y1yfwus(cdsBulletListItemState2.getText(), cdsBulletListItemState2.getTextColor_0d7_KjU(), cdsBulletListItemState2.getImageColor_0d7_KjU(), DrawableRes.ic_disk_s3, cdsBulletListItemState2.getBulletAndTextGap_D9Ej5fM(), cdsBulletListItemState2.getSize().getFont(restartGroup, 0), modifier, restartGroup, i4 << 18 & 3670016, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
            cdsBulletListItemState2 = cdsBulletListItemState;
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier modifier2 = modifier;
            CdsBulletListItemState cdsBulletListItemState3 = cdsBulletListItemState2;
            endRestartGroup.updateScope((composer, changed) -> {
                // Re-invoked with the same arguments on restart; bit 1 of i2 keeps the defaults
                // already resolved.
                CDSBulletListItem(modifier2, cdsBulletListItemState3, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                return Unit.INSTANCE;
            });
        }
    }
}
