package app.torsatra;

public final class OfficeDalroTorKey {
   /**
    * Must stay identical to OfficeDalroTorKeyHolder.lazyClassKeyName; both fields are public
    * and non-final.
    */
   public static String lazyClassKeyName = "app.torsatra.DalroTorEditViewModel";
}
