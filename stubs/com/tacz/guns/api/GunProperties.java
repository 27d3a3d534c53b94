// Stand-in for TACZ's gun properties.
package com.tacz.guns.api;

import java.util.Map;

public class GunProperties {
    public static final GunProperty<Float> RECOIL = new GunProperty<>("recoil");

    public static Map<String, GunProperty<?>> all() {
        return Map.of(RECOIL.name(), RECOIL);
    }
}
