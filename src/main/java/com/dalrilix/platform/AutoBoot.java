/*
 * Wraps a native auto-start call; the library loads once at class initialization, and setAutoBoot
 * returns false if that load failed or the native call throws.
 */
package com.dalrilix.platform;

import com.dalrilix.util.L;

public class AutoBoot {
	private static boolean loadLibrary = true;
	
	static{
		try{
			System.loadLibrary("native");
		}catch(Throwable e){
			// Recorded so later calls return false instead of reaching an unlinked native method.
			loadLibrary = false;
			L.info("加载 native.dll 失败");
		}
	}
	
	public native boolean setAutoStart(boolean addorDelete, String name);
	/**
	 * 设置开机自启动
	 * @param set 是否为开机启动
	 * @param name 项目的名称
	 */
	public static boolean setAutoBoot(boolean set, String name) {
		if (!loadLibrary) {
			return false;
		}
		AutoBoot ab = new AutoBoot();
		boolean suc = false;
		try {
			suc = ab.setAutoStart(set, name);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return suc;
	}

}
