/*
 * Parcelable option description exposing raw lists of items and tags, alongside its name, id,
 * description, type and details strings.
 */
package stripe.model;

import android.os.Parcelable;

import java.util.List;

public interface OptionModel extends Parcelable
{
    List getItems();
    
    String getName();
    
    String getId();
    
    String getDescription();
    
    String getType();
    
    List getTags();
    
    String getDetails();
}
