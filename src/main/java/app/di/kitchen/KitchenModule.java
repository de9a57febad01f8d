/*
 * Abstract holder whose only static method, provide, always returns true.
 */
package app.di.kitchen;

public abstract class KitchenModule {
    
    public static boolean provide() {
        return true;
    }
}
