package app.model.screen;

import android.os.Parcelable;

public abstract class ParcelableOrigin extends ScreenSourceBase implements Parcelable
{
    public final String name;
    
    /**
     * The name goes to the super constructor and is what getSource returns.
     */
    public ParcelableOrigin(final String name) {
        super(name);
        this.name = name;
    }
    
    @Override
    public final String getSource() {
        return this.name;
    }
}
