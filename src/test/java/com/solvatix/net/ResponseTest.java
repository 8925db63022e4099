package com.solvatix.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.solrofen.entity.response.ting.CarPositionInfo;

public class ResponseTest {

	@Test
	public void jsonBecomesBeanOrList() {
		CarPositionInfo bean = new Response("{\"jdmc\":\"A1\",\"m\":\"120.5\"}", CarPositionInfo.class).getBean();
		assertEquals("A1", bean.getJdmc());
		assertEquals("120", bean.getM());

		List<CarPositionInfo> list = new Response(null, null).new JsonParse()
				.getBeanList("[{\"jdmc\":\"A1\"},{\"jdmc\":\"B2\"}]", CarPositionInfo.class);
		assertEquals(2, list.size());
		assertEquals("B2", list.get(1).getJdmc());

		List<?> rows = new Response("[{\"jdmc\":\"A1\"},{\"jdmc\":\"B2\"}]", ArrayList.class).getBeanList();
		assertEquals(2, rows.size());
		assertEquals("B2", ((Map<?, ?>) rows.get(1)).get("jdmc"));
	}

	@Test
	public void emptyOrBrokenJsonLeavesNull() {
		assertNull(new Response("", CarPositionInfo.class).getBean());
		assertNull(new Response("{broken", CarPositionInfo.class).getBean());
		assertNull(new Response(null, null).new JsonParse().getBeanList("[broken", CarPositionInfo.class));
	}
}
