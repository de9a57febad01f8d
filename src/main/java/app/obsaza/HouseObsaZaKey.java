package app.obsaza;

public final class HouseObsaZaKey {
   /**
    * Must stay identical to HouseObsaZaKeyHolder.lazyClassKeyName; both fields are public and
    * non-final.
    */
   public static String lazyClassKeyName = "We.o";
}
