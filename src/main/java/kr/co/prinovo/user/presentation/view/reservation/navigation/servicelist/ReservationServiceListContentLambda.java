/*
 * Draws ReservationServiceListContent with a fixed state: a text, a null second field and a
 * persistent list of two titles and three services. It unpacks the composer and change flags
 * passed through Function2.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import reservation.ReservationServiceListState;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

final class ReservationServiceListContentLambda implements Function2 {
    public static final ReservationServiceListContentLambda INSTANCE = new ReservationServiceListContentLambda();

    ReservationServiceListContentLambda() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the flags' low two bits equal 2 and the composer allows skipping. For
        // example, changed = 6 gives 6 & 3 = 2 and may skip, while changed = 0 always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end tracing are each guarded by isTraceInProgress, which keeps the two events
        // paired while tracing stays on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1432107859, changed, -1, "kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist.ComposableSingletons$ReservationServiceListScreenKt.lambda-1.<anonymous> (ReservationServiceListScreen.kt:161)");
        }
        // The list is rebuilt on every call that is not skipped. Each title comes before the
        // services listed after it.
        PersistentList items = ExtensionsKt.persistentListOf(new ReservationServiceItem.Title("가정집 청소"), new ReservationServiceItem.Service("표준", "", null, null), new ReservationServiceItem.Service("냉장고", "", null, null), new ReservationServiceItem.Title("사무실"), new ReservationServiceItem.Service("의료공간", "", null, null));
        ReservationServiceListScreenKt.ReservationServiceListContent(new ReservationServiceListState("전체서비스", null, items), null, null, composer, 0, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
