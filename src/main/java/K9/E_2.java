/*
 * Abstract subclass of g_2 whose constructor only passes its value to super.
 */
package K9;

public abstract class E_2 extends g_2 {
    protected E_2(Object value) {
        super(value);
    }
}
