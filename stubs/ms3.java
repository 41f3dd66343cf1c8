// The composer's slot reader under the obfuscated name the files use.
package unnamed;

public class ms3 {
}
