// Stand-in for Coil's Android asset fetcher (Coil's JVM build has none): loads file:///android_asset/... images from
// the app's assets, and sets up the image loader the way Coil's Android build would, with SVG decoding and network
// images fetched through the app's own HTTP client and cached in the app's cache folder.
package coil3

import android.content.Context
import android.content.res.AssetManager
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.disk.DiskCache
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.Options
import coil3.svg.SvgDecoder
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.buffer
import okio.source

class AssetUriFetcher(private val assets: AssetManager, private val path: String) : Fetcher {
    /**
     * Only .svg gets a MIME type here; Coil's Android fetcher looks the type up from any file
     * extension.
     */
    override suspend fun fetch() = SourceFetchResult(
        ImageSource(assets.open(path).source().buffer(), FileSystem.SYSTEM),
        if (path.endsWith(".svg")) "image/svg+xml" else null, DataSource.DISK)

    class Factory(private val assets: AssetManager) : Fetcher.Factory<Uri> {
        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? =
            if (data.scheme == "file" && data.path?.startsWith("/android_asset/") == true)
                AssetUriFetcher(assets, data.path!!.removePrefix("/android_asset/")) else null
    }

    companion object {
        fun install(context: Context) = SingletonImageLoader.setUnsafe {
            ImageLoader.Builder(PlatformContext.INSTANCE).components { add(Factory(context.assets)); add(OkHttpNetworkFetcherFactory(unnamed.Network.client)); add(SvgDecoder.Factory()) }
                .diskCache { DiskCache.Builder().directory(context.cacheDir.resolve("image_cache").toOkioPath()).build() }.build()
        }
    }
}
