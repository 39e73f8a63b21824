package com.ixralia;

import net.minecraftforge.fml.common.Mod;

/**
 * Soul's Weaponry Performance Fix.
 *
 * <p>No init required. No logic in the main class; it only serves as the
 * {@code @Mod} entry point.
 */
@Mod(IxraLia.MOD_ID)
public final class IxraLia {

    public static final String MOD_ID = "ixralia";
}
