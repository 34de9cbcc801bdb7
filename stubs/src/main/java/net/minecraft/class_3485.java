// Stand-in: StructureTemplateManager.
package net.minecraft;
import java.io.*;
import java.util.*;
import java.util.zip.GZIPInputStream;
public class class_3485 {
    /**
     * Reads the classpath file on every call without caching and keeps only block names, dropping
     * properties and entities; a read error throws here, where the game gives an empty result.
     */
    public Optional<class_3499> method_15094(class_2960 id) {
        try (InputStream file = getClass().getResourceAsStream("/data/" + id.namespace() + "/structure/" + id.path() + ".nbt")) {
            if (file == null) return Optional.empty();
            DataInputStream in = new DataInputStream(new GZIPInputStream(file));
            in.readByte();
            in.readUTF();
            Map<String, Object> root = (Map<String, Object>) read(in, 10);
            List<Map<String, Object>> palette = (List<Map<String, Object>>) root.get("palette");
            List<class_3499.class_3501> blocks = new ArrayList<>();
            for (Map<String, Object> info : (List<Map<String, Object>>) root.get("blocks")) {
                String name = (String) palette.get((Integer) info.get("state")).get("Name");
                blocks.add(new class_3499.class_3501(pos(info.get("pos")), class_7923.field_41175.method_10223(class_2960.method_60654(name)).method_9564()));
            }
            return Optional.of(new class_3499(pos(root.get("size")), blocks));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    private static class_2338 pos(Object list) { List<Integer> xyz = (List<Integer>) list; return new class_2338(xyz.get(0), xyz.get(1), xyz.get(2)); }
    private static Object read(DataInputStream in, int type) throws IOException {
        if (type == 3) return in.readInt();
        if (type == 8) return in.readUTF();
        if (type == 9) {
            List<Object> list = new ArrayList<>();
            for (int element = in.readByte(), i = in.readInt(); i > 0; i--) list.add(read(in, element));
            return list;
        }
        if (type != 10) throw new IOException("NBT tag type " + type + " is not read here");
        Map<String, Object> compound = new HashMap<>();
        for (int tag = in.readByte(); tag != 0; tag = in.readByte()) compound.put(in.readUTF(), read(in, tag));
        return compound;
    }
}
