/*
 * Singleton Compose content lambda with an empty body: when recomposition cannot be skipped it
 * only brackets nothing with optional trace events, otherwise it skips to the end of its group.
 */
package app.month;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/* compiled from: MonthYearSpinner.kt */
final class MonthYearSpinnerLambda implements Function2
{
    public static final MonthYearSpinnerLambda INSTANCE = new MonthYearSpinnerLambda();

    @Override
    public Object invoke(Object composerArg, Object changedArg)
    {
        // Unboxes the changed flags and returns Unit, since callers of the generic Function2
        // expect an Object result.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping; changed 2 with skipping true goes straight to skipToGroupEnd.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1167626880, changed, -1, "kr.co.prinovo.user.presentation.view.main.myschedule.bottomsheet.ComposableSingletons$MonthYearSpinnerKt.lambda-1.<anonymous> (MonthYearSpinner.kt:76)");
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
