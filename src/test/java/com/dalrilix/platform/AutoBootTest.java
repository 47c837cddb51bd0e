/*
 * Checks that setAutoBoot creates and then deletes a .desktop entry, named after its argument, in
 * the autostart directory under XDG_CONFIG_HOME. It also checks that a removal with nothing left
 * to remove reports false.
 */
package com.dalrilix.platform;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class AutoBootTest {
	@Test
	void addsAndRemovesTheStartAtBootEntry() throws Exception {
		// XDG_CONFIG_HOME must be set when the test runs. The File is built before any call so
		// that it can still be checked after removal.
		File entry = new File(System.getenv("XDG_CONFIG_HOME"), "autostart/AutoBootTest.desktop");
		assertTrue(AutoBoot.setAutoBoot(true, "AutoBootTest"));
		String text = Files.readString(entry.toPath());
		assertTrue(text.contains("Name=AutoBootTest\n"), text);
		// ProcessHandle gives the running JVM's executable path, so the Exec line must start with
		// that path in quotes and then a space.
		assertTrue(text.contains("Exec=\"" + ProcessHandle.current().info().command().get() + "\" "), text);
		assertTrue(AutoBoot.setAutoBoot(false, "AutoBootTest"));
		assertFalse(entry.exists());
		// The entry is already gone, so this second removal must return false.
		assertFalse(AutoBoot.setAutoBoot(false, "AutoBootTest"));
	}
}
