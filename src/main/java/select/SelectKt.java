package select;

import Q8.l_2;

import app.deferred.Y_2;

public abstract class SelectKt {
    public static final <R> void onTimeout(SelectBuilder selectBuilder, long timeMillis, l_2 block) {
        // The timeout is wrapped in an OnTimeoutClause and registered through the same
        // zero-argument invoke as any SelectClause0.
        selectBuilder.invoke(new OnTimeoutClause(timeMillis).getSelectClause(), block);
    }

    // Converts the timeout to milliseconds before registering the clause.
    public static final <R> void onTimeout_8Mi8wO0(SelectBuilder selectBuilder, long timeout, l_2 block) {
        onTimeout(selectBuilder, Y_2.toDelayMillis_LRDsOJo(timeout), block);
    }
}
