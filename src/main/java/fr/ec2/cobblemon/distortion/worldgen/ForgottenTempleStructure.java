package fr.ec2.cobblemon.distortion.worldgen;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_2806;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_3449;
import net.minecraft.class_3470;
import net.minecraft.class_3485;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3773;
import net.minecraft.class_3793;
import net.minecraft.class_4076;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6625;
import net.minecraft.class_6862;
import net.minecraft.class_7151;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Forgotten Temple — a single-template structure hidden in a mountain hillside rather than
 * planted on a free surface. Candidate anchors around the chunk are checked against mountain
 * biomes and scored against the terrain; the best site whose rear section is buried is used.
 *
 * <p>Coordinates in comments are template-local (x, y, z); the template is 26×17×76.
 */
public final class ForgottenTempleStructure extends class_3195 {
    public static final MapCodec<ForgottenTempleStructure> CODEC = method_42699(ForgottenTempleStructure::new);
    /**
     * These registrations run when the class loads, which is what initialize() relies on.
     */
    public static final class_7151<ForgottenTempleStructure> TYPE = class_2378.method_10230(
            class_7923.field_41147,
            class_2960.method_60655("legendarysinnoh", "forgotten_temple"),
            (class_7151<ForgottenTempleStructure>) () -> CODEC
    );
    /**
     * Restores saved pieces from NBT; the rotation comes back through the "Rot" key written in
     * method_14943.
     */
    private static final class_3773 PIECE_TYPE = class_2378.method_10230(
            class_7923.field_41146,
            class_2960.method_60655("legendarysinnoh", "forgotten_temple"),
            (class_3773) (class_6625 context, class_2487 nbt) -> new Piece(context.comp_135(), nbt)
    );
    private static final class_2960 TEMPLATE_ID = class_2960.method_60655(
            "legendarysinnoh",
            "forgotten_temple"
    );
    private static final class_6862<class_1959> MOUNTAIN_BIOMES = class_6862.method_40092(
            class_7924.field_41236,
            class_2960.method_60656("is_mountain")
    );
    private static final class_6862<class_3195> TEMPLE = class_6862.method_40092(
            class_7924.field_41246,
            TEMPLATE_ID
    );
    // Offsets from the chunk's minimum corner at which the template's wall column is tried.
    private static final int[] OFFSETS = { -24, -8, 8, 24 };
    /**
     * The rear section covers template x 4..18 and z 52..70, which is 15 × 19 = 285 columns for
     * rearIsBuried to check.
     */
    private static final int WALL_Z = 51;
    private static final int REAR_START_Z = WALL_Z + 1;
    private static final int REAR_END_Z = 70;
    private static final int REAR_MIN_X = 4;
    private static final int REAR_MAX_X = 18;
    private static final int REAR_TOP_Y = 15;
    /**
     * One layer above the template's top layer (15), so 16.
     */
    private static final int EXTERIOR_TOP_Y = REAR_TOP_Y + 1;

    public ForgottenTempleStructure(class_3195.class_7302 settings) {
        super(settings);
    }

    public static void initialize() {
        // Loading the class runs the type/piece registrations.
    }

    /**
     * Finds the entrance block of the temple whose start lies in the chunk of
     * {@code approximate}, read from its placed piece. Falls back to {@code approximate} when
     * no temple piece is found.
     */
    public static class_2338 locateEntrance(class_3218 world, class_2338 approximate) {
        // Null when the structure is not registered; the fallback keeps the locate result usable.
        class_3195 structure = world.method_30349().method_30530(class_7924.field_41246).method_10223(TEMPLATE_ID);
        if (structure == null) {
            return approximate;
        }

        class_1923 chunkPos = new class_1923(approximate);
        class_2791 chunk = world.method_22342(chunkPos.field_9181, chunkPos.field_9180, class_2806.field_16423);
        // Only the start stored for this one chunk is consulted, so a temple that started in
        // another chunk falls back to approximate.
        class_3449 start = world.method_27056().method_26975(
                class_4076.method_33705(chunk),
                structure,
                chunk
        );
        if (start == null) {
            return approximate;
        }

        for (class_3443 piece : start.method_14963()) {
            if (piece instanceof Piece temple) {
                return temple.entrance();
            }
        }

        return approximate;
    }

    /**
     * Finds the summoning block of the temple containing {@code inside}, with a yaw that looks
     * from that block toward the temple's entrance. Null if no temple piece is found.
     */
    public static SummoningSite locateSummoningSite(class_3218 world, class_2338 inside) {
        // When no temple contains the position, the loop finds no Piece and null is returned.
        var start = world.method_27056().method_57560(inside, TEMPLE);
        for (class_3443 piece : start.method_14963()) {
            if (piece instanceof Piece temple) {
                var pedestal = temple.summoningBlock();
                var entrance = temple.entrance();
                // Minecraft yaw faces (-sin, cos), so the yaw toward the entrance is atan2(-dx,
                // dz). Unrotated example: the pedestal is at (11, 28) and the entrance at (13, 3),
                // so atan2(-2, -25) ≈ -175°, almost due north.
                float yaw = (float) Math.toDegrees(Math.atan2(
                        pedestal.method_10263() - entrance.method_10263(),
                        entrance.method_10260() - pedestal.method_10260()
                ));
                return new SummoningSite(pedestal, yaw);
            }
        }
        return null;
    }

    @Override
    public class_7151<?> method_41618() {
        return TYPE;
    }

    @Override
    protected Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
        Optional<class_3499> loaded = context.comp_565().method_15094(TEMPLATE_ID);
        // Refuse to place a mis-sized template: the placement math (rotation corners, the
        // pedestal/entrance offsets) assumes the 26×17×76 footprint.
        if (loaded.isEmpty()
                || loaded.get().method_15160().method_10263() != 26
                || loaded.get().method_15160().method_10264() != 17
                || loaded.get().method_15160().method_10260() != 76) {
            return Optional.empty();
        }

        List<Site> candidates = new ArrayList<>();
        // 4 × 4 offsets × 4 rotations gives 64 candidate sites, each costing about twenty height
        // samples.
        for (int offsetX : OFFSETS) {
            for (int offsetZ : OFFSETS) {
                int wallX = context.comp_568().method_8326() + offsetX;
                int wallZ = context.comp_568().method_8328() + offsetZ;
                for (class_2470 rotation : class_2470.values()) {
                    Site site = findSite(context, wallX, wallZ, rotation);
                    if (site != null) {
                        candidates.add(site);
                    }
                }
            }
        }
        // Highest score first. The sort is stable, so ties keep the loop order of offsetX, offsetZ
        // and rotation.
        candidates.sort(Comparator.comparingInt(Site::score).reversed());
        // The 285-column rear check runs only here, and it stops at the first passing site.
        for (Site site : candidates) {
            if (rearIsBuried(context, site)) {
                // site.entrance() and the Piece entrance both come out at y = frontY, so the start
                // position is the entrance.
                return Optional.of(new class_3195.class_7150(
                        site.entrance(),
                        collector -> collector.method_35462(new Piece(context.comp_565(), site.origin(), site.rotation()))
                ));
            }
        }
        return Optional.empty();
    }

    private static Site findSite(class_3195.class_7149 context, int wallX, int wallZ, class_2470 rotation) {
        if (!isMountain(context, wallX, wallZ)) {
            return null;
        }
        // findSite uses rotation only. The Piece also adds a processor, but the coordinate
        // transform is the same.
        class_3492 placement = new class_3492().method_15123(rotation);
        // Shift the template so that its wall column (13, WALL_Z) lands on (wallX, wallZ).
        class_2338 wallOffset = class_3499.method_15171(
                placement,
                new class_2338(13, 0, WALL_Z)
        );
        // y stays 0 until frontY is known; only x and z are used for the samples.
        class_2338 o = new class_2338(wallX - wallOffset.method_10263(), 0, wallZ - wallOffset.method_10260());
        // The front must stand above sea level and leave room for the template below the build limit.
        class_2338 front = at(o, placement, 13, 5);
        int frontY = surface(context, front);
        // Origin is frontY - 1 and the template is 17 high, so its top layer is frontY + 15. The
        // check also keeps one more block free below the limit.
        if (frontY <= context.comp_562().method_16398() + 2
                || frontY + EXTERIOR_TOP_Y + 1 >= context.comp_569().method_31600()) {
            return null;
        }
        // The ground at the wall and at the rear must rise well above the front, while the
        // middle stays close to the front's height.
        int wallY = surface(context, new class_2338(wallX, 0, wallZ));
        int rearY = surface(context, at(o, placement, 13, 65));
        int middleY = surface(context, at(o, placement, 13, 30));
        // For example, with front 80 the wall must be at least 92, the rear at least 95, and the
        // middle between 75 and 96.
        if (wallY < frontY + 12
                || rearY < frontY + 15
                || middleY < frontY - 5
                || middleY > frontY + EXTERIOR_TOP_Y) {
            return null;
        }
        // These twelve samples in front of the wall may reach at most one block above the top
        // layer (frontY + 16).
        for (int localX : new int[] { 4, 13, 18 }) {
            for (int localZ : new int[] { 10, 24, 38, 48 }) {
                int sampleY = surface(context, at(o, placement, localX, localZ));
                if (sampleY > frontY + EXTERIOR_TOP_Y) {
                    return null;
                }
            }
        }
        // Flanks: the wings must step up from the front course to join the cliff at the back.
        for (int localX : new int[] { REAR_MIN_X, REAR_MAX_X }) {
            int sideFrontY = surface(context, at(o, placement, localX, 5));
            if (Math.abs(sideFrontY - frontY) > 5) {
                return null;
            }
            // The z values are 61 and 70. frontY + 15 equals the requiredSurface of rearIsBuried,
            // so these checks are an early subset of it.
            for (int localZ : new int[] { REAR_START_Z + 9, REAR_START_Z + 18, REAR_END_Z }) {
                int sideY = surface(context, at(o, placement, localX, localZ));
                if (sideY < frontY + REAR_TOP_Y) {
                    return null;
                }
            }
        }
        // Template layer 0 lies one block below the front surface, which puts layer 1 (the
        // entrance floor) at frontY.
        class_2338 origin = o.method_10086(frontY - 1);
        // Prefer high ground at the wall and rear, with the middle about six blocks above the front.
        int reliefScore = wallY + rearY - 2 * frontY - Math.abs(middleY - frontY - 6);
        // The entrance is one block above template (13, 0, 3).
        return new Site(
                origin,
                rotation,
                at(origin, placement, 13, 3).method_10084(),
                reliefScore
        );
    }

    /**
     * The whole rear section must lie under terrain that reaches above its top layer, so none
     * of it is open to the sky.
     */
    private static boolean rearIsBuried(class_3195.class_7149 context, Site site) {
        class_3492 placement = new class_3492().method_15123(site.rotation());
        int requiredSurface = site.origin().method_10264() + REAR_TOP_Y + 1;
        for (int z = REAR_START_Z; z <= REAR_END_Z; z++) {
            for (int x = REAR_MIN_X; x <= REAR_MAX_X; x++) {
                // Every rear column's surface must reach origin.y + 16 or more, or the site is
                // rejected.
                if (surface(context, at(site.origin(), placement, x, z)) < requiredSurface) {
                    return false;
                }
            }
        }
        return true;
    }

    private static class_2338 at(class_2338 origin, class_3492 placement, int x, int z) {
        return origin.method_10081(class_3499.method_15171(placement, new class_2338(x, 0, z)));
    }

    private static int surface(class_3195.class_7149 context, class_2338 pos) {
        return context.comp_562().method_16397(
                pos.method_10263(),
                pos.method_10260(),
                class_2902.class_2903.field_13194,
                context.comp_569(),
                context.comp_564()
        );
    }

    private static boolean isMountain(class_3195.class_7149 context, int x, int z) {
        int y = context.comp_562().method_16397(
                x,
                z,
                class_2902.class_2903.field_13194,
                context.comp_569(),
                context.comp_564()
        );
        return context.comp_563()
                .method_38109(x >> 2, (y - 1) >> 2, z >> 2, context.comp_564().method_42371())
                .method_40220(MOUNTAIN_BIOMES);
    }

    private record Site(class_2338 origin, class_2470 rotation, class_2338 entrance, int score) {
    }

    /** The summoning block and the yaw that looks from it toward the entrance. */
    public record SummoningSite(class_2338 pedestal, float yaw) {
    }

    private static final class Piece extends class_3470 {
        private Piece(class_3485 manager, class_2338 origin, class_2470 rotation) {
            super(
                    PIECE_TYPE,
                    0,
                    manager,
                    TEMPLATE_ID,
                    TEMPLATE_ID.toString(),
                    placement(rotation),
                    origin
            );
        }

        /**
         * The placement must match the constructor above, apart from the rotation, which is read
         * back from NBT.
         */
        private Piece(class_3485 manager, class_2487 nbt) {
            super(
                    PIECE_TYPE,
                    nbt,
                    manager,
                    id -> placement(class_2470.valueOf(nbt.method_10558("Rot")))
            );
        }

        private static class_3492 placement(class_2470 rotation) {
            return new class_3492().method_15123(rotation).method_16184(class_3793.field_16718);
        }

        // Template (11, 7, 28).
        private class_2338 summoningBlock() {
            return field_15432.method_10081(class_3499.method_15171(
                    field_15434,
                    new class_2338(11, 7, 28)
            ));
        }

        // Template (13, 1, 3).
        private class_2338 entrance() {
            return field_15432.method_10081(class_3499.method_15171(
                    field_15434,
                    new class_2338(13, 1, 3)
            ));
        }

        @Override
        public void method_14931(
                class_5281 world,
                class_5138 structureAccessor,
                class_2794 chunkGenerator,
                class_5819 random,
                class_3341 box,
                class_1923 chunkPos,
                class_2338 pivot
        ) {
            // The template is placed first, so the foundation sees its floor blocks.
            super.method_14931(world, structureAccessor, chunkGenerator, random, box, chunkPos, pivot);
            // Floor blocks of the lowest layer get stone support down to solid ground.
            fillFoundation(world, box, class_2246.field_10340);
            fillFoundation(world, box, class_2246.field_10056);
            fillFoundation(world, box, class_2246.field_47035);
        }

        // Fills the non-sturdy blocks below each matching floor block with stone, inside the box.
        private void fillFoundation(class_5281 world, class_3341 box, class_2248 floorBlock) {
            for (class_3499.class_3501 info : field_15433.method_16445(field_15432, field_15434, floorBlock)) {
                // Only floor blocks one layer above the template position.
                if (info.comp_1341().method_10264() != field_15432.method_10264() + 1) {
                    continue;
                }
                class_2338.class_2339 pos = info.comp_1341().method_10074().method_25503();
                // Stops at the world bottom, at the box edge (each chunk fills only its own part),
                // or at the first sturdy block.
                while (pos.method_10264() >= world.method_31607()
                        && box.method_14662(pos)
                        && !world.method_8320(pos).method_26212(world, pos)) {
                    // Flag 2 sends the change to clients without neighbour updates.
                    world.method_8652(pos, class_2246.field_10340.method_9564(), 2);
                    pos.method_10100(0, -1, 0);
                }
            }
        }

        @Override
        protected void method_14943(class_6625 context, class_2487 nbt) {
            super.method_14943(context, nbt);
            // Enum name, so that valueOf in the NBT constructor can read it back.
            nbt.method_10582("Rot", field_15434.method_15113().name());
        }

        @Override
        protected void method_15026(String metadata, class_2338 pos, class_5425 world, class_5819 random, class_3341 box) {
        }
    }
}
