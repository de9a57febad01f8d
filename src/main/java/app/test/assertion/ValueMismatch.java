/*
 * Renders a wanted matchable invocation and an actual invocation into two strings with one shared
 * InvocationPrinter, so both sides are printed with the same settings.
 */
package app.test.assertion;

import org.mockito.invocation.Invocation;
import org.mockito.invocation.MatchableInvocation;

public class ValueMismatch {
    private final String wanted;
    private final String actual;

    public ValueMismatch(MatchableInvocation wantedArgument, Invocation actualArgument,
          Integer... extraTypeInfoIndexes) {
        InvocationPrinter printer = new InvocationPrinter();
        // Multiline layout is used if either side's toString contains a newline, so the two
        // printed forms always share one layout.
        printer.setMultiline(wantedArgument.toString().contains("\n") || actualArgument.toString().contains("\n"));
        // The given indexes select which matchers are printed with extra type info; with no
        // indexes, none are.
        printer.setMatchersToBeDescribedWithExtraTypeInfo(extraTypeInfoIndexes);
        wanted = printer.print(wantedArgument);
        actual = printer.print(actualArgument);
    }

    public String getActual() { return actual;}

    public String getWanted() { return wanted;}
}
