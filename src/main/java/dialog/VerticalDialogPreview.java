/*
 * Composes a preview of CDSDialog with three stacked buttons, one primary followed by two accent,
 * using short texts. Like the horizontal preview, it takes the accent text color from AppTheme and
 * uses lambda4 from ComposableSingletons as content. It passes CDSDialog a no-op callback that
 * survives recomposition.
 */
package dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;
import app.theme2.AppTheme;

final class VerticalDialogPreview implements Function2 {

    public static final VerticalDialogPreview INSTANCE = new VerticalDialogPreview();

    /**
     * Target of the remembered callback; it returns Unit and does nothing else.
     */
    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Runs the body unless the low two bits of changed equal 2 and the composer is skipping;
        // in that case it jumps to the group end.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1715126451, changed, -1, "kr.co.prinovo.designsystem.component.dialog.ComposableSingletons$CDSDialogKt.lambda-5.<anonymous> (CDSDialog.kt:489)");
            }
            long textAccent_0d7_KjU = AppTheme.INSTANCE.getColor().getTextAccent_0d7_KjU();
            // Unlike the horizontal preview, the button colors mix PRIMARY with ACCENT.
            PersistentList buttons = ExtensionsKt.persistentListOf(new CDSDialogButtonState[]{new CDSDialogButtonState(ButtonColor.PRIMARY, false, "확인ffff123123123", null, 10, null), new CDSDialogButtonState(ButtonColor.ACCENT, false, "취소1", null, 10, null), new CDSDialogButtonState(ButtonColor.ACCENT, false, "취소", null, 10, null)});
            // Uses the same argument layout as the horizontal preview, with ButtonAxis.VERTICAL
            // and lambda4 in place of HORIZONTAL and lambda2.
            CDSDialogState dialogState = new CDSDialogState("제목", "강조 설명", "설명", 0L, Color.box_impl(textAccent_0d7_KjU), ButtonAxis.VERTICAL, buttons, false, ComposableSingletons.INSTANCE.getLambda_4$designSystem_realRelease(), 136, null);
            // On first composition the slot is Empty, so the Function0 is created and stored.
            // Every later pass reuses that stored instance inside this replace group.
            composer.startReplaceGroup(1982975650);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0() {
                    public final Object invoke() {
                        return VerticalDialogPreview.doNothing();
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            CDSDialogKt.CDSDialog(dialogState, (Function0) rememberedValue, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
