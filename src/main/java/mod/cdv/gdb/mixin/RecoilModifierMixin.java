/*
 * Hooks the start of the recoil modifier's cache build so that recoil depends on wear. It reads
 * the stat modifiers of the gun and of each fitted attachment, turns each item's remaining
 * durability into a fraction, and lets GunDurability fold them into one map of multipliers keyed
 * by property. If that map holds a recoil entry, the peak pitch and yaw keyframe values are scaled
 * by it and returned in place of the original result. Any earlier exit leaves the original method
 * to run.
 */
package mod.cdv.gdb.mixin;

import com.tacz.guns.api.GunProperties;
import com.tacz.guns.api.GunProperty;
import com.tacz.guns.api.item.attachment.AttachmentType;
import com.tacz.guns.api.modifier.CacheValue;
import com.tacz.guns.api.modifier.ParameterizedCachePair;
import com.tacz.guns.item.ModernKineticGunItem;
import com.tacz.guns.resource.modifier.custom.RecoilModifier;
import com.tacz.guns.resource.pojo.data.gun.GunData;
import com.tacz.guns.resource.pojo.data.gun.GunRecoil;
import com.tacz.guns.resource.pojo.data.gun.GunRecoilKeyFrame;

import java.util.HashMap;
import java.util.Map;

import mod.cdv.gdb.DataLookup;
import mod.cdv.gdb.GunDurability;
import mod.cdv.gdb.resource.GunModifier;
import mod.cdv.gdb.resource.StatModifier;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = RecoilModifier.class, remap = false)
public class RecoilModifierMixin {

    /**
     * Mixin binds this stub to the target's private static helper, so the calls below reach the
     * real method and this body never runs.
     */
    @Shadow
    private static float getMaxInGunRecoilKeyFrame(GunRecoilKeyFrame[] recoilKeyFrames) {
        throw new UnsupportedOperationException("Implemented via mixin");
    }

    // Replaces the cached recoil values with ones scaled by the durability-based modifiers
    // of the gun and its attachments; falls through to the original when none apply.
    @Inject(method = "initCache", at = @At("HEAD"), cancellable = true)
    public void initCache(ItemStack gunItem, GunData data, 
                         CallbackInfoReturnable<CacheValue<ParameterizedCachePair<Float, Float>>> cir) {
        
        // Null when this process hosts no server; the attachment lookup needs the server's
        // registries.
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        
        GunRecoil recoil = data.getRecoil();
        // Returning without setting a value lets the original initCache build the cache.
        if (recoil == null) {
            return;
        }
        if (server == null) {
            return;
        }
        RegistryAccess.Frozen frozen = server.registryAccess();
        
        GunModifier modifier = DataLookup.getModifiers(gunItem);
    
        Map<ItemStack, GunModifier> attachmentModifiers = new HashMap<>();
        ModernKineticGunItem gun = (ModernKineticGunItem)gunItem.getItem();
        // Every attachment slot is checked; empty slots and attachments without modifiers are
        // skipped.
        for (AttachmentType type : AttachmentType.values()) {
            ItemStack attachmentStack = gun.getAttachment(frozen, gunItem, type);
            if (!attachmentStack.isEmpty()) {
                GunModifier attachmentModifier = DataLookup.getModifiers(attachmentStack);
                if (attachmentModifier != null) {
                    attachmentModifiers.put(attachmentStack, attachmentModifier);
                }
            }
        }

        if (modifier == null && attachmentModifiers.isEmpty()) {
            return;
        }

 
        // One map takes contributions from the gun and all its attachments, so they combine per
        // property.
        HashMap<GunProperty<?>, Float> combinedMultipliers = new HashMap<>();
        

        if (modifier != null) {
            // Remaining durability as a fraction: max damage 200 with damage 50 gives (200 - 50) /
            // 200 = 0.75; the float cast stops integer division from truncating this to 0.
            float durabilityPercentGun = ((float)gunItem.getMaxDamage() - gunItem.getDamageValue()) / gunItem.getMaxDamage();
            
            for (StatModifier statModifier : modifier.modifiers()) {
                GunDurability.applyModifier(statModifier, durabilityPercentGun, combinedMultipliers);
            }
        }
        
        if (!attachmentModifiers.isEmpty()) {
            for (Map.Entry<ItemStack, GunModifier> entry : attachmentModifiers.entrySet()) {
                ItemStack stack = entry.getKey();
                // Each attachment is weighted by its own wear, not the gun's.
                float durabilityPercent = ((float)stack.getMaxDamage() - stack.getDamageValue()) / stack.getMaxDamage();
                
                for (StatModifier statModifier : entry.getValue().modifiers()) {
                    GunDurability.applyModifier(statModifier, durabilityPercent, combinedMultipliers);
                }
            }
        }
        
        // No recoil entry means no modifier touched recoil, so the original result stands.
        Float reductionFactor = combinedMultipliers.get(GunProperties.RECOIL);
        if (reductionFactor == null) {
            return;
        }
        
        // Both peaks take the same factor: a pitch of 2.0 with a factor of 0.8 gives 1.6.
        float pitch = getMaxInGunRecoilKeyFrame(recoil.getPitch());
        float yaw = getMaxInGunRecoilKeyFrame(recoil.getYaw());
        
        cir.setReturnValue(new CacheValue<>(ParameterizedCachePair.of(
                pitch * reductionFactor,
                yaw * reductionFactor
        )));
    }
}
