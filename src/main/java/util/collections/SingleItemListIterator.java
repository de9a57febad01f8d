/*
 * List iterator over a single element: the base class tracks the cursor within a size-1 range, and
 * this class returns the same element in both directions.
 */
package util.collections;

import kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;

public final class SingleItemListIterator extends AbstractListIterator {
    private final Object element;

    public SingleItemListIterator(Object element, int index) {
        // Size 1 bounds the cursor to 0 or 1; starting at 0, one next() moves it to 1.
        super(index, 1);
        this.element = element;
    }

    @Override
    public Object next() {
        // The check runs before the index moves, so a second next() is refused instead of
        // advancing to 2.
        this.checkHasNext$kotlinx_collections_immutable();
        this.setIndex(this.getIndex() + 1);
        return this.element;
    }

    @Override
    public Object previous() {
        this.checkHasPrevious$kotlinx_collections_immutable();
        this.setIndex(this.getIndex() - 1);
        return this.element;
    }
}
