// The ImageDecoder header listener the decode jobs pass: decodes to a software bitmap (one that can be compressed).
package unnamed

import android.graphics.ImageDecoder

class HeaderDecodedListener(kind: Byte) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
    }
}
