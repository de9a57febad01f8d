/*
 * Function1 that passes its captured ga.l_2 and each argument to r_2.b.
 */
package I9;

class q_2 implements kotlin.jvm.functions.Function1 {
    private final ga.l_2 a;

    public q_2(ga.l_2 captured) {
        this.a = captured;
    }

    @Override
    public Object invoke(Object obj) {
        return r_2.b(this.a, obj);
    }
}
