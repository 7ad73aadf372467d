// Stand-in for Mojang's codec library.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.function.*;

/**
 * Decodes a JsonObject directly; the library's decode takes DynamicOps and returns a DataResult.
 */
public interface MapCodec<A> {
    A decode(JsonObject json);
    static <A> MapCodec<A> unit(Supplier<A> value) { return json -> value.get(); }
}
