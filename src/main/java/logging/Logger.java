package logging;

/**
 * Interface for logging operations
 */
public interface Logger {
    /**
     * The error overloads take either a message or a throwable.
     */
    void error(String message);
    void error(Throwable throwable);
    void info(String message);
    void debug(String message);
}
