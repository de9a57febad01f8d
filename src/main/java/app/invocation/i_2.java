/*
 * Captures a ModuleDescriptor and a boolean flag; invoke passes both to the static k_2.v and
 * returns its result, so the call runs only when invoked.
 */
package app.invocation;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

class i_2 implements kotlin.jvm.functions.Function0 {

    private final boolean flag;

    private final ModuleDescriptor item;

    public i_2(ModuleDescriptor item, boolean flag) {
        this.item = item;
        this.flag = flag;
    }

    /** Evaluates the deferred computation. */
    @Override
    public Object invoke() {
        return k_2.v(this.item, this.flag);
    }
}
