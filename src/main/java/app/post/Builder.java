/*
 * Single-method contract: build() produces a result, typed only as Object.
 */
package app.post;

public interface Builder {
    Object build();
}
