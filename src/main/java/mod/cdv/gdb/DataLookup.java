/*
 * Loads the item-to-modifier table from the bundled gdb/modifiers.json once, when the class is
 * first used, and looks up an item stack's entry in it.
 */
package mod.cdv.gdb;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import mod.cdv.gdb.resource.GunModifier;

import net.minecraft.world.item.ItemStack;

public class DataLookup {

    // Read once from the mod's data, keyed by item id.
    private static final Map<String, GunModifier> MODIFIERS = new Gson().fromJson(
            new InputStreamReader(DataLookup.class.getResourceAsStream("/gdb/modifiers.json"), StandardCharsets.UTF_8),
            new TypeToken<Map<String, GunModifier>>() {}.getType());

    public static GunModifier getModifiers(ItemStack stack) {
        // The key is the item's toString, and an item with no entry in the file gives null.
        return MODIFIERS.get(stack.getItem().toString());
    }
}
