/* Stand-in for DanmakuFlameMaster's DanmakuView (not served by any registry reached here): the danmaku layer over the class screen. */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {
    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
