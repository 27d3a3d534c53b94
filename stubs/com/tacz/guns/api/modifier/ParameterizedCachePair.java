// Stand-in for TACZ's cache pair.
package com.tacz.guns.api.modifier;

public record ParameterizedCachePair<L, R>(L left, R right) {
    public static <L, R> ParameterizedCachePair<L, R> of(L left, R right) {
        return new ParameterizedCachePair<>(left, right);
    }
}
