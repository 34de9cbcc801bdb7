// Stand-in: StructureAccessor.
package net.minecraft;
public class class_5138 {
    final class_3218 world;
    public class_5138(class_3218 world) { this.world = world; }
    public class_3449 method_26975(class_4076 section, class_3195 structure, class_2810 holder) { return holder.method_12181(structure); }
    /**
     * Scans every created chunk, not just the references held by the position's chunk as the game
     * does.
     */
    public class_3449 method_57560(class_2338 pos, class_6862<class_3195> tag) {
        for (class_6880<class_3195> structure : world.registries.method_30530(class_7924.field_41246).tagged(tag))
            for (class_2791 chunk : world.chunks.values()) {
                class_3449 start = chunk.method_12181(structure.comp_349());
                if (start != null && start.method_14963().stream().anyMatch(piece -> piece.boundingBox.method_14662(pos))) return start;
            }
        return class_3449.field_16713;
    }
}
