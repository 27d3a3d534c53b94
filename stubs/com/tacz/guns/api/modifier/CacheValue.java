// Stand-in for TACZ's cache value.
package com.tacz.guns.api.modifier;

public class CacheValue<T> {
    private final T value;

    public CacheValue(T value) {
        this.value = value;
    }
}
