/*
 * Plain JUnit checks of small value and holder classes. Each class is built directly, with lambdas
 * or anonymous subclasses standing in for its collaborators, and the tests assert equality and
 * hashing, printed forms, copying, closing and live views.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class ValueTypesTest {
    @Test
    public void longQuadEqualityAndHashFollowAllFourValues() {
        LongQuad quad = new LongQuad(1, 2, 3, 4);
        assertEquals(quad, new LongQuad(1, 2, 3, 4));
        assertEquals(quad.hashCode(), new LongQuad(1, 2, 3, 4).hashCode());
        assertNotEquals(quad, new LongQuad(1, 2, 3, 5));
        // Swapping the four values changes the hash here, so the position of each value counts,
        // not just which values are present.
        assertNotEquals(quad.hashCode(), new LongQuad(4, 3, 2, 1).hashCode());
    }

    @Test
    public void argbColorPrintsAsEightHexDigits() {
        assertEquals("#ff000000", ArgbColor.BLACK.toString());
        assertEquals("#00000000", ArgbColor.TRANSPARENT.toString());
        // Alpha comes first, and every channel keeps two lower-case digits, as the zeros of
        // TRANSPARENT show.
        assertEquals("#80ff0a0b", new ArgbColor(0x80ff0a0b).toString());
    }

    @Test
    public void copiedLinkedMapKeepsTheOtherMapsOrder() {
        MapBase source = new MapBase() {};
        source.map.put("z", 1);
        source.map.put("a", 2);
        CopiedLinkedMap copy = new CopiedLinkedMap(source);
        // Clearing the source after copying shows that the copy holds its own map, and z coming
        // before a shows insertion order rather than sorting.
        source.map.clear();
        assertEquals(Arrays.asList("z", "a"), Arrays.asList(copy.map.keySet().toArray()));
    }

    @Test
    public void resourceHolderClosesItsResource() {
        AtomicInteger closed = new AtomicInteger();
        try (ResourceHolder holder = new ResourceHolder(closed::incrementAndGet)) {
            assertEquals(0, closed.get());
        }
        assertEquals(1, closed.get());
    }

    @Test
    public void configNodeKeepsAddedChildrenInItsLiveList() throws Exception {
        AbstractConfigNode node = new AbstractConfigNode() {};
        // The list is taken before addChild yet still shows the child, so getChildren gives the
        // live list, not a snapshot.
        java.util.List children = node.getChildren();
        ConfigEntry child = new ConfigEntry();
        node.addChild(child);
        assertEquals(Arrays.asList(child), children);
        assertNull(node.getFallbackTypes());
    }

    @Test
    public void overlayItemIsEnabledWhileTheCurrentItemIsActive() {
        boolean[] active = {true};
        // The outer lambda supplies the current item and the inner one its active flag, which is
        // read on every isEnabled call, so the flip below changes the answer.
        OverlayItem item = new OverlayItem(null, () -> () -> active[0], null);
        assertTrue(item.isEnabled());
        active[0] = false;
        assertFalse(item.isEnabled());
    }

    @Test
    public void colorFilterOpPassesTheFirstThreeValuesThrough() {
        float[] out = new float[3];
        // Indexes 0, 1 and 2 read 10, 11 and 12 from the input, and these reach the three-value
        // callback unchanged.
        ColorFilterOp.DEFAULT_INSTANCE.apply(i -> 10 + i, (a, b, c) -> { out[0] = a; out[1] = b; out[2] = c; }, null, null, null);
        assertArrayEquals(new float[] {10, 11, 12}, out, 0f);
    }

    @Test
    public void renderLayerCopiesKeepTheOwner() {
        ActionHandler owner = new ActionHandler() {};
        LayerSource other = new LayerSource() {};
        // createLayer takes the new source and index but keeps the original owner.
        RenderLayer copy = (RenderLayer) new RenderLayer(owner, null, 0, null).createLayer(other, 3, null);
        assertSame(owner, copy.getOwner());
        assertSame(other, copy.source);
        assertEquals(3, copy.index);
    }

    @Test
    public void imageDefaultsCompareTheirFiveStoredSettings() {
        ImageDefaults defaults = ImageDefaults.DEFAULT;
        ImageDefaults same = new ImageDefaults(okio.FileSystem.SYSTEM, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getIO(), coil3.size.SizeResolver.ORIGINAL, coil3.Extras.EMPTY);
        assertEquals(defaults, same);
        assertEquals(defaults.hashCode(), same.hashCode());
        // This differs from the defaults only in its third argument, Default instead of IO, which
        // breaks both equality and the hash.
        ImageDefaults other = new ImageDefaults(okio.FileSystem.SYSTEM, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getDefault(), coil3.size.SizeResolver.ORIGINAL, coil3.Extras.EMPTY);
        assertNotEquals(defaults, other);
        assertNotEquals(defaults.hashCode(), other.hashCode());
        // memoryCachePolicy is not passed to the constructor, yet it prints as ENABLED.
        assertTrue(defaults.toString().contains("decoderCoroutineContext=Dispatchers.IO, memoryCachePolicy=ENABLED"));
    }
}
