// Stand-in for TACZ's gun property.
package com.tacz.guns.api;

public record GunProperty<T>(String name) {
}
