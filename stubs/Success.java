// A Kotlin Result holding a value (a Failure inside it is a caught error), under the name the files build it by.
package unnamed;

public final class Success {
    public final Object value;

    public Success(Object value) {
        this.value = value;
    }
}
