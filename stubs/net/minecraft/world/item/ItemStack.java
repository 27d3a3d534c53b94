// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0, 0);
    private final Item item;
    private final int maxDamage;
    private final int damage;

    /**
     * Here the second argument is max damage; in Minecraft it is the count.
     */
    public ItemStack(Item item, int maxDamage, int damage) {
        this.item = item;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public Item getItem() {
        return item;
    }

    public boolean isEmpty() {
        return item == null;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public int getDamageValue() {
        return damage;
    }
}
