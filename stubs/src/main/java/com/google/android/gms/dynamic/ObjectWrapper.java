// Stand-in for Google Play services' ObjectWrapper.
package com.google.android.gms.dynamic;

/** Wraps an object so it can cross to the ad library; unwrap() gives it back. */
public class ObjectWrapper<T> implements IObjectWrapper {

    private final T wrapped;

    private ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> IObjectWrapper wrap(T wrapped) {
        return new ObjectWrapper<>(wrapped);
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        return (T) ((ObjectWrapper<?>) wrapper).wrapped;
    }
}
