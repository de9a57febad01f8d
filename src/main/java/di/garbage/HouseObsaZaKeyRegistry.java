package di.garbage;

public final class HouseObsaZaKeyRegistry {
	/**
	 * Holds the same string as HouseObsaZaKeyHolder; change both together.
	 */
	public static String lazyClassKeyName = "Pe.o";
}
