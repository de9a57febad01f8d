/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate. test hands the stored
 * function and the tested value to FilterPredicates.matches. and, negate and or build their
 * combined predicates through the Predicate$_CC default helpers, so those results still call this
 * test.
 */
package address.houseinfo;

import kotlin.jvm.functions.Function1;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DelegatingPredicate implements Predicate {
    public final Function1 checker;

    public DelegatingPredicate(Function1 checker) {
        this.checker = checker;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object o) {
        return FilterPredicates.matches(checker, o);
    }
}
