/*
 * Composable body that draws nothing: when it runs it only brackets a trace event, and when its
 * inputs are unchanged it skips its group.
 */
package dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class EmptyDialogContent implements Function2 {

    public static final EmptyDialogContent INSTANCE = new EmptyDialogContent();

    /**
     * Function2 bridge that casts the Composer, unboxes the change mask and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping.
        // For example, changed 2 while skipping goes to skipToGroupEnd, and changed 0 runs the
        // body.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-618871565, changed, -1, "kr.co.prinovo.designsystem.component.dialog.ComposableSingletons$CDSDialogKt.lambda-1.<anonymous> (CDSDialog.kt:375)");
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
