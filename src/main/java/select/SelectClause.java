/*
 * Describes a clause by its clause object and three Function3 values: registration, result
 * processing, cancellation constructor.
 */
package select;

import kotlin.jvm.functions.Function3;

public interface SelectClause {
    Object getClauseObject();

    Function3 getOnCancellationConstructor();

    Function3 getProcessResFunc();

    Function3 getRegFunc();
}
