// Stands in for kotlinx.coroutines' NULL marker: "no value yet", told apart from null by identity.
package unnamed;

public final class LooperKt {
    public static final Object NO_VALUE = new Object();
}
