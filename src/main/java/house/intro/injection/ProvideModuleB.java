package house.intro.injection;

public abstract class ProvideModuleB {
    public static boolean provide(){
        return true;
    }
}
