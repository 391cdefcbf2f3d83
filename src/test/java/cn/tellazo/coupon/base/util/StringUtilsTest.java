package cn.tellazo.coupon.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Map;
import org.junit.Test;

/** The url rules that HttpUtils.appendQuery rests on: which keys a url's query already holds. */
public class StringUtilsTest {
    @Test
    public void parseQueryParamsReadsPairsAndBareKeys() {
        Map<String, String> map = StringUtils.parseQueryParams("http://h/p?page=2&kw=&flag");
        assertEquals("2", map.get("page"));
        assertEquals("", map.get("kw"));
        assertEquals("", map.get("flag"));
        assertEquals(3, map.size());
        assertFalse(StringUtils.parseQueryParams("http://h/p").containsKey("page"));
    }

    @Test
    public void urlPathIsThePartBeforeTheQuery() {
        assertEquals("http://h/p", StringUtils.getUrlPath("http://h/p?a=1"));
        assertNull(StringUtils.getUrlPath("http://h/p"));
    }
}
