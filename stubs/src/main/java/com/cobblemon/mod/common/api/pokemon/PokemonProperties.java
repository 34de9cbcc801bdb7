// Stand-in: Cobblemon's PokemonProperties.
package com.cobblemon.mod.common.api.pokemon;
import com.cobblemon.mod.common.pokemon.Pokemon;
public class PokemonProperties {
    public static final Companion Companion = new Companion();
    String species;
    Integer level;
    public void setLevel(Integer level) { this.level = level; }
    public Pokemon create() { return new Pokemon(PokemonSpecies.getByName(species), level == null ? 1 : level); }
    public static final class Companion {
        public PokemonProperties parse(String text) {
            PokemonProperties properties = new PokemonProperties();
            // Only the first word is kept, as the species; Cobblemon also parses the other
            // key=value tokens, such as level.
            properties.species = text.trim().split(" ")[0];
            return properties;
        }
    }
}
