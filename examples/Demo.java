// Example: uses each feature of the chat client's shared classes once and prints what comes back.
// Arguments: the language (cn or en), a start-at-boot entry's name, a window title to flash.
import javax.swing.ImageIcon;

import com.dalrilix.platform.AutoBoot;
import com.dalrilix.platform.WinFlasher;

import image.ImageLoader;
import string.ParseModel;

public class Demo {
	public static void main(String[] args) {
		// Any first argument other than "en", including "cn", selects 0, and all three arguments
		// are required, so a missing one throws before anything prints.
		ParseModel.LANGUAGE = args[0].equals("en") ? 1 : 0;
		System.out.println("login: " + ParseModel.getString("login"));
		System.out.println("fullScreen: " + ParseModel.getString("fullScreen"));
		System.out.println("noSuchKey: " + ParseModel.getString("noSuchKey"));
		System.out.println(ParseModel.getAttention());
		System.out.println("DEFAULT_HEADER_BIG: " + size(ImageLoader.DEFAULT_HEADER_BIG));
		System.out.println("LOGIN_GIF: " + size(ImageLoader.LOGIN_GIF));
		System.out.println("images/none.png: " + size(ImageLoader.getImageIcon("images/none.png")));
		// Asks for the same picture under each type 1, 2 and 3 so their sizes can be compared side
		// by side.
		for (int type = 1; type <= 3; type++) {
			System.out.println("getMaxIcon(" + type + ", msctop4.png): "
					+ size(ImageLoader.getMaxIcon(type, "images/mainframe/msctop4.png")));
		}
		// Adds, removes, then removes again in that order, so the third line shows what
		// setAutoBoot reports when the entry is already gone.
		System.out.println("add " + args[1] + ": " + AutoBoot.setAutoBoot(true, args[1]));
		System.out.println("remove: " + AutoBoot.setAutoBoot(false, args[1]));
		System.out.println("remove again: " + AutoBoot.setAutoBoot(false, args[1]));
		// Timing the call shows how long windowsFlash keeps the caller waiting.
		long start = System.currentTimeMillis();
		WinFlasher.windowsFlash(args[2], 500, 3);
		System.out.println("flash 3 times: " + (System.currentTimeMillis() - start) + " ms");
		start = System.currentTimeMillis();
		WinFlasher.windowsFlash("", 500, 3);
		System.out.println("flash an empty title: " + (System.currentTimeMillis() - start) + " ms");
	}

	/**
	 * Formats an icon as width by height, for example 32x32.
	 */
	private static String size(ImageIcon icon) {
		return icon.getIconWidth() + "x" + icon.getIconHeight();
	}
}
