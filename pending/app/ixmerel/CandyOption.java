/*
 * Getters for one option's level, string, label, key, icon, weight and enabled flag.
 */
package app.ixmerel;

import app.candy.CandyDetail;

public interface CandyOption {
    int getLevel();

    String getEmoji();

    int getNameRes();

    String getKey();

    CandyDetail getIcon();

    int getWeight();

    boolean isEnabled();
}
