/*
 * Registers the mod under the "drillfix" ID for Forge loading.
 */
package com.cytevia.drillfix;

import net.minecraftforge.fml.common.Mod;

@Mod(Drillfix.MODID)
public class Drillfix {
    public static final String MODID = "drillfix";

    public Drillfix() {
    }
}
