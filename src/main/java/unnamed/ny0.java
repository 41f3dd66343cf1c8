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
public final class ny0 implements KSerializer {
    public static final ny0 a = new ny0();
    public static final SerialDescriptor b = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public final Object deserialize(Decoder be) {
        return be.decodeFloat();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public final void serialize(Encoder tz, Object o) {
        tz.encodeFloat(((Number) o).floatValue());
    }
}
