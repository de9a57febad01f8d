/*
 * Creates, once at class load, the Compose lambda wrapper around the cart-count lambda under the
 * same key as its trace event, and returns it from a getter.
 */
package cart.composables;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: StoreCartCount.kt */
public final class StoreCartCountSingletons {
    public static final StoreCartCountSingletons INSTANCE = new StoreCartCountSingletons();
    private static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(686322007, false, StoreCartCountLambda.INSTANCE);

    public final Function2 getLambda_1$user_realRelease() {
        return composableLambda;
    }
}
