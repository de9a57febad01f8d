package app.animation;

public interface StateInitializer {

	/**
	 * Single abstract method, so implementations can be written as lambdas.
	 */
	public Q8.l_2 init();

}
