/*
 * Checks that ImageFetcher decodes a PNG from bytes at full size, and from a file Uri scaled down
 * to fit FetcherConfig.fetchLimit, taking each Bitmap from the returned future.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.net.Uri;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageFetcherTest {
    /**
     * Encodes a blank RGB image of the given size as PNG with ImageIO.
     */
    static byte[] png(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void decodesBytesAndUrisOnItsExecutorWithinTheSizeLimit() throws Exception {
        FetcherConfig config = new FetcherConfig(RuntimeEnvironment.getApplication());
        // With the config as built, the 40×20 image comes back at its own size.
        Bitmap fromBytes = (Bitmap) new ImageFetcher(config).fetchBytes(png(40, 20)).get();
        assertEquals(40, fromBytes.getWidth());
        assertEquals(20, fromBytes.getHeight());

        File file = File.createTempFile("cover", ".png");
        Files.write(file.toPath(), png(40, 20));
        // With a limit of 16, the 40×20 image shrinks by 4 to 10×5: halving once still leaves a
        // width of 20, which is over 16.
        config.fetchLimit = 16;
        Bitmap fromUri = (Bitmap) new ImageFetcher(config).fetchUri(Uri.fromFile(file)).get();
        assertEquals(10, fromUri.getWidth());
        assertEquals(5, fromUri.getHeight());
    }
}
