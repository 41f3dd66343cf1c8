/*
 * Immutable set of image-loading defaults built on Coil and coroutine types, with a shared DEFAULT
 * instance. It stores only the file system, the fetcher and decoder contexts, the size resolver
 * and the extras. The other settings are fixed: the cache policies are ENABLED, the placeholder,
 * error and fallback factories are NONE, scale is FIT and precision is EXACT. These fixed settings
 * appear only as constants inside hashCode and toString.
 */
package unnamed;

import coil3.Extras;
import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;
import coil3.size.SizeResolver;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okio.FileSystem;

public final class ImageDefaults {
   public static final ImageDefaults DEFAULT;
   public final FileSystem fileSystem;
   public final CoroutineContext fetcherContext;
   public final CoroutineContext decoderContext;
   public final SizeResolver sizeResolver;
   public final Extras extras;

   static {
      FileSystem system = FileSystem.SYSTEM;
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      CoroutineDispatcher io = Dispatchers.getIO();
      // DEFAULT uses the system file system, the IO dispatcher for both fetching and decoding, the
      // original size and empty extras.
      DEFAULT = new ImageDefaults(system, io, io, SizeResolver.ORIGINAL, Extras.EMPTY);
   }

   public ImageDefaults(FileSystem fileSystem, CoroutineContext fetcherContext, CoroutineContext decoderContext, SizeResolver sizeResolver, Extras extras) {
      this.fileSystem = fileSystem;
      this.fetcherContext = fetcherContext;
      this.decoderContext = decoderContext;
      this.sizeResolver = sizeResolver;
      this.extras = extras;
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check answers true first. Otherwise only the five stored fields are compared,
      // because the constant settings cannot differ.
      if (this != other) {
         if (other instanceof ImageDefaults) {
            ImageDefaults defaults = (ImageDefaults) other;
            if (Intrinsics.areEqual(this.fileSystem, defaults.fileSystem) && Intrinsics.areEqual(this.fetcherContext, defaults.fetcherContext) && Intrinsics.areEqual(this.decoderContext, defaults.decoderContext) && Intrinsics.areEqual(this.sizeResolver, defaults.sizeResolver) && Intrinsics.areEqual(this.extras, defaults.extras)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.fileSystem.hashCode() * 961;
      result = (this.fetcherContext.hashCode() + result) * 31;
      result = (this.decoderContext.hashCode() + result) * 31;
      // The fixed constants are mixed in at their positions in the sequence. Since they never
      // vary, two instances with equal stored fields still hash alike.
      CachePolicy enabled = CachePolicy.ENABLED;
      result = (enabled.hashCode() + result) * 31;
      result = (enabled.hashCode() + result) * 31;
      result = (enabled.hashCode() + result) * 31;
      PlaceholderFactory none = PlaceholderFactory.NONE;
      result = (none.hashCode() + result) * 31;
      result = (none.hashCode() + result) * 31;
      result = (none.hashCode() + result) * 31;
      result = (this.sizeResolver.hashCode() + result) * 31;
      result = (Scale.FIT.hashCode() + result) * 31;
      result = (Precision.EXACT.hashCode() + result) * 31;
      return this.extras.asMap().hashCode() + result;
   }

   @Override
   public final String toString() {
      PlaceholderFactory none = PlaceholderFactory.NONE;
      String fileSystemText = String.valueOf(this.fileSystem);
      // No interceptor context is stored, so toString always reports the empty coroutine context
      // for it.
      String interceptorText = String.valueOf(EmptyCoroutineContext.INSTANCE);
      String fetcherText = String.valueOf(this.fetcherContext);
      String decoderText = String.valueOf(this.decoderContext);
      CachePolicy enabled = CachePolicy.ENABLED;
      return "Defaults(fileSystem=" + fileSystemText + ", interceptorCoroutineContext=" + interceptorText + ", fetcherCoroutineContext=" + fetcherText
            + ", decoderCoroutineContext=" + decoderText + ", memoryCachePolicy=" + enabled + ", diskCachePolicy=" + enabled
            + ", networkCachePolicy=" + enabled + ", placeholderFactory=" + none + ", errorFactory=" + none
            + ", fallbackFactory=" + none + ", sizeResolver=" + this.sizeResolver + ", scale=" + Scale.FIT + ", precision=" + Precision.EXACT
            + ", extras=" + this.extras + ")";
   }
}
