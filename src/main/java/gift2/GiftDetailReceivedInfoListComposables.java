/*
 * Builds six composable lambdas once, at class initialisation, each wrapping a singleton label
 * renderer from the received-info list. composableLambdaInstance registers each renderer under a
 * fixed integer key with tracking off. Each key matches the one that renderer passes to
 * traceEventStart, so keep the two in step when editing. The getters only return the stored
 * fields, and INSTANCE holds no state of its own.
 */
package gift2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class GiftDetailReceivedInfoListComposables {
    public static final GiftDetailReceivedInfoListComposables INSTANCE = new GiftDetailReceivedInfoListComposables();

    /**
     * Order runs sender, order number, received date, enrolled date, price title, then use info
     * for lambda1 through lambda6.
     */
    private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-534664949, false, GiftSenderLabelComposable.INSTANCE);

    private static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(636543722, false, GiftOrderNoLabelComposable.INSTANCE);

    private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(1807752393, false, GiftReceivedDateLabelComposable.INSTANCE);

    private static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-1316006232, false, GiftEnrolledDateLabelComposable.INSTANCE);

    private static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-144797561, false, GiftPriceTitleComposable.INSTANCE);

    private static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(1026411110, false, GiftUseInfoLabelComposable.INSTANCE);

    public final Function2 getLambda_1$user_realRelease() {
        return lambda1;
    }

    public final Function2 getLambda_2$user_realRelease() {
        return lambda2;
    }

    public final Function2 getLambda_3$user_realRelease() {
        return lambda3;
    }

    public final Function2 getLambda_4$user_realRelease() {
        return lambda4;
    }

    public final Function2 getLambda_5$user_realRelease() {
        return lambda5;
    }

    public final Function2 getLambda_6$user_realRelease() {
        return lambda6;
    }
}
