/*
 * Lists the two code challenge methods, S256 and plain, as constants.
 */
package app.auth;

public enum CodeChallengeMethod {
    S256("S256"),
    PLAIN("plain");

    CodeChallengeMethod(String value) {
    }
}
