// Stands in for kotlin's Function4 (four-argument function, invoke renamed l), as lazy item content lambdas take (scope, index, composer, changed).
package unnamed;

public interface q41 {
    Object l(Object arg0, Object arg1, Object arg2, Object arg3);
}
