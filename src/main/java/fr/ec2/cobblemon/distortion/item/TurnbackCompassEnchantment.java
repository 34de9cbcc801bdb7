/*
 * Points any compass that carries the turnback_seeker enchantment at the nearest structure in the
 * forgotten_temple tag. Once per second in each world, it scans every player's inventory.
 * Enchanted compasses in the overworld are bound by setting a lodestone tracker and a marker
 * compound in custom data, and that marker also saves the compass's earlier tracker. Compasses
 * that have lost the enchantment are unbound and get the earlier tracker back. Structure searches
 * are rate-limited per player through a shared map of the next allowed tick, and a player's entry
 * is removed on disconnect. None of this runs until initialize registers the hooks.
 */
package fr.ec2.cobblemon.distortion.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4208;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9291;
import net.minecraft.class_9334;

public final class TurnbackCompassEnchantment {
    /**
     * If this key is missing from the registry, tick returns early and the feature does nothing.
     */
    private static final class_5321<class_1887> ENCHANTMENT = class_5321.method_29179(class_7924.field_41265,
            class_2960.method_60655("legendarysinnoh", "turnback_seeker"));
    private static final class_6862<class_3195> TEMPLE = class_6862.method_40092(class_7924.field_41246,
            class_2960.method_60655("legendarysinnoh", "forgotten_temple"));
    /**
     * Key of the marker compound inside custom data; if it is present, the compass counts as
     * bound.
     */
    private static final String MARKER = "legendarysinnoh:turnback_compass";
    private static final String PREVIOUS_TRACKER = "previous_tracker";
    private static final String TARGET = "target";
    /**
     * A bound compass whose version is below 2 is unbound and searched again. This includes a
     * marker without this key, which reads as 0.
     */
    private static final String TARGET_VERSION = "target_version";
    /**
     * Radius in chunks passed to the structure search.
     */
    private static final int SEARCH_RADIUS_CHUNKS = 2048;
    /**
     * 1200 ticks, or one minute, between searches for a player, whether the last search found a
     * temple or not.
     */
    private static final int RETRY_TICKS = 20 * 60;
    /**
     * Shared by all worlds and keyed by player UUID. The value is the world time before which that
     * player gets no new search.
     */
    private static final Map<UUID, Long> NEXT_SEARCH = new HashMap<>();

    private TurnbackCompassEnchantment() {}

    public static void initialize() {
        ServerTickEvents.END_WORLD_TICK.register(TurnbackCompassEnchantment::tick);
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
                NEXT_SEARCH.remove(handler.method_32311().method_5667()));
    }

    public static Optional<class_1799> creativeBook(class_7225.class_7874 lookup) {
        // Returns empty when the enchantment registry or this entry is missing, otherwise a level
        // 1 enchanted book.
        return lookup.method_46759(class_7924.field_41265)
                .flatMap(enchantments -> enchantments.method_46746(ENCHANTMENT))
                .map(enchantment -> class_1772.method_7808(new class_1889(enchantment, 1)));
    }

    private static void tick(class_3218 world) {
        // Only check once per second
        if (world.method_8510() % 20L != 0L) return;
        Optional<class_6880.class_6883<class_1887>> enchantment = world.method_30349()
                .method_30530(class_7924.field_41265).method_40264(ENCHANTMENT);
        if (enchantment.isEmpty()) return;

        for (class_3222 player : world.method_18456()) {
            // One search serves every compass of this player in this pass. For example, with two
            // unbound enchanted compasses, the first starts the search and the second reuses its
            // result. During the cooldown, found stays null and neither compass is bound.
            class_2338 found = null;
            boolean searched = false;
            for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
                class_1799 stack = player.method_31548().method_5438(slot);
                if (!stack.method_31574(class_1802.field_8251)) continue;
                // A compass that lost the enchantment but still has the marker gets restored.
                // Clearing the cooldown means re-enchanting it starts a search straight away.
                if (class_1890.method_8225(enchantment.get(), stack) <= 0) {
                    if (isBound(stack)) {
                        unbind(stack);
                        NEXT_SEARCH.remove(player.method_5667());
                    }
                    continue;
                }
                if (isBound(stack)) {
                    // A current-version binding just has its stored target applied again. An older
                    // one is unbound and falls through to a fresh search.
                    if (targetVersion(stack) >= 2) {
                        keepBound(stack);
                        continue;
                    }
                    unbind(stack);
                }
                // Bindings are kept or removed in any dimension, but new searches happen only in
                // the overworld.
                if (!world.method_27983().equals(class_1937.field_25179)) continue;

                // Structure lookups are expensive: at most one per player per tick, retried after a cooldown
                if (!searched && world.method_8510() >= NEXT_SEARCH.getOrDefault(player.method_5667(), 0L)) {
                    // Returns null when nothing lies within the radius. The cooldown is set
                    // anyway, so the next try comes a minute later.
                    found = world.method_8487(TEMPLE, player.method_24515(), SEARCH_RADIUS_CHUNKS, false);
                    NEXT_SEARCH.put(player.method_5667(), world.method_8510() + RETRY_TICKS);
                    searched = true;
                }

                if (found != null) bind(stack, found);
            }
        }
    }

    private static boolean isBound(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        return data != null && data.method_57450(MARKER);
    }

    private static int targetVersion(class_1799 stack) {
        // Only called after isBound is true. getInt returns 0 for a missing key.
        return stack.method_57824(class_9334.field_49628).method_57461().method_10562(MARKER).method_10550(TARGET_VERSION);
    }

    /**
     * The tracker is created untracked, so the compass points at the temple position without
     * needing a lodestone there. If encoding the target fails, TARGET is left out and keepBound
     * later does nothing.
     */
    private static void bind(class_1799 stack, class_2338 target) {
        class_2487 marker = new class_2487();
        marker.method_10569(TARGET_VERSION, 2);
        class_4208 destination = class_4208.method_19443(class_1937.field_25179, target);
        class_4208.field_25066.encodeStart(class_2509.field_11560, destination).result()
                .ifPresent(encoded -> marker.method_10566(TARGET, encoded));

        // Remember the original lodestone tracker so it can be restored on unbind
        class_9291 previous = stack.method_57824(class_9334.field_49614);
        if (previous != null) {
            class_9291.field_49345.encodeStart(class_2509.field_11560, previous).result()
                    .ifPresent(encoded -> marker.method_10566(PREVIOUS_TRACKER, encoded));
        }

        // Copies the existing custom data and adds the marker, so other custom keys are kept.
        class_9279 data = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 updated = data.method_57461();
        updated.method_10566(MARKER, marker);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(updated));
        stack.method_57379(class_9334.field_49614, new class_9291(Optional.of(destination), false));
    }

    private static void keepBound(class_1799 stack) {
        class_2487 data = stack.method_57824(class_9334.field_49628).method_57461();
        class_2487 marker = data.method_10562(MARKER);
        // A marker without a target, because encoding failed at bind time, is left alone.
        if (!marker.method_10545(TARGET)) return;
        class_4208.field_25066.parse(class_2509.field_11560, marker.method_10580(TARGET)).result().ifPresent(target -> {
            class_9291 desired = new class_9291(Optional.of(target), false);
            // Writes only when the tracker differs, which avoids changing the component every
            // second.
            if (!desired.equals(stack.method_57824(class_9334.field_49614))) {
                stack.method_57379(class_9334.field_49614, desired);
            }
        });
    }

    private static void unbind(class_1799 stack) {
        class_2487 updated = stack.method_57824(class_9334.field_49628).method_57461();
        class_2487 marker = updated.method_10562(MARKER);
        // Restores the saved tracker, or removes the tracker if it fails to parse. Without a saved
        // one, the tracker that bind added is removed.
        if (marker.method_10545(PREVIOUS_TRACKER)) {
            class_9291.field_49345.parse(class_2509.field_11560, marker.method_10580(PREVIOUS_TRACKER)).result()
                    .ifPresentOrElse(previous -> stack.method_57379(class_9334.field_49614, previous),
                            () -> stack.method_57381(class_9334.field_49614));
        } else {
            stack.method_57381(class_9334.field_49614);
        }
        updated.method_10551(MARKER);
        // If the marker was the only content, custom data is removed completely, so the compass
        // ends up with no custom data.
        if (updated.method_33133()) {
            stack.method_57381(class_9334.field_49628);
        } else {
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(updated));
        }
    }
}
