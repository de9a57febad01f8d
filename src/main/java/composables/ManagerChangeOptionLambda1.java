package composables;

import B0.s_2;

import B8.F_2;

import Q8.p;

final class ManagerChangeOptionLambda1 implements p {
    public static final ManagerChangeOptionLambda1 INSTANCE = new ManagerChangeOptionLambda1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((B0.p) composer, ((Number) changed).intValue());
        return F_2.INSTANCE;
    }

    public final void invoke(B0.p composer, int i) {
        // Skips only when the low two bits equal 2 (for example i = 6 gives 6 & 3 = 2) and the
        // composer reports skipping is allowed.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded on their own check of isTraceInProgress.
        if (s_2.isTraceInProgress()) {
            s_2.traceEventStart(582068019, i, -1, "kr.co.prinovo.user.presentation.view.reservation.change.component.ComposableSingletons$ManagerChangeOptionKt.lambda-1.<anonymous> (ManagerChangeOption.kt:25)");
        }
        if (s_2.isTraceInProgress()) {
            s_2.traceEventEnd();
        }
    }
}
