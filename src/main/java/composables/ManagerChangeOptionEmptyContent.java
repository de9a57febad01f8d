/*
 * Composable lambda body that emits no UI. The generic invoke unboxes the composer and change
 * flags and passes them to the typed invoke. The typed invoke may skip the group, and otherwise
 * only opens and closes a trace event while tracing is active.
 */
package composables;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class ManagerChangeOptionEmptyContent implements Function2 {
    public static final ManagerChangeOptionEmptyContent INSTANCE = new ManagerChangeOptionEmptyContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // When the low two change bits equal 2 and the composer allows skipping, the whole group
        // is skipped with no trace event.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(582068019, i, -1, "kr.co.prinovo.user.presentation.view.reservation.change.component.ComposableSingletons$ManagerChangeOptionKt.lambda-1.<anonymous> (ManagerChangeOption.kt:25)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
