/*
 * Builds five composable lambdas once, in static initializers, by wrapping each Function2
 * singleton of this package with composableLambdaInstance, and exposes them through getters on
 * INSTANCE. Because the fields are static and set only at class load, every getter call returns
 * the same wrapper object for its lambda.
 */
package dialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

// Composable lambdas shared by the CDSDialog composables.
public final class ComposableSingletons {

    /**
     * Single shared instance; HorizontalDialogPreview and VerticalDialogPreview reach lambda2 and lambda4 through
     * it.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Each key passed here equals the key its wrapped body gives to traceEventStart; the false
     * argument is the tracked flag.
     */
    private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-618871565, false, EmptyDialogContent.INSTANCE);

    private static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-217268502, false, HorizontalDialogPreviewContent.INSTANCE);

    private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(1824535069, false, HorizontalDialogPreview.INSTANCE);

    private static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(134754432, false, VerticalDialogPreviewContent.INSTANCE);

    private static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(1715126451, false, VerticalDialogPreview.INSTANCE);

    public final Function2 getLambda_1$designSystem_realRelease() {
        return lambda1;
    }

    public final Function2 getLambda_2$designSystem_realRelease() {
        return lambda2;
    }

    public final Function2 getLambda_3$designSystem_realRelease() {
        return lambda3;
    }

    public final Function2 getLambda_4$designSystem_realRelease() {
        return lambda4;
    }

    public final Function2 getLambda_5$designSystem_realRelease() {
        return lambda5;
    }
}
