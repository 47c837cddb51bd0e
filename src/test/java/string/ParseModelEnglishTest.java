package string;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** ParseModel keeps the bundle of its first call, so this runs in a JVM of its own (reuseForks false). */
class ParseModelEnglishTest {
	@Test
	void givesEnglishStringsWhenLanguageIsOne() {
		ParseModel.LANGUAGE = 1;
		assertEquals("Full screen", ParseModel.getString("fullScreen"));
	}
}
