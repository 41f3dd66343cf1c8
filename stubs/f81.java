// A filter's item source under the obfuscated name the files use.
package unnamed;

public interface f81 {
    java.util.List items();
}
