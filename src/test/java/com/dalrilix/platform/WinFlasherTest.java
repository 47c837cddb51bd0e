/*
 * Times windowsFlash on the calling thread to fix when it blocks. It must block for at least step
 * count times interval, return quickly for an empty title, and return quickly for a title that
 * another thread is still flashing.
 */
package com.dalrilix.platform;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WinFlasherTest {
	@Test
	void flashesStepTimesIntervalApart() {
		long start = System.currentTimeMillis();
		WinFlasher.windowsFlash("WinFlasherTest", 100, 3);
		// 3 steps of 100 ms must take at least 300 ms.
		assertTrue(System.currentTimeMillis() - start >= 300);
	}

	@Test
	void emptyTitleReturnsAtOnce() {
		long start = System.currentTimeMillis();
		WinFlasher.windowsFlash("", 1000, 3);
		assertTrue(System.currentTimeMillis() - start < 500);
	}

	@Test
	void titleStillFlashingReturnsAtOnce() throws Exception {
		Thread other = new Thread(new Runnable() {
			public void run() {
				WinFlasher.windowsFlash("busy", 1000, 2);
			}
		});
		other.start();
		// The 300 ms head start lets the other thread begin its 2 × 1000 ms flash of "busy", which
		// is still running during the second call.
		Thread.sleep(300);
		long start = System.currentTimeMillis();
		WinFlasher.windowsFlash("busy", 1000, 2);
		assertTrue(System.currentTimeMillis() - start < 500);
		// Joining lets the other thread's flash finish before the test ends.
		other.join();
	}
}
