/*
 * Defers TypeSetOperations.intersectSet on the captured set until invoke, recomputing it on every
 * call.
 */
package type.resolver;

import java.util.Set;

import functions.Function0;

class SetThunk implements Function0 {
    private final Set items;

    public SetThunk(Set items) {
        this.items = items;
    }

    @Override
    public Object invoke() {
        return TypeSetOperations.intersectSet(items);
    }
}
