/*
 * Builds WindowInsetsCompat around a platform WindowInsets.Builder, either empty or started from
 * the platform form of existing insets. Each setter converts an Insets to its platform form and
 * writes it to the builder. build copies the type insets, stable insets and display cutout kept by
 * the base class onto the result after wrapping.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderCompat extends WindowInsetsCompatImpl {
   public final WindowInsets.Builder builder;

   public WindowInsetsBuilderCompat() {
      this.builder = PlatformInsets.newBuilder();
   }

   public WindowInsetsBuilderCompat(WindowInsetsCompat insets) {
      super(insets);
      WindowInsets platformInsets = insets.unwrap();
      // When the insets have no platform form, the builder starts empty, as in the no-argument
      // constructor.
      if (platformInsets != null) {
         this.builder = PlatformInsets.fromWindowInsets(platformInsets);
      } else {
         this.builder = PlatformInsets.newBuilder();
      }
   }

   @Override
   public WindowInsetsCompat build() {
      // prepareBuild runs before the builder is built and before any base-class field is read.
      this.prepareBuild();
      WindowInsetsCompat result = WindowInsetsCompat.wrap(this.builder.build(), null);
      Insets[] typeInsets = this.typeInsets;
      WindowInsetsValues impl = result.impl;
      // Wrapping the built insets gives a new object, so the base-class values are set on its
      // implementation afterwards, and caption bar insets are cleared with null.
      impl.setTypeInsets(typeInsets);
      impl.setCaptionBarInsets(null);
      impl.setStableInsets(this.stableInsets);
      impl.setDisplayCutout(this.displayCutout);
      return result;
   }

   @Override
   public void setSystemGestureInsets(Insets insets) {
      // The gesture, mandatory gesture and tappable setters go through WindowInsetsBuilderApi29,
      // while the stable and system-window setters use PlatformInsets.
      WindowInsetsBuilderApi29.setSystemGestureInsets(this.builder, insets.toPlatform());
   }

   @Override
   public void setMandatorySystemGestureInsets(Insets insets) {
      WindowInsetsBuilderApi29.setMandatorySystemGestureInsets(this.builder, insets.toPlatform());
   }

   @Override
   public void setStableInsets(Insets insets) {
      PlatformInsets.setStableInsets(this.builder, insets.toPlatform());
   }

   @Override
   public void setSystemWindowInsets(Insets insets) {
      PlatformInsets.setSystemWindowInsets(this.builder, insets.toPlatform());
   }

   @Override
   public void setTappableElementInsets(Insets insets) {
      WindowInsetsBuilderApi29.setTappableElementInsets(this.builder, insets.toPlatform());
   }
}
