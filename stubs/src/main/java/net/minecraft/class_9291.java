// Stand-in: LodestoneTrackerComponent.
package net.minecraft;
import com.mojang.serialization.Codec;
import java.util.Optional;
public record class_9291(Optional<class_4208> comp_2402, boolean comp_2403) {
    public static final Codec<class_9291> field_49345 = Codec.of(tracker -> {
        class_2487 nbt = new class_2487();
        tracker.comp_2402.ifPresent(target -> nbt.method_10566("target", class_4208.field_25066.encodeStart(class_2509.field_11560, target).result().orElseThrow()));
        nbt.method_10569("tracked", tracker.comp_2403 ? 1 : 0);
        return nbt;
    }, (class_2487 nbt) -> {
        boolean tracked = nbt.method_10550("tracked") != 0;
        if (!nbt.method_10545("target")) return new class_9291(Optional.empty(), tracked);
        // A target that fails to parse gives null here, whereas Minecraft's codec reports a decode
        // error.
        return class_4208.field_25066.parse(class_2509.field_11560, nbt.method_10580("target")).result()
                .map(target -> new class_9291(Optional.of(target), tracked)).orElse(null);
    });
}
