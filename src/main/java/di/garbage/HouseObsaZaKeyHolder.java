package di.garbage;

public final class HouseObsaZaKeyHolder {
	/**
	 * Holds the same string as HouseObsaZaKeyRegistry; change both together.
	 */
	public static String lazyClassKeyName = "Pe.o";
}
