// Stand-in for Forge and Mixin: builds the mod, calls its mixin's handlers.
package host;

import blusunrize.immersiveengineering.common.items.DieselToolItem;
import com.cytevia.drillfix.Drillfix;
import com.cytevia.drillfix.mixin.DieselToolItemMixin;
import java.util.Arrays;
import net.minecraft.world.item.ItemStack;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Host {
    public static void main(String[] args) throws Exception {
        Arrays.stream(send(args, args.length)).forEach(stack -> System.out.println(stack.id()));
    }

    public static ItemStack[] send(String[] ids, int clientSlots) throws Exception {
        new Drillfix();
        var drill = new DieselToolItem();
        var server = new ItemStack("drill", Arrays.stream(ids).map(id -> id.equals("-") ? ItemStack.EMPTY : new ItemStack(id, new ItemStack[0])).toArray(ItemStack[]::new));
        var client = new ItemStack("drill", new ItemStack[clientSlots]);
        Arrays.fill(client.slots(), ItemStack.EMPTY);
        // Handlers always run after the original call, ignoring @At, unlike Mixin, which injects
        // at the given point.
        var cir = new CallbackInfoReturnable<>("getShareTag", true, drill.getShareTag(server));
        callHandler("getShareTag", server, cir);
        drill.readShareTag(client, cir.getReturnValue());
        callHandler("readShareTag", client, cir.getReturnValue(), new CallbackInfo("readShareTag", false));
        return client.slots();
    }

    private static void callHandler(String target, Object... args) throws Exception {
        for (var method : DieselToolItemMixin.class.getDeclaredMethods()) {
            var inject = method.getAnnotation(Inject.class);
            if (inject != null && inject.method()[0].equals(target)) {
                method.setAccessible(true);
                // Runs on a new mixin object, not the drill, unlike Mixin's merged handlers, which
                // run on the target.
                method.invoke(new DieselToolItemMixin() {}, args);
            }
        }
    }
}
