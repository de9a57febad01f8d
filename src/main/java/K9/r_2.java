/*
 * Abstract subclass of g_2 whose constructor only passes its value to super.
 */
package K9;

public abstract class r_2 extends g_2 {
    protected r_2(Object value) {
        super(value);
    }
}
