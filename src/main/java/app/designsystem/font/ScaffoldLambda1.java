/*
 * Supplies an empty Compose content lambda: when invoked it either skips its group or emits only
 * optional trace start and end events, drawing nothing.
 */
package app.designsystem.font;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ScaffoldLambda1 implements Function2 {

    public static final ScaffoldLambda1 INSTANCE = new ScaffoldLambda1();

    ScaffoldLambda1() {
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Bridge for untyped Function2 calls: casts the first argument to Composer and unboxes the
        // second as an int, throwing ClassCastException otherwise.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Under Compose's changed-bit encoding, low bits equal to 2 with a skipping composer mean
        // the body need not rerun.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Its trace key equals the key ScaffoldLambdas registers for this lambda.
            ComposerKt.traceEventStart(-722011833, changed, -1, "com.example.app.designsystem.compose.ComposableSingletons$CleaningScaffoldKt.lambda-1.<anonymous> (CleaningScaffold.kt:15)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
