// The enum kind of DataValue (ActionDispatcher case 13 keeps only these).
package unnamed;

public class DataEnum implements DataValue {
}
