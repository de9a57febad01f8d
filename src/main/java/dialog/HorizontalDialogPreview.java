/*
 * Composes a preview of CDSDialog with a horizontal row of three primary buttons whose labels
 * differ in length, plus an emphasis text broken by many line breaks. It reads the accent text
 * color from AppTheme and builds a CDSDialogState with lambda2 as its content. It then passes
 * CDSDialog a no-op Function0 that is kept across recompositions.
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

final class HorizontalDialogPreview implements Function2 {

    public static final HorizontalDialogPreview INSTANCE = new HorizontalDialogPreview();

    /**
     * Target of the remembered callback; it returns Unit and has no side effects.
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
        // Skips the whole group only when the low two bits of changed equal 2 and the composer is
        // skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1824535069, changed, -1, "kr.co.prinovo.designsystem.component.dialog.ComposableSingletons$CDSDialogKt.lambda-3.<anonymous> (CDSDialog.kt:457)");
            }
            long textAccent_0d7_KjU = AppTheme.INSTANCE.getColor().getTextAccent_0d7_KjU();
            // Labels of 25, 7 and 9 characters give the horizontal row uneven widths.
            PersistentList buttons = ExtensionsKt.persistentListOf(new CDSDialogButtonState[]{new CDSDialogButtonState(ButtonColor.PRIMARY, false, "1234567891234567891234567", null, 10, null), new CDSDialogButtonState(ButtonColor.PRIMARY, false, "8900000", null, 10, null), new CDSDialogButtonState(ButtonColor.PRIMARY, false, "취소2345678", null, 10, null)});
            // The color is boxed with Color.box_impl because the constructor receives it as an
            // object rather than as the raw long.
            CDSDialogState dialogState = new CDSDialogState("제목", "강\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n조 설명", "설명", 0L, Color.box_impl(textAccent_0d7_KjU), ButtonAxis.HORIZONTAL, buttons, false, ComposableSingletons.INSTANCE.getLambda_2$designSystem_realRelease(), 136, null);
            // The replace group brackets the remembered slot. On first composition the slot holds
            // Empty, so a new Function0 is created and stored. Later recompositions read back that
            // same instance, so CDSDialog always receives an identical callback.
            composer.startReplaceGroup(-1032163168);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0() {
                    public final Object invoke() {
                        return HorizontalDialogPreview.doNothing();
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
