/*
 * Checks the recoil mixin's initCache hook and the durability-scaled multipliers against stubbed
 * TACZ and Minecraft classes and the real modifiers.json. The first test sets the current server
 * partway through and never clears it, so the server stays set for any test run after it.
 */
package mod.cdv.gdb;

import com.tacz.guns.api.GunProperties;
import com.tacz.guns.api.GunProperty;
import com.tacz.guns.api.item.attachment.AttachmentType;
import com.tacz.guns.item.ModernKineticGunItem;
import com.tacz.guns.resource.pojo.data.gun.GunData;
import com.tacz.guns.resource.pojo.data.gun.GunRecoil;

import java.util.HashMap;

import mod.cdv.gdb.mixin.RecoilModifierMixin;
import mod.cdv.gdb.resource.StatModifier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import static org.junit.Assert.*;

public class GdbTest {

    /**
     * Runs initCache on an undamaged stack with max damage 1 and the given recoil, then reports
     * whether the hook cancelled the callback.
     */
    private static boolean cancels(Item gun, GunRecoil recoil) {
        // The second argument makes the callback cancellable, so isCancelled can become true.
        CallbackInfoReturnable cir = new CallbackInfoReturnable<>("initCache", true);
        new RecoilModifierMixin().initCache(new ItemStack(gun, 1, 0), new GunData(recoil), cir);
        return cir.isCancelled();
    }

    @Test
    public void handlerLeavesTheCacheToTaczWhenNothingApplies() {
        Item gun = new ModernKineticGunItem("tacz:modern_kinetic_gun");
        assertFalse(cancels(gun, new GunRecoil()));
        ServerLifecycleHooks.currentServer = new MinecraftServer();
        // GunData returns this null straight back from getRecoil.
        assertFalse(cancels(gun, null));
        var otherGun = new ModernKineticGunItem("other:gun");
        // In the stub, this grip comes back for GRIP and EMPTY for every other slot.
        otherGun.attachments.put(AttachmentType.GRIP, new ItemStack(new Item("other:grip"), 1, 0));
        assertFalse(cancels(otherGun, new GunRecoil()));
    }

    @Test
    public void dataModifiersFadeToOneAtFullDurabilityAndCombine() {
        ItemStack attachment = new ItemStack(new Item("tacz:attachment"), 1, 0);
        HashMap<GunProperty<?>, Float> multipliers = new HashMap<>();
        // At durability 0 the factor equals the raw multiplier, so this passes only if the first
        // entry for this id is 1.5 on recoil.
        GunDurability.applyModifier(DataLookup.getModifiers(attachment).modifiers().get(0), 0, multipliers);
        // 1 + (2 - 1) * (1 - 0.5) = 1.5.
        GunDurability.applyModifier(new StatModifier("recoil", 2), 0.5f, multipliers);
        // At full durability the factor is 1 + 2 * 0 = 1, leaving recoil unchanged.
        GunDurability.applyModifier(new StatModifier("recoil", 3), 1, multipliers);
        // The factors multiply: 1.5 * 1.5 * 1 = 2.25.
        assertEquals(2.25f, multipliers.get(GunProperties.RECOIL), 1e-6f);
    }
}
