/*
 * Singleton Compose content lambda that renders StoreCartCount, mostly with default arguments,
 * unless recomposition can be skipped, and brackets the call with optional trace events.
 */
package cart.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/* compiled from: StoreCartCount.kt */
final class StoreCartCountLambda implements Function2 {
    public static final StoreCartCountLambda INSTANCE = new StoreCartCountLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Runs the body unless the low two bits of changed equal 2 and the composer is skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(686322007, changed, -1, "kr.co.prinovo.user.presentation.view.store.cart.ComposableSingletons$StoreCartCountKt.lambda-1.<anonymous> (StoreCartCount.kt:56)");
            }
            // The default mask 13 is binary 1101, so parameters 0, 2 and 3 take their defaults and
            // only the second one, 1, is used; 48 carries the changed bits for that argument.
            DalroTorUiState.StoreCartCount(null, 1, 0, null, composer, 48, 13);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
