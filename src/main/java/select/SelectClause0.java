package select;

import Q8.q_2;

/**
 * Clause taking no argument; registered through the invoke overload that takes an l_2 block.
 */
public interface SelectClause0 extends SelectClause {
    @Override
    Object getClauseObject();

    @Override
    q_2 getOnCancellationConstructor();

    @Override
    q_2 getProcessResFunc();

    @Override
    q_2 getRegFunc();
}
