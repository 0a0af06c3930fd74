/*
 * Holds one named int constant, designBottomSheet, for callers to reference.
 */
package app.core;

public final class IdRes {

    public static final int designBottomSheet = 2131361948;
}
