package unnamed;

public interface TernaryFunction extends Function {
    Object invoke(Object obj, Object obj2, Object obj3);
}
