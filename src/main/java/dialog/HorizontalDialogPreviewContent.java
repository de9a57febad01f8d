/*
 * Wrapped by ComposableSingletons into lambda2 under the same key it traces with, and it checks
 * Compose's skip condition before doing anything.
 */
package dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of lambda2, handed to CDSDialogState in HorizontalDialogPreview; it emits no UI, only a paired trace
 * start and end.
 */
final class HorizontalDialogPreviewContent implements Function2 {

    public static final HorizontalDialogPreviewContent INSTANCE = new HorizontalDialogPreviewContent();

    /**
     * Bridge from the generic Function2 signature that casts the composer, unboxes the int mask
     * and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed are 2 and the composer is skipping, the group is
        // skipped. Otherwise the body runs, with nothing to emit.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-217268502, changed, -1, "kr.co.prinovo.designsystem.component.dialog.ComposableSingletons$CDSDialogKt.lambda-2.<anonymous> (CDSDialog.kt:478)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
