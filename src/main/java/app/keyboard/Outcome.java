package app.keyboard;

public enum Outcome {
    ERROR,
    NORMAL;

    /**
     * Built once from values(); getEntries returns this same object every call.
     */
    private static final I8.a_2 $ENTRIES = I8.b_2.enumEntries(values());

    public static I8.a_2 getEntries() {
        return $ENTRIES;
    }
}
