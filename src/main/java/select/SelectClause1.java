/*
 * Redeclares every SelectClause accessor for clauses carrying one type parameter Q, adding no
 * members.
 */
package select;

import kotlin.jvm.functions.Function3;

public interface SelectClause1<Q> extends SelectClause {
    @Override
    Object getClauseObject();

    @Override
    Function3 getOnCancellationConstructor();

    @Override
    Function3 getProcessResFunc();

    @Override
    Function3 getRegFunc();
}
