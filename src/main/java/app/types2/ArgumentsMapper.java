/*
 * Adapts TypeCombiner.combine into a Kotlin Function1. It captures a collection, a substitution
 * context and two factories at construction. For each TypeSubstitutionContext.Entry passed to
 * invoke, it forwards all of them to combine along with that entry.
 */
package app.types2;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import aa.q_2;
import app.invocation.j_2;

class ArgumentsMapper implements Function1 {
    private final Collection collection;
    private final TypeSubstitutionContext substitution;
    private final q_2 argumentsFactory;
    private final j_2 typeFactory;

    public ArgumentsMapper(Collection collection, TypeSubstitutionContext typeSubstitutionContext, q_2 argumentsFactory, j_2 typeBuilder) {
        this.collection = collection;
        this.substitution = typeSubstitutionContext;
        this.argumentsFactory = argumentsFactory;
        this.typeFactory = typeBuilder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object entry) {
        return TypeCombiner.combine(this.collection, this.substitution, this.argumentsFactory, this.typeFactory, (TypeSubstitutionContext.Entry) entry);
    }
}
