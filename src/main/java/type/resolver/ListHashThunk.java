/*
 * Defers TypeOwner.intersectTypesByHash on the captured list until invoke, recomputing it on every
 * call.
 */
package type.resolver;

import java.util.List;

import functions.Function0;

class ListHashThunk implements Function0 {
    private final List items;

    public ListHashThunk(List items) {
        this.items = items;
    }

    @Override
    public Object invoke() {
        return TypeOwner.intersectTypesByHash(items);
    }
}
