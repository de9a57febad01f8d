/*
 * Pairs a recorded invocation with argument matchers and uses them to decide whether other
 * invocations match and to capture their arguments. When no matchers are given, they are built
 * from the invocation's own arguments through c_2, so each argument must equal the recorded one.
 * Matching and capturing both ask j_2 for a strategy that pairs the matchers with the other
 * invocation's arguments, then run a callback over each pair. hasSimilarMethod is a looser check
 * than matches, tied to the same mock object.
 */
package Kj;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class h_2 implements org.mockito.invocation.MatchableInvocation, org.mockito.invocation.DescribedInvocation, Serializable {
    private final org.mockito.invocation.Invocation a;
    private final List b;

    public h_2(org.mockito.invocation.Invocation invocation, List<org.mockito.ArgumentMatcher> list) {
        this.a = invocation;
        // An empty list counts as no matchers supplied, and the one-argument constructor relies on
        // this.
        if (list.isEmpty()) {
            this.b = c_2.argumentsToMatchers(invocation.getArguments());
        } else {
            this.b = list;
        }
    }

    /**
     * Returns the strategy's boolean result from applying p.matchesTypeSafe to each matcher and
     * argument pair of the given invocation.
     */
    private boolean a(org.mockito.invocation.Invocation invocation) {
        return j_2.getMatcherApplicationStrategyFor(invocation, getMatchers()).forEachMatcherAndArgument(p.matchesTypeSafe());
    }

    private b_2 b() {
        return new b_2() {
            @Override
            public boolean apply(org.mockito.ArgumentMatcher argumentMatcher, Object obj) {
                // Only org.mockito.internal.matchers.CapturesArguments matchers capture a value. Every matcher returns true, so capturing
                // never reports a mismatch.
                if (argumentMatcher instanceof org.mockito.internal.matchers.CapturesArguments) {
                    ((org.mockito.internal.matchers.CapturesArguments) argumentMatcher).captureFrom(obj);
                    return true;
                }
                return true;
            }
        };
    }

    /**
     * Builds one h_2 per invocation, each with matchers taken from its own arguments, and keeps
     * the list order.
     */
    public static List<h_2> createFrom(List<org.mockito.invocation.Invocation> list) {
        LinkedList linkedList = new LinkedList();
        for (org.mockito.invocation.Invocation invocation : list) {
            linkedList.add(new h_2(invocation));
        }
        return linkedList;
    }

    @Override
    public void captureArgumentsFrom(org.mockito.invocation.Invocation invocation) {
        j_2.getMatcherApplicationStrategyFor(invocation, this.b).forEachMatcherAndArgument(b());
    }

    @Override
    public org.mockito.invocation.Invocation getInvocation() {
        return this.a;
    }

    @Override
    public org.mockito.invocation.Location getLocation() {
        return this.a.getLocation();
    }

    @Override
    public List<org.mockito.ArgumentMatcher> getMatchers() {
        return this.b;
    }

    public Method getMethod() {
        return this.a.getMethod();
    }

    @Override
    public boolean hasSameMethod(org.mockito.invocation.Invocation invocation) {
        Method method = this.a.getMethod();
        Method otherMethod = invocation.getMethod();
        // Two methods count as the same by name and parameter types only. The declaring class and
        // the return type are not compared.
        if (method.getName() == null || !method.getName().equals(otherMethod.getName())) {
            return false;
        }
        return Arrays.equals(method.getParameterTypes(), otherMethod.getParameterTypes());
    }

    @Override
    public boolean hasSimilarMethod(org.mockito.invocation.Invocation invocation) {
        // Requires the same name, an unverified other invocation and the very same mock object,
        // compared by reference. It then counts as similar if the full signature matches or the
        // arguments fail to match. For example, an overload with different parameter types and
        // mismatched arguments is similar.
        if (getMethod().getName().equals(invocation.getMethod().getName()) && !invocation.isVerified() && getInvocation().getMock() == invocation.getMock()) {
            return hasSameMethod(invocation) || !a(invocation);
        }
        return false;
    }

    @Override
    public boolean matches(org.mockito.invocation.Invocation invocation) {
        // Compares the mocks with equals, unlike the reference check in hasSimilarMethod, and
        // tests arguments only after the method itself matches.
        return this.a.getMock().equals(invocation.getMock()) && hasSameMethod(invocation) && a(invocation);
    }

    @Override
    public String toString() {
        return new org.mockito.internal.reporting.PrintSettings().print(this.b, this.a);
    }

    public h_2(org.mockito.invocation.Invocation invocation) {
        this(invocation, Collections.emptyList());
    }
}
