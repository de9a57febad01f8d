package app.torsatra;

public final class OfficeDalroTorKeyHolder {
   /**
    * Must match OfficeDalroTorKey.lazyClassKeyName exactly; change both together.
    */
   public static String lazyClassKeyName = "app.torsatra.DalroTorEditViewModel";
}
