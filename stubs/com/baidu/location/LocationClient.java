// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location), which no registry here
// serves: it takes each fix from the platform's LocationManager (GPS) and its address from Geocoder.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 定位客户端：start() 后每次定位在主线程通知已注册的监听
 */
public class LocationClient {
	private final Context context;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, new LocationListener() {
			@Override
			public void onLocationChanged(Location fix) {
				BDLocation location = new BDLocation();
				location.latitude = fix.getLatitude();
				location.longitude = fix.getLongitude();
				try {
					List<Address> addresses = new Geocoder(context).getFromLocation(
							location.latitude, location.longitude, 1);
					if (addresses != null && !addresses.isEmpty()) {
						location.addrStr = addresses.get(0).getAddressLine(0);
						location.city = addresses.get(0).getLocality();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				for (BDLocationListener listener : listeners) {
					listener.onReceiveLocation(location);
				}
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onProviderDisabled(String provider) {
			}
		}, Looper.getMainLooper());
	}
}
