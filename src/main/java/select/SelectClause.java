package select;

import Q8.q_2;

/**
 * Shape shared by all clause kinds: an identity object plus registration, result-processing and
 * cancellation functions.
 */
public interface SelectClause {
    Object getClauseObject();

    q_2 getOnCancellationConstructor();

    q_2 getProcessResFunc();

    q_2 getRegFunc();
}
