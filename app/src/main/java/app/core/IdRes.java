package app.core;

public final class IdRes {

    public static final int actionId = 2131361948;
}
