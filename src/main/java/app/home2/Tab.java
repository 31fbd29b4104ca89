/*
 * Empty marker interface, implemented here by HomeTabs.
 */
package app.home2;

public interface Tab {
}
