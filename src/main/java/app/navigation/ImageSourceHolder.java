/*
 * Holds one Router, fixed at construction.
 */
package app.navigation;

public final class ImageSourceHolder {
    public final Router source;

    public ImageSourceHolder(Router source) {
        this.source = source;
    }
}
