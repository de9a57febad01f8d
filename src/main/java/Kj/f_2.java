/*
 * Orders invocations by ascending sequence number, so sorting with it puts earlier-numbered calls
 * first.
 */
package Kj;

import java.util.Comparator;

public class f_2 implements Comparator<org.mockito.invocation.Invocation> {
    @Override
    public int compare(org.mockito.invocation.Invocation invocation, org.mockito.invocation.Invocation otherInvocation) {
        return Integer.valueOf(invocation.getSequenceNumber()).compareTo(Integer.valueOf(otherInvocation.getSequenceNumber()));
    }
}
