package stripe.model;

public final class ConfigHolder
{
    /**
     * Mutable field that stays null until something assigns it.
     */
    public Address settings;
}
