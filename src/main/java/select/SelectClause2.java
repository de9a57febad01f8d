package select;

import Q8.q_2;

/**
 * Clause taking an argument of type P and yielding Q; the argument is null when invoke omits it.
 */
public interface SelectClause2<P, Q> extends SelectClause {
    @Override
    Object getClauseObject();

    @Override
    q_2 getOnCancellationConstructor();

    @Override
    q_2 getProcessResFunc();

    @Override
    q_2 getRegFunc();
}
