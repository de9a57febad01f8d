/*
 * Abstract subclass of ChatRoomViewModel that adds only a protected constructor.
 */
package collections;

public abstract class ConcreteBase extends ChatRoomViewModel {
    protected ConcreteBase() {
    }
}
