// Stand-in for TACZ's recoil keyframe.
package com.tacz.guns.resource.pojo.data.gun;

public class GunRecoilKeyFrame {
}
