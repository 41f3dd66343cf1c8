// The ImageDecoder header listener (HeaderDecodedListener) under the name the DM image upload passes it by.
package unnamed

import android.graphics.ImageDecoder

class DecodeOptions(kind: Byte) : ImageDecoder.OnHeaderDecodedListener by HeaderDecodedListener(kind)
