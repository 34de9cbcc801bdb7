// Stand-in: SimpleStructurePiece.
package net.minecraft;
import java.util.function.Function;
public abstract class class_3470 extends class_3443 {
    final String template;
    protected class_3499 field_15433;
    protected class_3492 field_15434;
    protected class_2338 field_15432;
    public class_3470(class_3773 type, int length, class_3485 manager, class_2960 id, String template, class_3492 placement, class_2338 pos) {
        super(type);
        this.template = template;
        field_15433 = manager.method_15094(id).orElseThrow();
        field_15434 = placement;
        field_15432 = pos;
        class_2382 size = field_15433.method_15160();
        // The box comes from rotating only the far corner; mirror and pivot are ignored here.
        class_2338 far = pos.method_10081(class_3499.method_15171(placement, new class_2338(size.x - 1, size.y - 1, size.z - 1)));
        boundingBox = new class_3341(Math.min(pos.x, far.x), pos.y, Math.min(pos.z, far.z), Math.max(pos.x, far.x), far.y, Math.max(pos.z, far.z));
    }
    public class_3470(class_3773 type, class_2487 nbt, class_3485 manager, Function<class_2960, class_3492> placementFactory) {
        this(type, 0, manager, class_2960.method_60654(nbt.method_10558("Template")), nbt.method_10558("Template"),
                placementFactory.apply(class_2960.method_60654(nbt.method_10558("Template"))), new class_2338(nbt.method_10550("TPX"), nbt.method_10550("TPY"), nbt.method_10550("TPZ")));
    }
    /**
     * Copies each template block clipped to the box and skips processors and the data-marker
     * callback, method_15026, that the game runs.
     */
    public void method_14931(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator, class_5819 random, class_3341 box, class_1923 chunkPos, class_2338 pivot) {
        for (class_3499.class_3501 info : field_15433.blocks) {
            class_2338 at = field_15432.method_10081(class_3499.method_15171(field_15434, info.comp_1341()));
            if (box.method_14662(at)) world.method_8652(at, info.comp_1342(), 2);
        }
    }
    protected void method_14943(class_6625 context, class_2487 nbt) {
        nbt.method_10582("Template", template);
        nbt.method_10569("TPX", field_15432.x);
        nbt.method_10569("TPY", field_15432.y);
        nbt.method_10569("TPZ", field_15432.z);
    }
    protected abstract void method_15026(String metadata, class_2338 pos, class_5425 world, class_5819 random, class_3341 box);
}
