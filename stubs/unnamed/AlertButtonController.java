// Stand-in for AppCompat's AlertController button state (renamed).
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class AlertButtonController {
    public View button1;
    public View button2;
    public View button3;
    public Message button1Message;
    public Message button2Message;
    public Message button3Message;
    public Handler handler;
    public Object dialog;
}
