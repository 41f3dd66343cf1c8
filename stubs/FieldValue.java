// Stands in for kotlinx.serialization's JsonElement: a value read for an object field.
package unnamed;

public abstract class FieldValue {
}
