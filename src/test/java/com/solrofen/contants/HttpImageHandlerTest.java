package com.solrofen.contants;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HttpImageHandlerTest {

	private final String base = NetIOHandlerConfig.getAppServerPath() + "resource/xqyz/";

	@Test
	public void numericNamesGoToTheBigFolder() {
		assertEquals(base + "images/7/big/123.jpg", HttpImageHandler.handlerUrl("7", "123.jpg"));
		assertEquals(base + "images/7/big/123.jpg",
				HttpImageHandler.handlerUrl("7", "http://www.hotel1.example/resource/xqyz/123.jpg"));
		assertEquals(base + "images/7/big/5.jpg", HttpImageHandler.handlerUrl("7", "http://img.example/5.jpg"));
		assertEquals(base + "images/7/big/123.jpg",
				HttpImageHandler.handlerUrl("7", "http://cdn.other.example/photos/hotel/resource/123.jpg"));
	}

	@Test
	public void otherNamesGoToTheHotelFolder() {
		assertEquals(base + "images/7/front.jpg", HttpImageHandler.handlerUrl("7", "front.jpg"));
		assertEquals(base + "images/7/front.jpg",
				HttpImageHandler.handlerUrl("7", "http://www.hotel1.example/resource/xqyz/front.jpg"));
	}
}
