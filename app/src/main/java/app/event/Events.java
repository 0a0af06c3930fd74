/*
 * Declares an empty final class with no fields or methods.
 */
package app.event;

public final class Events {
}
