package garbage.edit.effect;

public final class ObsaZaRegistry {
    /**
     * Same value as ObsaZaKeyHolder.lazyClassKeyName; this field is not final.
     */
    public static String lazyClassKeyName = "garbage.edit.effect.HouseOneTimeObsaZaViewModel";
}
