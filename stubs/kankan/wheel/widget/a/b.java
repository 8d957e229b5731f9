package kankan.wheel.widget.a;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for android-wheel's AbstractWheelTextAdapter, which the app's obfuscated copy of the
 * library names kankan.wheel.widget.a.b: the items a WheelView shows.
 */
public abstract class b {
    protected Context context;

    protected b(Context context) {
        this.context = context;
    }

    /** getItemsCount. */
    public abstract int a();

    /** getItemText. */
    protected abstract CharSequence a(int index);

    /** getItem: the row for an item; by default a centred text of a(index). */
    public View a(int index, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(a(index));
        return view;
    }
}
