// Stand-in for TACZ's gun item: an attachment a slot.
package com.tacz.guns.item;

import com.tacz.guns.api.item.attachment.AttachmentType;

import java.util.HashMap;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ModernKineticGunItem extends Item {
    public final HashMap<AttachmentType, ItemStack> attachments = new HashMap<>();

    public ModernKineticGunItem(String id) {
        super(id);
    }

    /**
     * Ignores the provider and gun; TACZ reads attachments stored on the gun stack.
     */
    public ItemStack getAttachment(HolderLookup.Provider provider, ItemStack gun, AttachmentType type) {
        return attachments.getOrDefault(type, ItemStack.EMPTY);
    }
}
