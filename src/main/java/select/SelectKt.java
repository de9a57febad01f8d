/*
 * Turns a timeout into a select clause: onTimeout wraps the milliseconds in a new OnTimeoutClause
 * and registers its clause, with the block, through the builder's one-argument-block invoke
 * overload.
 */
package select;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DelayKt;

public abstract class SelectKt {
    public static final <R> void onTimeout(SelectBuilder selectBuilder, long timeMillis, Function1 block) {
        // Builds a fresh clause object on every call, so repeated timeouts never share one.
        selectBuilder.invoke(new OnTimeoutClause(timeMillis).getSelectClause(), block);
    }

    // Converts the timeout to milliseconds before registering the clause.
    public static final <R> void onTimeout_8Mi8wO0(SelectBuilder selectBuilder, long timeout, Function1 block) {
        onTimeout(selectBuilder, DelayKt.toDelayMillis_LRDsOJo(timeout), block);
    }
}
