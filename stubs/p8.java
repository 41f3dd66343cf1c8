// The rectangle provider a bring-into-view request passes (() -> Rect?) under the obfuscated name the files use.
package unnamed;

public interface p8 {
    o63 a();
}
