/*
 * Defers TypeOwner.intersectTypes on the captured list until invoke, recomputing it on every call.
 */
package type.resolver;

import java.util.List;

import functions.Function0;

class ListThunk implements Function0 {
    private final List items;

    public ListThunk(List items) {
        this.items = items;
    }

    @Override
    public Object invoke() {
        return TypeOwner.intersectTypes(items);
    }
}
