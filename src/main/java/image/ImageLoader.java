/*
 * Loads classpath images into ImageIcons and caches them in one static map, keyed by path for
 * whole images and by source-image hash plus rectangle for cropped pieces. The public constants
 * are filled at class load through the path cache, and getMaxIcon picks one of three fixed regions
 * of a strip image and cuts it out through crop.
 */
package image;

import com.dalrilix.util.L;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.net.URL;
import java.util.HashMap;

import javax.swing.ImageIcon;

public class ImageLoader {
	/**
	 * Declared before the icon constants because static fields initialize in order and those
	 * constants call getImageIcon, which needs this map.
	 */
	private static HashMap<String, ImageIcon> map = new HashMap<String, ImageIcon>();
	
	public static ImageIcon DEFAULT_HEADER_BIG = getImageIcon("images/mainframe/msctop4.png");
	public static ImageIcon DEFAULT_HEADER_SMALL = getImageIcon("images/mainframe/msctop2.png");
	public static ImageIcon DELETE_USER = getImageIcon("images/logging/imclogin2.png");
	public static ImageIcon LOGIN_GIF = getImageIcon("images/logging/signin.gif");
	
	public static ImageIcon FULL_SCREEN = getImageIcon("images/chat/video/full.png");
	public static ImageIcon EXIT_FULL_SCREEN = getImageIcon("images/chat/video/exit.png");
	
	public static ImageIcon LOCAL_VIDEO = getImageIcon("images/chat/video/localvideo.png");
	public static ImageIcon MICROPHON_ON = getImageIcon("images/chat/video/microphoneon.png");
	public static ImageIcon MICROPHON_OFF = getImageIcon("images/chat/video/microphoneoff.png");
	public static ImageIcon REMOTE_VIDEO = getImageIcon("images/chat/video/remotevideo.png");
	public static ImageIcon SOUND_ON = getImageIcon("images/chat/video/soundon.png");
	public static ImageIcon SOUND_OFF = getImageIcon("images/chat/video/soundoff.png");
	public static ImageIcon SWITCH_VIDEO = getImageIcon("images/chat/video/switch.png");
	public static ImageIcon MENU_ICON = getImageIcon("images/chat/video/menu.png");
	public static ImageIcon TAKE_PICTURE = getImageIcon("images/chat/video/pic.png");
	public static ImageIcon VIDEO_ON = getImageIcon("images/chat/video/videoon.png");
	public static ImageIcon VIDEO_OFF = getImageIcon("images/chat/video/videooff.png");
	public static ImageIcon MICROPHONE = getImageIcon("images/chat/video/microphone.png");
	
	public static ImageIcon iconNull = new ImageIcon();
	
	public static ImageIcon getImageIcon(Image img) {
		return new ImageIcon(img);
	}
	
	public static ImageIcon getImageIcon(String imgPath) {
		ImageIcon img = map.get(imgPath);
		if (img != null) {
			return img;
		}
		// The path resolves relative to this class's package unless it starts with /; a missing
		// resource gives a null URL, which makes the ImageIcon constructor throw into the catch.
		URL url = ImageLoader.class.getResource(imgPath);
		try {
			img = new ImageIcon(url);
			map.put(imgPath, img);
		} catch (Exception e) {
			// The empty fallback is not stored, so a later request for the same path tries to load
			// again.
			img = new ImageIcon();
			L.info("图片加载失败 url = " + imgPath);
			e.printStackTrace(System.out);
		}
		return img;
	}
	
	

	/**
	 * 按类型(1、2、3)从图片中截取对应区域
	 */
	public static ImageIcon getMaxIcon(int type, String url) {
		ImageIcon icon = getImageIcon(url);
		Rectangle rect = null;
		// Only types 1 to 3 set a region; type 2, for example, takes 25 pixels wide starting at x
		// 25, the top 17 rows.
		switch(type) {
		case 1:
			rect = new Rectangle(0, 0, 25, 17);
			break;
		case 2:
			rect = new Rectangle(25, 0, 25, 17);
			break;
		case 3:
			rect = new Rectangle(50, 0, 43, 17);
			break;
		}
		return crop(icon.getImage(), rect);
 	}

	public static ImageIcon crop(Image srcimg, Rectangle r) { 
		// Same Image object and same rectangle give the same key and so the cached icon; these
		// keys share the map with path keys.
		String key = srcimg.hashCode() + r.toString();
		ImageIcon icon = map.get(key);
		if (icon != null) {
			return icon;
		}
	    try {
	        ImageFilter filter = new CropImageFilter(
	                r.x, r.y, r.width, r.height);
	            
	        ImageProducer producer = new FilteredImageSource(
	                srcimg.getSource(), filter);
	        Image image =Toolkit.getDefaultToolkit().createImage(producer);
	        
	        icon = new ImageIcon(image);
	        map.put(key, icon);
	        return icon;
	    } catch (Exception e) {
	    	e.printStackTrace();
	        return new ImageIcon();
	    }
	} 
	

}
