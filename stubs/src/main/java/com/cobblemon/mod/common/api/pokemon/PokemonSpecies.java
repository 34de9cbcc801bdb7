// Stand-in: Cobblemon's PokemonSpecies.
package com.cobblemon.mod.common.api.pokemon;
import com.cobblemon.mod.common.pokemon.FormData;
import com.cobblemon.mod.common.pokemon.Species;
import java.util.List;
public final class PokemonSpecies {
    /**
     * Only these four species exist here; Cobblemon loads every species from its data.
     */
    private static final List<Species> ALL = List.of(new Species("dialga", List.of()), new Species("palkia", List.of()),
            new Species("giratina", List.of(new FormData("Altered"), new FormData("Origin"))), new Species("arceus", List.of()));
    public static Species getByName(String name) { return ALL.stream().filter(s -> s.getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
}
