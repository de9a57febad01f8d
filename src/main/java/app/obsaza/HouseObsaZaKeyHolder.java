package app.obsaza;

public final class HouseObsaZaKeyHolder {
   /**
    * Must match HouseObsaZaKey.lazyClassKeyName exactly; change both together.
    */
   public static String lazyClassKeyName = "We.o";
}
