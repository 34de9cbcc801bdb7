// Stand-in: Cobblemon's Pokemon.
package com.cobblemon.mod.common.pokemon;
import net.minecraft.class_1799;
public class Pokemon {
    final Species species;
    final int level;
    class_1799 heldItem = class_1799.field_8037;
    public Pokemon(Species species, int level) { this.species = species; this.level = level; }
    public Species getSpecies() { return species; }
    public int getLevel() { return level; }
    public class_1799 getHeldItem$common() { return heldItem; }
    /**
     * decrement and announce are ignored here; Cobblemon's version shrinks the given stack when
     * decrement is true.
     */
    public class_1799 swapHeldItem(class_1799 stack, boolean decrement, boolean announce) {
        class_1799 previous = heldItem;
        heldItem = stack;
        return previous;
    }
}
