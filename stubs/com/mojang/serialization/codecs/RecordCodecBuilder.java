// Stand-in for Mojang's codec library.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;

public class RecordCodecBuilder {
    public static class Instance<O> {
    }
    public interface Field<F> {
        F read(JsonObject json);
        /**
         * Applies one field directly; the library groups fields through Instance.group.
         */
        default <O> MapCodec<O> apply(Instance<O> instance, Function<F, O> constructor) {
            return json -> constructor.apply(read(json));
        }
    }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }
}
