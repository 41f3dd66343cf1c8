// Compose UI's PopupLayout as the position update reads it: its position provider (A) and parent layout direction (B).
package unnamed;

public class uy2 {
    public xy2 A;
    public androidx.compose.ui.unit.LayoutDirection B;
}
