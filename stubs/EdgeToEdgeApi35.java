// Stands in for androidx.activity's EdgeToEdgeApi35: as API 30 (from 35 the bar colours are transparent by the platform).
package unnamed;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
