/*
 * Creates one Compose lambda wrapper at class load around the empty spinner lambda, using the same
 * key as its trace event, and returns it from a getter.
 */
package app.month;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: MonthYearSpinner.kt */
public final class MonthYearSpinnerSingletons
{
    public static final MonthYearSpinnerSingletons INSTANCE = new MonthYearSpinnerSingletons();
    private static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(-1167626880, false, MonthYearSpinnerLambda.INSTANCE);

    public final Function2 getLambda_1$user_realRelease()
    {
        return composableLambda;
    }
}
