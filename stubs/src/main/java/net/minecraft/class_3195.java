// Stand-in: Structure.
package net.minecraft;
import com.mojang.serialization.MapCodec;
import java.util.Optional;
import java.util.function.*;
public abstract class class_3195 {
    protected class_3195(class_7302 config) {}
    /**
     * The codec here ignores its input and always builds from an empty config, while the real
     * codec decodes the config fields.
     */
    public static <S extends class_3195> MapCodec<S> method_42699(Function<class_7302, S> factory) { return () -> factory.apply(new class_7302()); }
    public abstract class_7151<?> method_41618();
    protected abstract Optional<class_7150> method_38676(class_7149 context);
    /**
     * There is no biome check here, and a start with no pieces is still returned, while the real
     * method gives the empty default start in both cases.
     */
    public class_3449 createStart(class_7149 context) {
        return method_38676(context).map(position -> {
            class_6626 collector = new class_6626();
            position.generator().accept(collector);
            return new class_3449(collector.pieces);
        }).orElse(class_3449.field_16713);
    }
    public record class_7302() {}
    public record class_7149(class_2794 comp_562, class_1966 comp_563, class_7138 comp_564, class_3485 comp_565, class_1923 comp_568, class_5539 comp_569) {}
    public record class_7150(class_2338 position, Consumer<class_6626> generator) {}
}
