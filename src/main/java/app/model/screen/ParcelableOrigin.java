package app.model.screen;

import android.os.Parcelable;

public abstract class ParcelableOrigin extends ScreenSourceBase implements Parcelable
{
    public final String name;
    
    /**
     * The name goes to the super constructor and is what getSource returns.
     */
    /** The goals sheet, as the source of the gems it spends. */
    public static final ParcelableOrigin Goal = new ParcelableOrigin("goal") {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(name);
        }
    };

    /** The goals sheet's hint reveal, as the source of the gems it spends. */
    public static final ParcelableOrigin GoalHint = new ParcelableOrigin("goal_hint") {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(name);
        }
    };

    public ParcelableOrigin(final String name) {
        super(name);
        this.name = name;
    }
    
    @Override
    public final String getSource() {
        return this.name;
    }
}
