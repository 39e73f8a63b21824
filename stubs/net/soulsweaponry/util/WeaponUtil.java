// Stand-in for Soul's Weaponry's WeaponUtil; calls WeaponUtilMixin's injectors where Mixin weaves them.
package net.soulsweaponry.util;
import com.ixralia.IxraLia;
import com.ixralia.mixin.WeaponUtilMixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
/**
 * Answers isFightModLoaded from the "fightmod" system property, calling WeaponUtilMixin's
 * swpf$cached injector first, which can cancel with a value, and swpf$remember after.
 */
public class WeaponUtil {
    public static boolean isFightModLoaded() {
        var head = new CallbackInfoReturnable<Boolean>("isFightModLoaded", true);
        inject("swpf$cached", head);
        if (head.isCancelled()) {
            return head.getReturnValue();
        }
        boolean answer = Boolean.getBoolean("fightmod");
        inject("swpf$remember", new CallbackInfoReturnable<>("isFightModLoaded", false, answer));
        return answer;
    }
    private static void inject(String name, CallbackInfoReturnable<Boolean> cir) {
        try {
            var injector = WeaponUtilMixin.class.getDeclaredMethod(name, CallbackInfoReturnable.class);
            injector.setAccessible(true);
            injector.invoke(null, cir);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
    public static void main(String[] args) {
        new IxraLia();
        for (String arg : args) {
            System.setProperty("fightmod", arg);
            System.out.println(isFightModLoaded());
        }
    }
}
