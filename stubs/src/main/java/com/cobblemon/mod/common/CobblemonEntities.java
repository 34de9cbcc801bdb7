// Stand-in: Cobblemon's CobblemonEntities.
package com.cobblemon.mod.common;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import net.minecraft.class_1299;
public final class CobblemonEntities {
    public static final class_1299<PokemonEntity> POKEMON = new class_1299<>(1.0F, 2.0F);
}
