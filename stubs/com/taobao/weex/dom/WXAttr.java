// Stand-in for the uni-app host (Weex): a component's attributes as the page gives them.
package com.taobao.weex.dom;

import java.util.HashMap;
import java.util.Map;

public class WXAttr extends HashMap<String, Object> {
    public WXAttr(Map<String, Object> attrs) {
        super(attrs);
    }
}
