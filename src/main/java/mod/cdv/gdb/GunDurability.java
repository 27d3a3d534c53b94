package mod.cdv.gdb;

import com.tacz.guns.api.GunProperties;
import com.tacz.guns.api.GunProperty;

import java.util.HashMap;

import mod.cdv.gdb.resource.StatModifier;

public class GunDurability {

    // The factor fades linearly to 1 at full durability; factors on one property multiply.
    public static void applyModifier(StatModifier modifier, float durabilityPercent, HashMap<GunProperty<?>, Float> multipliers) {
        float factor = 1 + (modifier.multiplier() - 1) * (1 - durabilityPercent);
        multipliers.merge(GunProperties.all().get(modifier.property()), factor, (a, b) -> a * b);
    }
}
