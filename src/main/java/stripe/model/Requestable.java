/*
 * Parcelable contract that reports a status code and whether the request can be cancelled.
 */
package stripe.model;

import android.os.Parcelable;

public interface Requestable extends Parcelable
{
    boolean isCancelable();
    
    int getStatusCode();
}
