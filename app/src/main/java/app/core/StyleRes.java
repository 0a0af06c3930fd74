package app.core;

public final class StyleRes {

    public static final int titleStyle = 2131886316;
}
