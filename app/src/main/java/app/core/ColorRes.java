/*
 * Names the two color resource ids that AppUtils passes to ContextCompat.getColor for snackbars.
 */
package app.core;

public final class ColorRes {

    public static final int snackbarBackground = 2131099673;
    public static final int snackbarText = 2131099886;
}
