/*
 * Abstract Parcelable model whose subclasses each supply an id and a name.
 */
package stripe.model;

import android.os.Parcelable;

public abstract class IdentifiedModel implements Parcelable
{
    public abstract String getId();
    
    public abstract String getName();
}
