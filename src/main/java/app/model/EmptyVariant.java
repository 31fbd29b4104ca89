/*
 * An implementation of Variant with no members, offered as the shared INSTANCE.
 */
package app.model;

public final class EmptyVariant implements Variant {

    public static final EmptyVariant INSTANCE = new EmptyVariant();

}
