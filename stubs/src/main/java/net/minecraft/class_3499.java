// Stand-in: StructureTemplate.
package net.minecraft;
import java.util.List;
public class class_3499 {
    final class_2382 size;
    final List<class_3501> blocks;
    public class_3499(class_2382 size, List<class_3501> blocks) { this.size = size; this.blocks = blocks; }
    public class_2382 method_15160() { return size; }
    /**
     * Rotates about the origin only, whereas the game also applies mirror and pivot.
     */
    public static class_2338 method_15171(class_3492 placement, class_2338 pos) {
        return switch (placement.method_15113()) {
            case field_11467 -> pos;
            case field_11463 -> new class_2338(-pos.z, pos.y, pos.x);
            case field_11464 -> new class_2338(-pos.x, pos.y, -pos.z);
            case field_11465 -> new class_2338(pos.z, pos.y, -pos.x);
        };
    }
    public List<class_3501> method_16445(class_2338 pos, class_3492 placement, class_2248 block) {
        return blocks.stream().filter(info -> info.comp_1342().method_27852(block))
                .map(info -> new class_3501(pos.method_10081(method_15171(placement, info.comp_1341())), info.comp_1342())).toList();
    }
    public record class_3501(class_2338 comp_1341, class_2680 comp_1342) {}
}
