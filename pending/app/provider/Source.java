package app.provider;

import app.holder.DynamicHolder;

/** Supplies a holder instance. */
public interface Source {
    /**
     * The contract leaves open whether calls return a shared holder or null.
     */
    DynamicHolder getSource();
}
