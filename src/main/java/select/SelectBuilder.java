/*
 * Registers select clauses of three arities, each with a block, plus a deprecated timeout.
 * DefaultImpls gives bodies for two members: the parameterless two-argument form, and onTimeout,
 * which hands off to SelectKt so a timeout becomes an ordinary clause.
 */
package select;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public interface SelectBuilder<R> {
    void invoke(SelectClause0 selectClause0, Function1 block);

    <Q> void invoke(SelectClause1<? extends Q> selectClause1, Function2 block);

    <P, Q> void invoke(SelectClause2<? super P, ? extends Q> selectClause2, Function2 block);

    <P, Q> void invoke(SelectClause2<? super P, ? extends Q> selectClause2, P p, Function2 block);

    @kotlin.Deprecated
    void onTimeout(long timeMillis, Function1 block);

    // Default method bodies for SelectBuilder.
    abstract class DefaultImpls {
        /**
         * Fills in the missing parameter with null and forwards to the four-argument invoke, so
         * implementers only write that overload.
         */
        public static <R, P, Q> void invoke(SelectBuilder selectBuilder, SelectClause2 selectClause2, Function2 block) {
            selectBuilder.invoke(selectClause2, null, block);
        }

        @kotlin.Deprecated
        public static <R> void onTimeout(SelectBuilder selectBuilder, long timeMillis, Function1 block) {
            // Delegates rather than implementing here, so the timeout is registered through the
            // builder's own clause overload.
            SelectKt.onTimeout(selectBuilder, timeMillis, block);
        }
    }
}
