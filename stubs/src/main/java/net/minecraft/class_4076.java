// Stand-in: ChunkSectionPos.
package net.minecraft;
public record class_4076(class_1923 chunk) {
    public static class_4076 method_33705(class_2791 chunk) { return new class_4076(chunk.method_12004()); }
}
