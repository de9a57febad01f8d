/*
 * Declares init, which returns a Kotlin one-argument function.
 */
package app.animation;

public interface StateInitializer {

	public kotlin.jvm.functions.Function1 init();

}
