package select;

import Q8.q_2;

/**
 * Clause yielding a value of type Q; registered through the invoke overload with a Function2
 * block.
 */
public interface SelectClause1<Q> extends SelectClause {
    @Override
    Object getClauseObject();

    @Override
    q_2 getOnCancellationConstructor();

    @Override
    q_2 getProcessResFunc();

    @Override
    q_2 getRegFunc();
}
