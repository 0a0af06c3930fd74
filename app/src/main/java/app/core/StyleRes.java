/*
 * Holds one named int constant, bottomSheetDialogTheme, for callers to reference.
 */
package app.core;

public final class StyleRes {

    public static final int bottomSheetDialogTheme = 2131886316;
}
