// Source record that a Packet is read from: bytes in j, payload in k.
package unnamed;

public final class xg1 {
    public Object j;
    public Object k;
}
