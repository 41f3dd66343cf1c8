// Describes what a DecodeStep decodes.
package unnamed;

public interface DecodeDescriptor {
}
