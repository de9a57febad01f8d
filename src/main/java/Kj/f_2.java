package Kj;

import java.util.Comparator;

public class f_2 implements Comparator<gk.b_2> {
    @Override
    public int compare(gk.b_2 invocation, gk.b_2 otherInvocation) {
        // Integer.compareTo avoids the overflow that subtraction could cause, e.g.
        // Integer.MIN_VALUE - 1.
        return Integer.valueOf(invocation.getSequenceNumber()).compareTo(Integer.valueOf(otherInvocation.getSequenceNumber()));
    }
}
