// The composer's change list under the obfuscated name the files use.
package unnamed;

public class vw {
}
