/*
 * Turns call arguments into Mockito argument matchers and lines raw arguments up with a method
 * signature. expandArgs first cuts the argument array down to the method's parameter count. Then,
 * for varargs methods only, it spreads the trailing array into separate elements through the
 * private helper a. argumentsToMatchers wraps each argument in an Equals matcher, or an
 * ArrayEquals matcher when the argument is an array.
 */
package Kj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c_2 {
    // Spreads a trailing array argument of a varargs call into the argument list
    private static Object[] a(boolean z, Object[] args) {
        // The arguments stay as they are when the method is not varargs, when there are no
        // arguments, or when the last argument is non-null and not an array. A null args becomes
        // an empty array. A null last argument still goes on to expansion.
        if (!z || b(args) || (args[args.length - 1] != null && !args[args.length - 1].getClass().isArray())) {
            return args == null ? new Object[0] : args;
        }
        // Example: args {a, [x, y]} gives length 1 and the result {a, x, y}, while {a, [ ]} gives
        // {a}.
        int length = args.length - 1;
        Object lastArg = args[length];
        Object[] varArgs;
        // A null trailing argument becomes one null element rather than zero elements, so {a,
        // null} stays {a, null}.
        if (lastArg == null) {
            varArgs = new Object[]{null};
        } else {
            varArgs = org.mockito.internal.matchers.ArrayEquals.createObjectArray(lastArg);
        }
        Object[] expanded = new Object[length + varArgs.length];
        System.arraycopy(args, 0, expanded, 0, length);
        System.arraycopy(varArgs, 0, expanded, length, varArgs.length);
        return expanded;
    }

    public static List<org.mockito.ArgumentMatcher> argumentsToMatchers(Object[] args) {
        ArrayList matchers = new ArrayList(args.length);
        for (Object arg : args) {
            // A null argument counts as a non-array, so it gets an Equals matcher.
            if (arg == null || !arg.getClass().isArray()) {
                matchers.add(new org.mockito.internal.matchers.Equals(arg));
            } else {
                matchers.add(new org.mockito.internal.matchers.ArrayEquals(arg));
            }
        }
        return matchers;
    }

    private static boolean b(Object[] args) {
        return args == null || args.length == 0;
    }

    public static Object[] expandArgs(l_2 realMethod, Object[] args) {
        int length = realMethod.getParameterTypes().length;
        // Arguments beyond the declared parameter count are dropped before expansion. For example,
        // 3 arguments for 2 parameters keeps the first 2.
        if (args != null && args.length > length) {
            args = Arrays.copyOf(args, length);
        }
        return a(realMethod.isVarArgs(), args);
    }
}
