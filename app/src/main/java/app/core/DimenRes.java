/*
 * Gives a name to one int constant so callers can avoid the raw number.
 */
package app.core;

public final class DimenRes {

    public static final int paddingSmall = 2131165266;
}
