/*
 * Redeclares every SelectClause accessor for clauses carrying two type parameters, P and Q, adding
 * no members.
 */
package select;

import kotlin.jvm.functions.Function3;

public interface SelectClause2<P, Q> extends SelectClause {
    @Override
    Object getClauseObject();

    @Override
    Function3 getOnCancellationConstructor();

    @Override
    Function3 getProcessResFunc();

    @Override
    Function3 getRegFunc();
}
