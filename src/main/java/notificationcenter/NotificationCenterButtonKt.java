/*
 * Draws an optional notification action as themed text on a rounded, padded background, following
 * the Compose restart protocol. Each call opens a restart group and builds a dirty mask from
 * $changed and $default to decide whether the body can be skipped. It draws only for a non-null
 * button, then registers a lambda that calls the function again with the same arguments.
 */
package notificationcenter;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import app.theme2.AppTheme;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import kr.co.prinovo.user.network.model.notificationcenter.NotificationPushDataButton;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.TextKt;

public abstract class NotificationCenterButtonKt {
    public static final void NotificationCenterButton(NotificationPushDataButton button, Modifier modifier, Composer $composer, int $changed, int $default) {
        Modifier capturedModifier;
        final Modifier resolvedModifier;
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(2074780628);
        // If bit 1 of $default marks the button as omitted, both of its slot bits are set;
        // otherwise, unless the caller already supplied them, the composer comparison adds 4 if
        // the button changed or 2 if not.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(button) ? 4 : 2;
        }
        // The modifier slot works the same way in the next two bits: 48 when defaulted, 32 when
        // changed and 16 when unchanged.
        if (($default & 2) != 0) {
            $dirty |= 48;
            capturedModifier = modifier;
        } else if (($changed & 48) == 0) {
            capturedModifier = modifier;
            $dirty |= $composer2.changed(capturedModifier) ? 32 : 16;
        } else {
            capturedModifier = modifier;
        }
        // Skipping needs both arguments unchanged and the force bit clear: 2 plus 16 gives 18,
        // while a forced rerun adds 1, which gives 19 and runs the body.
        if (($dirty & 19) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
            resolvedModifier = capturedModifier;
        } else {
            Modifier modifier2 = ($default & 2) != 0 ? Modifier.Companion : capturedModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2074780628, $dirty, -1, "kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterButton (NotificationCenterButton.kt:20)");
            }
            // A null button draws nothing, but the group still closes and the restart scope is
            // still registered.
            if (button != null) {
                String it = button.getText();
                // Background is applied before padding, so the 12 by 6 dp padding sits inside the
                // colored shape with its 6 dp corners.
                Modifier padding = PaddingKt.padding_VpY3zN4(BackgroundKt.background_bw27NRU(modifier2, AppTheme.INSTANCE.getColor().getBTNSecondary_0d7_KjU(), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(6))), androidx.compose.ui.unit.Dp.constructor_impl(12), androidx.compose.ui.unit.Dp.constructor_impl(6));
                AppTheme appTheme = AppTheme.INSTANCE;
                int $stable = AppTheme.$stable;
                TextKt.Text__4IGK_g(it, padding, appTheme.getColor().getTextPrimary_0d7_KjU(), (long) 0, null, null, null, (long) 0, null, null, (long) 0, 0, false, 0, 0, null, appTheme.getFont($composer2, $stable).getLabel4_SB(), $composer2, 0, 0, 65528);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda replays this resolved modifier, not the raw argument.
            resolvedModifier = modifier2;
        }
        final NotificationPushDataButton notificationPushDataButton = button;
        final int capturedDefault = $default;
        final int capturedChanged = $changed;
        // A null scope means nothing is registered for restart.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // 재구성 시 같은 인자로 다시 호출
            endRestartGroup.updateScope((composer, force) -> NotificationCenterButton$lambda$0(notificationPushDataButton, resolvedModifier, capturedChanged, capturedDefault, (Composer) composer, (Integer) force));
        }
    }

    private static final Unit NotificationCenterButton$lambda$0(NotificationPushDataButton button, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        // Or-ing 1 sets the force bit, so the skip test cannot pass and the body draws again.
        NotificationCenterButton(button, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
