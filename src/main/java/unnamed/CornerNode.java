/*
 * Produces parent data by reusing the incoming object when it is already CornerData and otherwise
 * making a new one, then copies radius and enabled into it.
 */
package unnamed;

public final class CornerNode extends Builder implements ParentDataFactory {
   public float radius;
   public boolean enabled;

   @Override
   public final Object createNode(Object current) {
      CornerData data;
      if (current instanceof CornerData) {
         data = (CornerData)current;
      } else {
         data = null;
      }

      if (data == null) {
         data = new CornerData();
      }

      data.radius = this.radius;
      data.enabled = this.enabled;
      return data;
   }
}
