/*
 * Sends a three-slot drill, middle slot empty, to a two-slot client; the first item must arrive
 * and slot two stay empty.
 */
package host;

import static org.junit.Assert.assertEquals;

import net.minecraft.world.item.ItemStack;
import org.junit.Test;

public class HostTest {
    @Test
    public void clientGetsEachSlotThatFits() throws Exception {
        var client = Host.send(new String[] {"drillhead", "-", "upgrade"}, 2);
        assertEquals("drillhead", client[0].id());
        assertEquals(ItemStack.EMPTY, client[1]);
    }
}
