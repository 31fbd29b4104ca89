/*
 * Rebuilds goal, goal category, goal hint, goal progress and cache key models from a Parcel, with
 * one raw Creator whose kind number selects the class in both createFromParcel and newArray. A
 * goal reads its category inline with the same helper that kind 18 uses. Any kind other than 17 to
 * 20 or 26 throws IllegalArgumentException from either method.
 */
package app.paymentsheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import app.bot2.Goal;
import app.bot2.GoalCategory;
import app.bot2.GoalHint;
import app.bot2.GoalProgress;
import app.cache.CacheKey;

/**
 * One Parcelable.Creator shared by several models; kind picks the class. Each branch reads the
 * fields in the order that class's writeToParcel writes them. Kinds without a branch here
 * (28 ChatSettings, 29 ChatStats) are added beside their classes.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Fixed at construction; it decides every read and every array type.
     */
    private final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Two strings read in order, both for kind 18 and nested inside a goal.
     */
    private static GoalCategory readGoalCategory(Parcel in) {
        return new GoalCategory(in.readString(), in.readString());
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            // Two longs, a string, a flag and a string, then the category and price each behind a
            // presence int, then two flags. For example, a 0 where the category would be leaves it
            // null, and the next int is the price's presence int.
            case 17: {
                long id = in.readLong();
                long uniqueId = in.readLong();
                String description = in.readString();
                boolean completed = in.readInt() != 0;
                String url = in.readString();
                GoalCategory category = in.readInt() == 0 ? null : readGoalCategory(in);
                // A nonzero presence int is followed by the price as a long.
                Long price = in.readInt() == 0 ? null : in.readLong();
                boolean isRare = in.readInt() != 0;
                boolean lockedByGems = in.readInt() != 0;
                return new Goal(id, uniqueId, description, completed, url, category, price, isRare, lockedByGems);
            }
            case 18:
                return readGoalCategory(in);
            case 19:
                return new GoalHint(in.readLong(), in.readLong(), in.readString());
            case 20:
                // A long followed by a float.
                return new GoalProgress(in.readLong(), in.readFloat());
            // The key string, then a count and that many key and value strings. LinkedHashMap
            // keeps parcel order, and a repeated key keeps the later value.
            case 26: {
                String key = in.readString();
                int size = in.readInt();
                Map<String, String> extras = new LinkedHashMap<>(size);
                for (int i = 0; i < size; i++) {
                    extras.put(in.readString(), in.readString());
                }
                return new CacheKey(key, extras);
            }
            default:
                throw new IllegalArgumentException("No creator for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Element types track createFromParcel's branches, so a typed array can hold what it
        // builds.
        switch (kind) {
            case 17:
                return new Goal[size];
            case 18:
                return new GoalCategory[size];
            case 19:
                return new GoalHint[size];
            case 20:
                return new GoalProgress[size];
            case 26:
                return new CacheKey[size];
            default:
                throw new IllegalArgumentException("No creator for kind " + kind);
        }
    }
}
