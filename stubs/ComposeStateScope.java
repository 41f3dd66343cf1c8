// The scope ActionHost runs an action in, under the renamed name the files use; no member is called.
package unnamed;

public interface ComposeStateScope {
}
