/*
 * Snap offset: 0 when delta ≥ 0 and delta+size ≤ containerSize, or when delta < 0 and delta+size >
 * containerSize. Otherwise it returns whichever of delta and delta+size−containerSize is smaller
 * in magnitude.
 */
package unnamed;

public interface SnapDefaults {
   Defaults2 defaults = Defaults2.INSTANCE;

   default float snapToBounds(float delta, float size, float containerSize) {	  
	  Defaults2.INSTANCE.getClass();
	  
	  float finalOffset = delta + size;
      return (delta >= 0.0f && finalOffset <= containerSize) || (delta < 0.0f && finalOffset > containerSize) ? 0.0f :
              (Math.abs(delta) < Math.abs(finalOffset - containerSize)) ? delta : finalOffset - containerSize;
   }
}
