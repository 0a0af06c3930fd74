/*
 * Wraps a value with a Status and an optional message. Success and Error choose the status and
 * pass through the mask or marker constructor down to the private one that stores the fields.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

abstract public class Resource<T> {

    private final Status status;
    private final T data;
    private final String message;

    //<editor-fold desc="Inner classes">
    public static final class Success<T> extends Resource<T> {

        public Success(T data) {
            super(Status.SUCCESS, data, null, 4, null);
        }
    }

    public static final class Error<T> extends Resource<T> {

        public Error(String message, T data) {
            super(Status.ERROR, data, message, null);
        }

        public Error(String message, Object o, int mask, DefaultConstructorMarker marker) {
            this(message, (T) ((mask & 2) != 0 ? null : o));
        }
    }
    //</editor-fold>

    private Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public final T getData() {
        return data;
    }

    public final Status getStatus() {
        return status;
    }

    /**
     * The mask nulls out arguments: bit 2 drops the data and bit 4 drops the message. Success
     * passes 4, so it keeps its data and its message is always null.
     */
    public Resource(Status status, Object o, String message, int mask, DefaultConstructorMarker marker) {
        this(status, (mask & 2) != 0 ? null : o, (mask & 4) != 0 ? null : message, null);
    }

    public Resource(Status status, Object o, String message, DefaultConstructorMarker marker) {
        this(status, (T) o, message);
    }
}
