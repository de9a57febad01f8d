package app.invocation;

import g9.H_2;

/**
 * Keeps item and flag; k_2.v runs again on every invoke call.
 */
class i_2 implements Q8.a_2 {

    private final boolean flag;

    private final H_2 item;

    public i_2(H_2 item, boolean flag) {
        this.item = item;
        this.flag = flag;
    }

    /** Evaluates the deferred computation. */
    @Override
    public Object invoke() {
        return k_2.v(this.item, this.flag);
    }
}
