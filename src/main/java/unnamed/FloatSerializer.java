/*
 * A kotlinx.serialization serializer for floats, used through the shared INSTANCE. It reports a
 * primitive FLOAT descriptor, reads values with decodeFloat and writes them with encodeFloat.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

/**
 * Float serializer named "kotlin.Float". serialize requires a Number and writes its float value.
 */
public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The primitive float is boxed to a Float to fit the Object return type.
        return decoder.decodeFloat();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Accepts any Number and narrows it to float, so 1.5e40 as a Double becomes Infinity. A
        // value that is not a Number throws a ClassCastException.
        encoder.encodeFloat(((Number) value).floatValue());
    }
}
