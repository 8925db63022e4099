// Stand-in for xUtils' com.lidroid.xutils.bitmap.callback.BitmapLoadFrom (not served by any registry here): where a picture came from.
package com.lidroid.xutils.bitmap.callback;

public enum BitmapLoadFrom {
	DISK_CACHE, URI
}
