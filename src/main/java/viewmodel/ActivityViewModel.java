/*
 * View model that passes its ErrorHandler straight to its superclass and adds nothing more.
 */
package viewmodel;

import androidx.lifecycle.e_2;

import errors.ErrorHandler;

public final class ActivityViewModel extends e_2 {
    public ActivityViewModel(ErrorHandler errorHandler) {
        super(errorHandler);
    }
}
