/*
 * An implementation of Variant with no members, reached through the shared INSTANCE.
 */
package app.model;

public final class PopulatedVariant implements Variant {

    public static final PopulatedVariant INSTANCE = new PopulatedVariant();

}
