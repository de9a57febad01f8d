/*
 * Read-only iterator that computes its values lazily through a small state machine. A subclass
 * implements computeNext, and each call must end with either setNext(value) or setDone(). hasNext
 * computes at most one value ahead and caches it. next hands out that cached value and resets the
 * state to 0, so the following call computes a fresh one. remove always throws.
 */
package collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class StateIterator<T> implements Iterator<T>, KMappedMarker {
    private T currentReady;
    // 0: not computed yet, 1: next value ready, 2: done, 3: computing, or failed if left so
    private int state;

    protected abstract void computeNext();

    /**
     * State 3 is set before calling out. If computeNext returns or throws without calling setNext
     * or setDone, the state stays 3 and hasNext then throws.
     */
    private final boolean tryComputeNext() {
        this.state = 3;
        computeNext();
        return this.state == 1;
    }

    protected final void setDone() {
        this.state = 2;
    }

    protected final void setNext(T t) {
        this.currentReady = t;
        this.state = 1;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        int i = this.state;
        if (i != 0) {
            switch (i) {
                case 1:
                    return true;
                case 2:
                    return false;
                default:
                    // Only state 3 reaches here, meaning an earlier computeNext left neither a
                    // value nor done.
                    throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
            }
        }
        return tryComputeNext();
    }

    @Override // java.util.Iterator
    public T next() {
        int i = this.state;
        if (i == 1) {
            // Going back to 0 means the value already returned is never handed out again. The
            // reference stays in currentReady until the next setNext.
            this.state = 0;
            return this.currentReady;
        } else if (i != 2 && tryComputeNext()) {
            this.state = 0;
            return this.currentReady;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
