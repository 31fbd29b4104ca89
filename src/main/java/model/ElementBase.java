/*
 * Empty abstract base class that declares no state or behaviour.
 */
package model;

public abstract class ElementBase {
}
