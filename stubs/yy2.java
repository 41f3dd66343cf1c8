// Compose UI's PopupProperties as the type a popup's parameters update takes.
package unnamed;

public final class yy2 {
}
