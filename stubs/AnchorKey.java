// An anchor of an anchored drag.
package unnamed;

public interface AnchorKey {
}
