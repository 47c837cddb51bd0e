/*
 * Checks ImageLoader's public icons, its per-path cache and the cutting of a strip image by
 * getMaxIcon. Reflection walks every public field, so each such field must be static and hold an
 * ImageIcon, or f.get(null) or the cast fails.
 */
package image;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.PixelGrabber;
import java.lang.reflect.Field;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class ImageLoaderTest {
	@Test
	void everyConstantLoads() throws Exception {
		for (Field f : ImageLoader.class.getFields()) {
			ImageIcon icon = (ImageIcon) f.get(null);
			// iconNull is matched by identity and exempt from the size check.
			if (icon != ImageLoader.iconNull) {
				assertTrue(icon.getIconWidth() > 0 && icon.getIconHeight() > 0, f.getName());
			}
		}
	}

	@Test
	void iconsAreCachedByPathAndFailedLoadsTriedAgain() {
		String path = "images/chat/video/menu.png";
		assertSame(ImageLoader.getImageIcon(path), ImageLoader.getImageIcon(path));
		ImageIcon missing = ImageLoader.getImageIcon("images/none.png");
		assertNull(missing.getImage());
		// A missing path gives an icon with no image and a new instance on each call, so a failed
		// load is not cached.
		assertNotSame(missing, ImageLoader.getImageIcon("images/none.png"));
	}

	@Test
	void getMaxIconCutsEachRegionOfTheStripOnce() throws Exception {
		// Each type cuts a region 17 px high: types 1 and 2 are 25 px wide and type 3 is 43 px.
		int[] widths = {25, 25, 43};
		int[] colours = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
		for (int type = 1; type <= 3; type++) {
			ImageIcon cut = ImageLoader.getMaxIcon(type, "strip.png");
			assertEquals(widths[type - 1], cut.getIconWidth());
			assertEquals(17, cut.getIconHeight());
			// Width and height of -1 grab the whole image. Passing true returns default-RGB ints,
			// so each pixel must equal the region's colour, for example type 2 gives 0xFF00FF00
			// throughout.
			PixelGrabber grabber = new PixelGrabber(cut.getImage(), 0, 0, -1, -1, true);
			assertTrue(grabber.grabPixels());
			for (int pixel : (int[]) grabber.getPixels()) {
				assertEquals(colours[type - 1], pixel);
			}
			// A repeat call with the same type and path must return the cached cut.
			assertSame(cut, ImageLoader.getMaxIcon(type, "strip.png"));
		}
	}
}
