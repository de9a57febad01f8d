/*
 * Wrapped by ComposableSingletons into lambda4 under the same key it traces with, and it checks
 * Compose's skip condition before doing anything.
 */
package dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of lambda4, handed to CDSDialogState in VerticalDialogPreview; it emits no UI and only starts and
 * ends a trace.
 */
final class VerticalDialogPreviewContent implements Function2 {

    public static final VerticalDialogPreviewContent INSTANCE = new VerticalDialogPreviewContent();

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
        // With the low two bits of changed equal to 2 and the composer skipping, the group is
        // skipped. Otherwise the body runs but emits nothing.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(134754432, changed, -1, "kr.co.prinovo.designsystem.component.dialog.ComposableSingletons$CDSDialogKt.lambda-4.<anonymous> (CDSDialog.kt:510)");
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
