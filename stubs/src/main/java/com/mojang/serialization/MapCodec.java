// Stand-in: DataFixerUpper's MapCodec.
package com.mojang.serialization;
public interface MapCodec<A> {
    A decode();
}
