/*
 * Hooks into the diesel tool item's share-tag round trip. After getShareTag returns, each occupied
 * slot of the stack's item-handler capability is appended as a list under "drillfix_inv". After
 * readShareTag finishes, that list is read back and each entry is written into its recorded slot.
 * Both handlers must agree on the key and the per-entry "Slot" integer, so changing one side means
 * changing the other.
 */
package com.cytevia.drillfix.mixin;

import blusunrize.immersiveengineering.common.items.DieselToolItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = DieselToolItem.class, remap = false)
public abstract class DieselToolItemMixin {

    // Writes every non-empty slot of the tool's inventory into the share tag under "drillfix_inv"
    @Inject(method = "getShareTag", at = @At("RETURN"), cancellable = true)
    private void drillfix$addFullInventoryToShareTag(ItemStack stack, CallbackInfoReturnable<CompoundTag> cir) {
        CompoundTag original = cir.getReturnValue();
        // A null return still gets a fresh tag, so a tool with no other data carries its
        // inventory, and the caller receives an empty tag rather than null.
        CompoundTag ret = original != null ? original : new CompoundTag();
        stack.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            ListTag list = new ListTag();
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack slotStack = handler.getStackInSlot(i);
                if (!slotStack.m_41619_()) {
                    CompoundTag itemTag = new CompoundTag();
                    // Keeping the index preserves gaps: items in slots 0 and 3 give two entries
                    // tagged 0 and 3.
                    itemTag.m_128405_("Slot", i);
                    slotStack.m_41739_(itemTag);
                    list.add(itemTag);
                }
            }
            ret.m_128365_("drillfix_inv", list);
        });
        // This runs even when the capability is absent, so the returned tag is always ret.
        cir.setReturnValue(ret);
    }

    // Restores the slots saved under "drillfix_inv" back into the tool's inventory
    @Inject(method = "readShareTag", at = @At("TAIL"))
    private void drillfix$restoreFullInventoryFromShareTag(ItemStack stack, CompoundTag nbt, CallbackInfo ci) {
        if (nbt == null) {
            return;
        }
        // A missing key, or one of another type, leaves the stack unchanged.
        if (!nbt.m_128425_("drillfix_inv", 9)) {
            return;
        }
        stack.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            // A plain IItemHandler has no setter, so a non-modifiable handler is left untouched.
            if (handler instanceof IItemHandlerModifiable modifiable) {
                ListTag list = nbt.m_128437_("drillfix_inv", 10);
                for (int i = 0; i < list.size(); i++) {
                    CompoundTag itemTag = list.m_128728_(i);
                    int slot = itemTag.m_128451_("Slot");
                    // Indices beyond the handler's slot count are skipped instead of throwing.
                    // Slots not listed are not cleared.
                    if (slot >= 0 && slot < handler.getSlots()) {
                        modifiable.setStackInSlot(slot, ItemStack.m_41712_(itemTag));
                    }
                }
            }
        });
    }
}
