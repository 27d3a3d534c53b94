/*
 * Holds the stat modifiers that the DataLookup table lists for one item.
 */
package mod.cdv.gdb.resource;

import java.util.List;

public record GunModifier(List<StatModifier> modifiers) {
}
