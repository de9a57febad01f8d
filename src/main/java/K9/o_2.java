/*
 * Function0 that, when invoked, returns the result of q_2.e applied to the q_2 it was built with.
 */
package K9;

import kotlin.jvm.functions.Function0;

class o_2 implements Function0 {
    private final q_2 a;

    public o_2(q_2 provider) {
        this.a = provider;
    }

    @Override
    public Object invoke() {
        return q_2.e(this.a);
    }
}
