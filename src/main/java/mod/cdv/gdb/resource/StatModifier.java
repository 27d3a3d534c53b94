package mod.cdv.gdb.resource;

// A TACZ gun property's name, and the factor on it when the item has no durability left.
public record StatModifier(String property, float multiplier) {
}
