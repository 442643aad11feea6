// Stand-in for Forge's capability keys.
package net.minecraftforge.common.capabilities;

public interface ForgeCapabilities {
    /**
     * A bare Object here, not Forge's Capability<IItemHandler>.
     */
    Object ITEM_HANDLER = new Object();
}
