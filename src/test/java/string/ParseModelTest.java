/*
 * Checks ParseModel's Chinese lookups, its placeholder for a missing key and its reading of the
 * registration notice. The last test loads a separate copy of the class whose resource streams
 * give one byte per bulk read. That test passes only if getAttention keeps reading to end of
 * stream instead of trusting one read or available().
 */
package string;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

class ParseModelTest {
	@Test
	void givesChineseStringsAndAPlaceholderForAMissingKey() {
		assertEquals("全屏", ParseModel.getString("fullScreen"));
		assertEquals("########", ParseModel.getString("noSuchKey"));
	}

	@Test
	void readsTheRegistrationNotice() {
		assertTrue(ParseModel.getAttention().startsWith("注册须知\n"));
	}

	@Test
	void readsTheWholeNoticeFromAStreamThatGivesOneByteAtATime() throws Exception {
		// With a null parent, only bootstrap classes are delegated. string.ParseModel therefore
		// falls to findClass, which defines a fresh class with its own static fields.
		ClassLoader loader = new ClassLoader(null) {
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				try {
					// The relative name resolves to string/ParseModel.class beside the test.
					byte[] b = ParseModelTest.class.getResourceAsStream("ParseModel.class").readAllBytes();
					return defineClass(name, b, 0, b.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}

			// ClassLoader resource names have no leading slash, so "/" is added to make
			// Class.getResourceAsStream treat the name as absolute.
			public InputStream getResourceAsStream(String name) {
				return new FilterInputStream(ParseModelTest.class.getResourceAsStream("/" + name)) {
					public int read(byte[] b, int off, int len) throws IOException {
						// Caps every bulk read at one byte. A non-empty request of 4096 bytes
						// still returns 1.
						return super.read(b, off, Math.min(len, 1));
					}

					public int available() {
						return 1;
					}
				};
			}
		};
		Object text = loader.loadClass("string.ParseModel").getMethod("getAttention").invoke(null);
		// The expected text is read straight from string/RegisterAttention and decoded as UTF-8.
		assertEquals(new String(getClass().getResourceAsStream("RegisterAttention").readAllBytes(), "UTF-8"), text);
	}
}
