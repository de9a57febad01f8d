/*
 * Wraps each of the four empty content lambdas once, at class initialization, in a Compose
 * composable-lambda instance and hands out the same instance on every getter call.
 */
package app.designsystem.font;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambdas {

    public static final ScaffoldLambdas INSTANCE = new ScaffoldLambdas();

    /**
     * Each key given to composableLambdaInstance equals the trace key inside the matching lambda
     * class, and false is passed as its tracked flag.
     */
    private static Function2 scaffoldLambda1 = ComposableLambdaKt.composableLambdaInstance(-722011833, false, ScaffoldLambda1.INSTANCE);

    private static Function2 scaffoldLambda2 = ComposableLambdaKt.composableLambdaInstance(1915144791, false, ScaffoldLambda2.INSTANCE);

    private static Function2 scaffoldLambda3 = ComposableLambdaKt.composableLambdaInstance(1053880150, false, ScaffoldLambda3.INSTANCE);

    private static Function2 scaffoldLambda4 = ComposableLambdaKt.composableLambdaInstance(12341303, false, ScaffoldLambda4.INSTANCE);

    /**
     * Every getter returns the stored wrapper, so callers see the identical object across calls.
     */
    public final Function2 getLambda_1$designSystem_realRelease() {
        return scaffoldLambda1;
    }

    public final Function2 getLambda_2$designSystem_realRelease() {
        return scaffoldLambda2;
    }

    public final Function2 getLambda_3$designSystem_realRelease() {
        return scaffoldLambda3;
    }

    public final Function2 getLambda_4$designSystem_realRelease() {
        return scaffoldLambda4;
    }

}
