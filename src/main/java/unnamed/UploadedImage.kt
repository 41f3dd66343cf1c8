package unnamed

/** An uploaded image waiting in the DM composer (what the DM image upload gives). */
typealias UploadedImage = ImageAttachment
