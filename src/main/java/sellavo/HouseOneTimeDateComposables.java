/*
 * Holds a single composable lambda, created once when the class loads, wrapping
 * HouseOneTimeDateScreenLambda under key -527112030, the same key that lambda passes to its trace
 * event.
 */
package sellavo;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class HouseOneTimeDateComposables {
    public static final HouseOneTimeDateComposables INSTANCE = new HouseOneTimeDateComposables();
    private static Function2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(-527112030, false, HouseOneTimeDateScreenLambda.INSTANCE);

    public final Function2 getLambda_1$user_realRelease() {
        return lambda_1;
    }
}
