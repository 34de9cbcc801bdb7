// Stand-in host: what Fabric Loader, Mixin and the game server do with the mod, and no more.
package net.fabricmc.host;

import static net.minecraft.class_7924.*;
import static org.objectweb.asm.Opcodes.*;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import java.util.function.IntBinaryOperator;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class GameHost {
    private record Handler(Object mixin, Method method, boolean cancellable) {}
    private static final Map<String, List<Handler>> AT_RETURN = new HashMap<>();
    private static boolean started;

    /** The game's blocks and items, then the mod as Fabric loads it: fabric.mod.json, its mixins, its entrypoints. */
    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        Class.forName(class_2246.class.getName());
        Class.forName(class_1802.class.getName());
        JsonObject mod = json("fabric.mod.json");
        for (JsonElement name : mod.getAsJsonArray("mixins")) {
            JsonObject config = json(name.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("mixins")) apply(Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()));
        }
        // Only main entrypoints run here; Fabric Loader also runs the client or server ones for
        // its environment.
        for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main"))
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
    }

    private static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(GameHost.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    /** Checks each @Inject's target name and descriptor; the handler runs at RETURN on a concrete subclass. */
    private static void apply(Class<?> mixin) throws Exception {
        ClassNode node = new ClassNode();
        new ClassReader(mixin.getResourceAsStream(mixin.getSimpleName() + ".class")).accept(node, ClassReader.SKIP_CODE);
        List<Object> targets = node.invisibleAnnotations.stream().filter(a -> a.desc.equals(Type.getDescriptor(Mixin.class))).findFirst().orElseThrow().values;
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        writer.visit(V17, ACC_PUBLIC, node.name + "$Applied", null, node.name, null);
        MethodVisitor init = writer.visitMethod(ACC_PUBLIC, "<init>", "()V", null, null);
        init.visitVarInsn(ALOAD, 0);
        init.visitMethodInsn(INVOKESPECIAL, node.name, "<init>", "()V", false);
        init.visitInsn(RETURN);
        init.visitMaxs(0, 0);
        Object instance = MethodHandles.privateLookupIn(mixin, MethodHandles.lookup()).defineClass(writer.toByteArray()).getConstructor().newInstance();
        for (Method handler : mixin.getDeclaredMethods()) {
            Inject inject = handler.getAnnotation(Inject.class);
            handler.setAccessible(true);
            // The at value of @Inject is never read, so every handler is treated as a RETURN
            // injection, unlike Mixin.
            for (Object target : inject == null ? List.of() : (List<?>) targets.get(targets.indexOf("value") + 1))
                for (String method : inject.method()) {
                    Class<?> owner = Class.forName(((Type) target).getClassName());
                    if (Arrays.stream(owner.getDeclaredMethods()).noneMatch(m -> method.equals(m.getName() + Type.getMethodDescriptor(m))))
                        throw new IllegalStateException(handler + ": no " + method + " in " + owner);
                    // Handlers are only recorded and no bytecode changes, so they run only where
                    // code calls returning, whereas Mixin rewrites the target method.
                    AT_RETURN.computeIfAbsent(owner.getName() + "." + method.split("\\(")[0], k -> new ArrayList<>()).add(new Handler(instance, handler, inject.cancellable()));
                }
        }
    }

    public static <R> R returning(Class<?> owner, String method, R result, Object... args) {
        for (Handler handler : AT_RETURN.getOrDefault(owner.getName() + "." + method, List.of())) {
            CallbackInfoReturnable<R> info = new CallbackInfoReturnable<>(method, handler.cancellable(), result);
            List<Object> withInfo = new ArrayList<>(List.of(args));
            withInfo.add(info);
            try {
                handler.method().invoke(handler.mixin(), withInfo.toArray());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            result = info.getReturnValue();
        }
        return result;
    }

    /** The mod's data pack: enchantments, structures, their tags and dimensions. */
    public static class_5455 loadData() throws Exception {
        class_5455 registries = new class_5455();
        class_2378<class_3195> structures = registries.method_30530(field_41246);
        Path root = Path.of(GameHost.class.getResource("/data").toURI());
        // Tags last, once the entries they name exist.
        for (Path file : Files.walk(root).filter(p -> p.toString().endsWith(".json")).sorted(Comparator.comparing(p -> p.toString().contains("tags"))).toList()) {
            String path = root.relativize(file).toString().replace(".json", ""), namespace = path.split("/")[0];
            String kind = path.substring(namespace.length() + 1, path.lastIndexOf('/'));
            class_2960 id = class_2960.method_60655(namespace, path.substring(path.lastIndexOf('/') + 1));
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            // Each enchantment becomes an empty class_1887 and its JSON is never read, whereas the
            // game decodes the definition.
            if (kind.equals("enchantment")) class_2378.method_10230(registries.method_30530(field_41265), id, new class_1887());
            if (kind.equals("worldgen/structure"))
                class_2378.method_10230(structures, id, class_7923.field_41147.method_10223(class_2960.method_60654(json.get("type").getAsString())).codec().decode());
            if (kind.equals("tags/worldgen/structure"))
                for (JsonElement value : json.getAsJsonArray("values"))
                    structures.method_40264(class_5321.method_29179(field_41246, class_2960.method_60654(value.getAsString()))).orElseThrow().tags.add(class_6862.method_40092(field_41246, id));
            // The dimension file's contents are ignored; every dimension becomes a flat world at
            // height 64 that is not tagged mountain.
            if (kind.equals("dimension")) world(registries, class_5321.method_29179(field_41223, id), (x, z) -> 64, false);
        }
        return registries;
    }

    public static class_3218 world(class_5455 registries, class_5321<class_1937> key, IntBinaryOperator surface, boolean mountain) {
        class_6880.class_6883<class_1959> biome = new class_6880.class_6883<>(new class_1959());
        if (mountain) biome.tags.add(class_6862.method_40092(field_41236, class_2960.method_60656("is_mountain")));
        return class_2378.method_10230(registries.method_30530(field_41223), key.method_29177(), new class_3218(registries, key, new class_2794(new class_1966((x, z) -> biome), surface), 0));
    }

    public static class_3449 generate(class_3218 world, class_2960 structureId, class_1923 chunk, class_3485 templates) {
        class_3195 structure = world.method_30349().method_30530(field_41246).method_10223(structureId);
        class_2794 generator = world.generator();
        class_3449 start = structure.createStart(new class_3195.class_7149(generator, generator.method_12098(), new class_7138(), templates, chunk, world));
        if (!start.method_14963().isEmpty()) world.method_22342(chunk.field_9181, chunk.field_9180, class_2806.field_16423).method_12184(structure, start);
        for (class_3443 piece : start.method_14963()) {
            class_3341 box = piece.getBoundingBox();
            for (int x = box.minX() >> 4; x <= box.maxX() >> 4; x++)
                for (int z = box.minZ() >> 4; z <= box.maxZ() >> 4; z++)
                    piece.method_14931(world, world.method_27056(), generator, world.method_8409(), new class_3341(x * 16, -64, z * 16, x * 16 + 15, 319, z * 16 + 15),
                            new class_1923(x, z), new class_2338(chunk.method_8326(), 0, chunk.method_8328()));
        }
        return start;
    }

    public static void tick(class_3218 world) {
        // Only the two clocks advance and END_WORLD_TICK fires; nothing else in the world ticks,
        // unlike on the game's server.
        world.time++;
        world.timeOfDay++;
        ServerTickEvents.END_WORLD_TICK.listeners.forEach(listener -> listener.onEndTick(world));
    }

    public static class_3222 join(class_3218 world, class_2338 at) {
        class_3222 player = new class_3222();
        player.method_5808(at.method_10263() + 0.5, at.method_10264(), at.method_10260() + 0.5, 0, 0);
        world.method_18456().add(player);
        return player;
    }

    public static void leave(class_3218 world, class_3222 player) {
        world.method_18456().remove(player);
        ServerPlayConnectionEvents.DISCONNECT.listeners.forEach(listener -> listener.onPlayDisconnect(new class_3244(player), new MinecraftServer()));
    }

    public static class_1271<class_1799> use(class_1937 world, class_1657 player, class_1799 stack) {
        player.method_31548().method_5447(0, stack);
        return stack.method_7909().method_7836(world, player, class_1268.field_5808);
    }

    public static List<class_1799> toolsTab(class_5455 registries) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries(new class_1761.class_8128(registries));
        // Only listeners' entries appear; the game's own tools-tab items are not added.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries.stacks;
    }
}
