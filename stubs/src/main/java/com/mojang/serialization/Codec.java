// Stand-in: DataFixerUpper's Codec.
package com.mojang.serialization;
import java.util.Optional;
import java.util.function.Function;
public interface Codec<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);
    static <A, E> Codec<A> of(Function<A, E> encoder, Function<E, A> decoder) {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return new DataResult<>(Optional.of((T) encoder.apply(input))); }
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                // Malformed input yields an empty result with no error message, unlike
                // DataFixerUpper, whose failed results carry one.
                try { return new DataResult<>(Optional.ofNullable(decoder.apply((E) input))); } catch (RuntimeException malformed) { return new DataResult<>(Optional.empty()); }
            }
        };
    }
}
