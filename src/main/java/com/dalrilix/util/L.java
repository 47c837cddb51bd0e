/*
 * Writes each message as one line to standard output through the static info method.
 */
package com.dalrilix.util;

public class L {
	public static void info(String msg) {
		System.out.println(msg);
	}
}
