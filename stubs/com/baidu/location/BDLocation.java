// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location), which no registry here serves.
package com.baidu.location;

/**
 * 一次定位结果：坐标、地址与城市
 */
public class BDLocation {
	double latitude;
	double longitude;
	String addrStr;
	String city;

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getAddrStr() {
		return addrStr;
	}

	public String getCity() {
		return city;
	}
}
