// Stand-in for Minecraft's ItemStack: an item id and its item handler's slots.
package net.minecraft.world.item;

import java.util.Optional;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public record ItemStack(String id, ItemStack[] slots) implements IItemHandlerModifiable {
    public static final ItemStack EMPTY = new ItemStack("minecraft:air", new ItemStack[0]);

    /**
     * Only EMPTY itself counts as empty, unlike Minecraft, where any air or zero-count stack does.
     */
    public boolean m_41619_() { return this == EMPTY; }
    public void m_41739_(CompoundTag tag) { tag.put("id", id); }
    public static ItemStack m_41712_(CompoundTag tag) { return new ItemStack((String) tag.get("id"), new ItemStack[0]); }
    public Optional<IItemHandler> getCapability(Object capability) { return Optional.of(this); }
    public int getSlots() { return slots.length; }
    public ItemStack getStackInSlot(int slot) { return slots[slot]; }
    public void setStackInSlot(int slot, ItemStack stack) { slots[slot] = stack; }
}
