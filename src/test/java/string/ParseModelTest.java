package string;

import static org.junit.jupiter.api.Assertions.*;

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
}
