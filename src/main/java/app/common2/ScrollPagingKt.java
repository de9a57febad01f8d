/*
 * Provides a composable helper that remembers one LoadMoreTrigger per call site, built from a list
 * state, a threshold, a load callback and a coroutine scope. Each set bit of $default marks an
 * argument the caller left out, which is then filled here with a remembered list state, a
 * threshold of 5, a remembered no-op callback, or a scope tied to the composition. The trigger is
 * kept across recompositions and rebuilt only when the list state or threshold change.
 */
package app.common2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public abstract class ScrollPagingKt {
    public static final LoadMoreTrigger rememberScrollPagingHelper(LazyListState listState, int threshold, Function0<Unit> onLoadMore, CoroutineScope scope, Composer $composer, int $changed, int $default) {
        // Every startReplaceGroup in this method is matched by an endReplaceGroup before it
        // returns: the inner pair wraps the trigger and this outer one closes at the end. Skipping
        // one would leave the composer's groups unbalanced.
        $composer.startReplaceGroup(1620291333);
        if (($default & 1) != 0) {
            listState = LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
        }
        if (($default & 2) != 0) {
            threshold = 5;
        }
        if (($default & 4) != 0) {
            $composer.startReplaceGroup(-1924997093);
            Object rememberedCallback = $composer.rememberedValue();
            if (rememberedCallback == Composer.Companion.getEmpty()) {
                // Remembered so that the default callback is the same object on every
                // recomposition, not a fresh lambda each time.
                rememberedCallback = (Function0<Unit>) () -> emptyLoadMore();
                $composer.updateRememberedValue(rememberedCallback);
            }
            onLoadMore = (Function0<Unit>) rememberedCallback;
            $composer.endReplaceGroup();
        }
        if (($default & 8) != 0) {
            Object rememberedCanceller = $composer.rememberedValue();
            if (rememberedCanceller == Composer.Companion.getEmpty()) {
                // The scope is held through a remembered CompositionScopedCoroutineScopeCanceller,
                // so the same scope is reused across recompositions and its life is tied to this
                // call's place in the composition.
                CoroutineScope compositionScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(compositionScope);
                $composer.updateRememberedValue(canceller);
                rememberedCanceller = canceller;
            }
            scope = ((CompositionScopedCoroutineScopeCanceller) rememberedCanceller).getCoroutineScope();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1620291333, $changed, -1, "kr.co.prinovo.designsystem.compose.utils.rememberScrollPagingHelper (ScrollPagingHelper.kt:39)");
        }
        $composer.startReplaceGroup(-1924994739);
        // Recreate the helper when listState or threshold changed.
        int invalid = ((($changed & 0xe ^ 6) > 4 && $composer.changed(listState)) || ($changed & 6) == 4 ? 1 : 0)
                | ((($changed & 0x70 ^ 0x30) > 32 && $composer.changed(threshold)) || ($changed & 0x30) == 32 ? 1 : 0);
        Object rememberedHelper = $composer.rememberedValue();
        // $composer.changed is consulted only when the $changed bits leave an argument's state
        // unknown, and a change the caller reports also counts. onLoadMore and scope are not
        // checked, so passing a new callback alone keeps the trigger built with the earlier one.
        if (invalid != 0 || rememberedHelper == Composer.Companion.getEmpty()) {
            rememberedHelper = new LoadMoreTrigger(listState, threshold, onLoadMore, scope);
            $composer.updateRememberedValue(rememberedHelper);
        }
        LoadMoreTrigger helper = (LoadMoreTrigger) rememberedHelper;
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return helper;
    }

    // Default load callback that does nothing.
    private static final Unit emptyLoadMore() {
        return Unit.INSTANCE;
    }
}
