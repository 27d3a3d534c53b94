// Stand-in for TACZ's recoil modifier.
package com.tacz.guns.resource.modifier.custom;

public class RecoilModifier {
}
