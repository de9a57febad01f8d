/*
 * Redeclares every SelectClause accessor for clauses with no type parameters, adding no members of
 * its own.
 */
package select;

import kotlin.jvm.functions.Function3;

public interface SelectClause0 extends SelectClause {
    @Override
    Object getClauseObject();

    @Override
    Function3 getOnCancellationConstructor();

    @Override
    Function3 getProcessResFunc();

    @Override
    Function3 getRegFunc();
}
