// Kotlin's FunctionReferenceImpl bound to a receiver (equal when receiver, owner, name and signature are), callable as a Function0; the last byte is the merged class's case index.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BoundFunctionReference extends FunctionReferenceImpl implements Function0 {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte index) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        try {
            // Reflects on the receiver's own declared methods by name alone, unlike compiled
            // references; the index byte is ignored.
            java.lang.reflect.Method method = receiver.getClass().getDeclaredMethod(getName());
            method.setAccessible(true);
            return method.invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
