/*
 * Parcelable option with a title and a settable string value; copy returns another EditableOption.
 */
package stripe.model;

import android.os.Parcelable;

public interface EditableOption extends Parcelable
{
    String getTitle();
    
    String getValue();
    
    void setValue(final String p0);
    
    EditableOption copy();
}
