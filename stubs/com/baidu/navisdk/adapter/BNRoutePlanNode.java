// Stand-in for the Baidu navigation SDK's BNRoutePlanNode (com.baidu.navisdk.adapter), which no registry here serves.
package com.baidu.navisdk.adapter;

import java.io.Serializable;

/**
 * 算路节点：经度在前，纬度在后
 */
public class BNRoutePlanNode implements Serializable {
	private static final long serialVersionUID = 1L;

	public enum CoordinateType {
		WGS84
	}

	private final double longitude;
	private final double latitude;
	private final String name;

	/**
	 * This stub drops description and coordinate type, which the Baidu class keeps.
	 */
	public BNRoutePlanNode(double longitude, double latitude, String name, String description,
			CoordinateType coordinateType) {
		this.longitude = longitude;
		this.latitude = latitude;
		this.name = name;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getName() {
		return name;
	}
}
