/*
 * Base for paywall feature entries: icon, title and subtitle resource ids are set once at
 * construction, and extras always starts as an empty array.
 */
package paywall;

public abstract class PaywallItem {
    public final int iconRes;
    public final int titleRes;
    public final int subtitleRes;
    public final Object[] extras;

    public PaywallItem(int iconRes, int titleRes, int subtitleRes) {
        Object[] extras = new Object[0];
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.extras = extras;
    }
}
