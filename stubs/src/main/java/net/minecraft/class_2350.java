// Stand-in: Direction.
package net.minecraft;
public enum class_2350 {
    field_11035(0, 1), field_11039(-1, 0), field_11043(0, -1), field_11034(1, 0);
    final int dx, dz;
    class_2350(int dx, int dz) { this.dx = dx; this.dz = dz; }
    /**
     * Negative indices wrap with floorMod, so -1 selects field_11034 here; the game takes abs of
     * the remainder and selects field_11039.
     */
    public static class_2350 method_10139(int index) { return values()[Math.floorMod(index, 4)]; }
}
