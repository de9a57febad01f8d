/*
 * Builds a multi-line message in which every line starts with the [MockitoHint] prefix; toString
 * adds a final newline.
 */
package stubbing;

class HintBuilder {

    private final StringBuilder builder;

    HintBuilder(String message) {
        builder = new StringBuilder("[MockitoHint] ")
                .append(message)
                .append(" (see javadoc for MockitoHint):");
    }

    /**
     * Arguments are concatenated with no separator between them.
     */
    void appendLine(Object... o) {
        builder.append("\n[MockitoHint] ");
        for (Object oo : o) {
            builder.append(oo);
        }
    }

    @Override
    public String toString() {
        return builder.toString() + "\n";
    }
}
