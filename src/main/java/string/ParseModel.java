/*
 * Looks up localized strings in a resource bundle chosen by LANGUAGE and reads a bundled text
 * resource as UTF-8.
 */
package string;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ParseModel {
	private static ResourceBundle bundle;
	public static int LANGUAGE = 0; // 0 中文 1 英文
	
	public static String getString(String key) {
		String value = "########";
		String pkPath = ParseModel.class.getPackage().getName();
		// The bundle loads on the first call and is kept, so LANGUAGE must be set before any
		// lookup; later changes have no effect.
		if (bundle == null) {
			if (LANGUAGE == 1) {
				bundle = ResourceBundle.getBundle(pkPath + ".imresource_EN", Locale.ENGLISH);
			}
			else if (LANGUAGE == 0) {
				bundle = ResourceBundle.getBundle(pkPath + ".imresource_CN", Locale.CHINA);
			}
		}
		try {
			// A missing key leaves the placeholder value in place.
			value = bundle.getString(key);
		} catch (MissingResourceException e) {
			e.printStackTrace();
		}
		return value;
	}
	
	public static String getAttention() {
		InputStream in = null;
		try {
			in = ParseModel.class.getResourceAsStream("RegisterAttention");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] bytes = new byte[4096];
			int n;
			while ((n = in.read(bytes)) != -1) {
				out.write(bytes, 0, n);
			}
			// All bytes are gathered before decoding, so a multibyte character split across two
			// 4096-byte reads still decodes correctly.
			return new String(out.toByteArray(), "UTF-8");
		}catch(Exception e) {
			e.printStackTrace();
			return "";
		}finally {
			try {
				in.close();
			}catch(Exception e) {}
		}
	}
}
