/*
 * Memoizes WeaponUtil.isFightModLoaded: the head hook returns a stored answer when one exists,
 * otherwise the original body runs and the return hook stores its result.
 */
package com.ixralia.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Caches the result of WeaponUtil.isFightModLoaded() after its first call and returns it on later calls.
 */
@Mixin(targets = "net.soulsweaponry.util.WeaponUtil", remap = false)
public abstract class WeaponUtilMixin {

    /**
     * Null means nothing is stored yet; volatile makes another thread's write visible.
     */
    @Unique
    private static volatile Boolean swpf$fightModLoaded;

    @Inject(
            method = "isFightModLoaded()Z",
            at = @At("HEAD"),
            cancellable = true,
            require = 1,
            remap = false
    )
    private static void swpf$cached(CallbackInfoReturnable<Boolean> cir) {
        Boolean cached = swpf$fightModLoaded;
        // Setting the value cancels the call here, so the return hook is skipped.
        if (cached != null) {
            cir.setReturnValue(cached);
        }
    }

    @Inject(
            method = "isFightModLoaded()Z",
            at = @At("RETURN"),
            require = 1,
            remap = false
    )
    private static void swpf$remember(CallbackInfoReturnable<Boolean> cir) {
        // Runs only after the original body has computed its result.
        swpf$fightModLoaded = cir.getReturnValue();
    }
}
