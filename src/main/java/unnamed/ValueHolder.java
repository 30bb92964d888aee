/*
 * One mutable public field that anyone holding the object can read and write.
 */
package unnamed;

/**
 * A value shared by a screen and the listeners it creates.
 */
public final class ValueHolder {

    public Object value;
}
