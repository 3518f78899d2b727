// Stand-in for the uni-app host SDK: what the page says of a component (here, its attributes).
package io.dcloud.feature.uniapp.ui.action;

import com.taobao.weex.dom.WXAttr;

public class AbsComponentData {
    final WXAttr attrs;

    public AbsComponentData(WXAttr attrs) {
        this.attrs = attrs;
    }

    public WXAttr getAttrs() {
        return attrs;
    }
}
