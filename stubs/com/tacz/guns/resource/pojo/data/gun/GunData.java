// Stand-in for TACZ's gun data.
package com.tacz.guns.resource.pojo.data.gun;

public class GunData {
    private final GunRecoil recoil;

    public GunData(GunRecoil recoil) {
        this.recoil = recoil;
    }

    public GunRecoil getRecoil() {
        return recoil;
    }
}
