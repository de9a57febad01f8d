/*
 * Ranks log severities from V at 0 up to E at 4, pairing each level with a fixed symbol string.
 */
package app.security;

public enum LogLevel {
    V(0, "[\ud83d\udcac]"),
    D(1, "[ℹ️]"),
    I(2, "[\ud83d\udd2c]"),
    W(3, "[⚠️]"),
    E(4, "[‼️]");

    private final int level;

    private final String symbol;

    LogLevel(int level, String symbol) {
        this.level = level;
        this.symbol = symbol;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getSymbol() {
        return this.symbol;
    }
}
