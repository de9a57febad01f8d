/*
 * Function0 that defers TypeCombiner.compute. It stores a substitution context, an arguments
 * factory and two type factories at construction, and calls compute with them, in that order, only
 * when invoke runs. Each invoke calls compute again, since nothing is cached here.
 */
package app.types2;

import kotlin.jvm.functions.Function0;
import aa.q_2;
import app.invocation.j_2;

class DeferredComputation implements Function0 {
    private final TypeSubstitutionContext substitution;
    private final q_2 argumentsFactory;
    private final j_2 typeFactory;
    private final j_2 typeFactory2;

    public DeferredComputation(TypeSubstitutionContext typeSubstitutionContext, q_2 argumentsFactory, j_2 typeBuilder, j_2 typeBuilder2) {
        this.substitution = typeSubstitutionContext;
        this.argumentsFactory = argumentsFactory;
        this.typeFactory = typeBuilder;
        this.typeFactory2 = typeBuilder2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return TypeCombiner.compute(this.substitution, this.argumentsFactory, this.typeFactory, this.typeFactory2);
    }
}
