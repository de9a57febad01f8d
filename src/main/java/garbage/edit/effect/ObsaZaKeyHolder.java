package garbage.edit.effect;

public final class ObsaZaKeyHolder {
    /**
     * Same value as ObsaZaRegistry.lazyClassKeyName; this field is not final.
     */
    public static String lazyClassKeyName = "garbage.edit.effect.HouseOneTimeObsaZaViewModel";
}
