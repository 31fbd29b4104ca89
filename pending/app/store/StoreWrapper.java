/*
 * Immutable holder that keeps the AgeStepViewModel passed to its constructor in store.
 */
package app.store;

import app.ui.form.AgeStepViewModel;

public final class StoreWrapper {
    public final AgeStepViewModel store;

    public StoreWrapper(AgeStepViewModel ageStepViewModel) {
        this.store = ageStepViewModel;
    }
}
