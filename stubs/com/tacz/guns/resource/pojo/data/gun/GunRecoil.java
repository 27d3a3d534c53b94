// Stand-in for TACZ's gun recoil.
package com.tacz.guns.resource.pojo.data.gun;

public class GunRecoil {
    /**
     * Never assigned here, so both getters return null.
     */
    private GunRecoilKeyFrame[] pitch, yaw;

    public GunRecoilKeyFrame[] getPitch() {
        return pitch;
    }

    public GunRecoilKeyFrame[] getYaw() {
        return yaw;
    }
}
