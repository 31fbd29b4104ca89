/*
 * Contract for something that exposes a resolvable label and an optional icon.
 */
package model;

import com.stripe.android.core.strings.ResolvableString;

public interface FlowOwner {
    ResolvableString getLabel();

    Integer getIcon();
}
