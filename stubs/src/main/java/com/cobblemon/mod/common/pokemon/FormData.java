// Stand-in: Cobblemon's FormData.
package com.cobblemon.mod.common.pokemon;
public record FormData(String getName) {}
