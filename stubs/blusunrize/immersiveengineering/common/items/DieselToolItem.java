// Stand-in for Immersive Engineering's drill and buzzsaw item.
package blusunrize.immersiveengineering.common.items;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class DieselToolItem {
    public CompoundTag getShareTag(ItemStack stack) { return null; }
    public void readShareTag(ItemStack stack, CompoundTag nbt) {}
}
