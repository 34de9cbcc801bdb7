// Stand-in: Cobblemon's PokemonEntity.
package com.cobblemon.mod.common.entity.pokemon;
import com.cobblemon.mod.common.pokemon.Pokemon;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;
public class PokemonEntity extends class_1308 {
    final Pokemon pokemon;
    /**
     * The world argument is dropped here, whereas Cobblemon's entity is built in that world.
     */
    public PokemonEntity(class_1937 world, Pokemon pokemon, class_1299<? extends PokemonEntity> type) {
        super(type.width(), type.height());
        this.pokemon = pokemon;
    }
    public Pokemon getPokemon() { return pokemon; }
}
