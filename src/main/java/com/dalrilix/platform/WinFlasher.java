/*
 * Flashes a window, identified by its title, a given number of times through a native routine,
 * sleeping between flashes; a shared set of titles turns away a second request for a title that is
 * still flashing.
 */
package com.dalrilix.platform;

import java.util.HashSet;

public class WinFlasher {
	private static boolean loadLibrary = true;
	private static HashSet<String> set = null;
	
	static{
		try{
			System.loadLibrary("native");
		}catch(Throwable e){
			loadLibrary = false;
			System.out.println("加载 native.dll 失败");
		}
		set = new HashSet<String>();
	}
	
	public native static void flash(String title);
	
	public static void windowsFlash(final String title, final int interval, final int step) {
		if (!loadLibrary) {
			return;
		}
		if (title == null || title.equals("")) {
			//没有标题
			return;
		}
		
				// Check and insert share one lock so two threads with the same title cannot both
				// start.
				synchronized (set) {
					if (set.contains(title)) {
						//传进来的当前的title正在闪烁
						return;
					} else {
						set.add(title);
					}
				}
				// Blocks the calling thread for about step × interval ms; step 5, interval 500
				// gives five flashes over roughly 2.5 s.
				int cnt = 0;
				while (cnt < step) {
					cnt++;
					flash(title);
					try {
						Thread.sleep(interval);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				synchronized (set) {
					set.remove(title);
				}
	}

}
